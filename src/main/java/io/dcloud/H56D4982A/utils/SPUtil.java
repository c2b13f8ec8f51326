/*
 * Reads and writes one SharedPreferences file named after the package, always committing with
 * apply, which writes to disk asynchronously. Strings, Integers, Floats, Longs and Booleans map to
 * the matching typed entries. Any other value is Java-serialized, Base64-encoded and stored as a
 * string. get picks its reading path from the runtime type of the default it is given, so a value
 * must be read back with a default of the same type it was written with.
 */
package io.dcloud.H56D4982A.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SPUtil {
    /*
     * SharedPreferences文件名字
     */
    private static String getSpName(Context context) {
        // The suffix is appended directly to the package name with no separator.
        return new StringBuffer().append(context.getPackageName()).append("preferences").toString();
    }


    /**
     * 将java对象存在sp中用apply提交
     *
     * @param key   键
     * @param value 值
     */
    public static void putAndApply(Context context, String key,
                                   Object value) {
        SharedPreferences sp = context.getSharedPreferences(
                getSpName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // saveObject opens and applies its own editor, so in this case the editor here is
            // applied with no changes. A null value also lands in this branch.
            saveObject(sp, key, value);
        }
        editor.apply();
    }

    /**
     * 将多个字符串键值对存在sp中用apply提交
     *
     * @param context             上下文
     * @param keyAndValueTemplate 键，值
     */
    public static void putAndApplys(Context context, String... keyAndValueTemplate) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(getSpName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        int length = keyAndValueTemplate.length;
        // Arguments are key, value pairs; a trailing key without a value is skipped, so five
        // arguments store two pairs.
        for (int i = 0; i < length / 2; i++) {
            editor.putString(keyAndValueTemplate[2 * i], keyAndValueTemplate[2 * i + 1]);
        }
        editor.apply();
    }

    private static void saveObject(SharedPreferences sharedPreferences, String key, Object object) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // A value that does not implement Serializable throws NotSerializableException, an
            // IOException, which is only printed, and nothing is stored.
            oos.writeObject(object);
            //将对象缓存为对应的String字符串
            String cacheKey = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, cacheKey);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 得到保存数据的方法
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(getSpName(context),
                Context.MODE_PRIVATE);
        // If the key holds an entry of a different type, SharedPreferences throws
        // ClassCastException, which is not caught here.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // Any other default, including null, is ignored: the stored string is deserialized and
            // null comes back on any failure.
            return getObjectInfo(sp, key);
        }
    }

    private static Object getObjectInfo(SharedPreferences sharedPreferences, String key) {
        Object object = null;
        try {
            // A missing key gives an empty string whose decoded bytes hold no serialization
            // header, so the ObjectInputStream constructor throws and null is returned.
            String string = sharedPreferences.getString(key, "");
            byte[] decode = Base64.decode(string.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(decode);
            ObjectInputStream ois = new ObjectInputStream(bais);
            object = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(getSpName(context),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(getSpName(context),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(getSpName(context),
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

}
