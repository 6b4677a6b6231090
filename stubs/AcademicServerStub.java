/*
 * Stand-in for the academic-affairs server that the library calls; not that server.
 * It issues tokens at POST /JWTToken and, for any request under /jwt/ carrying one of them,
 * answers with the verb, path and body that it received: 201 to PUT, 204 with no body to DELETE, else 200.
 * Start: java stubs/AcademicServerStub.java [port]   (127.0.0.1, port 8185 by default)
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AcademicServerStub {

    /** token lifetime in milliseconds, as RestJwtProxy adds it to Date.getTime() */
    static final long EXPIRES_IN = 3600000L;
    private static final Pattern CLIENT_ID = Pattern.compile("\"clientId\"\\s*:\\s*\"([^\"]*)\"");
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8185;
        start(port);
        System.out.println("academic-affairs stand-in listening on http://127.0.0.1:" + port);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/JWTToken", AcademicServerStub::token);
        server.createContext("/jwt/", AcademicServerStub::call);
        server.start();
        return server;
    }

    private static void token(HttpExchange exchange) throws IOException {
        Matcher clientId = CLIENT_ID.matcher(body(exchange));
        if (!clientId.find() || clientId.group(1).isEmpty()) {
            answer(exchange, 200, "{\"status\":false,\"message\":\"clientId is required\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        TOKENS.add(token);
        answer(exchange, 200, "{\"status\":true,\"data\":{\"access_token\":\"" + token
                + "\",\"expires_in\":" + EXPIRES_IN + "}}");
    }

    private static void call(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        String body = body(exchange).trim();
        if (token == null || !TOKENS.contains(token)) {
            answer(exchange, 200, "{\"status\":false,\"message\":\"invalid token\"}");
            return;
        }
        if (exchange.getRequestMethod().equals("DELETE")) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        answer(exchange, exchange.getRequestMethod().equals("PUT") ? 201 : 200,
                "{\"status\":true,\"data\":{\"method\":" + quote(exchange.getRequestMethod())
                + ",\"path\":" + quote(exchange.getRequestURI().getPath())
                + ",\"body\":" + (body.isEmpty() ? "null" : body) + "}}");
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
