/*
 * Posts the whole list of crash reports as one JSON array to the endpoint from
 * AnalyticsEnvironment, using the JDK HttpClient. Every failure, whether serialization, I/O,
 * interruption or a non-2xx status, reaches the caller as UncheckedIOException. Only a successful
 * send is logged, at debug level.
 */
package com.ui.analytics.transport.crash.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.crash.CrashReport;
import com.ui.analytics.transport.crash.CrashTransport;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultCrashTransport implements CrashTransport {
  static final Logger LOG = LoggerFactory.getLogger(DefaultCrashTransport.class);
  /**
   * Instants are written as ISO-8601 text rather than numbers, which DefaultCrashTransportTest
   * checks with Instant.parse.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper()
      .registerModule(new JavaTimeModule())
      .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
  private final HttpClient client = HttpClient.newHttpClient();
  private final URI endpoint;

  public DefaultCrashTransport(AnalyticsEnvironment env) {
    this.endpoint = env.getCrashEndpoint();
  }

  @Override
  public void send(List<CrashReport> crashes) {
    int status;
    try {
      HttpRequest request = HttpRequest.newBuilder(endpoint)
          .header("Content-Type", "application/json")
          .POST(HttpRequest.BodyPublishers.ofByteArray(MAPPER.writeValueAsBytes(crashes)))
          .build();
      // The response body is discarded; only the status code is used.
      status = client.send(request, HttpResponse.BodyHandlers.discarding()).statusCode();
    } catch (IOException e) {
      // Also catches Jackson serialization errors, since JsonProcessingException is an
      // IOException.
      throw new UncheckedIOException("Could not send crashes to " + endpoint, e);
    } catch (InterruptedException e) {
      // Restores the interrupt flag cleared by catching the exception, so callers can still see
      // the interrupt.
      Thread.currentThread().interrupt();
      throw new UncheckedIOException(new InterruptedIOException("Interrupted sending crashes to " + endpoint));
    }
    // Integer division gives 2 for any 2xx: 204 passes, while 500 gives 5 and 301 gives 3, and
    // both throw.
    if (status / 100 != 2) {
      throw new UncheckedIOException(new IOException(endpoint + " answered " + status));
    }
    LOG.debug("Sent {} crashes to {}", crashes.size(), endpoint);
  }
}
