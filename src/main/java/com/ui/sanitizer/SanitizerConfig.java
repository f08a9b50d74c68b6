/*
 * Regexes and replacement text for Sanitizer; the private constructor leaves DEFAULT as the only
 * instance.
 */
package com.ui.sanitizer;

import java.util.List;
import java.util.regex.Pattern;

public final class SanitizerConfig {
  public static final SanitizerConfig DEFAULT = new SanitizerConfig(List.of(
      Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"),
      Pattern.compile("(?<=/home/|/Users/|\\b[A-Za-z]:\\\\Users\\\\)[^/\\\\\\s]+")), "<redacted>");
  final List<Pattern> patterns;
  final String replacement;

  private SanitizerConfig(List<Pattern> patterns, String replacement) {
    this.patterns = patterns;
    this.replacement = replacement;
  }
}
