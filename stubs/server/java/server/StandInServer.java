/*
 * Stand-in for the app's backend (which cannot be had here): a small HTTP server on 127.0.0.1. The app
 * reaches it through the system property cyjs.server (see OkHttpAction.resolve), which turns
 * https://api.example/user/login into http://127.0.0.1:PORT/api.example/user/login. Each request is
 * answered from a data file chosen by host and path, and written to the request log.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Answer lookup, for a request METHOD /host/a/b with parameters k=v (query and form body), in each data
 * folder in turn (a run's own folder first, then stubs/server/data):
 * host/a/b as a plain file (images, downloads); host/a/b.k=v.json for the first parameter that has one;
 * host/a/b.method.json (get, post, put, delete, patch); host/a/b.json. No file: 404, except that a PUT
 * (an upload to the object storage, which reaches this server as its proxy) is accepted with an empty 200.
 */
public class StandInServer {
    private final HttpServer server;
    private final List<File> dataDirs = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public StandInServer(File... dirs) throws IOException {
        for (File dir : dirs) {
            if (dir != null) {
                dataDirs.add(dir);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Every request so far, one line each: METHOD /host/path {k=v, ...}. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        // A request sent through this server as a proxy (the upload client) names its host in the URI.
        String host = exchange.getRequestURI().getHost();
        String path = (host == null ? "" : "/" + host) + exchange.getRequestURI().getPath();
        Map<String, String> params = new TreeMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        String line = method + " " + path + " " + params;
        log.add(line);
        File answer = find(method, path, params);
        byte[] out;
        int code = 200;
        if (answer == null && method.equals("PUT")) {
            out = new byte[0]; // an upload (object storage): accepted, logged, not kept
        } else if (answer == null) {
            code = 404;
            out = ("{\"status\":404,\"message\":\"no data for " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        } else {
            out = Files.readAllBytes(answer.toPath());
        }
        exchange.getResponseHeaders().set("Content-Type",
                answer != null && !answer.getName().endsWith(".json") ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private File find(String method, String path, Map<String, String> params) {
        String base = path.replaceAll("^/+", "").replaceAll("/+$", "");
        if (base.isEmpty() || base.contains("..")) {
            return null;
        }
        for (File dir : dataDirs) {
            File plain = new File(dir, base);
            if (plain.isFile()) {
                return plain;
            }
            for (Map.Entry<String, String> p : params.entrySet()) {
                File byParam = new File(dir, base + "." + p.getKey() + "=" + p.getValue() + ".json");
                if (byParam.isFile()) {
                    return byParam;
                }
            }
            File byMethod = new File(dir, base + "." + method.toLowerCase() + ".json");
            if (byMethod.isFile()) {
                return byMethod;
            }
            File json = new File(dir, base + ".json");
            if (json.isFile()) {
                return json;
            }
        }
        return null;
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
