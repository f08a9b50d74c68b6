/*
 * Applies each configured pattern in list order, replacing every match; each pattern sees the text
 * already rewritten by the patterns before it.
 */
package com.ui.sanitizer;

import java.util.regex.Pattern;

public class Sanitizer {
  private final SanitizerConfig config;

  public Sanitizer(SanitizerConfig config) {
    this.config = config;
  }

  public String sanitize(String text) {
    String sanitized = text;
    for (Pattern pattern : config.patterns) {
      sanitized = pattern.matcher(sanitized).replaceAll(config.replacement);
    }
    return sanitized;
  }
}
