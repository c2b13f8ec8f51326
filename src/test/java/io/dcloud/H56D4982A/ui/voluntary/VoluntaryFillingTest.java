/*
 * Robolectric tests for volunteer filling, run against the stub server. They cover simulated
 * filling (score limit, login requirement, the result list without add buttons) and the tab
 * holding both modes. They also cover precise filling: adding two majors, generating the table,
 * reordering it by dragging, deleting one, and submitting it. A further test checks that a second
 * precise filling leads to payment, where the Alipay answer is unpaid and the wallet has no
 * balance. The last test checks the order of precise-filling checks (profile, login, score source,
 * subject score). The helpers at the bottom host fragments in a blank activity, drive list rows
 * and touch drags, and call `DataLoader` directly to prepare a submitted table or a pay password.
 */
package io.dcloud.H56D4982A.ui.voluntary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.server.Store;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.ui.pay.PayActivity;
import io.dcloud.H56D4982A.ui.personal.activity.AchievementActivity;
import io.dcloud.H56D4982A.ui.voluntary.activity.VoluntaryDialogActivity;
import io.dcloud.H56D4982A.ui.voluntary.activity.VoluntaryListActivity;
import io.dcloud.H56D4982A.ui.voluntary.subfragment.PreciseReportingFragment;
import io.dcloud.H56D4982A.ui.voluntary.subfragment.SimulatedReportingFragment;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.view.DragExpandableListView;

import rx.Observable;

/** 志愿填报：模拟填报、精准填报、生成并提交志愿表、付费 */
@RunWith(RobolectricTestRunner.class)
public class VoluntaryFillingTest {

    @Test
    public void simulatedFillingShowsSchoolsWithProbabilitiesAndNoAddButton() {
        // Creates and logs in a fresh user and returns its id. The id is used below to read that
        // user's row from the store.
        int id = TestServer.loginNewUser("13712000001");
        SimulatedReportingFragment simulated = host(new SimulatedReportingFragment());
        EditText score = simulated.getView().findViewById(R.id.et_all_fenshu);
        // 800 is over the limit: the toast appears and the field is cut to "80", its last digit
        // dropped.
        score.setText("800");
        assertEquals("分数不能大于750", ShadowToast.getTextOfLatestToast());
        assertEquals("80", score.getText().toString());
        score.setText("680");
        // 680 is accepted, and the click starts the result list activity, which the next line
        // picks up.
        simulated.getView().findViewById(R.id.tv_btn_moni).performClick();

        Intent next = shadowOf(simulated.getActivity()).getNextStartedActivity();
        // The captured intent is passed to the new activity so it gets the extras the fragment
        // set.
        VoluntaryListActivity list = Robolectric.buildActivity(VoluntaryListActivity.class, next).setup().get();
        assertEquals("模拟填报结果", text(list.findViewById(R.id.tv_tianbao_title)));
        RecyclerView schools = list.findViewById(R.id.recycler);
        // Schools arrive asynchronously, so the test polls until at least one row has been laid
        // out.
        TestServer.waitFor(() -> schools.getChildCount() > 0);
        View first = schools.getChildAt(0);
        assertEquals("清华大学", text(first.findViewById(R.id.tv_school_name)));
        View major = expand(first).getChildAt(0);
        assertEquals("计算机科学与技术", text(major.findViewById(R.id.tv_major_name)));
        // The first school's first major is shown with a 44% admission chance and the matching
        // risk label.
        assertEquals("44%", text(major.findViewById(R.id.tv_percentage)));
        assertEquals("风险较大", text(major.findViewById(R.id.tv_risk)));
        // Simulated results hide the add-to-table control (INVISIBLE), so a simulated run cannot
        // build a table.
        assertEquals(View.INVISIBLE, major.findViewById(R.id.tv_voluntary).getVisibility());
        // The entered score is written to the user's record as the string "680".
        assertEquals("680", TestServer.get().store.find("users", "id", id).get("fenshu"));
    }

    @Test
    public void simulatedFillingNeedsALogin() {
        TestServer.get();
        // No user is logged in here, so clicking the button opens the login screen instead of the
        // result list.
        SimulatedReportingFragment simulated = host(new SimulatedReportingFragment());
        ((EditText) simulated.getView().findViewById(R.id.et_all_fenshu)).setText("600");
        simulated.getView().findViewById(R.id.tv_btn_moni).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(simulated.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTabHostsSimulatedAndPreciseFilling() {
        TestServer.get();
        VoluntaryFragment tab = host(new VoluntaryFragment());
        TabLayout tabs = tab.getView().findViewById(R.id.tab_voluntary);
        assertEquals("模拟填报", tabs.getTabAt(0).getText().toString());
        assertEquals("精准填报", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        ViewPager pages = tab.getView().findViewById(R.id.vp_voluntary);
        // Selecting the second tab moves the ViewPager. The test polls because the page change is
        // not immediate.
        TestServer.waitFor(() -> pages.getCurrentItem() == 1);
        assertEquals("精准填报", text(tab.getView().findViewById(R.id.btn_tianbao)));
    }

    @Test
    public void preciseFillingAddsTwoMajorsThenGeneratesReordersDeletesAndSubmitsTheTable() {
        int id = TestServer.loginNewUser("13712000003");
        Store store = TestServer.get().store;
        // The elective subjects must be in preferences before the fragment reads them, so
        // `profile` runs before `host`.
        profile();
        PreciseReportingFragment precise = host(new PreciseReportingFragment());
        fillIn(precise);
        // A new user has one free filling and none used, so the dialog offers a submission.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您有1次高考填报的机会0付费填报次数目前剩余1次已使用0次，每次提交将用掉一次机会，是否确定提交!",
                text(confirm.findViewById(R.id.tv_submit_text)));
        confirm.findViewById(R.id.tv_submit).performClick();
        Intent next = shadowOf(precise.getActivity()).getNextStartedActivity();
        // Precise filling starts the result list with type 2. The simulated flow reaches the same
        // activity with a different title.
        assertEquals(2, next.getIntExtra("type", 0));
        // The six subject scores from `fillIn` are stored comma-joined, followed by a seventh
        // field of 0.
        assertEquals("130,140,120,95,90,85,0", SPUtil.get(precise.getActivity(), "keleifen", ""));
        VoluntaryListActivity list = Robolectric.buildActivity(VoluntaryListActivity.class, next).setup().get();
        assertEquals("精准填报结果", text(list.findViewById(R.id.tv_tianbao_title)));
        RecyclerView schools = list.findViewById(R.id.recycler);
        // More than one row must exist before row 1 can be scrolled to and expanded.
        TestServer.waitFor(() -> schools.getChildCount() > 1);
        // Adds the first major of the second school, then the first major of the first school. The
        // `tv_num` counter goes 1 then 2.
        expand(row(schools, 1)).getChildAt(0).findViewById(R.id.tv_voluntary).performClick();
        TestServer.waitFor(() -> "1".equals(text(list.findViewById(R.id.tv_num))));
        expand(row(schools, 0)).getChildAt(0).findViewById(R.id.tv_voluntary).performClick();
        TestServer.waitFor(() -> "2".equals(text(list.findViewById(R.id.tv_num))));

        list.findViewById(R.id.tv_btn_shengcheng).performClick();
        VoluntaryDialogActivity table = Robolectric.buildActivity(VoluntaryDialogActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        DragExpandableListView cart = table.findViewById(R.id.el_cart1);
        // The generated table has one group per school, so two groups with both collapsed.
        TestServer.waitFor(() -> cart.getChildCount() == 2);
        assertEquals("北京大学", text(cart.getChildAt(0).findViewById(R.id.tv_collge_name1)));
        // Drags group 0 onto group 1. The server confirms the new order with a toast, after which
        // 清华大学 heads the table.
        drag(cart, 0, 1);
        TestServer.waitFor(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("清华大学", text(cart.getChildAt(0).findViewById(R.id.tv_collge_name1)));
        // 删掉北大的专业：北大这一行离开志愿表
        cart.expandGroup(1);
        TestServer.waitFor(() -> cart.getChildCount() == 3);
        cart.getChildAt(2).findViewById(R.id.tv_btn_shanchu).performClick();
        // Deleting the school's only major removes the whole group, leaving one row.
        TestServer.waitFor(() -> cart.getChildCount() == 1);

        table.findViewById(R.id.tv_btn_queren_2).performClick();
        // A successful submit closes the table screen, so waiting for `isFinishing` waits for the
        // server's answer.
        TestServer.waitFor(table::isFinishing);
        // The user owns exactly one table after the submit.
        List<Map<String, Object>> tables = store.filter("tables", "uid", id);
        assertEquals(1, tables.size());
        for (Map<String, Object> item : store.filter("zhiyuan_items", "tid", tables.get(0).get("id"))) {
            // Checks every stored item of that table: the one with cid 2 must rank first ("1") and
            // any other item second. This matches the order set by the drag.
            assertEquals("2".equals(item.get("cid").toString()) ? "1" : "2", item.get("paixu").toString());
        }
    }

    @Test
    public void aSecondPreciseFillingGoesToPayingWhereAlipayAnswersUnpaidAndTheWalletHasNoBalance() {
        int id = TestServer.loginNewUser("13712000005");
        // Submitting a table through the API uses up the one free filling, so the next precise
        // filling must be paid.
        fillTable(id);
        // A pay password must already be set for the wallet branch to reach the balance check.
        setPayPassword("13712000005", id);
        Store store = TestServer.get().store;
        profile();
        PreciseReportingFragment precise = host(new PreciseReportingFragment());
        fillIn(precise);
        Dialog offer = ShadowDialog.getLatestDialog();
        // With no free chance left, the dialog after `fillIn` offers payment instead of
        // submission.
        assertEquals("是否确定支付", text(offer.findViewById(R.id.tv_submit_text)));
        offer.findViewById(R.id.tv_submit).performClick();
        Intent next = shadowOf(precise.getActivity()).getNextStartedActivity();
        // The payment screen is opened with paid type 4 for precise filling.
        assertEquals(4, next.getIntExtra("paidtype", 0));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, next).setup().get();
        // Opening the payment screen creates one order on the server before any pay button is
        // pressed.
        TestServer.waitFor(() -> orders(store, id).size() == 1);
        pay.findViewById(R.id.tv_btn_pay1).performClick();
        // The Alipay route is answered as unpaid, and the screen reports a failure.
        TestServer.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        ((CheckBox) pay.findViewById(R.id.wallet_pay_check)).setChecked(true);
        pay.findViewById(R.id.tv_btn_pay1).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_pwd)).setText("123456");
        TestServer.waitFor(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // An insufficient balance keeps the payment screen open.
        assertFalse(pay.isFinishing());
        List<Map<String, Object>> orders = orders(store, id);
        assertEquals("支付宝", orders.get(0).get("fangshi"));
        assertEquals("钱包", orders.get(1).get("fangshi"));
        // Each pay attempt creates its own order: the first for Alipay, the second for the wallet,
        // which stays unpaid. The balance stays "0.00".
        assertEquals("未支付", orders.get(1).get("state"));
        assertEquals("0.00", store.find("users", "id", id).get("money"));
    }

    @Test
    public void preciseFillingChecksProfileLoginSourceAndScores() {
        TestServer.get();
        PreciseReportingFragment precise = host(new PreciseReportingFragment());
        // No elective subjects are cached yet, so the first click gets the fill-in-scores dialog,
        // whose button opens the achievement screen.
        precise.getView().findViewById(R.id.btn_tianbao).performClick();
        Dialog missing = ShadowDialog.getLatestDialog();
        assertEquals("请先填写成绩信息", text(missing.findViewById(R.id.tv_submit_text)));
        missing.findViewById(R.id.tv_submit).performClick();
        assertEquals(AchievementActivity.class.getName(),
                shadowOf(precise.getActivity()).getNextStartedActivity().getComponent().getClassName());

        profile();
        // A new fragment is hosted so that it reads the subjects `profile` has just cached.
        precise = host(new PreciseReportingFragment());
        View page = precise.getView();
        page.findViewById(R.id.btn_tianbao).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(precise.getActivity()).getNextStartedActivity().getComponent().getClassName());

        TestServer.loginNewUser("13712000007");
        // The same page is reused after login. This shows the login state is read on each click,
        // and the next check (score source) is now reached.
        page.findViewById(R.id.btn_tianbao).performClick();
        assertEquals("请先选择分数来源！", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_fukelei1)).setText("120");
        page.findViewById(R.id.btn_tianbao).performClick();
        // No score source has been chosen yet, but entering a physics value of 120 makes the
        // subject-score check fail first.
        assertEquals("物理分数错误！", ShadowToast.getTextOfLatestToast());
    }

    /** 选考科目（MainActivity 从用户资料缓存的）：物理、化学、生物 */
    private static void profile() {
        // The values are written through the application context, so any activity hosted
        // afterwards reads the same preferences.
        Context app = RuntimeEnvironment.getApplication();
        SPUtil.putAndApply(app, "xuankao1", "物理");
        SPUtil.putAndApply(app, "xuankao2", "化学");
        SPUtil.putAndApply(app, "xuankao3", "生物");
    }

    /** 精准填报：分数来源选高考，填各科分数（共 660 分），点填报，等回答的对话框 */
    private static void fillIn(PreciseReportingFragment precise) {
        View page = precise.getView();
        // Picks the college entrance exam as the score source through the chooser dialog. The
        // label check confirms the choice was applied.
        page.findViewById(R.id.ll_btn_laiyuan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_achievement).performClick();
        assertEquals("高考分数", text(page.findViewById(R.id.tv_fenshu_laiyuan)));
        // The scores add up to 130+140+120+95+90+85 = 660. The last three go to the elective
        // fields.
        String[] scores = {"130", "140", "120", "95", "90", "85"};
        int[] fields = {R.id.et_yuwen_fen, R.id.et_shuxue_fen, R.id.et_yingyu_fen, R.id.et_fukelei1, R.id.et_fukelei2, R.id.et_fukelei3};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) page.findViewById(fields[i])).setText(scores[i]);
        }
        // The current dialog is remembered so the wait below ends only when the reply opens a
        // different one.
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.btn_tianbao).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != before);
    }

    /** 用应用的接口做一次高考精准填报（660 分，清华、北大各一个专业）并提交，返回志愿表 id */
    public static int fillTable(int uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("grade", "660");
        map.put("uid", String.valueOf(uid));
        map.put("t", "0");
        map.put("did", "0");
        map.put("province", "全国");
        map.put("type", "4");
        map.put("p", "1");
        map.put("limit", "10");
        // The precise-filling query returns the id of the table created for this user. The majors
        // below are added to it.
        int tid = call(new DataLoader().getTianBaoJieGuoList(map)).getTid();
        // Each triple is fid, cid and zid for one major, giving two majors from two schools.
        for (String[] major : new String[][]{{"5", "2", "101"}, {"1", "1", "101"}}) {
            HashMap<String, String> add = new HashMap<>();
            add.put("fid", major[0]);
            add.put("uid", String.valueOf(uid));
            add.put("cid", major[1]);
            add.put("zid", major[2]);
            add.put("type", "4");
            // The scores and subject names follow the same seven-field comma format the fragment
            // writes. Both have an empty last entry.
            add.put("fenshu", "130,140,120,95,90,85,0");
            add.put("kelei", "语文,数学,英语,物理,化学,生物,");
            call(new DataLoader().getTianBaoData(add));
        }
        // Submitting the table is what uses up the user's filling chance.
        call(new DataLoader().doVoluntaryCummit(tid));
        return tid;
    }

    private static <T> T call(Observable<T> request) {
        Object[] box = new Object[1];
        // Either the value or the error is put into the one-element array, so the wait ends on
        // success or failure.
        request.subscribe(b -> box[0] = b, e -> box[0] = e);
        TestServer.waitFor(() -> box[0] != null);
        @SuppressWarnings("unchecked") T result = (T) box[0];
        return result;
    }

    /** 在一个空白页面里显示 fragment */
    static <F extends Fragment> F host(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // `commitNow` adds the fragment at once, so its view exists when this method returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** 列表里第 position 行（先滚动到它） */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling binds the row on a later layout pass. Until then
        // `findViewHolderForAdapterPosition` returns null, so the test polls.
        TestServer.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 展开一所学校的专业列表 */
    public static RecyclerView expand(View school) {
        // Clicking the school's major area expands it. The majors are loaded asynchronously, hence
        // the wait.
        school.findViewById(R.id.ll_major).performClick();
        RecyclerView majors = school.findViewById(R.id.rv_comment);
        TestServer.waitFor(() -> majors.getChildCount() > 0);
        return majors;
    }

    /** 按住第 from 组的拖动把手，拖到第 to 组上放开 */
    static void drag(DragExpandableListView list, int from, int to) {
        View handle = list.getChildAt(from).findViewById(R.id.img_tuodong);
        int[] at = new int[2];
        handle.getLocationOnScreen(at);
        // The touch starts at the centre of the drag handle. Screen coordinates are used so they
        // can be turned into list coordinates in one place.
        float x = at[0] + handle.getWidth() / 2f;
        float y = at[1] + handle.getHeight() / 2f;
        list.getChildAt(to).getLocationOnScreen(at);
        float y2 = at[1] + list.getChildAt(to).getHeight() / 2f;
        list.dispatchTouchEvent(touch(list, MotionEvent.ACTION_DOWN, x, y));
        // Only y changes: it moves from the handle's centre to the centre of the target group, and
        // the list sees a down, move and up sequence.
        list.dispatchTouchEvent(touch(list, MotionEvent.ACTION_MOVE, x, y2));
        list.dispatchTouchEvent(touch(list, MotionEvent.ACTION_UP, x, y2));
    }

    /** 屏幕坐标处的触摸，换成 view 里的坐标 */
    private static MotionEvent touch(View view, int action, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        // Converts screen coordinates to the view's own. For example, a list at screen y 100 and a
        // touch at y 150 gives an event at y 50.
        event.offsetLocation(-at[0], -at[1]);
        return event;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static List<Map<String, Object>> orders(Store store, int uid) {
        return store.filter("orders", "uid", uid);
    }

    /** 用应用的接口设置支付密码 123456（验证码取自“短信”） */
    public static void setPayPassword(String phone, int uid) {
        Object[] box = new Object[1];
        // Asks the server to send a verification code. The stub stores it so it can be read back
        // on the next lines.
        new DataLoader().getSetPayPwdCode(phone).subscribe(b -> box[0] = b, e -> box[0] = e);
        TestServer.waitFor(() -> box[0] != null);
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(uid));
        map.put("pwd", "123456");
        map.put("yzm2", TestServer.get().store.lastSms("paypwd", phone));
        // The box is cleared so the next wait ends on the password reply, not on the earlier code
        // reply.
        box[0] = null;
        new DataLoader().doSetPayPwd(map).subscribe(b -> box[0] = b, e -> box[0] = e);
        TestServer.waitFor(() -> box[0] != null);
    }
}
