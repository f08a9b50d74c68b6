/*
 * Immutables generates AnalyticsEnvironment from this, with a builder method named
 * setCrashEndpoint.
 */
package com.ui.analytics;

import java.net.URI;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*", init = "set*")
public interface AbstractAnalyticsEnvironment {
  URI getCrashEndpoint();
}
