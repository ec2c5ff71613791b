// Backend replacement: a stand-in for the app's server, which can't be had here. A small HTTP
// server on loopback (the JDK's HttpServer with Gson) that answers the app's endpoints in its
// envelope {"code":200,"info":"...","data":...}, computing each answer from the in-memory Store and
// the request, and serving the pages and pictures of its data folder under files/.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Store store;
    private final Map<String, Handler> posts = new HashMap<>();
    private final Map<String, Handler> gets = new HashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();  // phone -> last login code
    private final Map<String, String> tokens = new ConcurrentHashMap<>(); // token -> user id

    /** The routes of every area, registered on each server that starts. */
    private static void registerAll(BackendServer s) {
        StartRoutes.register(s);
        ContentRoutes.register(s);
        LegacyRoutes.register(s);
        ShopRoutes.register(s);
        OrderRoutes.register(s);
        MineRoutes.register(s);
        LiveRoutes.register(s);
    }

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            final BackendServer s = new BackendServer(http, new Store(new File(System.getProperty("backend.data", "stubs/backend/data"))));
            registerAll(s);
            http.createContext("/", s::serve);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot start on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend replacement running at " + s.baseUrl());
    }

    public void post(String path, Handler h) {
        posts.put(path, h);
    }

    public void get(String path, Handler h) {
        gets.put(path, h);
    }

    public Store store() {
        return store;
    }

    public String lastCode(String phone) {
        return codes.get(phone);
    }

    void keepCode(String phone, String code) {
        codes.put(phone, code);
    }

    /** A new token that stands for that user in later requests. */
    String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public interface Handler {
        Object handle(Request req);
    }

    public static class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String info) {
            super(info);
            this.code = code;
        }
    }

    public static class Request {
        public final JsonObject body;
        private final String userId;

        Request(JsonObject body, String userId) {
            this.body = body;
            this.userId = userId;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String str(String key, String def) {
            String s = str(key);
            return s == null ? def : s;
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(str(key, "").trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public boolean bool(String key) {
            String s = str(key);
            return "true".equals(s) || "1".equals(s);
        }

        public String userId() {
            return userId;
        }

        public String requireUser() {
            if (userId == null) throw new Failure(401, "请先登录");
            return userId;
        }
    }

    public static Map<String, Object> page(List<?> list, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        Map<String, Object> page = new HashMap<>();
        page.put("list", from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize))));
        return page;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/")) {
                File file = new File(store.dir, path);
                if (!file.isFile()) {
                    answer(ex, 404, 404, "没有这个文件", null);
                    return;
                }
                String type = URLConnection.guessContentTypeFromName(file.getName());
                send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
                return;
            }
            Handler h = ("GET".equals(ex.getRequestMethod()) ? gets : posts).get(path);
            if (h == null) {
                answer(ex, 404, 404, "没有这个接口: " + path, null);
                return;
            }
            String token = ex.getRequestHeaders().getFirst("token");
            Request req = new Request(readBody(ex.getRequestBody()), token == null ? null : tokens.get(token));
            answer(ex, 200, 200, "成功", h.handle(req));
        } catch (Failure f) {
            answer(ex, 200, f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer(ex, 500, 500, "服务器错误: " + e, null);
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        JsonElement json = text.isEmpty() ? null : JsonParser.parseString(text);
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private void answer(HttpExchange ex, int status, int code, String info, Object data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("info", info);
        envelope.add("data", GSON.toJsonTree(data));
        String text = GSON.toJson(envelope).replace("{base}", baseUrl());
        send(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
