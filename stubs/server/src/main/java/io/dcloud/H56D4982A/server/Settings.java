package io.dcloud.H56D4982A.server;

import static io.dcloud.H56D4982A.server.StubServer.fail;
import static io.dcloud.H56D4982A.server.StubServer.ok;

import java.util.LinkedHashMap;
import java.util.Map;

/** 后台替身：设置（改登录密码、换绑手机、支付密码、意见反馈、关于、版本） */
class Settings {

    static void register(StubServer s) {
        Store db = s.store;
        s.route("reLoginPwd", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("userId"));
            if (user == null) {
                return fail("请先登录");
            }
            if (!Store.same(user.get("pwd"), r.str("oldpassword"))) {
                return fail("原密码错误");
            }
            if (r.str("newpassword").isEmpty()) {
                return fail("新密码不能为空");
            }
            user.put("pwd", r.str("newpassword"));
            return ok("密码修改成功", null);
        });
        s.route("getRePhoneNote", r -> {
            String phone = r.str("phone");
            boolean bound = db.find("users", "phone", phone) != null;
            if (phone.isEmpty()) {
                return fail("手机号不能为空");
            }
            if (r.num("type") == 1 && !bound) {
                return fail("该手机号未绑定账号");
            }
            if (r.num("type") == 2 && bound) {
                return fail("该手机号已被绑定");
            }
            return Accounts.sms(db, "rephone" + r.num("type"), phone);
        });
        s.route("doOdlPhone", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("uid"));
            if (user == null || !Store.same(user.get("phone"), r.str("tel"))) {
                return fail("原手机号不正确");
            }
            String wrong = db.checkSms("rephone1", r.str("tel"), r.str("code"));
            if (wrong != null) {
                return fail(wrong);
            }
            user.put("oldPhoneChecked", true);
            return ok("验证成功", null);
        });
        s.route("doNewPhone", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("uid"));
            if (user == null || user.remove("oldPhoneChecked") == null) {
                return fail("请先验证原手机号");
            }
            if (db.find("users", "phone", r.str("tel")) != null) {
                return fail("该手机号已被绑定");
            }
            String wrong = db.checkSms("rephone2", r.str("tel"), r.str("code"));
            if (wrong != null) {
                user.put("oldPhoneChecked", true);
                return fail(wrong);
            }
            user.put("phone", r.str("tel"));
            user.put("user", r.str("tel"));
            return ok("手机号更换成功", null);
        });
        s.route("getSetPayPwdCode", r -> {
            if (db.find("users", "phone", r.str("phone")) == null) {
                return fail("手机号不正确");
            }
            return Accounts.sms(db, "paypwd", r.str("phone"));
        });
        s.route("doSetPayPwd", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("uid"));
            if (user == null) {
                return fail("请先登录");
            }
            if (!r.str("pwd").matches("\\d{6}")) {
                return fail("支付密码须为6位数字");
            }
            String wrong = db.checkSms("paypwd", String.valueOf(user.get("phone")), r.str("yzm2"));
            if (wrong != null) {
                return fail(wrong);
            }
            user.put("zhifupwd", r.str("pwd"));
            return ok("支付密码设置成功", null);
        });
        s.route("doFeedback", r -> {
            if (r.str("content").isEmpty()) {
                return fail("意见不能为空");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", r.num("userId"));
            row.put("content", r.str("content"));
            db.insert("feedback", row);
            return ok("提交成功，感谢您的反馈", null);
        });
        s.route("getAboutAppData", r -> ok("获取成功", db.list("about").get(0)));
        s.route("getAppVersion", r -> db.list("version").get(0));
    }
}
