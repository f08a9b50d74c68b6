// Stand-in for the analytics server that takes crash reports; not the real server.
// Run as `java stubs/CrashCollector.java PORT`: it listens on 127.0.0.1:PORT, takes POST /crashes,
// prints each body that it receives on a line of its own and answers 204; other methods get 405.

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class CrashCollector {
  public static void main(String[] args) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
    server.createContext("/crashes", exchange -> {
      int status = 405;
      if ("POST".equals(exchange.getRequestMethod())) {
        System.out.println(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        status = 204;
      }
      exchange.sendResponseHeaders(status, -1);
      exchange.close();
    });
    server.start();
    System.out.println("Collecting crash reports at http://127.0.0.1:" + server.getAddress().getPort() + "/crashes");
  }
}
