/*
 * A plain stand-in for the campus server, for running and testing the app here.
 *
 * CampusServer is the HTTP side: it binds a loopback port, turns each exchange into a
 * CampusApi.Request (query string, JSON, form or multipart body) and writes CampusApi's reply
 * back. The routes and the in-memory state live in CampusApi; the state is read from a seed file
 * (stubs/campus-server/seed.json unless another path is given).
 *
 * From a test:   CampusServer server = CampusServer.start(0, null); ... server.stop();
 * From a shell:  java -cp gson-2.11.0.jar:classes stubs.campus.CampusServer [port] [seed.json]
 */
package stubs.campus;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CampusServer {

    /** The stand-in only ever listens on the loopback interface. */
    static final String LOOPBACK = "127.0.0.1";

    private static final Path DEFAULT_SEED = Paths.get("stubs", "campus-server", "seed.json");

    private final HttpServer http;
    private final ExecutorService pool;
    private final CampusApi api;
    private volatile Map<String, String> lastHeaders = Map.of();

    private CampusServer(HttpServer http, ExecutorService pool, CampusApi api) {
        this.http = http;
        this.pool = pool;
        this.api = api;
    }

    /** Starts a stand-in on the given loopback port (0 picks a free one); a null seed uses the default file. */
    public static CampusServer start(int port, Path seedOrNull) throws IOException {
        return start(port, seedOrNull, null);
    }

    static CampusServer start(int port, Path seedOrNull, PrintStream log) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Path seed = seedOrNull != null ? seedOrNull : defaultSeed();
        CampusApi api = new CampusApi(Files.readString(seed, StandardCharsets.UTF_8), log);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(LOOPBACK), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "campus-server");
            thread.setDaemon(true);
            return thread;
        });
        CampusServer server = new CampusServer(http, pool, api);
        http.createContext("/", server::exchange);
        http.setExecutor(pool);
        http.start();
        api.setBaseUrl(server.baseUrl());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + LOOPBACK + ":" + port() + "/";
    }

    /** The captcha text last issued for a key, or null if none was issued. */
    public String captchaFor(String key) {
        return api.captchaFor(key);
    }

    /** The headers of the app/ request received last, by lower-case name. */
    public Map<String, String> lastHeaders() {
        return lastHeaders;
    }

    /** The text of the captcha issued last, or null if none was issued. */
    public String lastCaptcha() {
        return api.lastCaptcha();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Arguments: port (default 0) and an optional seed path. Prints the base URL, then each captcha. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = args.length > 1 ? Paths.get(args[1]) : null;
        CampusServer server = start(port, seed, System.out);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        System.out.flush();
    }

    /** Finds seed.json from the working directory, or from the folders above the class's location. */
    static Path defaultSeed() throws IOException {
        if (Files.isRegularFile(DEFAULT_SEED)) {
            return DEFAULT_SEED;
        }
        try {
            Path dir = Paths.get(CampusServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParent()) {
                if (Files.isRegularFile(dir.resolve(DEFAULT_SEED))) {
                    return dir.resolve(DEFAULT_SEED);
                }
                if (dir.endsWith("campus-server") && Files.isRegularFile(dir.resolve("seed.json"))) {
                    return dir.resolve("seed.json");
                }
            }
        } catch (Exception e) {
            // no usable class location; fall through to the error below
        }
        throw new FileNotFoundException("seed not found: " + DEFAULT_SEED.toAbsolutePath());
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try (exchange) {
            CampusApi.Reply reply;
            try {
                CampusApi.Request request = readRequest(exchange);
                if (request.path().startsWith("app/")) {
                    lastHeaders = request.headers();
                }
                reply = api.handle(request);
            } catch (RuntimeException e) {
                reply = CampusApi.Reply.envelope(500, 500, "服务器错误: " + e);
            }
            exchange.getResponseHeaders().set("Content-Type", reply.type());
            boolean empty = reply.body().length == 0 || "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(reply.status(), empty ? -1 : reply.body().length);
            if (!empty) {
                exchange.getResponseBody().write(reply.body());
            }
        }
    }

    private static CampusApi.Request readRequest(HttpExchange exchange) throws IOException {
        // getPath() also works for absolute-URI request lines sent through a proxy.
        String path = routePath(exchange.getRequestURI().getPath());
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) ->
                headers.put(name.toLowerCase(Locale.ROOT), values.isEmpty() ? "" : values.get(0)));
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);

        JsonObject json = null;
        Map<String, String> form = Map.of();
        Map<String, CampusApi.Part> parts = Map.of();
        if (type.startsWith("multipart/")) {
            parts = parseMultipart(body, boundary(headers.get("content-type")));
        } else if (type.contains("x-www-form-urlencoded")) {
            form = parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            json = parseJson(new String(body, StandardCharsets.UTF_8));
        }
        return new CampusApi.Request(path, query, headers, json, form, parts);
    }

    /** Drops any base-path prefix (e.g. /campus_api/) so routes start at app/, sys/ or doc/. */
    static String routePath(String path) {
        return path.replaceFirst("^.*?/(?=(app|sys|doc)/)", "").replaceFirst("^/", "");
    }

    private static JsonObject parseJson(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String boundary(String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        return m.find() ? m.group(1) : "";
    }

    static Map<String, CampusApi.Part> parseMultipart(byte[] body, String boundary) {
        Map<String, CampusApi.Part> parts = new LinkedHashMap<>();
        if (boundary.isEmpty()) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headerEnd = indexOf(body, blankLine, start);
            int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd + blankLine.length);
            if (next < 0) {
                break;
            }
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + blankLine.length;
            byte[] data = Arrays.copyOfRange(body, dataStart, Math.max(dataStart, next - 2));
            String name = headerValue(partHeaders, "(?:^|[;\\s])name=\"([^\"]*)\"");
            String fileName = headerValue(partHeaders, "filename=\"([^\"]*)\"");
            String type = headerValue(partHeaders, "(?i)content-type:\\s*([^\\r\\n]+)");
            parts.put(name, new CampusApi.Part(fileName, type, data));
            at = next;
        }
        return parts;
    }

    private static String headerValue(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1).trim() : "";
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
