/*
 * Single method, so a lambda or method reference such as list::addAll can serve.
 */
package com.ui.analytics.transport.crash;

import com.ui.analytics.crash.CrashReport;

import java.util.List;

public interface CrashTransport {
  void send(List<CrashReport> crashes);
}
