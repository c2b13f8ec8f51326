/*
 * Robolectric tests for the personal-info and exam-profile screens, checked against the test
 * server's store. Helpers read and type text, click after moving the clock, drive the wheel-picker
 * dialogs, walk a view tree and tap grid cells. One test uploads an avatar through the gallery and
 * crop intents, then saves the profile and reopens the screen to see it. Another saves with the ID
 * number missing and is refused. The exam tests store province, batch, three electives and more
 * and check the user row and the SPUtil cache, then show that two electives or a missing province
 * are refused.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.server.Store;
import io.dcloud.H56D4982A.utils.SPUtil;

/** 个人资料（编辑、上传头像）与成绩档案（省份、批次、选考科目） */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Server-side data, read after each action to check what was actually stored.
     */
    private Store store;

    @Before
    public void setUp() {
        // Fetched before each test; the users created by loginNewUser are looked up in this store
        // by id.
        store = TestServer.get().store;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** 像人一样点（与上次点击隔开一秒，不算连点） */
    private static void click(Activity a, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
    }

    /** 点开一行的滚轮选择器，滚到 values 各项（每个滚轮一项，等列表从后台载入），点“完成” */
    private static void choose(Activity a, int row, String... values) {
        // The whole attempt runs inside waitFor. If a wheel's items have not loaded yet, the
        // dialog is dismissed and returning false makes the next poll reopen it and try again.
        TestServer.waitFor(() -> {
            click(a, row);
            Dialog d = ShadowDialog.getLatestDialog();
            View root = d.getWindow().getDecorView();
            for (int i = 0; i < values.length; i++) {
                // The i-th NumberPicker in tree order takes values[i]; for the birthday row these
                // are year, month and day.
                NumberPicker p = views(root, NumberPicker.class).get(i);
                String[] items = p.getDisplayedValues();
                // With displayed values, the index is the position of the text, for example 男 in
                // the gender list. Without them, a numeric string is used as the value itself:
                // "1985" sets 1985 and "3" sets 3. Anything else gives -1.
                int v = items != null ? Arrays.asList(items).indexOf(values[i])
                        : values[i].matches("\\d+") ? Integer.parseInt(values[i]) : -1;
                // -1 means the item is not on the wheel, so this attempt is dropped.
                if (v < 0) {
                    d.dismiss();
                    return false;
                }
                p.setValue(v);
            }
            // The confirm button is found by its text and is clicked only after every wheel is
            // set.
            for (TextView t : views(root, TextView.class)) {
                if ("完成".equals(t.getText().toString())) {
                    t.performClick();
                    break;
                }
            }
            return true;
        });
    }

    /** 视图树中该类型的控件，按出现顺序 */
    private static <T extends View> List<T> views(View v, Class<T> type) {
        List<T> all = new ArrayList<>();
        // A matching view is collected without searching inside it; views that do not match are
        // searched depth-first in child order.
        if (type.isInstance(v)) {
            all.add(type.cast(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return all;
    }

    /** 点网格中第 position 格 */
    private static void tapGrid(Activity a, int id, int position) {
        GridView gv = a.findViewById(id);
        // Idling the main looper lets pending layout run, so the grid's child at the position
        // exists before the click.
        shadowOf(Looper.getMainLooper()).idle();
        gv.performItemClick(gv.getChildAt(position), position, position);
    }

    @Test
    public void editPersonalInfoAndUploadAvatar() throws Exception {
        int id = TestServer.loginNewUser("13700000901");
        // Permissions are granted and external storage is mounted up front, so the test picture
        // can be written there and the avatar flow can proceed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TestServer.waitFor(() -> "13700000901".equals(text(a, R.id.et_phone_num)));

        // 头像：从相册选一张，裁剪后上传
        click(a, R.id.ll_btn_touxiang);
        // tv_menu_middle is the dialog choice that leads to the gallery pick, checked as
        // ACTION_GET_CONTENT below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_menu_middle).performClick();
        Intent gallery = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = new File(Environment.getExternalStorageDirectory(), "me.jpg");
        // A real 64x64 JPEG is written so that the picked file can be read as an image.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The gallery result leads directly to a crop request whose EXTRA_OUTPUT names the file
        // the cropped image is expected in.
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // No crop app runs, so the picture is copied to that output path before RESULT_OK is
        // reported.
        Files.copy(picture.toPath(), cropped.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        TestServer.waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> user = store.find("users", "id", id);
        String img = (String) user.get("img");
        assertTrue(img, img.startsWith("uploads/avatar/"));
        // The stored img path is the key into uploads, and the bytes saved there must equal the
        // cropped file.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), (byte[]) store.find("uploads", "path", img).get("data"));

        // 资料：性别、生日、身份证号、邮箱、联系人电话
        choose(a, R.id.ll_btn_xingbie, "男");
        // Year, month and day as wheel values; the reopened screen shows them as 1985-03-09.
        choose(a, R.id.ll_btn_shengri, "1985", "3", "9");
        type(a, R.id.et_shengfen, "110101198503091234");
        type(a, R.id.et_youxiang, "me@example.com");
        type(a, R.id.et_lianxi_dianhua, "13700000999");
        click(a, R.id.tv_btn_baocun);
        // Saving finishes the activity once the server accepts it, and the phone is then cached
        // under phone.
        TestServer.waitFor(a::isFinishing);
        assertEquals("13700000901", SPUtil.get(a, "phone", ""));

        // A new instance loads the profile again, so these checks prove the values were stored and
        // not only shown.
        Activity b = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TestServer.waitFor(() -> "男".equals(text(b, R.id.tv_xingbie)));
        assertEquals("1985-03-09", text(b, R.id.tv_shengri));
        assertEquals("110101198503091234", text(b, R.id.et_shengfen));
        assertEquals("me@example.com", text(b, R.id.et_youxiang));
        assertEquals("13700000999", text(b, R.id.et_lianxi_dianhua));
    }

    @Test
    public void personalInfoNeedsEveryField() {
        int id = TestServer.loginNewUser("13700000902");
        Activity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TestServer.waitFor(() -> "13700000902".equals(text(a, R.id.et_phone_num)));
        choose(a, R.id.ll_btn_xingbie, "女");
        choose(a, R.id.ll_btn_shengri, "2006", "1", "1");
        type(a, R.id.et_youxiang, "me@example.com");
        type(a, R.id.et_lianxi_dianhua, "13700000999");
        click(a, R.id.tv_btn_baocun);
        // The refusal is asserted without a wait, and the stored email stays empty, so nothing was
        // sent for this save.
        assertEquals("身份证号不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("", store.find("users", "id", id).get("email"));
    }

    @Test
    public void enterExamProfileWithThreeSubjects() {
        int id = TestServer.loginNewUser("13700000903");
        Activity a = Robolectric.buildActivity(AchievementActivity.class).setup().get();
        // For a new user the name field first shows the phone number, which marks the load as
        // done.
        TestServer.waitFor(() -> "13700000903".equals(text(a, R.id.et_person_name)));
        type(a, R.id.et_person_name, "张三");
        choose(a, R.id.ll_btn_shengfen, "浙江");
        choose(a, R.id.ll_btn_pici, "本科一批");
        click(a, R.id.ll_btn_subject_select);
        // The order of the taps, not grid order, sets the displayed list: cells 2, 1 and 0 give
        // the order asserted below.
        tapGrid(a, R.id.gv_subject, 2); // 物理
        tapGrid(a, R.id.gv_subject, 1); // 化学
        tapGrid(a, R.id.gv_subject, 0); // 生物
        assertEquals("[物理, 化学, 生物]", text(a, R.id.tv_subject_name));
        click(a, R.id.ll_btn_jiashi);
        tapGrid(a, R.id.gv_subject_jiashi, 0); // 民族汉考
        type(a, R.id.et_zhong_xuexiao, "杭州第二中学");
        choose(a, R.id.ll_btn_nianji, "高三");
        type(a, R.id.et_paiming, "1200");
        type(a, R.id.et_ticket_number, "3301202500123");
        click(a, R.id.tv_btn_tijiao);
        TestServer.waitFor(a::isFinishing);

        Map<String, Object> user = store.find("users", "id", id);
        assertEquals("张三", user.get("username"));
        assertEquals("浙江", user.get("sheng"));
        assertEquals("本科一批", user.get("pname"));
        // The server keeps the electives joined with a plus sign.
        assertEquals("物理+化学+生物", user.get("xuankao"));
        assertEquals("民族汉考", user.get("km4"));
        assertEquals("高三", user.get("class"));
        assertEquals("杭州第二中学", user.get("school"));
        assertEquals("1200", user.get("paiming"));
        assertEquals("3301202500123", user.get("zkz"));
        // 缓存按界面的写法：xuankao 只记文/理科
        assertEquals("理科", SPUtil.get(a, "xuankao", ""));
        // km4 is cached with a trailing plus sign, while the server holds it without one.
        assertEquals("民族汉考+", SPUtil.get(a, "km4", ""));
        assertEquals("浙江", SPUtil.get(a, "sheng", ""));
        assertEquals("本科一批", SPUtil.get(a, "piciname", ""));

        // 再改成只选两科：提示，不提交
        Activity b = Robolectric.buildActivity(AchievementActivity.class).setup().get();
        TestServer.waitFor(() -> "张三".equals(text(b, R.id.et_person_name)));
        click(b, R.id.ll_btn_subject_select);
        // Cells 3 and 5 are tapped on the new instance, and the refused submit must leave the
        // stored three electives unchanged.
        tapGrid(b, R.id.gv_subject, 3); // 历史
        tapGrid(b, R.id.gv_subject, 5); // 地理
        click(b, R.id.tv_btn_tijiao);
        TestServer.waitFor(() -> "请选择3至4门选考科目".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(b.isFinishing());
        assertEquals("物理+化学+生物", store.find("users", "id", id).get("xuankao"));
    }

    @Test
    public void examProfileNeedsAProvince() {
        TestServer.loginNewUser("13700000904");
        Activity a = Robolectric.buildActivity(AchievementActivity.class).setup().get();
        TestServer.waitFor(() -> "13700000904".equals(text(a, R.id.et_person_name)));
        // Only the batch is chosen; the province is left unset.
        choose(a, R.id.ll_btn_pici, "本科二批");
        click(a, R.id.tv_btn_tijiao);
        TestServer.waitFor(() -> "请选择省份".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The province cache stays empty, so the refused submit writes nothing locally.
        assertEquals("", SPUtil.get(a, "sheng", ""));
    }
}
