/*
 * Builds a crash batch for the endpoint given as the first argument, adds four crashes, prints
 * whether each add was accepted, then flushes them all in one request; the two IOExceptions share
 * a key and are sent as one report.
 */
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.crash.Crash;
import com.ui.analytics.crash.CrashBatch;
import com.ui.analytics.crash.CrashMetadata;
import com.ui.analytics.crash.LogLevel;
import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerConfig;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.util.List;

public class CrashExample {
  public static void main(String[] args) {
    CrashMetadata meta = CrashMetadata.builder().setApplication("crash-example").setVersion("1.0.0").build();
    // args[0] must be a URI; with no argument this throws ArrayIndexOutOfBoundsException.
    AnalyticsEnvironment env = AnalyticsEnvironment.builder().setCrashEndpoint(URI.create(args[0])).build();
    CrashBatch batch = new CrashBatch(meta, env, new Sanitizer(SanitizerConfig.DEFAULT));
    // The FileNotFoundException's /home/bob path and the address in the last format are redacted
    // before sending.
    for (Crash crash : List.of(
        new Crash(LogLevel.ERROR, "Could not save {}", new IOException("disk full")),
        new Crash(LogLevel.ERROR, "Could not save {}", new IOException("disk full")),
        new Crash(LogLevel.WARN, "No settings in {}", new FileNotFoundException("/home/bob/app.conf")),
        new Crash(LogLevel.ERROR, "Mail to bob@example.com failed", new IllegalStateException("timeout")))) {
      // Prints true for a new key and false for the second IOException, as CrashBatchTest checks
      // for add.
      System.out.println("add " + crash.getKey() + ": " + batch.add(crash));
    }
    System.out.println("size: " + batch.size());
    // A non-2xx reply throws UncheckedIOException, so the final line is then never printed.
    batch.flush();
    System.out.println("flushed; empty: " + batch.isEmpty());
  }
}
