/*
 * One crash entry as posted: Jackson names its JSON fields after these getters, so getCount
 * becomes count.
 */
package com.ui.analytics.crash;

import java.time.Instant;

import org.immutables.value.Value;

@Value.Immutable
public interface AbstractCrashReport {
  CrashMetadata getMeta();

  String getMessageFormat();

  String getType();

  Instant getDate();

  String getCrashLog();

  LogLevel getLogLevel();

  int getCount();
}
