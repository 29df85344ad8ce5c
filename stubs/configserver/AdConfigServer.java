/*
 * A small working stand-in for the app's ad-configuration server
 * (/api/adconfig.php), which can't be had here. It is started in-process
 * on 127.0.0.1 by the tests and the start example.
 *
 * Each file <packagename>.json in the data directory holds the JSON array
 * of configuration entries for that package. A POST with the form field
 * "packagename" gets {"success":1,"data":<array>} when a file exists for
 * that package, and {"success":0,"data":[]} when none does.
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class AdConfigServer {

    private static final String PATH = "/api/adconfig.php";

    private final HttpServer server;
    private final Map<String, String> configs;

    private AdConfigServer(HttpServer server, Map<String, String> configs) {
        this.server = server;
        this.configs = configs;
    }

    public static AdConfigServer start(File dataDir) throws IOException {
        Map<String, String> configs = new HashMap<>();
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("not a readable directory: " + dataDir);
        }
        for (File f : files) {
            String name = f.getName();
            String pkg = name.substring(0, name.length() - ".json".length());
            configs.put(pkg, new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AdConfigServer s = new AdConfigServer(server, configs);
        server.createContext(PATH, s::handle);
        server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!PATH.equals(ex.getRequestURI().getPath())) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(405, -1);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String data = configs.get(formField(body, "packagename"));
            String answer = data != null
                    ? "{\"success\":1,\"data\":" + data + "}"
                    : "{\"success\":0,\"data\":[]}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private static String formField(String body, String field) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (URLDecoder.decode(key, StandardCharsets.UTF_8).equals(field)) {
                return URLDecoder.decode(value, StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
