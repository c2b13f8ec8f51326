package io.dcloud.H56D4982A.server;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 后台替身的内存数据：由 stub-data.json 载入的种子数据（省份、批次、院校、专业、职业、资讯、课程、版本……），
 * 以及运行中产生的用户、短信验证码、收藏、订单等。每张“表”是一个行（Map）的列表。
 */
public class Store {

    /** 短信验证码的有效期（毫秒） */
    static final long SMS_VALID = 5 * 60 * 1000;

    private final Map<String, List<Map<String, Object>>> tables;
    private final Map<String, String[]> sms = new HashMap<>();
    private final Random random = new Random();

    Store() {
        tables = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(
                new InputStreamReader(Store.class.getResourceAsStream("/stub-data.json"), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {
                }.getType());
    }

    /** 一张表（没有就新建一张空表） */
    public List<Map<String, Object>> list(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** 表中 key 等于 value 的第一行，没有则为 null（按字符串比较，1 与 1.0 视为相等） */
    public Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : list(table)) {
            if (same(row.get(key), value)) {
                return row;
            }
        }
        return null;
    }

    /** 表中 key 等于 value 的所有行 */
    public List<Map<String, Object>> filter(String table, String key, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : list(table)) {
            if (same(row.get(key), value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && text(a).equals(text(b));
    }

    /** 数值去掉多余的 .0 后的文字 */
    static String text(Object o) {
        if (o instanceof Number && ((Number) o).doubleValue() == ((Number) o).longValue()) {
            return String.valueOf(((Number) o).longValue());
        }
        return String.valueOf(o).trim();
    }

    /** 新增一行，给它下一个 id */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        long max = 0;
        for (Map<String, Object> r : list(table)) {
            if (r.get("id") instanceof Number) {
                max = Math.max(max, ((Number) r.get("id")).longValue());
            }
        }
        row.put("id", max + 1);
        list(table).add(row);
        return row;
    }

    /** 给手机号“发”一条验证码短信（用途区分场景），返回过期时间 */
    public String sendSms(String purpose, String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        long expiry = System.currentTimeMillis() + SMS_VALID;
        sms.put(purpose + ":" + phone, new String[]{code, String.valueOf(expiry)});
        System.out.println("短信 -> " + phone + "：验证码 " + code);
        return String.valueOf(expiry / 1000);
    }

    /** 核对验证码，返回错误提示，正确时为 null（用过即作废） */
    public String checkSms(String purpose, String phone, String code) {
        String[] sent = sms.get(purpose + ":" + phone);
        if (sent == null || !sent[0].equals(code)) {
            return "验证码错误";
        }
        if (System.currentTimeMillis() > Long.parseLong(sent[1])) {
            return "验证码已过期";
        }
        sms.remove(purpose + ":" + phone);
        return null;
    }

    /** 手机收到的最近一条验证码（相当于用户看短信） */
    public String lastSms(String purpose, String phone) {
        String[] sent = sms.get(purpose + ":" + phone);
        return sent == null ? null : sent[0];
    }
}
