// Stand-in for the app's music backend (ApiClient.BASE_URL), which can't be had here: a small HTTP
// server, JDK only, that answers every path of MusicApi from music-data.txt beside this file.
// Feedback and push tokens are kept in memory. Start: java -cp target/classes musicbackend.MusicBackend PORT
package musicbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class MusicBackend {
    public static final Path DATA = Paths.get("stubs/musicbackend/music-data.txt");
    /** The headers that the app sends with every request; a request without them is refused. */
    private static final String[] COMMON_PARAMS = {"sysType", "appCode", "version", "regionCode", "lang"};

    private final List<String[]> records = new ArrayList<>();
    private final HttpServer server;
    public final List<String> feedback = new CopyOnWriteArrayList<>();
    public final List<String> tokens = new CopyOnWriteArrayList<>();

    public MusicBackend(Path data, int port) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) records.add(line.split("\\|", -1));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        int status = 200;
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String missing = null;
        for (String name : COMMON_PARAMS) {
            if (exchange.getRequestHeaders().getFirst(name) == null) missing = name;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            body = envelope(405, "POST only", "null");
        } else if (missing != null) {
            body = envelope(400, "missing common parameter " + missing, "null");
        } else {
            String data = answer(exchange.getRequestURI().getPath(), form);
            if (data == null) status = 404;
            body = data == null ? envelope(404, "no such path", "null") : envelope(200, "success", data);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The data of the answer as JSON, or null for a path that MusicApi doesn't name. */
    private String answer(String path, Map<String, String> form) {
        switch (path) {
            case "/musicbox/music/song/top": return songs(s -> s[5].contains("t"));
            case "/musicbox/music/song/recommend": return songs(s -> s[5].contains("r"));
            case "/musicbox/music/singer/list": {
                Map<String, List<String>> groups = new LinkedHashMap<>();
                for (String[] r : of("singer")) {
                    groups.computeIfAbsent(r[3], k -> new ArrayList<>()).add(object("singerId", r[1], "name", quote(r[2])));
                }
                return groups.entrySet().stream().map(e -> quote(e.getKey()) + ":" + array(e.getValue()))
                        .collect(Collectors.joining(",", "{", "}"));
            }
            case "/musicbox/music/singer/song/list": return songs(s -> s[3].equals(form.get("singerId")));
            case "/musicbox/music/song/get":
                return of("song").stream().filter(s -> s[1].equals(form.get("songId")))
                        .map(MusicBackend::song).findFirst().orElse("null");
            case "/musicbox/music/column/list":
                return array(of("column").stream().filter(c -> c[1].equals(form.get("channelId")))
                        .map(c -> object("channelId", c[1], "plateId", c[2], "name", quote(c[3])))
                        .collect(Collectors.toList()));
            case "/musicbox/music/plate/data/list": {
                int pageNum = Integer.parseInt(form.getOrDefault("pageNum", "1"));
                int pageSize = Integer.parseInt(form.getOrDefault("pageSize", "20"));
                return array(of("song").stream().filter(s -> s[4].equals(form.get("plateId")))
                        .skip((long) (pageNum - 1) * pageSize).limit(pageSize)
                        .map(MusicBackend::song).collect(Collectors.toList()));
            }
            case "/musicbox/music/song/search": {
                String keywords = form.getOrDefault("keywords", "").toLowerCase();
                return songs(s -> s[2].toLowerCase().contains(keywords));
            }
            case "/musicbox/app/configdata": {
                String[] c = of("config").get(0);
                return object("appName", quote(c[1]), "version", quote(c[2]));
            }
            case "/musicbox/app/feedback":
                feedback.add(form.get("appName") + ": " + form.get("content"));
                return "null";
            case "/common/service/pushmsg/register/token":
                tokens.add(form.get("token"));
                return "null";
            default: return null;
        }
    }

    private List<String[]> of(String kind) {
        return records.stream().filter(r -> r[0].equals(kind)).collect(Collectors.toList());
    }

    private String songs(Predicate<String[]> filter) {
        return array(of("song").stream().filter(filter).map(MusicBackend::song).collect(Collectors.toList()));
    }

    private static String song(String[] s) {
        return object("songId", quote(s[1]), "name", quote(s[2]), "singerId", s[3], "plateId", s[4]);
    }

    private static String envelope(int code, String msg, String data) {
        return object("code", String.valueOf(code), "msg", quote(msg), "data", data);
    }

    /** A JSON object of name, value pairs whose values are JSON already. */
    private static String object(String... pairs) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < pairs.length; i += 2) {
            json.append(i == 0 ? "" : ",").append(quote(pairs[i])).append(':').append(pairs[i + 1]);
        }
        return json.append('}').toString();
    }

    private static String array(List<String> items) {
        return "[" + String.join(",", items) + "]";
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        MusicBackend backend = new MusicBackend(DATA, args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub music backend on http://127.0.0.1:" + backend.port() + "/");
    }
}
