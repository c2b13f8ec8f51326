package io.dcloud.H56D4982A.server;

import static io.dcloud.H56D4982A.server.StubServer.fail;
import static io.dcloud.H56D4982A.server.StubServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 后台替身：在线课程（推荐轮播与推荐课程、年级与科目、科目课程分页、课程详情与相关课程、观看记录、评论与回复）。
 * 课程与评论都按新到旧排列。
 */
class Courses {

    /** 年级页的课程数、详情页的相关课程数 */
    private static final int SHOWN = 4;

    static void register(StubServer s) {
        Store db = s.store;
        s.route("getVideoHomeData", r -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            List<Map<String, Object>> curriculums = new ArrayList<>();
            for (Map<String, Object> c : courses(db, null)) {
                if (c.get("banner") != null) {
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("id", c.get("id"));
                    b.put("img", c.get("banner"));
                    b.put("title", c.get("title"));
                    b.put("time", c.get("add_time"));
                    banners.add(b);
                }
                if (Store.same(c.get("tuijian"), 1)) {
                    curriculums.add(card(db, c));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("banners", banners);
            data.put("curriculums", curriculums);
            return ok("获取成功", data);
        });
        s.route("getVideoGradeData", r -> {
            List<Map<String, Object>> big = new ArrayList<>();
            for (Map<String, Object> g : db.list("grades")) {
                List<Map<String, Object>> classification = new ArrayList<>();
                List<Map<String, Object>> curriculums = new ArrayList<>();
                for (Map<String, Object> k : db.filter("classification", "gid", g.get("id"))) {
                    Map<String, Object> subject = new LinkedHashMap<>();
                    subject.put("id", k.get("id"));
                    classification.add(subject);
                }
                for (Map<String, Object> c : courses(db, null)) {
                    Map<String, Object> k = db.find("classification", "id", c.get("cid"));
                    if (k != null && Store.same(k.get("gid"), g.get("id")) && curriculums.size() < SHOWN) {
                        curriculums.add(card(db, c));
                    }
                }
                Map<String, Object> grade = new LinkedHashMap<>();
                grade.put("title", g.get("title"));
                grade.put("curriculums", curriculums);
                grade.put("classification", classification);
                big.add(grade);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("big", big);
            return ok("获取成功", data);
        });
        s.route("getVideoListData", r -> {
            List<Map<String, Object>> all = courses(db, r.num("id"));
            Map<String, Object> data = new LinkedHashMap<>();
            List<Map<String, Object>> curriculums = new ArrayList<>();
            for (Map<String, Object> c : page(all, r)) {
                curriculums.add(card(db, c));
            }
            data.put("curriculums", curriculums);
            data.put("count", all.size());
            return ok("获取成功", data);
        });
        s.route("getVideoDetailsData", r -> {
            Map<String, Object> c = db.find("courses", "id", r.num("id"));
            if (c == null) {
                return fail("课程不存在");
            }
            if (db.find("users", "id", r.num("uid")) != null) {
                record(db, r.num("uid"), r.num("id"));
            }
            Map<String, Object> details = new LinkedHashMap<>();
            for (String key : new String[]{"adress", "img", "title", "content", "add_time"}) {
                details.put(key, c.get(key));
            }
            details.put("user", teacher(db, c));
            List<Map<String, Object>> related = new ArrayList<>();
            for (Map<String, Object> o : courses(db, ((Number) c.get("cid")).intValue())) {
                if (o != c && related.size() < SHOWN) {
                    related.add(card(db, o));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("details", details);
            data.put("curriculums", related);
            return ok("获取成功", data);
        });
        s.route("getVideoCommentData", r -> {
            List<Map<String, Object>> top = newest(db.filter("comments", "vid", r.num("id")));
            top.removeIf(m -> !Store.same(m.get("parent_id"), 0));
            List<Map<String, Object>> comment = new ArrayList<>();
            for (Map<String, Object> m : page(top, r)) {
                Map<String, Object> row = comment(db, m);
                List<Map<String, Object>> reply = new ArrayList<>();
                for (Map<String, Object> x : newest(db.filter("comments", "parent_id", m.get("id")))) {
                    Map<String, Object> replyRow = comment(db, x);
                    Map<String, Object> repliedTo = db.find("comments", "id", x.get("pid"));
                    replyRow.put("be_user", Store.same(x.get("pid"), m.get("id")) || repliedTo == null ? null : user(db, repliedTo.get("uid")));
                    reply.add(replyRow);
                }
                row.put("reply", reply);
                comment.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("comment", comment);
            data.put("count", top.size());
            return ok("获取成功", data);
        });
        s.route("sendComments", r -> {
            if (db.find("users", "id", r.num("uid")) == null) {
                return fail("请先登录");
            }
            if (db.find("courses", "id", r.num("sid")) == null) {
                return fail("课程不存在");
            }
            if (r.str("content").trim().isEmpty()) {
                return fail("评论内容不能为空");
            }
            boolean reply = r.num("type") == 2;
            if (reply) {
                Map<String, Object> parent = db.find("comments", "id", r.num("parent_id"));
                Map<String, Object> to = db.find("comments", "id", r.num("pid"));
                if (parent == null || !Store.same(parent.get("vid"), r.num("sid")) || !Store.same(parent.get("parent_id"), 0)
                        || to == null || !(to == parent || Store.same(to.get("parent_id"), parent.get("id")))) {
                    return fail("回复的评论不存在");
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("vid", r.num("sid"));
            m.put("uid", r.num("uid"));
            m.put("content", r.str("content"));
            m.put("parent_id", reply ? r.num("parent_id") : 0);
            m.put("pid", reply ? r.num("pid") : 0);
            m.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            db.insert("comments", m);
            return ok(reply ? "回复成功" : "评论成功", null);
        });
    }

    /** 课程（cid 为 null 时全部，否则该科目的），新到旧 */
    static List<Map<String, Object>> courses(Store db, Integer cid) {
        return newest(cid == null ? new ArrayList<>(db.list("courses")) : db.filter("courses", "cid", cid));
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparingLong(m -> -((Number) m.get("id")).longValue()));
        return rows;
    }

    /** 第 p 页（从 1 起），每页 limit 条 */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, StubServer.Req r) {
        int limit = r.num("limit") > 0 ? r.num("limit") : 10;
        int from = Math.min(rows.size(), (Math.max(1, r.num("p")) - 1) * limit);
        return rows.subList(from, Math.min(rows.size(), from + limit));
    }

    /** 课程卡片：{id, title, img, time, user{name, image}} */
    static Map<String, Object> card(Store db, Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.get("id"));
        m.put("title", c.get("title"));
        m.put("img", c.get("img"));
        m.put("time", c.get("add_time"));
        m.put("user", teacher(db, c));
        return m;
    }

    private static Map<String, Object> teacher(Store db, Map<String, Object> c) {
        Map<String, Object> t = db.find("teachers", "id", c.get("tid"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", t.get("name"));
        m.put("image", t.get("image"));
        return m;
    }

    /** 评论者：{name, image}；头像为上传的相对路径时补全地址 */
    private static Map<String, Object> user(Store db, Object uid) {
        Map<String, Object> u = db.find("users", "id", uid);
        String img = u == null ? "" : String.valueOf(u.get("img"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", u == null ? "" : u.get("username"));
        m.put("image", img.isEmpty() || img.startsWith("http") ? img : "http://app-server.example/" + img);
        return m;
    }

    private static Map<String, Object> comment(Store db, Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.get("id"));
        m.put("content", c.get("content"));
        m.put("time", c.get("time"));
        m.put("user", user(db, c.get("uid")));
        return m;
    }

    /** 观看记录：每人每个课程一条，再看时移到最新 */
    private static void record(Store db, int uid, int vid) {
        List<Map<String, Object>> records = db.list("videorecord");
        records.removeIf(m -> Store.same(m.get("uid"), uid) && Store.same(m.get("vid"), vid));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uid);
        m.put("vid", vid);
        m.put("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        db.insert("videorecord", m);
    }
}
