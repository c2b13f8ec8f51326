package io.dcloud.H56D4982A.server;

import static io.dcloud.H56D4982A.server.StubServer.fail;
import static io.dcloud.H56D4982A.server.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 后台替身：个人资料（编辑、上传头像）与成绩档案（省份、批次、选考科目） */
class Profile {

    /** 科目 id → 名称：1–7 新高考选考，8/9 文理科，13–22 加试 */
    private static final String[] SUBJECTS = {"", "物理", "化学", "生物", "历史", "地理", "政治", "信息技术", "文科", "理科",
            "", "", "", "民族汉考", "朝鲜语文", "蒙古语文", "藏语文", "双语文英语", "汉语", "朝语文", "朝语", "蒙语文", "蒙语"};

    static void register(StubServer s) {
        Store db = s.store;
        s.route("EditInfo", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("id"));
            if (user == null) {
                return fail("请先登录");
            }
            String[] keys = {"sex", "birth", "shenfen", "email", "lianxi", "phone"};
            for (String k : keys) {
                if (r.str(k).isEmpty()) {
                    return fail("请填写完整信息");
                }
            }
            Map<String, Object> other = db.find("users", "phone", r.str("phone"));
            if (other != null && other != user) {
                return fail("该手机号已被绑定");
            }
            for (String k : keys) {
                user.put(k, r.str(k));
            }
            user.put("user", r.str("phone"));
            return ok("保存成功", null);
        });
        s.route("uploadUserIcon", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("userId"));
            if (user == null) {
                return fail("请先登录");
            }
            byte[] image = r.files.get("imgurl");
            if (image == null || image.length == 0) {
                return fail("请选择图片");
            }
            String name = r.str("imgurl");
            String img = "uploads/avatar/" + user.get("id") + "_" + System.currentTimeMillis()
                    + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("path", img);
            row.put("data", image);
            db.insert("uploads", row);
            user.put("img", img);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("img", img);
            return ok("头像上传成功", data);
        });
        s.route("getProvinceData", r -> {
            Map<String, Object> answer = ok("获取成功", null);
            answer.put("province", db.list("provinces"));
            return answer;
        });
        s.route("getChengjiEditData", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("id"));
            if (user == null) {
                return fail("请先登录");
            }
            if (r.str("username").isEmpty()) {
                return fail("请填写姓名");
            }
            Map<String, Object> province = db.find("provinces", "name", r.str("sheng"));
            if (province == null) {
                return fail("请选择省份");
            }
            Map<String, Object> pici = db.find("pici", "id", r.num("pici"));
            if (pici == null) {
                return fail("请选择批次");
            }
            boolean newGaokao = Store.same(province.get("type"), 1);
            List<String> kemu = names(r.str("kelei"), newGaokao ? 1 : 8, newGaokao ? 7 : 9);
            if (newGaokao ? kemu == null || kemu.size() < 3 || kemu.size() > 4 : kemu == null || kemu.size() != 1) {
                return fail(newGaokao ? "请选择3至4门选考科目" : "请选择文科或理科");
            }
            List<String> jiashi = names(r.str("kelei2"), 13, 22);
            if (jiashi == null || jiashi.size() > 2) {
                return fail("加试科目最多选择2科");
            }
            for (String k : new String[]{"username", "sheng", "school", "class", "paiming", "zkz", "kelei", "kelei2"}) {
                user.put(k, r.str(k));
            }
            user.put("protype", province.get("type"));
            user.put("pici", pici.get("id"));
            user.put("pname", pici.get("name"));
            user.put("xuankao", String.join("+", kemu));
            user.put("k0", newGaokao ? "" : kemu.get(0));
            for (int i = 1; i <= 4; i++) {
                user.put("k" + i, newGaokao && i <= kemu.size() ? kemu.get(i - 1) : "");
            }
            user.put("x1", jiashi.size() > 0 ? jiashi.get(0) : "");
            user.put("x2", jiashi.size() > 1 ? jiashi.get(1) : "");
            user.put("km4", String.join("+", jiashi));
            return ok("保存成功", null);
        });
    }

    /** "1,2,3" → 科目名称；有不在 [min, max] 内或重复的 id 时为 null */
    private static List<String> names(String ids, int min, int max) {
        Set<String> names = new LinkedHashSet<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            int n;
            try {
                n = Integer.parseInt(id.trim());
            } catch (NumberFormatException e) {
                return null;
            }
            if (n < min || n > max || !names.add(SUBJECTS[n])) {
                return null;
            }
        }
        return new ArrayList<>(names);
    }
}
