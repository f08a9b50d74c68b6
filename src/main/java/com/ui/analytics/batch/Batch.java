/*
 * Generic contract for collecting items, checking membership and size, and flushing them.
 */
package com.ui.analytics.batch;

public interface Batch<T> {
  boolean contains(T item);

  int size();

  boolean add(T item);

  void flush();
}
