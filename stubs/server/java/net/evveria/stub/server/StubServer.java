// Stand-in for the app's backend, which can't be had here: speaks the client's RPC wire protocol
// unchanged (POST /<service>/1/<method>?<query>, a JSON body of named arguments, plain "t/j" or gzipped
// "t/jzip"; reply {"c":code,"e":message,"r":result}) on a free port of 127.0.0.1. State lives in memory,
// seeded from the JSON files in stubs/server/data. Each service is a class in .handlers named after it.
// It also stands in for the file store: a PUT (as the OSS client uploads, path style) keeps the bytes, and a
// GET returns them, or a seed file under stubs/server/data/files.
package net.evveria.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class StubServer {
    private final HttpServer http;
    private final Map<String, Object> handlers = new ConcurrentHashMap<>();
    private final Map<String, Object> seeds = new ConcurrentHashMap<>();
    /** Logged-in agents by session token (the cookie "s" the client sends). */
    public final Map<String, JSONObject> sessions = new ConcurrentHashMap<>();
    /** Uploaded files (PUT, as the OSS client sends them) by path without the leading slash. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Free-form state that handlers share (e.g. issued SMS codes), keyed by name. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a fresh server (fresh state) on a free port. */
    public static StubServer start() {
        try {
            StubServer server = new StubServer();
            server.http.start();
            log("listening on " + server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The address of a seed file (stubs/server/data/files) that the seed names on a placeholder host. */
    public String onThisServer(String url) {
        return url() + java.net.URI.create(url).getPath().substring(1);
    }

    public void stop() {
        http.stop(0);
    }

    public static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    /** The parsed seed file stubs/server/data/NAME (a JSONObject or JSONArray), parsed once per server. */
    @SuppressWarnings("unchecked")
    public <T> T seed(String name) {
        return (T) seeds.computeIfAbsent(name, n -> {
            File file = new File(System.getProperty("wybxs.stub.data", "stubs/server/data"), n);
            try {
                return JSON.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("seed file " + file, e);
            }
        });
    }

    /** The bytes at PATH: an uploaded file, else a seed file under stubs/server/data/files, else null. */
    public byte[] file(String path) {
        byte[] bytes = files.get(path);
        if (bytes != null || path.contains("..")) {
            return bytes;
        }
        File seeded = new File(System.getProperty("wybxs.stub.data", "stubs/server/data"), "files/" + path);
        try {
            return seeded.isFile() ? Files.readAllBytes(seeded.toPath()) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores uploads (PUT) and serves files (GET, HEAD); everything else is an RPC call. */
    private boolean serveFile(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = null;
        int status = 200;
        if ("PUT".equals(method)) {
            byte[] stored = exchange.getRequestBody().readAllBytes();
            files.put(path, stored);
            log("stored " + path + " (" + stored.length + " bytes)");
            body = new byte[0];
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(stored)) + "\"");
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            body = file(path);
            status = body == null ? 404 : 200;
            body = body == null ? new byte[0] : body;
            log(method + " " + path + " -> " + status);
            String type = Files.probeContentType(new File(path).toPath());
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        } else {
            return false;
        }
        exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        boolean head = "HEAD".equals(method);
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
        return true;
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (serveFile(exchange)) {
            return;
        }
        String[] parts = exchange.getRequestURI().getPath().split("/");
        JSONObject reply = new JSONObject();
        int status = 200;
        try {
            if (parts.length != 4 || !"POST".equals(exchange.getRequestMethod())) {
                throw new RpcFault(404, "no such call: " + exchange.getRequestURI().getPath());
            }
            Call call = new Call(this, parts[1], parts[3], parseBody(exchange),
                    parseQuery(exchange.getRequestURI().getRawQuery()), cookie(exchange, "s"));
            log(call.service + "/" + call.method + " " + call.args);
            reply.put("c", 200);
            reply.put("r", dispatch(call));
        } catch (RpcFault fault) {
            if (fault.code == 404) {
                status = 404;
            }
            reply.put("c", fault.code);
            reply.put("e", fault.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply.put("c", 500);
            reply.put("e", String.valueOf(e));
        }
        byte[] body = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(Call call) throws RpcFault {
        Object handler = handlers.computeIfAbsent(call.service, service -> {
            String name = getClass().getPackage().getName() + ".handlers."
                    + Character.toUpperCase(service.charAt(0)) + service.substring(1) + "Handler";
            try {
                return Class.forName(name).getConstructor(StubServer.class).newInstance(this);
            } catch (ClassNotFoundException e) {
                return Boolean.FALSE;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        Method method;
        try {
            method = handler.getClass().getMethod(call.method, Call.class);
        } catch (NoSuchMethodException e) {
            throw new RpcFault(404, "no such method: " + call.service + "/" + call.method);
        }
        try {
            return method.invoke(handler, call);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RpcFault) {
                throw (RpcFault) e.getCause();
            }
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject parseBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.endsWith("zip")) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        String text = bytes.toString(StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static String cookie(HttpExchange exchange, String name) {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }
}
