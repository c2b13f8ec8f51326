package io.dcloud.H56D4982A.server;

import static io.dcloud.H56D4982A.server.StubServer.esc;
import static io.dcloud.H56D4982A.server.StubServer.fail;
import static io.dcloud.H56D4982A.server.StubServer.html;
import static io.dcloud.H56D4982A.server.StubServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 后台替身：志愿填报与志愿表。
 * 推荐：由招生计划 plans 按分数挑专业，录取概率与风险由分数与各专业最低分算出，按院校排名排序，可筛类型、地区，分页。
 * 精准填报的机会：每个分数来源（1 一模 … 4 高考）免费 1 次，加上付费买到的，减去已提交的志愿表；修改志愿表同样免费 1 次。
 * 志愿购物车 zhiyuan_cart 按志愿表分开（精准填报的草稿也是 tables 的一行：提交前 draft 记着用户，提交后才有 uid），
 * 提交后成为志愿表的明细 zhiyuan_items（带预测排名）；修改时先在购物车里改好，再提交替换明细。
 * 付费：钱包核对支付密码与余额（users.money），支付宝只下单；每次付费都记一条订单 orders。
 * 用户最近一次填报的总分记在 users.fenshu；志愿表的分析是网页 report.html。
 */
class Voluntary {

    private static final String[] SOURCES = {"", "一模", "二模", "三模", "高考"};
    /** 精准填报、修改志愿表每次的价格 */
    private static final double PRICE = 100;
    /** 刷新一次排名的价格 */
    private static final double REFRESH_PRICE = 1;
    /** 一张志愿表最多的院校数（A 到 Q） */
    private static final int MAX_SCHOOLS = 17;
    private static final String PAID = "已支付";

    static void register(StubServer s) {
        Store db = s.store;
        s.route("getTianBaoJieGuoList", r -> {
            int grade = r.num("grade");
            if (grade <= 0 || grade > 750) {
                return fail("分数不正确");
            }
            Map<String, Object> user = db.find("users", "id", r.num("uid"));
            if (user != null) {
                user.put("fenshu", String.valueOf(grade));
            }
            int type = r.num("type");
            Map<String, Object> draft = user != null && type >= 1 && type <= 4 && chances(db, r.num("uid"), type) > 0
                    ? draft(db, user, type) : null;
            List<Map<String, Object>> cart = draft == null ? new ArrayList<>() : db.filter("zhiyuan_cart", "tid", draft.get("id"));
            List<Map<String, Object>> schools = recommend(db, user == null ? "" : str(user.get("sheng")), grade, r, cart);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", schools.size());
            data.put("content", page(schools, r.num("p"), r.num("limit")));
            Map<String, Object> m = ok("获取成功", data);
            m.put("counss", cart.size());
            m.put("tid", draft == null ? 0 : draft.get("id"));
            return m;
        });
        s.route("getTianBaoCiShu", r -> {
            int uid = r.num("userId");
            int type = r.num("type");
            if (db.find("users", "id", uid) == null) {
                return fail("请先登录");
            }
            if (type < 1 || type > 4) {
                return fail("请先选择分数来源");
            }
            int paid = paid(db, uid, type, null);
            int used = used(db, uid, type);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cishu", paid);
            data.put("muqian", 1 + paid - used);
            data.put("shi", used);
            Map<String, Object> m = 1 + paid - used > 0 ? ok("可以填报", data) : fail("填报机会已用完，请付费填报");
            m.put("data", data);
            return m;
        });
        s.route("getTianBaoData", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("uid"));
            int type = r.num("type");
            if (user == null) {
                return fail("请先登录");
            }
            if (type < 1 || type > 4) {
                return fail("请先选择分数来源");
            }
            if (chances(db, r.num("uid"), type) <= 0) {
                return fail("填报机会已用完，请付费填报");
            }
            Map<String, Object> draft = draft(db, user, type);
            int total = 0;
            for (String f : r.str("fenshu").split(",")) {
                total += f.trim().matches("\\d+") ? Integer.parseInt(f.trim()) : 0;
            }
            draft.put("fenshu", String.valueOf(total));
            user.put("fenshu", String.valueOf(total));
            return add(db, draft, r);
        });
        s.route("getModification", r -> {
            Map<String, Object> table = db.find("tables", "id", r.num("tid"));
            return table == null || table.get("uid") == null ? fail("志愿表不存在") : add(db, table, r);
        });
        s.route("getVoluntaryCartData", r -> {
            Map<String, Object> table = db.find("tables", "id", r.num("tableId"));
            if (table == null || !Store.same(table.containsKey("uid") ? table.get("uid") : table.get("draft"), r.num("userId"))) {
                return fail("志愿表不存在");
            }
            List<Map<String, Object>> schools = new ArrayList<>();
            for (List<Map<String, Object>> rows : bySchool(db.filter("zhiyuan_cart", "tid", table.get("id")))) {
                Map<String, Object> school = pick(db.find("colleges", "id", rows.get(0).get("cid")), "name");
                school.put("cid", rows.get(0).get("cid"));
                school.put("paixu", rows.get(0).get("paixu"));
                List<Map<String, Object>> zy = new ArrayList<>();
                for (Map<String, Object> row : rows) {
                    Map<String, Object> z = new LinkedHashMap<>();
                    z.put("id", row.get("id"));
                    z.put("name", db.find("plans", "id", row.get("fid")).get("mingcheng"));
                    zy.add(z);
                }
                school.put("zy", zy);
                schools.add(school);
            }
            return ok("获取成功", schools.isEmpty() ? null : schools);
        });
        s.route("getVoluntaryShanChuData", r -> {
            Map<String, Object> row = db.find("zhiyuan_cart", "id", r.num("id"));
            if (row == null) {
                return fail("该专业已删除");
            }
            db.list("zhiyuan_cart").remove(row);
            List<Map<String, Object>> cart = db.filter("zhiyuan_cart", "tid", row.get("tid"));
            if (cart.stream().noneMatch(other -> Store.same(other.get("cid"), row.get("cid")))) {
                for (Map<String, Object> other : cart) {
                    if (num(other.get("paixu")) > num(row.get("paixu"))) {
                        other.put("paixu", num(other.get("paixu")) - 1);
                    }
                }
            }
            return ok("删除成功", null);
        });
        s.route("doTableSort", r -> {
            List<Map<String, Object>> from = new ArrayList<>();
            List<Map<String, Object>> to = new ArrayList<>();
            boolean found = false;
            for (Map<String, Object> row : db.filter("zhiyuan_cart", "tid", r.num("tableId"))) {
                if (Store.same(row.get("paixu"), r.num("preIndex"))) {
                    from.add(row);
                    found |= Store.same(row.get("cid"), r.num("cid"));
                } else if (Store.same(row.get("paixu"), r.num("nextIndex"))) {
                    to.add(row);
                }
            }
            if (from.isEmpty() || to.isEmpty() || !found) {
                return fail("排序失败");
            }
            from.forEach(row -> row.put("paixu", r.num("nextIndex")));
            to.forEach(row -> row.put("paixu", r.num("preIndex")));
            return ok("排序成功", null);
        });
        s.route("doVoluntaryCummit", r -> {
            Map<String, Object> table = db.find("tables", "id", r.num("tableId"));
            List<Map<String, Object>> cart = db.filter("zhiyuan_cart", "tid", r.num("tableId"));
            if (table == null) {
                return fail("志愿表不存在");
            }
            if (cart.isEmpty()) {
                return fail("志愿表里还没有专业");
            }
            if (table.containsKey("draft")) {
                int uid = (int) num(table.get("draft"));
                if (chances(db, uid, (int) num(table.get("type"))) <= 0) {
                    return fail("填报机会已用完，请付费填报");
                }
                table.put("k", db.filter("tables", "uid", uid).size() + 1);
                table.put("uid", uid);
                table.remove("draft");
            } else {
                if (modifications(db, table) <= 0) {
                    return fail("修改机会已用完，请付费修改");
                }
                table.put("xiugai", num(table.get("xiugai")) + 1);
                db.list("zhiyuan_items").removeAll(db.filter("zhiyuan_items", "tid", table.get("id")));
            }
            db.list("zhiyuan_cart").removeAll(cart);
            for (Map<String, Object> row : cart) {
                Map<String, Object> item = pick(row, "tid", "cid", "fid", "zid", "paixu");
                db.insert("zhiyuan_items", item);
            }
            for (Map<String, Object> item : db.filter("zhiyuan_items", "tid", table.get("id"))) {
                rank(db, item);
            }
            table.put("add_time", now("yyyy-MM-dd HH:mm"));
            return ok("提交成功", null);
        });
        s.route("getVoluntaryTablesData", r -> {
            List<Map<String, Object>> tables = new ArrayList<>();
            for (Map<String, Object> t : db.filter("tables", "uid", r.num("userId"))) {
                tables.add(pick(t, "id", "k", "typename", "sheng", "kelei", "pname", "fenshu", "add_time"));
            }
            return ok("获取成功", tables.isEmpty() ? null : tables);
        });
        s.route("getVoluntaryTablesDetail", r -> {
            Map<String, Object> table = db.find("tables", "id", r.num("id"));
            if (table == null || !Store.same(table.get("uid"), r.num("userId"))) {
                return fail("志愿表不存在");
            }
            List<Map<String, Object>> schools = schools(db, table);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("zhiyuan", pick(table, "id", "typename", "sheng", "kelei", "fenshu", "add_time", "pname"));
            data.put("school", schools.isEmpty() ? null : schools);
            return ok("获取成功", data);
        });
        s.page("report.html", r -> {
            Map<String, Object> table = db.find("tables", "id", r.num("id"));
            if (table == null || !Store.same(table.get("uid"), r.num("uid"))) {
                return null;
            }
            StringBuilder body = new StringBuilder("<p>" + esc(table.get("sheng")) + " " + esc(table.get("kelei")) + " "
                    + esc(table.get("pname")) + " " + esc(table.get("fenshu")) + "分</p><ol>");
            for (Map<String, Object> school : schools(db, table)) {
                body.append("<li>").append(esc(school.get("name"))).append("<ul>");
                for (Map<String, Object> z : (List<Map<String, Object>>) school.get("zy")) {
                    body.append("<li>").append(esc(z.get("mingcheng"))).append(" 录取概率").append(esc(z.get("percentage")))
                            .append("% ").append(esc(z.get("risk"))).append(" 预测排名").append(esc(Store.text(z.get("rank")))).append("</li>");
                }
                body.append("</ul></li>");
            }
            return html("志愿表" + Store.text(table.get("k")) + "(" + table.get("typename") + ")分析", body + "</ol>");
        });
        s.route("getXiuGaiCiShu", r -> {
            Map<String, Object> table = db.find("tables", "id", r.num("tableId"));
            if (table == null || !Store.same(table.get("uid"), r.num("userId"))) {
                return fail("志愿表不存在");
            }
            return modifications(db, table) > 0 ? ok("可以修改", null) : fail("修改机会已用完，请付费修改");
        });
        s.route("getVoluntaryModificationData", r -> {
            Map<String, Object> table = db.find("tables", "id", r.num("id"));
            if (table == null || !Store.same(table.get("uid"), r.num("uid"))) {
                return fail("志愿表不存在");
            }
            List<Map<String, Object>> cart = db.filter("zhiyuan_cart", "tid", table.get("id"));
            List<Map<String, Object>> schools = recommend(db, str(table.get("sheng")), (int) num(table.get("fenshu")), r, cart);
            Map<String, Object> tianbao = pick(table, "km4", "fenshu", "pname");
            tianbao.put("kemu", table.get("kelei"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("counss", cart.size());
            data.put("count", schools.size());
            data.put("content", page(schools, r.num("p"), r.num("limit")));
            data.put("tianbao", tianbao);
            return ok("获取成功", data);
        });
        s.route("doVerifyPayPwd", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("userId"));
            String wrong = checkPayPwd(user, r.str("password"));
            if (wrong != null) {
                return fail(wrong);
            }
            user.put("payPwdChecked", true);
            return ok("支付密码正确", null);
        });
        s.route("getPayTianBao", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("userId"));
            int type = r.num("type");
            if (user == null || user.remove("payPwdChecked") == null) {
                return fail("请先验证支付密码");
            }
            String wrong = goods(db, user, type, r.num("tableId"));
            if (wrong != null) {
                return fail(wrong);
            }
            Map<String, Object> order = order(db, user, type, r.num("tableId"), PRICE, "钱包");
            return pay(user, order, PRICE) ? ok("支付成功", null) : fail("余额不足，请先充值");
        });
        s.route("getPayTianBao2", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("uid"));
            int type = r.num("type");
            String wrong = user == null ? "请先登录" : !"alipay".equals(r.str("payid")) ? "暂不支持该支付方式"
                    : goods(db, user, type, r.num("tid"));
            if (wrong != null) {
                return fail(wrong);
            }
            Map<String, Object> order = order(db, user, type, r.num("tid"), PRICE, "支付宝");
            return Personal.alipayOrderInfo(order);
        });
        s.route("payConfirm", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("uid"));
            if (user != null && str(user.get("zhifupwd")).isEmpty()) {
                return code(3, "请设置支付密码");
            }
            String wrong = checkPayPwd(user, r.str("pwd"));
            if (wrong != null) {
                return code(2, wrong);
            }
            if (!pay(user, order(db, user, 6, 0, REFRESH_PRICE, "钱包"), REFRESH_PRICE)) {
                return code(2, "余额不足，请先充值");
            }
            user.put("refreshes", num(user.get("refreshes")) + 1);
            return code(1, "支付成功");
        });
        s.route("getRefreshRanfing", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("uid"));
            Map<String, Object> table = db.find("tables", "id", r.num("tid"));
            if (user == null || table == null || !Store.same(table.get("uid"), r.num("uid"))) {
                return fail("志愿表不存在");
            }
            Map<String, Object> item = null;
            for (Map<String, Object> i : db.filter("zhiyuan_items", "tid", r.num("tid"))) {
                if (Store.same(i.get("fid"), r.num("fid")) && Store.same(i.get("cid"), r.num("cid"))) {
                    item = i;
                }
            }
            if (item == null) {
                return fail("志愿表里没有该专业");
            }
            if (num(user.get("refreshes")) <= 0) {
                return fail("请先支付");
            }
            user.put("refreshes", num(user.get("refreshes")) - 1);
            rank(db, item);
            Map<String, Object> m = ok("刷新成功", null);
            m.put("num", item.get("rank"));
            return m;
        });
    }

    /** 志愿表里的院校（按顺序）及其专业，带录取概率、风险与预测排名 */
    private static List<Map<String, Object>> schools(Store db, Map<String, Object> table) {
        int grade = (int) num(table.get("fenshu"));
        List<Map<String, Object>> schools = new ArrayList<>();
        for (List<Map<String, Object>> items : bySchool(db.filter("zhiyuan_items", "tid", table.get("id")))) {
            Map<String, Object> c = db.find("colleges", "id", items.get(0).get("cid"));
            Map<String, Object> school = pick(c, "logo", "name", "sorting");
            school.put("cid", c.get("id"));
            school.put("cprovince", c.get("sheng"));
            List<Map<String, Object>> zy = new ArrayList<>();
            for (Map<String, Object> item : items) {
                Map<String, Object> plan = db.find("plans", "id", item.get("fid"));
                Map<String, Object> z = major(plan, grade);
                z.putAll(pick(item, "rank", "del", "average"));
                z.put("sorting", plan.get("luqunum"));
                zy.add(z);
            }
            school.put("zy", zy);
            schools.add(school);
        }
        return schools;
    }

    /** 推荐：各校最近一年在考生省份的招生计划里，最低分在分数之下 100 分到之上 30 分之间的专业；院校按排名，筛类型 t、地区 province、专业 did */
    private static List<Map<String, Object>> recommend(Store db, String home, int grade, StubServer.Req r, List<Map<String, Object>> cart) {
        List<Map<String, Object>> colleges = new ArrayList<>(db.list("colleges"));
        colleges.sort(Comparator.comparingLong(c -> num(c.get("sorting"))));
        String area = r.str("province");
        List<Map<String, Object>> schools = new ArrayList<>();
        for (Map<String, Object> c : colleges) {
            if (r.num("t") != 0 && !Store.same(c.get("typeid"), r.num("t"))
                    || !area.isEmpty() && !area.equals("全国") && !area.startsWith(str(c.get("sheng")))) {
                continue;
            }
            List<Map<String, Object>> majors = new ArrayList<>();
            for (Map<String, Object> plan : latestPlans(db, c.get("id"), home)) {
                long min = num(plan.get("min"));
                if (grade < min - 30 || grade > min + 100 || r.num("did") != 0 && !Store.same(plan.get("zid"), r.num("did"))) {
                    continue;
                }
                Map<String, Object> z = major(plan, grade);
                z.put("yijia", cart.stream().anyMatch(row -> Store.same(row.get("fid"), plan.get("id"))) ? 1 : 0);
                majors.add(z);
            }
            if (!majors.isEmpty()) {
                Map<String, Object> school = pick(c, "name", "logo", "sorting");
                school.put("cid", c.get("id"));
                school.put("cprovince", c.get("sheng"));
                school.put("t", c.get("type"));
                school.put("nian", majors.get(0).get("nian"));
                school.put("zy", majors.size());
                school.put("zyxq", majors);
                schools.add(school);
            }
        }
        return schools;
    }

    /** 一所学校各专业最近一年的招生计划（知道考生省份时只看该省的） */
    private static List<Map<String, Object>> latestPlans(Store db, Object cid, String home) {
        List<Map<String, Object>> all = db.filter("plans", "cid", cid);
        List<Map<String, Object>> plans = new ArrayList<>();
        for (Map<String, Object> p : all) {
            boolean older = all.stream().anyMatch(q -> Store.same(q.get("zid"), p.get("zid"))
                    && Store.same(q.get("province"), p.get("province")) && num(q.get("nian")) > num(p.get("nian")));
            if (!older && (home.isEmpty() || Store.same(p.get("province"), home))) {
                plans.add(p);
            }
        }
        return plans;
    }

    /** 招生计划加上对这个分数的录取概率（百分数）与风险 */
    private static Map<String, Object> major(Map<String, Object> plan, int grade) {
        long percentage = Math.max(1, Math.min(99, 50 + 2 * (grade - num(plan.get("min")))));
        Map<String, Object> z = new LinkedHashMap<>(plan);
        z.put("percentage", String.valueOf(percentage));
        z.put("risk", percentage >= 80 ? "风险较小" : percentage >= 60 ? "风险适中" : "风险较大");
        return z;
    }

    /** 把专业加进志愿表的购物车，回购物车里的专业数 */
    private static Map<String, Object> add(Store db, Map<String, Object> table, StubServer.Req r) {
        Map<String, Object> plan = db.find("plans", "id", r.num("fid"));
        if (plan == null || !Store.same(plan.get("cid"), r.num("cid"))) {
            return fail("专业不存在");
        }
        List<Map<String, Object>> cart = db.filter("zhiyuan_cart", "tid", table.get("id"));
        long paixu = bySchool(cart).size() + 1;
        for (Map<String, Object> row : cart) {
            if (Store.same(row.get("fid"), plan.get("id"))) {
                return fail("该专业已在志愿表中");
            }
            if (Store.same(row.get("cid"), plan.get("cid"))) {
                paixu = num(row.get("paixu"));
            }
        }
        if (paixu > MAX_SCHOOLS) {
            return fail("志愿表最多填报" + MAX_SCHOOLS + "所院校");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("tid", table.get("id"));
        row.put("cid", plan.get("cid"));
        row.put("fid", plan.get("id"));
        row.put("zid", plan.get("zid"));
        row.put("paixu", paixu);
        db.insert("zhiyuan_cart", row);
        return ok("添加成功", cart.size() + 1);
    }

    /** 按院校顺序（paixu）分组 */
    private static List<List<Map<String, Object>>> bySchool(List<Map<String, Object>> rows) {
        Map<Long, List<Map<String, Object>>> groups = new TreeMap<>();
        for (Map<String, Object> row : rows) {
            groups.computeIfAbsent(num(row.get("paixu")), k -> new ArrayList<>()).add(row);
        }
        return new ArrayList<>(groups.values());
    }

    /** 用户某分数来源的精准填报草稿（没有就新建，带上用户的成绩档案） */
    private static Map<String, Object> draft(Store db, Map<String, Object> user, int type) {
        for (Map<String, Object> t : db.filter("tables", "draft", user.get("id"))) {
            if (Store.same(t.get("type"), type)) {
                return t;
            }
        }
        Map<String, Object> t = pick(user, "sheng", "pname", "km4");
        t.put("draft", user.get("id"));
        t.put("type", type);
        t.put("typename", SOURCES[type]);
        t.put("kelei", user.get("xuankao"));
        t.put("fenshu", "0");
        t.put("xiugai", 0);
        return db.insert("tables", t);
    }

    /** 预测排名：在填了这个专业的已提交志愿表中按分数排第几（del 为填报人数，average 为平均分） */
    private static void rank(Store db, Map<String, Object> item) {
        long mine = num(db.find("tables", "id", item.get("tid")).get("fenshu"));
        int rank = 1;
        int count = 0;
        long sum = 0;
        for (Map<String, Object> other : db.filter("zhiyuan_items", "fid", item.get("fid"))) {
            long score = num(db.find("tables", "id", other.get("tid")).get("fenshu"));
            rank += score > mine ? 1 : 0;
            count++;
            sum += score;
        }
        item.put("rank", rank);
        item.put("del", count);
        item.put("average", count == 0 ? 0 : sum / count);
    }

    /** 还剩的精准填报机会：免费 1 次 + 买到的 − 已提交的志愿表 */
    private static int chances(Store db, int uid, int type) {
        return 1 + paid(db, uid, type, null) - used(db, uid, type);
    }

    private static int used(Store db, int uid, int type) {
        return (int) db.filter("tables", "uid", uid).stream().filter(t -> Store.same(t.get("type"), type)).count();
    }

    /** 还剩的修改机会：免费 1 次 + 买到的 − 已修改的次数 */
    private static int modifications(Store db, Map<String, Object> table) {
        return 1 + paid(db, (int) num(table.get("uid")), 5, table.get("id")) - (int) num(table.get("xiugai"));
    }

    /** 已付款的订单数：type 1..4 精准填报，5 修改志愿表 tid */
    private static int paid(Store db, int uid, int type, Object tid) {
        return (int) db.filter("orders", "uid", uid).stream().filter(o -> PAID.equals(o.get("state"))
                && Store.same(o.get("type"), type) && (tid == null || Store.same(o.get("tid"), tid))).count();
    }

    /** 付费项目是否成立（不成立时回提示） */
    private static String goods(Store db, Map<String, Object> user, int type, int tid) {
        if (type < 1 || type > 5) {
            return "请选择付费项目";
        }
        Map<String, Object> table = db.find("tables", "id", tid);
        return type == 5 && (table == null || !Store.same(table.get("uid"), user.get("id"))) ? "志愿表不存在" : null;
    }

    private static String checkPayPwd(Map<String, Object> user, String pwd) {
        if (user == null) {
            return "请先登录";
        }
        if (str(user.get("zhifupwd")).isEmpty()) {
            return "请先设置支付密码";
        }
        return Store.same(user.get("zhifupwd"), pwd) ? null : "支付密码错误";
    }

    /** 新订单（未支付）：type 1..4 精准填报，5 修改志愿表，6 刷新排名 */
    private static Map<String, Object> order(Store db, Map<String, Object> user, int type, int tid, double money, String fangshi) {
        Map<String, Object> o = Personal.newOrder(db, ((Number) user.get("id")).intValue(),
                type <= 4 ? "精准填报（" + SOURCES[type] + "）" : type == 5 ? "修改志愿表" : "刷新排名",
                String.format(Locale.US, "%.2f", money), fangshi);
        o.put("type", type);
        o.put("tid", tid);
        return o;
    }

    /** 从余额里付款：不够时订单保持未支付 */
    private static boolean pay(Map<String, Object> user, Map<String, Object> order, double price) {
        double money = str(user.get("money")).isEmpty() ? 0 : Double.parseDouble(str(user.get("money")));
        if (money < price) {
            return false;
        }
        user.put("money", String.format(Locale.US, "%.2f", money - price));
        order.put("state", PAID);
        return true;
    }

    private static Map<String, Object> code(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** 第 p 页（从 1 起），每页 limit 条 */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, int p, int limit) {
        int from = Math.max(p - 1, 0) * limit;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(from + limit, rows.size())));
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k, row.get(k));
        }
        return m;
    }

    private static String str(Object o) {
        return o == null ? "" : Store.text(o);
    }

    private static long num(Object o) {
        String t = str(o);
        return t.matches("-?\\d+(\\.\\d+)?") ? (long) Double.parseDouble(t) : 0;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
