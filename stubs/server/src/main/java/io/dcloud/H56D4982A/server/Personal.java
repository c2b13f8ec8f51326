package io.dcloud.H56D4982A.server;

import static io.dcloud.H56D4982A.server.StubServer.fail;
import static io.dcloud.H56D4982A.server.StubServer.ok;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 后台替身：个人中心（汇总与观看记录、收藏的院校、关注的专业/职业、钱包余额与充值、订单、认证查询、我的推荐）。
 * 数据都来自用户真实的操作：收藏 collect_colleges、关注 guanzhu、志愿表 tables、观看记录 videorecord（课程 courses）、订单 orders；
 * 认证人员在种子数据 renzheng 里；推荐的人是注册时填了本用户推荐码（users.ref）的用户。
 */
class Personal {

    /** 推荐注册的链接（带推荐码） */
    static final String INVITE = "http://app-server.example/share/register?ref=";

    static void register(StubServer s) {
        Store db = s.store;
        s.route("getUserRecordData", r -> {
            int uid = r.num("uid");
            if (db.find("users", "id", uid) == null) {
                return fail("请先登录");
            }
            Map<String, Object> m = ok("获取成功", null);
            m.put("colleges", db.filter("collect_colleges", "uid", uid).size());
            m.put("profession", follows(db, uid, 1).size());
            m.put("career", follows(db, uid, 2).size());
            List<Map<String, Object>> watched = db.filter("videorecord", "uid", uid);
            m.put("video", watched.size());
            m.put("volunteer", db.filter("tables", "uid", uid).size());
            List<Map<String, Object>> banners = new ArrayList<>();
            for (int i = watched.size() - 1; i >= 0; i--) {
                Map<String, Object> w = watched.get(i);
                Map<String, Object> video = db.find("courses", "id", w.get("vid"));
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("img", video == null ? "" : video.get("img"));
                b.put("title", video == null ? "" : video.get("title"));
                b.put("time", w.get("add_time"));
                banners.add(b);
            }
            m.put("banners", page(banners, r.num("p"), r.num("limit")));
            return m;
        });
        s.route("getCollection", r -> {
            List<Map<String, Object>> daxue = new ArrayList<>();
            for (Map<String, Object> row : db.filter("collect_colleges", "uid", r.num("userId"))) {
                Map<String, Object> c = db.find("colleges", "id", row.get("cid"));
                if (c != null) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("cid", c.get("id"));
                    for (String k : new String[]{"logo", "name", "s_nature", "sorting", "type"}) {
                        d.put(k, c.get(k));
                    }
                    daxue.add(d);
                }
            }
            Map<String, Object> m = ok("获取成功", null);
            m.put("daxue", daxue.isEmpty() ? null : daxue);
            return m;
        });
        s.route("getFocusSperciality", r -> list(follows(db, r.num("userId"), 1)));
        s.route("getFocusOccupation", r -> list(follows(db, r.num("userId"), 2)));
        s.route("getMoney", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("uid"));
            if (user == null) {
                return fail("请先登录");
            }
            Map<String, Object> m = ok("获取成功", null);
            m.put("money", user.get("money"));
            return m;
        });
        s.route("getRechargeData", r -> {
            if (db.find("users", "id", r.num("userId")) == null) {
                return fail("请先登录");
            }
            if (!r.str("total").matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(r.str("total")) <= 0) {
                return fail("充值金额不正确");
            }
            if (!"alipay".equals(r.str("payid"))) {
                return fail("暂不支持该支付方式");
            }
            String money = String.format(Locale.US, "%.2f", Double.parseDouble(r.str("total")));
            Map<String, Object> order = newOrder(db, r.num("userId"), "账户充值", money, "支付宝");
            return alipayOrderInfo(order);
        });
        s.route("getOrderData", r -> {
            List<Map<String, Object>> mine = db.filter("orders", "uid", r.num("userId"));
            Collections.reverse(mine);
            return ok("获取成功", page(mine, r.num("page"), r.num("size")));
        });
        s.route("getOrderDetailData", r -> {
            Map<String, Object> order = db.find("orders", "id", r.num("orderId"));
            return order == null ? fail("订单不存在") : ok("获取成功", order);
        });
        s.route("getApproveData", r -> {
            String key = r.num("type") == 1 ? "shenfen" : r.num("type") == 2 ? "user" : r.num("type") == 3 ? "work" : null;
            Map<String, Object> person = key == null || r.str("keyword").isEmpty() ? null : db.find("renzheng", key, r.str("keyword"));
            return person == null ? ok("无法查询到此人", null) : ok("查询成功", person);
        });
        s.route("getRecommendData", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("userId"));
            if (user == null) {
                return fail("请先登录");
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> u : db.filter("users", "recommend", user.get("ref"))) {
                String phone = String.valueOf(u.get("phone"));
                List<Map<String, Object>> hode = new ArrayList<>();
                hode.add(item("手机号", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone));
                hode.add(item("注册时间", u.get("add_time")));
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("detail", u.get("username"));
                d.put("hodeArr", hode);
                data.add(d);
            }
            Map<String, Object> m = ok("获取成功", null);
            m.put("url", INVITE + user.get("ref"));
            m.put("data", data.isEmpty() ? null : data);
            return m;
        });
    }

    /** 用户关注的专业（type 1）或职业（type 2） */
    private static List<Map<String, Object>> follows(Store db, int uid, int type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : db.filter("guanzhu", "uid", uid)) {
            if (Store.same(g.get("type"), type)) {
                rows.add(g);
            }
        }
        return rows;
    }

    private static Map<String, Object> list(List<Map<String, Object>> rows) {
        return ok("获取成功", rows.isEmpty() ? null : rows);
    }

    /** 第 p 页（从 1 起），每页 limit 条 */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, int p, int limit) {
        int from = Math.max(p - 1, 0) * limit;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(from + limit, rows.size())));
    }

    private static Map<String, Object> item(String title, Object detail) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("detail", detail);
        return m;
    }

    /** 新的未支付订单 */
    static Map<String, Object> newOrder(Store db, int uid, String name, String money, String fangshi) {
        Date now = new Date();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("uid", uid);
        o.put("name", name);
        o.put("money", money);
        o.put("state", "未支付");
        o.put("time", new SimpleDateFormat("HH:mm").format(now));
        o.put("riqi", new SimpleDateFormat("yyyy-MM-dd").format(now));
        o.put("time2", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        o.put("fangshi", fangshi);
        db.insert("orders", o);
        o.put("danhao", new SimpleDateFormat("yyyyMMddHHmmss").format(now) + o.get("id"));
        return o;
    }

    /** 支付宝 APP 支付的 orderInfo（未签名：替身没有商户密钥，支付宝侧会答未支付） */
    static String alipayOrderInfo(Map<String, Object> order) throws UnsupportedEncodingException {
        // Alipay's app pay also requires timestamp and sign_type among its common parameters, and
        // neither is in this string.
        return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&version=1.0"
                + "&notify_url=http%3A%2F%2Fapp-server.example%2Fapp%2Findex%2FalipayNotify"
                + "&biz_content=" + URLEncoder.encode("{\"out_trade_no\":\"" + order.get("danhao") + "\",\"total_amount\":\""
                + order.get("money") + "\",\"subject\":\"" + order.get("name") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}",
                "UTF-8");
    }
}
