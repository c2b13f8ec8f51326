/*
 * Registers the college, news and customer-service routes on a StubServer, plus a local answer for
 * the Tuling robot's openapi/api, and all of them read and change the shared Store. College rows
 * come from colleges(), sorted by ascending sorting, so search and getCollegesList return them in
 * ranking order. getCollegesList filters with matches() and pages by p and limit, where limit
 * defaults to 15, so p=2 gives rows 15 to 29. Plan queries go through plans(), which adds each
 * batch name as pname. doCallCenter opens a kefu_sessions row with status 1. sendKeFuMsg and
 * KillCallCenter act only on a session that session() returns, which needs a matching fid, userId
 * and kfid and status 1, and KillCallCenter ends it by setting status 0.
 */
package io.dcloud.H56D4982A.server;

import static io.dcloud.H56D4982A.server.StubServer.esc;
import static io.dcloud.H56D4982A.server.StubServer.fail;
import static io.dcloud.H56D4982A.server.StubServer.html;
import static io.dcloud.H56D4982A.server.StubServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 后台替身：院校与资讯（资讯列表与资讯网页、院校搜索、筛选分页、院校详情、收藏、招生简章与简章网页、批次、招生计划），
 * 在线客服（融云 token、接入人工客服、发消息、断开），以及图灵机器人 openapi/api 的普通替身。
 */
class Colleges {

    /** 名次区间（CollegesActivity 的 weici 1..7；8 为全部） */
    private static final int[] WEICI = {0, 50, 100, 200, 400, 600, 1000, 2000};
    /** 层次/批次筛选的下标（utils/Data 与 CollegesActivity：1 985，2 211，7 自主招生） */
    private static final String[] LEVELS = {"", "985", "211", "双一流", "本科一批", "本科二批", "提前批", "自主招生"};

    static void register(StubServer s) {
        Store db = s.store;
        s.route("getNewsListData", r -> {
            List<Map<String, Object>> rows = db.filter("news", "mod", r.num("modId"));
            if (r.num("modId") == 5) {
                // 综合资讯：1 最新（按发布时间），2 最热（按浏览量）
                rows.sort(r.num("titleId") == 2 ? Comparator.comparingLong(n -> -num(n.get("dianji")))
                        : Comparator.comparing(n -> String.valueOf(n.get("add_time")), Comparator.reverseOrder()));
            } else {
                rows.removeIf(n -> !Store.same(n.get("tab"), r.num("titleId")));
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> n : rows) {
                data.add(pick(n, "id", "title", "add_time", "img", "dianji"));
            }
            return data.isEmpty() ? fail("暂无资讯") : ok("获取成功", data);
        });
        s.page("index.html", r -> {
            Map<String, Object> n = db.find("news", "id", r.num("id"));
            return n == null ? null : html(String.valueOf(n.get("title")), "<p>" + esc(n.get("add_time")) + " 浏览 "
                    + esc(Store.text(n.get("dianji"))) + "</p><p>" + esc(n.get("content")) + "</p>");
        });
        s.route("getSchoolSearchData", r -> {
            String key = r.str("schoolName").trim();
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> c : colleges(db)) {
                if (!key.isEmpty() && String.valueOf(c.get("name")).contains(key)) {
                    data.add(info(c));
                }
            }
            return data.isEmpty() ? fail("没有找到相关院校") : ok("获取成功", data);
        });
        s.route("getCollegesList", r -> {
            int p = Math.max(1, r.num("p"));
            int limit = r.num("limit") > 0 ? r.num("limit") : 15;
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> c : colleges(db)) {
                if (matches(db, c, r)) {
                    data.add(info(c));
                }
            }
            int from = Math.min(data.size(), (p - 1) * limit);
            return ok("获取成功", new ArrayList<>(data.subList(from, Math.min(data.size(), from + limit))));
        });
        s.route("getCollegesDetailData", r -> {
            Map<String, Object> c = db.find("colleges", "id", r.num("id"));
            if (c == null) {
                return fail("院校不存在");
            }
            Map<String, Object> m = ok("获取成功", null);
            m.remove("data");
            Map<String, Object> school = pick(c, "name", "logo", "type", "subject");
            List<String> typeArr = new ArrayList<>(Arrays.asList(String.valueOf(c.get("s_nature")).split("、")));
            typeArr.remove("公办");
            school.put("typeArr", typeArr);
            m.put("schoolInfo", school);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("title", c.get("name") + "简介");
            content.put("nodeArr", Arrays.asList(node("所在地区", c.get("sheng")), node("院校类型", c.get("type")),
                    node("办学层次", c.get("subject")), node("综合排名", Store.text(c.get("sorting"))), node("招生电话", c.get("tel"))));
            content.put("arr1", Arrays.asList(node("学校概况", c.get("intro"))));
            m.put("content", content);
            m.put("tel", c.get("tel"));
            m.put("sc", collected(db, r.num("userId"), r.num("id")) != null ? 1 : 0);
            // 开设专业：该校招生计划里出现过的专业
            List<Map<String, Object>> majors = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (Map<String, Object> plan : db.filter("plans", "cid", c.get("id"))) {
                if (!seen.contains(plan.get("zid"))) {
                    seen.add(plan.get("zid"));
                    Map<String, Object> zy = new LinkedHashMap<>();
                    zy.put("id", plan.get("zid"));
                    zy.put("detail", plan.get("mingcheng"));
                    majors.add(zy);
                }
            }
            Map<String, Object> zy = new LinkedHashMap<>();
            zy.put("title", "开设专业（" + majors.size() + "个）");
            zy.put("nodeArr", majors);
            m.put("zy", majors.isEmpty() ? null : zy);
            m.put("jh", plans(db, r.num("id"), 0, r.str("sheng"), 0));
            m.put("jz", db.filter("brochures", "cid", c.get("id")));
            return m;
        });
        s.route("doCollectionData", r -> {
            if (db.find("users", "id", r.num("userId")) == null) {
                return fail("请先登录");
            }
            if (db.find("colleges", "id", r.num("id")) == null) {
                return fail("院校不存在");
            }
            Map<String, Object> row = collected(db, r.num("userId"), r.num("id"));
            if (row != null) {
                db.list("collect_colleges").remove(row);
                return ok("取消收藏成功", null);
            }
            row = new LinkedHashMap<>();
            row.put("uid", r.num("userId"));
            row.put("cid", r.num("id"));
            row.put("add_time", now());
            db.insert("collect_colleges", row);
            return ok("收藏成功", null);
        });
        s.route("getEnrollmentGuideData", r -> {
            List<Map<String, Object>> jz = new ArrayList<>();
            for (Map<String, Object> b : db.filter("brochures", "cid", r.num("id"))) {
                if (r.num("year") == 0 || Store.same(b.get("nian"), r.num("year"))) {
                    jz.add(b);
                }
            }
            Map<String, Object> m = jz.isEmpty() ? fail("暂无招生简章") : ok("获取成功", null);
            m.remove("data");
            m.put("jz", jz.isEmpty() ? null : jz);
            return m;
        });
        s.page("jianzhang", r -> {
            Map<String, Object> b = db.find("brochures", "id", r.num("id"));
            return b == null ? null : html(String.valueOf(b.get("title")), "<p>" + esc(db.find("colleges", "id", b.get("cid")).get("name"))
                    + " " + esc(Store.text(b.get("nian"))) + "年</p><p>" + esc(b.get("content")) + "</p>");
        });
        s.route("getPiCiData", r -> ok("获取成功", db.list("pici")));
        s.route("getCollegesplanData", r -> {
            List<Map<String, Object>> jh = plans(db, r.num("id"), r.num("year"), r.str("province"), r.num("pici"));
            Map<String, Object> m = jh.isEmpty() ? fail("暂无招生计划") : ok("获取成功", null);
            m.remove("data");
            m.put("jh", jh.isEmpty() ? null : jh);
            return m;
        });

        s.route("getRongYunToken", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("userId"));
            if (user == null) {
                return fail("用户不存在");
            }
            user.putIfAbsent("rongtoken", UUID.randomUUID().toString().replace("-", ""));
            Map<String, Object> m = ok("获取成功", null);
            m.remove("data");
            m.put("token", user.get("rongtoken"));
            return m;
        });
        s.route("doCallCenter", r -> {
            Map<String, Object> m;
            if (db.find("users", "id", r.num("userId")) == null) {
                m = fail("请先登录");
                m.put("kfid", 0);
                m.put("fid", "0");
                m.put("count", 0);
            } else {
                // 院校有自己的招生办客服就接它，否则接平台客服
                Map<String, Object> agent = db.find("kefu", "cid", r.num("xuexiaoId"));
                if (agent == null) {
                    agent = db.find("kefu", "cid", 0);
                }
                int waiting = 0;
                for (Map<String, Object> f : db.filter("kefu_sessions", "kfid", agent.get("id"))) {
                    if (Store.same(f.get("status"), 1)) {
                        waiting++;
                    }
                }
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("uid", r.num("userId"));
                f.put("kfid", agent.get("id"));
                f.put("cid", r.num("xuexiaoId"));
                f.put("status", 1);
                f.put("add_time", now());
                db.insert("kefu_sessions", f);
                m = ok("已接入" + agent.get("name"), null);
                m.remove("data");
                m.put("kfid", agent.get("id"));
                m.put("fid", Store.text(f.get("id")));
                m.put("count", waiting);
            }
            return m;
        });
        s.route("sendKeFuMsg", r -> {
            Map<String, Object> f = session(db, r);
            if (f == null) {
                return fail("会话已结束，请重新接入人工客服");
            }
            if (r.str("content").trim().isEmpty()) {
                return fail("消息不能为空");
            }
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("fid", f.get("id"));
            msg.put("uid", f.get("uid"));
            msg.put("kfid", f.get("kfid"));
            msg.put("content", r.str("content"));
            msg.put("add_time", now());
            db.insert("kefu_messages", msg);
            return ok("发送成功", null);
        });
        s.route("KillCallCenter", r -> {
            Map<String, Object> f = session(db, r);
            if (f == null) {
                return fail("没有进行中的会话");
            }
            f.put("status", 0);
            return ok("会话已结束", null);
        });

        // 图灵机器人 openapi/api 的普通替身：由 info 算出回复（问到库里的院校就答它的概况）
        s.route("api", r -> {
            String info = r.str("info").trim();
            String text = "关于“" + info + "”我还不太懂，您可以点击客服按钮联系人工客服。";
            if (info.isEmpty()) {
                text = "您想问什么呢？";
            } else if (info.contains("你好") || info.contains("您好")) {
                text = "你好，我是智能机器人，请问有什么可以帮您？";
            } else {
                for (Map<String, Object> c : colleges(db)) {
                    if (info.contains(String.valueOf(c.get("name")))) {
                        text = c.get("name") + "位于" + c.get("sheng") + "，" + c.get("type") + "院校，综合排名第"
                                + Store.text(c.get("sorting")) + "，招生电话" + c.get("tel") + "。";
                        break;
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            // Code 100000 marks a plain text reply in the Tuling API's answer format. This route
            // always sends that code with a fixed phrase or a college summary, whereas the real
            // service generates its own replies and also uses other codes, for example for links,
            // news and errors.
            m.put("code", 100000);
            m.put("text", text);
            return m;
        });
    }

    /** 按综合排名排好的院校 */
    private static List<Map<String, Object>> colleges(Store db) {
        List<Map<String, Object>> rows = new ArrayList<>(db.list("colleges"));
        rows.sort(Comparator.comparingLong(c -> num(c.get("sorting"))));
        return rows;
    }

    /** getCollegesList 的筛选：类型、北上广、省份、层次/批次、名次区间、办学类型（下标同 utils/Data 的筛选项） */
    private static boolean matches(Store db, Map<String, Object> c, StubServer.Req r) {
        String sheng = String.valueOf(c.get("sheng"));
        List<String> nature = Arrays.asList(String.valueOf(c.get("s_nature")).split("、"));
        long sorting = num(c.get("sorting"));
        int weici = r.num("weici");
        int pici = r.num("pici");
        int bxlx = r.num("bxlx");
        return (r.num("type") == 0 || Store.same(c.get("typeid"), r.num("type")))
                && (r.num("bsg") != 1 || Arrays.asList("北京", "上海", "广东").contains(sheng))
                && (r.str("sheng").isEmpty() || r.str("sheng").equals("全国") || r.str("sheng").startsWith(sheng))
                && (pici == 0 || pici >= LEVELS.length || nature.contains(LEVELS[pici]) || recruits(db, c, LEVELS[pici]))
                && (weici < 1 || weici >= WEICI.length || sorting > WEICI[weici - 1] && sorting <= WEICI[weici])
                && (bxlx == 0 || (bxlx == 3 ? "专科".equals(c.get("subject")) : nature.contains(bxlx == 1 ? "公办" : "民办")));
    }

    /** 院校是否在该批次招生（看它的招生计划） */
    private static boolean recruits(Store db, Map<String, Object> c, String batch) {
        for (Map<String, Object> plan : db.filter("plans", "cid", c.get("id"))) {
            Map<String, Object> p = db.find("pici", "id", plan.get("pici"));
            if (p != null && String.valueOf(p.get("name")).contains(batch)) {
                return true;
            }
        }
        return false;
    }

    /** 列表里的一所院校（SchoolInfoBean） */
    private static Map<String, Object> info(Map<String, Object> c) {
        return pick(c, "id", "name", "logo", "s_nature", "sorting", "type");
    }

    /** 某校的招生计划：年份 0 与省份“全国”为不限，批次 0 为不限；带上批次名 pname */
    private static List<Map<String, Object>> plans(Store db, int cid, int year, String province, int pici) {
        List<Map<String, Object>> jh = new ArrayList<>();
        for (Map<String, Object> plan : db.filter("plans", "cid", cid)) {
            if ((year == 0 || Store.same(plan.get("nian"), year))
                    && (province.isEmpty() || province.equals("全国") || Store.same(plan.get("province"), province))
                    && (pici == 0 || Store.same(plan.get("pici"), pici))) {
                Map<String, Object> row = new LinkedHashMap<>(plan);
                Map<String, Object> batch = db.find("pici", "id", plan.get("pici"));
                row.put("pname", batch == null ? "" : batch.get("name"));
                jh.add(row);
            }
        }
        return jh;
    }

    private static Map<String, Object> collected(Store db, int uid, int cid) {
        for (Map<String, Object> row : db.filter("collect_colleges", "uid", uid)) {
            if (Store.same(row.get("cid"), cid)) {
                return row;
            }
        }
        return null;
    }

    /** 用户自己的、仍在进行的客服会话 */
    private static Map<String, Object> session(Store db, StubServer.Req r) {
        Map<String, Object> f = db.find("kefu_sessions", "id", r.num("fid"));
        boolean own = f != null && Store.same(f.get("uid"), r.num("userId")) && Store.same(f.get("kfid"), r.num("kfid"));
        return own && Store.same(f.get("status"), 1) ? f : null;
    }

    private static Map<String, Object> node(String title, Object detail) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("detail", detail);
        return m;
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k, row.get(k));
        }
        return m;
    }

    private static long num(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
