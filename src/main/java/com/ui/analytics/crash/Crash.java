/*
 * A failure captured when logged: getKey groups repeats, and toStoredCrash turns it into sanitized
 * text for storing.
 */
package com.ui.analytics.crash;

import com.ui.sanitizer.Sanitizer;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Instant;

public class Crash {
  private final LogLevel logLevel;
  private final String messageFormat;
  private final Throwable throwable;
  /**
   * Set at construction, so reports carry the time the Crash was created, not when it was added or
   * flushed.
   */
  private final Instant date = Instant.now();

  public Crash(LogLevel logLevel, String messageFormat, Throwable throwable) {
    this.logLevel = logLevel;
    this.messageFormat = messageFormat;
    this.throwable = throwable;
  }

  /**
   * Uses the exact class and the raw format, never the message: IOException("a") and
   * IOException("b") with "Could not open {}" share a key, while a FileNotFoundException gets its
   * own.
   */
  public String getKey() {
    return throwable.getClass().getName() + ":" + messageFormat;
  }

  StoredCrash toStoredCrash(Sanitizer sanitizer) {
    StringWriter crashLog = new StringWriter();
    // The trace starts with the throwable's toString, so its message is sanitized along with the
    // frames.
    throwable.printStackTrace(new PrintWriter(crashLog));
    return StoredCrash.builder()
        .setMessageFormat(sanitizer.sanitize(messageFormat))
        .setType(throwable.getClass().getName())
        .setDate(date)
        .setCrashLog(sanitizer.sanitize(crashLog.toString()))
        .setLogLevel(logLevel)
        .build();
  }
}
