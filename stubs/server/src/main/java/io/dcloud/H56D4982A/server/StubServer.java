package io.dcloud.H56D4982A.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * 报考秘籍后台的替身（stub）：应用的真实后台拿不到，这里是一个小而可用的替代。
 * OkHttp 的 MockWebServer（JDK HttpServer 拒绝以 // 开头的请求路径，而招生简章网页的地址正是 //app/index/jianzhang）+ Gson；
 * 每个请求交给 {@link #serve}，路由 {@code app/index/<ApiSevice 方法名>}，读取表单字段（或 multipart 文件），
 * 在 {@link Store} 的内存数据（由 stub-data.json 载入）上做真实的处理，回 {code, msg, data}。
 * 也给出后台的网页（资讯 {@code index.html}、招生简章 {@code jianzhang}、志愿表分析 {@code report.html}），由数据现做的简单 HTML。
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
    /** 回网页（text/html）的路由；回答 null 时是“not found”页 */
    private final Set<String> pages = new HashSet<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Store store = new Store();
    /** MockWebServer 每个请求都记一行 INFO 日志：只留警告 */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private MockWebServer http;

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

    /** 一张网页的路由（回 HTML；回 null 时为 not found） */
    public void page(String name, Api api) {
        pages.add(name);
        routes.put(name, api);
    }

    /** 一张简单的网页：标题与正文（正文里的文字已转义） */
    public static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** 放进网页的文字 */
    public static String esc(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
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
        LOG.setLevel(Level.WARNING);
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
        http.start(InetAddress.getByName("127.0.0.1"), port);
        return http.getPort();
    }

    public void stop() throws IOException {
        http.shutdown();
    }

    private MockResponse serve(RecordedRequest request) {
        String target = request.getPath();
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] out;
        int status = 200;
        try {
            Req req = parse(request, target);
            Api api = routes.get(name);
            if (api == null) {
                status = 404;
                out = ("no such api: " + name).getBytes(StandardCharsets.UTF_8);
            } else {
                Object answer;
                synchronized (store) {
                    answer = api.handle(req);
                }
                if (answer == null && pages.contains(name)) {
                    status = 404;
                    answer = html("not found", "<p>not found</p>");
                }
                out = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", (pages.contains(name) ? "text/html" : "application/json") + "; charset=utf-8")
                .setBody(new Buffer().write(out));
    }

    private static Req parse(RecordedRequest request, String target) throws IOException {
        Req req = new Req();
        byte[] body = request.getBody().readByteArray();
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (target.contains("?")) {
            form(target.substring(target.indexOf('?') + 1), req);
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

    /** 启动命令：java ... io.dcloud.H56D4982A.server.StubServer [端口，默认 8080] */
    public static void main(String[] args) throws IOException {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
    }
}
