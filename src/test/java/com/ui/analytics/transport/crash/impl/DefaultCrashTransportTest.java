/*
 * Runs a JDK HttpServer on loopback so that a real CrashBatch posts through DefaultCrashTransport.
 * It checks that one flush sends a single JSON request with counted, dated and redacted reports,
 * and that a 500 reply makes flush throw.
 */
package com.ui.analytics.transport.crash.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.crash.Crash;
import com.ui.analytics.crash.CrashBatch;
import com.ui.analytics.crash.CrashMetadata;
import com.ui.analytics.crash.LogLevel;
import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DefaultCrashTransportTest {
  /**
   * The handler runs on the server's own thread while the test thread reads, so a concurrent list
   * is used.
   */
  private final List<String> bodies = new CopyOnWriteArrayList<>();
  private HttpServer server;

  private CrashBatch batchAgainstServerAnswering(int status) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/crashes", exchange -> {
      // Only bodies sent with a JSON Content-Type are recorded, so a request without that header
      // fails the size check.
      if ("application/json".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
        bodies.add(new String(exchange.getRequestBody().readAllBytes()));
      }
      // A length of -1 sends the status with no response body.
      exchange.sendResponseHeaders(status, -1);
      exchange.close();
    });
    server.start();
    URI endpoint = URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/crashes");
    return new CrashBatch(CrashMetadata.builder().setApplication("app").setVersion("1.0").build(),
        AnalyticsEnvironment.builder().setCrashEndpoint(endpoint).build(), new Sanitizer(SanitizerConfig.DEFAULT));
  }

  @AfterEach
  void stopServer() {
    server.stop(0);
  }

  @Test
  void flushPostsReportsAsJsonOnce() throws IOException {
    CrashBatch batch = batchAgainstServerAnswering(204);
    batch.add(new Crash(LogLevel.ERROR, "Could not open {}", new IOException("a")));
    batch.add(new Crash(LogLevel.ERROR, "Could not open {}", new IOException("b")));
    batch.add(new Crash(LogLevel.WARN, "No reply from bob@example.com",
        new IllegalStateException("bob@example.com")));

    batch.flush();
    // The batch is empty after the first flush, so this call must post nothing; bodies must still
    // hold one entry.
    batch.flush();

    assertEquals(1, bodies.size());
    JsonNode reports = new ObjectMapper().readTree(bodies.get(0));
    // Three crashes with two distinct keys give two reports.
    assertEquals(2, reports.size());
    for (JsonNode report : reports) {
      assertEquals("app", report.path("meta").path("application").asText());
      assertEquals("1.0", report.path("meta").path("version").asText());
      // Throws unless date is ISO-8601 text, which confirms dates are not written as timestamps.
      Instant.parse(report.path("date").asText());
      boolean repeated = report.path("type").asText().equals("java.io.IOException");
      // The two IOExceptions merge into one report with count 2.
      assertEquals(repeated ? 2 : 1, report.path("count").asInt());
      if (!repeated) {
        assertEquals("No reply from <redacted>", report.path("messageFormat").asText());
        // The exception's message reaches crashLog through the stack trace, so it must be redacted
        // there too.
        assertFalse(report.path("crashLog").asText().contains("bob@example.com"));
      }
    }
  }

  @Test
  void flushThrowsWhenServerFails() throws IOException {
    CrashBatch batch = batchAgainstServerAnswering(500);
    batch.add(new Crash(LogLevel.ERROR, "Could not open {}", new IOException()));

    UncheckedIOException e = assertThrows(UncheckedIOException.class, batch::flush);
    // The cause is the IOException whose message ends with "answered 500".
    assertTrue(e.getCause().getMessage().contains("500"));
  }
}
