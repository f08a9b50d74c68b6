/*
 * Application name and version; Immutables generates CrashMetadata with a set-prefixed builder.
 */
package com.ui.analytics.crash;

import org.immutables.value.Value;

@Value.Immutable
public interface AbstractCrashMetadata {
  String getApplication();

  String getVersion();
}
