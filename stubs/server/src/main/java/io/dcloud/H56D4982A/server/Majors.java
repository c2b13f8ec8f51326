package io.dcloud.H56D4982A.server;

import static io.dcloud.H56D4982A.server.StubServer.fail;
import static io.dcloud.H56D4982A.server.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 后台替身：专业与职业。
 * 专业：学科门类 xueke → 专业类 zhuanyelei（xid）→ 专业 zhuanye（lid；开设院校 xuexiao、相近专业 xgzy、对口职业 zhiye）。
 * 职业：大类 zhiyeda → 中类 zhiyezhong（did）→ 小类 zhiyexiao（zid）→ 职业 zhiye（xid；薪资 xinzi、相近职业 xgzy）。
 * 关注记在表 guanzhu：{uid, type（1 专业 / 2 职业）, shendu（专业 2 类别 / 3 专业；职业 2 中类 / 3 小类 / 4 职业）, gid, name}，
 * 个人中心的关注列表由它列出。
 */
class Majors {

    /** 专业类别内每页的专业数 */
    static final int PAGE = 10;

    static void register(StubServer s) {
        Store db = s.store;
        s.route("getOccupationSpecialityListData", r -> {
            boolean majors = r.num("type") == 1;
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> top : db.list(majors ? "xueke" : "zhiyeda")) {
                List<Map<String, Object>> benke = new ArrayList<>();
                for (Map<String, Object> sub : db.filter(majors ? "zhuanyelei" : "zhiyezhong", majors ? "xid" : "did", top.get("id"))) {
                    benke.add(pick(sub, "id", "name"));
                }
                Map<String, Object> row = pick(top, "id", "name");
                row.put("benke", benke);
                data.add(row);
            }
            return ok("获取成功", data);
        });
        s.route("getSpercialityZhongLeData", r -> {
            if (db.find("zhuanyelei", "id", r.num("id")) == null) {
                return fail("专业类别不存在");
            }
            List<Map<String, Object>> all = db.filter("zhuanye", "lid", r.num("id"));
            int from = (Math.max(r.num("page"), 1) - 1) * PAGE;
            List<Map<String, Object>> detailed = new ArrayList<>();
            for (Map<String, Object> z : all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size()))) {
                Map<String, Object> row = pick(z, "id", "dname", "hot", "years");
                row.put("count", ((List<?>) z.get("xuexiao")).size());
                detailed.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("detailed", detailed.isEmpty() ? null : detailed);
            return ok("获取成功", data);
        });
        s.route("getSpercialityDetail", r -> {
            Map<String, Object> z = db.find("zhuanye", "id", r.num("cid"));
            if (z == null) {
                return fail("专业不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("detailed", pick(z, "id", "code", "dname", "science", "years", "present", "course", "jiye", "qianjing", "hot"));
            data.put("x_count", ((List<?>) z.get("xuexiao")).size());
            data.put("g_count", followed(db, r.num("userId"), 1, 3, z.get("id")) == null ? 0 : 1);
            data.put("xuexiao", z.get("xuexiao"));
            List<Map<String, Object>> xgzy = new ArrayList<>();
            for (Object id : (List<?>) z.get("xgzy")) {
                xgzy.add(pick(db.find("zhuanye", "id", id), "id", "dname"));
            }
            data.put("xgzy", xgzy);
            List<Map<String, Object>> xilei = new ArrayList<>();
            for (Object id : (List<?>) z.get("zhiye")) {
                Map<String, Object> o = db.find("zhiye", "id", id);
                Map<String, Object> row = pick(o, "id");
                row.put("xiname", o.get("name"));
                xilei.add(row);
            }
            data.put("xilei", xilei);
            return ok("获取成功", data);
        });
        s.route("getSpercialitySearchData", r -> {
            String key = r.str("keywords").trim();
            if (key.isEmpty()) {
                return fail("请输入搜索关键字");
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> z : db.list("zhuanye")) {
                if (String.valueOf(z.get("dname")).contains(key)) {
                    Map<String, Object> row = pick(z, "id");
                    row.put("name", z.get("dname"));
                    row.put("kemu", Store.text(z.get("years")) + "年");
                    row.put("count", ((List<?>) z.get("xuexiao")).size());
                    data.add(row);
                }
            }
            return data.isEmpty() ? ok("没有找到相关专业", null) : ok("获取成功", data);
        });
        s.route("getOccupationSearchData", r -> {
            String key = r.str("keywords").trim();
            if (key.isEmpty()) {
                return fail("请输入搜索关键字");
            }
            // 中类、小类、职业按名称查找，结果都指向它所在的中类
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> m : db.list("zhiyezhong")) {
                if (String.valueOf(m.get("name")).contains(key)) {
                    data.add(pick(m, "id", "name"));
                }
            }
            for (Map<String, Object> x : db.list("zhiyexiao")) {
                if (String.valueOf(x.get("name")).contains(key)) {
                    data.add(hit(x.get("zid"), x.get("name")));
                }
            }
            for (Map<String, Object> o : db.list("zhiye")) {
                if (String.valueOf(o.get("name")).contains(key)) {
                    data.add(hit(db.find("zhiyexiao", "id", o.get("xid")).get("zid"), o.get("name")));
                }
            }
            return data.isEmpty() ? ok("没有找到相关职业", null) : ok("获取成功", data);
        });
        s.route("getOccupationMediumData", r -> {
            Map<String, Object> m = db.find("zhiyezhong", "id", r.num("id"));
            if (m == null) {
                return fail("职业中类不存在");
            }
            List<Map<String, Object>> small = new ArrayList<>();
            for (Map<String, Object> x : db.filter("zhiyexiao", "zid", m.get("id"))) {
                small.add(pick(x, "id", "name"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("zhiyein", pick(m, "id", "name", "code"));
            data.put("count", small.size());
            data.put("g_count", followed(db, r.num("userId"), 2, 2, m.get("id")) == null ? 0 : 1);
            data.put("zhiyesmall", small.isEmpty() ? null : small);
            return ok("获取成功", data);
        });
        s.route("getOccupationSmallData", r -> {
            Map<String, Object> x = db.find("zhiyexiao", "id", r.num("cid"));
            if (x == null) {
                return fail("职业小类不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : db.filter("zhiye", "xid", x.get("id"))) {
                list.add(pick(o, "id", "name"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("zhiyesmall", pick(x, "id", "name", "code"));
            data.put("count", list.size());
            data.put("g_count", followed(db, r.num("userId"), 2, 3, x.get("id")) == null ? 0 : 1);
            data.put("zhiyexi", list.isEmpty() ? null : list);
            return ok("获取成功", data);
        });
        s.route("getOccupationDetailData", r -> {
            Map<String, Object> o = db.find("zhiye", "id", r.num("cid"));
            if (o == null) {
                return fail("职业不存在");
            }
            List<Map<String, Object>> xgzy = new ArrayList<>();
            for (Object id : (List<?>) o.get("xgzy")) {
                Map<String, Object> near = db.find("zhiye", "id", id);
                Map<String, Object> row = pick(near, "id");
                row.put("xname", near.get("name"));
                xgzy.add(row);
            }
            // 对口专业：对口职业中有它的专业
            List<Map<String, Object>> duikou = new ArrayList<>();
            for (Map<String, Object> z : db.list("zhuanye")) {
                for (Object id : (List<?>) z.get("zhiye")) {
                    if (Store.same(id, o.get("id"))) {
                        duikou.add(pick(z, "id", "dname"));
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("zhiyexi", pick(o, "id", "name", "code", "hot", "jieshao", "fangxiang", "qianjing", "xinzi"));
            data.put("g_count", followed(db, r.num("userId"), 2, 4, o.get("id")) == null ? 0 : 1);
            data.put("xgzy", xgzy);
            data.put("duikou", duikou);
            return ok("获取成功", data);
        });
        s.route("getGuanZhuData", r -> {
            int type = r.num("type");
            int shendu = r.num("shendu");
            String table = type == 1 ? (shendu == 2 ? "zhuanyelei" : shendu == 3 ? "zhuanye" : null)
                    : type == 2 ? (shendu == 2 ? "zhiyezhong" : shendu == 3 ? "zhiyexiao" : shendu == 4 ? "zhiye" : null) : null;
            Map<String, Object> target = table == null ? null : db.find(table, "id", r.num("id"));
            if (target == null) {
                return fail("关注的对象不存在");
            }
            if (db.find("users", "id", r.num("userId")) == null) {
                return fail("请先登录");
            }
            Map<String, Object> old = followed(db, r.num("userId"), type, shendu, target.get("id"));
            if (old != null) {
                db.list("guanzhu").remove(old);
                return ok("已取消关注", null);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", r.num("userId"));
            row.put("type", type);
            row.put("shendu", shendu);
            row.put("gid", target.get("id"));
            row.put("name", target.containsKey("dname") ? target.get("dname") : target.get("name"));
            db.insert("guanzhu", row);
            return ok("关注成功", null);
        });
    }

    /** 用户对某对象的关注记录，没有则为 null */
    static Map<String, Object> followed(Store db, int uid, int type, int shendu, Object gid) {
        for (Map<String, Object> g : db.filter("guanzhu", "uid", uid)) {
            if (Store.same(g.get("type"), type) && Store.same(g.get("shendu"), shendu) && Store.same(g.get("gid"), gid)) {
                return g;
            }
        }
        return null;
    }

    /** 一行中的几列 */
    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k, row.get(k));
        }
        return m;
    }

    /** 职业搜索的一条结果：所在中类的 id 与查到的名称 */
    static Map<String, Object> hit(Object mediumId, Object name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", mediumId);
        m.put("name", name);
        return m;
    }
}
