/*
 * Severity of a crash, copied unchanged into its stored form and report.
 */
package com.ui.analytics.crash;

public enum LogLevel {
  TRACE, DEBUG, INFO, WARN, ERROR
}
