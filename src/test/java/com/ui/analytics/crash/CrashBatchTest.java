/*
 * Checks that CrashBatch groups crashes by key, counts repeats and hands counted reports to its
 * transport on flush. It also checks that the StoredCrash builder names unset attributes.
 */
package com.ui.analytics.crash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class CrashBatchTest {
  private final CrashMetadata meta = CrashMetadata.builder().setApplication("app").setVersion("1.0").build();

  @Test
  void collectsCrashesByKeyAndFlushesThemCounted() {
    List<CrashReport> sent = new ArrayList<>();
    // The method reference acts as the CrashTransport, so reports are collected in memory and
    // nothing is sent over HTTP.
    CrashBatch batch = new CrashBatch(meta, sent::addAll);

    assertTrue(batch.add(new Crash(LogLevel.ERROR, "Could not open {}", new IOException("a"))));
    // Same class and format as the first crash, so this is a repeat; the different message does
    // not matter.
    assertFalse(batch.add(new Crash(LogLevel.ERROR, "Could not open {}", new IOException("b"))));
    // FileNotFoundException subclasses IOException, but the key uses the exact class name, so this
    // is a new key.
    assertTrue(batch.add(new Crash(LogLevel.WARN, "Could not open {}", new FileNotFoundException())));

    // Matches by key alone: the message "c" was never added.
    assertTrue(batch.contains(new Crash(LogLevel.ERROR, "Could not open {}", new IOException("c"))));
    assertFalse(batch.contains(new Crash(LogLevel.ERROR, "Could not close {}", new IOException())));
    // Two distinct keys, although three crashes were added.
    assertEquals(2, batch.size());
    assertFalse(batch.isEmpty());

    batch.flush();
    // toMap throws on a duplicate type, so this also requires one report per key.
    Map<String, Integer> counts = sent.stream()
        .collect(Collectors.toMap(CrashReport::getType, CrashReport::getCount));
    assertEquals(Map.of("java.io.IOException", 2, "java.io.FileNotFoundException", 1), counts);
    assertEquals(meta, sent.get(0).getMeta());
    assertTrue(batch.isEmpty());
  }

  @Test
  void storedCrashBuilderNamesMissingAttributes() {
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> StoredCrash.builder().setType("java.io.IOException").build());
    // Lists only the unset required attributes, in declaration order; type was set, and count has
    // a default.
    assertEquals("Cannot build StoredCrash, some of required attributes are not set "
        + "[messageFormat, date, crashLog, logLevel]", e.getMessage());
  }
}
