/*
 * Collects crashes in a concurrent map keyed by crash key, so repeated crashes merge into one
 * entry, and sends them as reports through a transport on flush. `add` stores a sanitized copy for
 * a new key, or an incremented copy of the entry already held for that key. `flush` removes the
 * pending entries, turns each into a report with the shared metadata, and hands the list to the
 * transport in a single send.
 */
package com.ui.analytics.crash;

import com.ui.sanitizer.SanitizerConfig;
import com.ui.sanitizer.Sanitizer;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.batch.Batch;
import com.ui.analytics.transport.crash.CrashTransport;
import com.ui.analytics.transport.crash.impl.DefaultCrashTransport;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CrashBatch implements Batch<Crash> {
  static final Logger LOG = LoggerFactory.getLogger(CrashBatch.class);
  private final CrashMetadata meta;
  private final CrashTransport transport;
  private final Sanitizer sanitizer;
  private final ConcurrentHashMap<String,AbstractStoredCrash> pendingCrashes;
  private CrashBatch(CrashMetadata meta, CrashTransport transport, Sanitizer sanitizer) {
    this.meta = meta;
    this.transport = transport;
    pendingCrashes = new ConcurrentHashMap<>();
    this.sanitizer = sanitizer;
  }
  /**
   * Package-private constructor that takes a transport directly and sanitizes with the default
   * config.
   */
  CrashBatch(CrashMetadata meta, CrashTransport transport) {
    this(meta, transport, new Sanitizer(SanitizerConfig.DEFAULT));
  }
  public CrashBatch(CrashMetadata meta, AnalyticsEnvironment env, Sanitizer sanitizer) {
    this(meta, new DefaultCrashTransport(env), sanitizer);
  }
  @Override
  public boolean contains(Crash crash) {
    return pendingCrashes.containsKey(crash.getKey());
  }
  public boolean isEmpty() {
    return pendingCrashes.isEmpty();
  }
  @Override
  public int size() {
    return pendingCrashes.size();
  }
  @Override
  public boolean add(Crash crash) {
    // a crash with a key already pending updates the stored entry instead of adding a new one
    AbstractStoredCrash stored = pendingCrashes.compute(crash.getKey(), (key, value) -> value == null
        ? crash.toStoredCrash(sanitizer)
        : value.incremented());
    // The result comes from the entry now in the map, so for a repeated key it reflects the
    // incremented copy.
    return stored.isAccepted();
  }
  @Override
  public synchronized void flush() {
    // An empty batch returns before the transport is called, so no empty list is ever sent.
    if (pendingCrashes.isEmpty()) {
      LOG.debug("Flush called when crash batch is empty");
      return;
    }
    List<CrashReport> crashesToSend = drainToList();
    LOG.debug("Flushing crashes of size {}", crashesToSend.size());
    transport.send(crashesToSend);
  }
  private List<CrashReport> drainToList() {
    // Each key is removed from the map as it is mapped, and the removed value is the one turned
    // into a report.
    return pendingCrashes.keySet().stream().map(pendingCrashes::remove)
        .map(crash -> crash.toReport(meta)).collect(Collectors.toList());
  }
  @Override
  protected void finalize() {
    flush();
  }
}
