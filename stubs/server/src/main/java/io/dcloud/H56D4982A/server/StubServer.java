package io.dcloud.H56D4982A.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * 报考秘籍后台的替身（stub）：应用的真实后台拿不到，这里是一个小而可用的替代。
 * JDK HttpServer + Gson；路由 {@code app/index/<ApiSevice 方法名>}，读取表单字段（或 multipart 文件），
 * 在 {@link Store} 的内存数据（由 stub-data.json 载入）上做真实的处理，回 {code, msg, data}。
 * 另外以同一端口答复图灵机器人的 {@code openapi/api}（普通替身：由 info 算出回复）。
 * 启动：{@code main(port)}；测试在进程内用 {@link #start(int)} 以端口 0 启动。
 */
public class StubServer {

    /** 一个接口的处理：由请求算出回答（Map/List/String 由 Gson 或原样写出） */
    public interface Api {
        Object handle(Req req) throws Exception;
    }

    /** 请求：表单字段与上传的文件 */
    public static class Req {
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        public String str(String key) {
            String v = form.get(key);
            return v == null ? "" : v;
        }

        public int num(String key) {
            try {
                return (int) Double.parseDouble(str(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private final Map<String, Api> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Store store = new Store();
    private HttpServer http;

    public StubServer() {
        Accounts.register(this);
        Settings.register(this);
        Colleges.register(this);
        Courses.register(this);
        Home.register(this);
        Majors.register(this);
        Personal.register(this);
        Profile.register(this);
        Voluntary.register(this);
    }

    public void route(String method, Api api) {
        routes.put(method, api);
    }

    /** 成功的回答 */
    public static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    /** 失败的回答 */
    public static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    /** 在给定端口（0 = 任意空闲端口）启动，返回实际端口 */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] out;
        int status = 200;
        try {
            Req req = parse(ex);
            Api api = routes.get(name);
            if (api == null) {
                status = 404;
                out = ("no such api: " + name).getBytes(StandardCharsets.UTF_8);
            } else {
                Object answer;
                synchronized (store) {
                    answer = api.handle(req);
                }
                out = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, req);
        }
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else {
            form(new String(body, StandardCharsets.UTF_8), req);
        }
        return req;
    }

    private static void form(String s, Req req) throws IOException {
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                req.form.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
    }

    /** multipart/form-data：文本字段进 form，文件进 files（并以其文件名记在 form 里） */
    private static void multipart(byte[] body, String boundary, Req req) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = between(headers, "name=\"", "\"");
            String file = between(headers, "filename=\"", "\"");
            if (name == null) {
                continue;
            }
            if (file != null) {
                req.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                req.form.put(name, new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                req.form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String from, String to) {
        int i = s.indexOf(from);
        if (i < 0) {
            return null;
        }
        i += from.length();
        return s.substring(i, s.indexOf(to, i));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** 启动命令：java ... io.dcloud.H56D4982A.server.StubServer [端口，默认 8080] */
    public static void main(String[] args) throws IOException {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
    }
}
