// Stand-in of the app's API server for tests and local runs: HTTP plumbing and request parsing.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In-memory server answering the app's HttpApi under http://127.0.0.1:PORT/api/v1/ (and /v1/),
 * plus GET /files/NAME for uploaded and seeded files.
 * <pre>
 *   ApiServer server = new ApiServer().start(0);
 *   server.data.addPosition("北京市", cat.id, "传单派发", "某公司", "150", "元/天");
 *   ... point the app at server.baseUrl() ...
 *   server.stop();
 * </pre>
 */
public class ApiServer {

    public final Store data = new Store();
    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Routes routes = new Routes(this);
    private HttpServer http;

    /** Binds 127.0.0.1:port (0 picks a free port) and starts serving. */
    public ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        synchronized (data) {
            data.origin = "http://127.0.0.1:" + port();
        }
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL for Retrofit, ends with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/v1/";
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The code most recently "sent" by sms/code to this mobile, or null. */
    public String lastSmsCode(String mobile) {
        return data.lastSmsCode(mobile);
    }

    /** Mobile number auth/fast-login signs in for a one-click token (see Routes.fastLoginMobile). */
    public static String fastLoginMobile(String token) {
        return Routes.fastLoginMobile(token);
    }

    /** Runs the server with demo data: args[0] = port (default 8080). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = new ApiServer().start(port);
        Demo.seed(server.data);
        System.out.println("API server running at " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---- requests ----

    /** Thrown by a route to answer {"status":"error","code":code,"message":message}. */
    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Upload {
        String fileName, contentType;
        byte[] bytes;
    }

    /** One parsed request: query, form, multipart and JSON fields all land in params. */
    static class Request {
        String route, token;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> uploads = new LinkedHashMap<>();
        JsonObject json;

        String param(String name) {
            String v = params.get(name);
            return v == null ? null : v.trim();
        }

        String required(String name, String label) {
            String v = param(name);
            if (v == null || v.isEmpty()) throw new ApiError("422", "请填写" + label);
            return v;
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Store.StoredFile f;
                synchronized (data) {
                    f = data.files.get(path.substring("/files/".length()));
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.contentType(), f.bytes());
                return;
            }
            String route = path.startsWith("/api/v1/") ? path.substring(8) : path.startsWith("/v1/") ? path.substring(4) : null;
            if (route == null || !routes.has(route)) {
                send(ex, 404, JSON, answer("error", "404", null, "接口不存在: " + path));
                return;
            }
            byte[] answer;
            try {
                Request req = parse(ex, route);
                Object result;
                synchronized (data) {
                    result = routes.call(req);
                }
                answer = answer("success", "200", result == null ? JsonNull.INSTANCE : gson.toJsonTree(result), "操作成功");
            } catch (ApiError e) {
                answer = answer("error", e.code, null, e.getMessage());
            }
            // Errors travel as HTTP 200 too, so Retrofit hands the app the BaseResponse body.
            send(ex, 200, JSON, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, JSON, answer("error", "500", null, "服务器错误: " + e));
        } finally {
            ex.close();
        }
    }

    private static final String JSON = "application/json; charset=utf-8";

    /** The BaseResponse envelope; data is left out when null (error answers). */
    private byte[] answer(String status, String code, JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        if (data != null) o.add("data", data);
        o.addProperty("message", message);
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }

    private Request parse(HttpExchange ex, String route) throws IOException {
        Request req = new Request();
        req.route = route;
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), req.params);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) req.token = auth.substring(7).trim();

        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.toLowerCase().startsWith("multipart/") && boundary.find()) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), boundary.group(1), req);
        } else if (text.startsWith("{")) {
            // feedback/create sends a JSON object; its simple fields are also copied into params.
            try {
                req.json = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError("400", "请求内容不是有效的 JSON");
            }
            req.json.entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) req.params.put(e.getKey(), e.getValue().getAsString());
            });
        } else {
            // Form bodies; the app's header interceptor may label any body as JSON, so sniff instead.
            parseUrlEncoded(text, req.params);
        }
        return req;
    }

    private static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty() || eq == 0) continue;
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Splits a multipart body (decoded as ISO-8859-1, one char per byte) into text fields (params)
     * and file parts (uploads).
     */
    private static void parseMultipart(String body, String boundary, Request req) {
        Pattern name = Pattern.compile(";\\s*name=\"([^\"]*)\"");
        Pattern fileName = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
        Pattern type = Pattern.compile("(?im)^content-type:\\s*(.+)$");
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.endsWith("\r\n")) continue; // preamble or closing "--"
            String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher n = name.matcher(headers), f = fileName.matcher(headers), t = type.matcher(headers);
            if (!n.find()) continue;
            if (f.find()) {
                Upload u = new Upload();
                u.fileName = f.group(1);
                u.contentType = t.find() ? t.group(1).trim() : "application/octet-stream";
                u.bytes = content;
                req.uploads.put(n.group(1), u);
            } else {
                req.params.put(n.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }
}
