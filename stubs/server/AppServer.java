package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own server, which cannot be had: a JDK HTTP server on 127.0.0.1 (a free
 * port), everything in memory. It speaks the app's protocol (see Wire: encrypted POST form or
 * multipart, plain GET; replies {"result":1,"response":encrypted JSON} or
 * {"result":0,"message","error"}) and does the work of every path the app's messages name (see
 * Api). Recognition is a plain stand-in that picks species from a small catalogue by the bytes of
 * the photo. Purchases count as paid only when a test has said so (markPaid).
 *
 * Tests: {@code AppServer s = AppServer.start(BuildConfig.AES_KEY); System.setProperty("app.host", s.url());}
 * (or the rule server.TestServer), then the test-facing calls below.
 */
public final class AppServer {
    private final HttpServer http;
    private final Wire wire;
    final Api api;
    /** Bytes uploaded to /upload/<key> (the S3 stand-in) and the pictures the server holds. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    private AppServer(String aesKey) throws IOException {
        wire = new Wire(aesKey);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));
        api = new Api(this);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server that encrypts with aesKey (the app's BuildConfig.AES_KEY). */
    public static AppServer start(String aesKey) {
        try {
            return new AppServer(aesKey);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The host the app is pointed at (system property app.host), e.g. http://127.0.0.1:40123. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // ---- test-facing calls ----

    /** From now on the store's purchase token counts as paid (for verify and restore). */
    public void markPaid(String purchaseToken) {
        api.paidTokens.add(purchaseToken);
    }

    /** The last verification code mailed to email, or null. */
    public String lastVerifyCode(String email) {
        return api.verifyCodes.get(email.toLowerCase());
    }

    /** Creates an email account (as the sign-up would) and returns its user id. */
    public long createAccount(String email, String password) {
        return api.newUser(email, password).id;
    }

    /** Shares an item in the community as if another user uploaded it; returns its id. */
    public long seedItem(String ownerNickname, byte[] image, double latitude, double longitude) {
        return api.seedItem(ownerNickname, image, latitude, longitude);
    }

    /** The reply JSON the server would give for an item (as in the community list), or null. */
    public String item(long itemId) {
        Api.Item item = api.items.get(itemId);
        return item == null ? null : api.itemJson(item, null).toString();
    }

    public int itemCount(long userId) {
        return (int) api.items.values().stream().filter(i -> i.owner == userId).count();
    }

    public boolean isVip(long userId) {
        Api.User user = api.users.get(userId);
        return user != null && user.vip();
    }

    /** The support tickets and feedback received, as JSON texts of their parameters. */
    public List<String> tickets() {
        return new ArrayList<>(api.tickets);
    }

    /** The paths requested so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request body sent to path, as it travelled. */
    public String lastBody(String path) {
        return bodies.get(path);
    }

    /** The bytes stored under an upload key (or a served picture path), or null. */
    public byte[] file(String key) {
        return files.get(key);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        synchronized (this) {
            requests.add(path);
        }
        try {
            if (path.startsWith("upload/") || path.startsWith("static/")) {
                serveFile(exchange, path);
                return;
            }
            if (path.startsWith("pages/")) {
                send(exchange, 200, "text/html", ("<html><body><h1>" + path.substring(6) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, byte[]> uploads = new HashMap<>();
            JsonObject params = params(exchange, uploads);
            JsonObject reply;
            try {
                reply = ok(api.call(path, new Api.Request(params, uploads)));
            } catch (Api.Failure f) {
                reply = error(f.code, f.getMessage());
            }
            send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 400, "application/json", error(400, "bad request: " + e).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject params(HttpExchange exchange, Map<String, byte[]> uploads) throws Exception {
        if ("GET".equals(exchange.getRequestMethod())) {
            JsonObject params = new JsonObject();
            Wire.urlEncoded(exchange.getRequestURI().getRawQuery()).forEach(params::addProperty);
            return params;
        }
        byte[] body = Wire.readAll(exchange.getRequestBody());
        bodies.put(exchange.getRequestURI().getPath().replaceAll("^/+", ""), new String(body, StandardCharsets.ISO_8859_1));
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> form = new LinkedHashMap<>();
        if (type.startsWith("multipart/")) {
            Wire.multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), form, uploads);
        } else {
            form = Wire.urlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        return wire.params(form);
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method) && !api.mayUpload(exchange.getRequestHeaders().getFirst("Authorization"),
                exchange.getRequestHeaders().getFirst("x-amz-security-token"), path)) {
            send(exchange, 403, "text/plain", "forbidden".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if ("PUT".equals(method) || "POST".equals(method)) {
            files.put(path, Wire.readAll(exchange.getRequestBody()));
            send(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = files.get(path);
        if (bytes == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        }
    }

    private JsonObject ok(JsonElement response) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 1);
        reply.addProperty("response", wire.encrypt(response == null ? "{}" : response.toString()));
        return reply;
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 0);
        reply.addProperty("message", message);
        reply.addProperty("error", code);
        return reply;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonArray array(List<? extends JsonElement> elements) {
        JsonArray array = new JsonArray();
        elements.forEach(array::add);
        return array;
    }
}
