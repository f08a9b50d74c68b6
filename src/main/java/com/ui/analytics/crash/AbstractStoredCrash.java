/*
 * Sanitized form of a crash held while batching: count starts at 1, incremented returns a copy one
 * higher, and toReport adds the metadata to send it.
 */
package com.ui.analytics.crash;

import java.time.Instant;

interface AbstractStoredCrash {
  String getMessageFormat();

  String getType();

  Instant getDate();

  String getCrashLog();

  LogLevel getLogLevel();

  default int getCount() {
    return 1;
  }

  default StoredCrash incremented() {
    return StoredCrash.of(this).withCount(getCount() + 1);
  }

  /**
   * True only before any incremented copy: count 1 gives true, 2 gives false.
   */
  default boolean isAccepted() {
    return getCount() == 1;
  }

  default CrashReport toReport(CrashMetadata meta) {
    return CrashReport.builder()
        .setMeta(meta)
        .setMessageFormat(getMessageFormat())
        .setType(getType())
        .setDate(getDate())
        .setCrashLog(getCrashLog())
        .setLogLevel(getLogLevel())
        .setCount(getCount())
        .build();
  }
}
