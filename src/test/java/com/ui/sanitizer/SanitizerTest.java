/*
 * Checks both DEFAULT patterns, and that text matching neither is returned unchanged.
 */
package com.ui.sanitizer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SanitizerTest {
  private final Sanitizer sanitizer = new Sanitizer(SanitizerConfig.DEFAULT);

  @Test
  void redactsEmailAddressesAndHomeDirectoryUsers() {
    // Only the user segment after each home prefix is replaced, and the whole address, subdomain
    // included, becomes one marker.
    assertEquals("mail <redacted> read /home/<redacted>/a.txt, /Users/<redacted>/b and C:\\Users\\<redacted>\\c.log",
        sanitizer.sanitize(
            "mail bob.smith+x@mail.example.com read /home/bob/a.txt, /Users/alice/b and C:\\Users\\carol\\c.log"));
  }

  @Test
  void leavesOtherTextUnchanged() {
    // Has no @ and no home prefix, so neither pattern matches.
    String text = "java.io.IOException: /var/log/app.log at com.ui.Foo.bar(Foo.java:12)";
    assertEquals(text, sanitizer.sanitize(text));
  }
}
