/*
 * Registers the account routes on a StubServer, all working on the "users" table of its shared
 * Store: code requests, registration, password, SMS and WeChat login, password reset and profile
 * reads. Each code-sending route stores a code through sendSms under a purpose tag ("register",
 * "login" or "forget"), and the route that consumes it passes the same tag and phone to checkSms.
 * Logins answer only {id}. getUserInfo returns a copy of the row without pwd and zhifupwd. An
 * unknown WeChat openId gets a new user with an empty phone.
 */
package io.dcloud.H56D4982A.server;

import static io.dcloud.H56D4982A.server.StubServer.fail;
import static io.dcloud.H56D4982A.server.StubServer.ok;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** 后台替身：账号（注册、密码登录、短信登录、微信登录、找回密码、个人资料） */
class Accounts {

    static void register(StubServer s) {
        Store db = s.store;
        s.route("getRegisterDuanXin", r -> {
            String phone = r.str("phone");
            if (phone.isEmpty()) {
                return fail("手机号不能为空");
            }
            if (db.find("users", "phone", phone) != null) {
                return fail("该手机号已注册");
            }
            return sms(db, "register", phone);
        });
        s.route("doRegiste", r -> {
            String phone = r.str("user");
            if (phone.isEmpty() || r.str("pwd").isEmpty() || r.str("yzm2").isEmpty()) {
                return fail("请填写完整信息");
            }
            if (!r.str("pwd").equals(r.str("pwder"))) {
                return fail("两次输入的密码不一致");
            }
            if (db.find("users", "phone", phone) != null) {
                return fail("该手机号已注册");
            }
            String wrong = db.checkSms("register", phone, r.str("yzm2"));
            if (wrong != null) {
                return fail(wrong);
            }
            Map<String, Object> user = newUser(db, phone);
            user.put("pwd", r.str("pwd"));
            user.put("recommend", r.str("recommend"));
            return ok("注册成功", null);
        });
        s.route("login_pwd", r -> {
            Map<String, Object> user = db.find("users", "phone", r.str("phone"));
            if (user == null) {
                return fail("该手机号未注册");
            }
            if (!Store.same(user.get("pwd"), r.str("password"))) {
                return fail("密码错误");
            }
            return ok("登录成功", id(user));
        });
        s.route("getNoteLoginData", r -> {
            String phone = r.str("phone");
            if (db.find("users", "phone", phone) == null) {
                return fail("该手机号未注册");
            }
            return sms(db, "login", phone);
        });
        s.route("doNoteLogin", r -> {
            Map<String, Object> user = db.find("users", "phone", r.str("user"));
            if (user == null) {
                return fail("该手机号未注册");
            }
            String wrong = db.checkSms("login", r.str("user"), r.str("code"));
            return wrong != null ? fail(wrong) : ok("登录成功", id(user));
        });
        s.route("WeChatLogin", r -> {
            if (r.str("openId").isEmpty()) {
                return fail("微信授权失败");
            }
            Map<String, Object> user = db.find("users", "wechat", r.str("openId"));
            if (user == null) {
                user = newUser(db, "");
                user.put("wechat", r.str("openId"));
            }
            return ok("登录成功", id(user));
        });
        s.route("getForgetPwdNote", r -> {
            String phone = r.str("phone");
            if (db.find("users", "phone", phone) == null) {
                return fail("该手机号未注册");
            }
            return sms(db, "forget", phone);
        });
        s.route("doForgetPwd", r -> {
            Map<String, Object> user = db.find("users", "phone", r.str("phone"));
            if (user == null) {
                return fail("该手机号未注册");
            }
            if (r.str("password").isEmpty()) {
                return fail("新密码不能为空");
            }
            String wrong = db.checkSms("forget", r.str("phone"), r.str("code"));
            if (wrong != null) {
                return fail(wrong);
            }
            user.put("pwd", r.str("password"));
            return ok("密码已重置", null);
        });
        s.route("getUserInfo", r -> {
            Map<String, Object> user = db.find("users", "id", r.num("userId"));
            if (user == null) {
                return fail("用户不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(user);
            data.remove("pwd");
            data.remove("zhifupwd");
            return ok("获取成功", data);
        });
    }

    /** 发验证码的回答：{tel, num, guoqi}；num 留空，验证码本身只在短信里 */
    static Map<String, Object> sms(Store db, String purpose, String phone) {
        Map<String, Object> data = new HashMap<>();
        data.put("tel", phone);
        data.put("num", "");
        data.put("guoqi", db.sendSms(purpose, phone));
        return ok("验证码已发送", data);
    }

    static Map<String, Object> id(Map<String, Object> user) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", user.get("id"));
        return data;
    }

    /** 新用户：空的个人资料与成绩档案，余额为 0 */
    static Map<String, Object> newUser(Store db, String phone) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("user", phone);
        u.put("phone", phone);
        u.put("ref", phone);
        u.put("recommend", "");
        u.put("username", phone);
        u.put("add_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        u.put("money", "0.00");
        for (String k : new String[]{"img", "sex", "birth", "shenfen", "email", "lianxi", "school", "class", "paiming",
                "zkz", "sheng", "pname", "kelei", "kelei2", "fenshu", "xuankao", "km4", "k0", "k1", "k2", "k3", "k4", "x1", "x2"}) {
            u.put(k, "");
        }
        u.put("pici", 0);
        u.put("protype", 0);
        return db.insert("users", u);
    }
}
