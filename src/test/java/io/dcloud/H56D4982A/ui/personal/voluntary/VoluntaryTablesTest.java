/*
 * Covers the screens for the user's own tables: the list and detail, risk styling, the ranking
 * refresh behind a payment password and a balance check, the analysis report and table
 * modification. Most tests log in a new user, build a table with VoluntaryFillingTest.fillTable
 * and reach the detail through openTable, which opens the list and follows the first row's Intent.
 * Several tests write into store records (tables, zhiyuan_items, users) to set up their case. They
 * then wait for the UI or the store to change.
 */
package io.dcloud.H56D4982A.ui.personal.voluntary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.ui.pay.PayActivity;
import io.dcloud.H56D4982A.ui.personal.setting.ZhiFuGuanLiActivity;
import io.dcloud.H56D4982A.ui.voluntary.VoluntaryFillingTest;
import io.dcloud.H56D4982A.ui.voluntary.activity.VoluntaryDialogActivity;

/** 我的志愿表：列表与详情、刷新排名、分析报告、修改志愿表 */
@RunWith(RobolectricTestRunner.class)
public class VoluntaryTablesTest {

    @Test
    public void listsTheTableAFillingMadeAndOpensIt() {
        int uid = TestServer.loginNewUser("13713000001");
        VoluntaryFillingTest.fillTable(uid);
        VoluntaryTableDetailActivity detail = openTable();
        assertEquals("志愿表(高考)详情", text(detail.findViewById(R.id.tv_voluntary_title)));
        assertEquals("志愿表1(高考)", text(detail.findViewById(R.id.tv_voluntary_name)));
        RecyclerView schools = detail.findViewById(R.id.rv_comment);
        assertEquals("清华大学", text(schools.getChildAt(0).findViewById(R.id.tv_school_name)));
        View major = VoluntaryFillingTest.expand(schools.getChildAt(0)).getChildAt(0);
        assertEquals("计算机科学与技术", text(major.findViewById(R.id.tv_major_name)));
        // For the table fillTable builds, the first major of the first school is shown with a 4%
        // admission chance.
        assertEquals("4%", text(major.findViewById(R.id.tv_percentage)));
    }

    @Test
    public void aMajorAtSeventySixPercentIsStyledAsMediumRisk() {
        int uid = TestServer.loginNewUser("13713000005");
        int tid = VoluntaryFillingTest.fillTable(uid);
        // Raising the table's score to 696 moves the same major to 76%, which must be drawn in the
        // "zhong" colour.
        TestServer.get().store.find("tables", "id", tid).put("fenshu", "696");
        VoluntaryTableDetailActivity detail = openTable();
        View major = VoluntaryFillingTest.expand(((RecyclerView) detail.findViewById(R.id.rv_comment)).getChildAt(0)).getChildAt(0);
        assertEquals("76%", text(major.findViewById(R.id.tv_percentage)));
        assertEquals(detail.getColor(R.color.zhong), ((TextView) major.findViewById(R.id.tv_risk)).getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aDoubleTapOpensTwoDetailsAndTheFirstStillModifiesAfterBack() {
        int uid = TestServer.loginNewUser("13713000006");
        int tid = VoluntaryFillingTest.fillTable(uid);
        Activity tables = Robolectric.buildActivity(VoluntaryTablesActivity.class).setup().get();
        ListView list = tables.findViewById(R.id.list_voluntary);
        TestServer.waitFor(() -> list.getAdapter() != null);
        list.performItemClick(null, 0, 0);
        // Two clicks before any result arrives queue two detail intents, opened one after the
        // other below.
        list.performItemClick(null, 0, 0);
        ActivityController<VoluntaryTableDetailActivity> first = Robolectric.buildActivity(VoluntaryTableDetailActivity.class,
                shadowOf(tables).getNextStartedActivity()).setup();
        RecyclerView schools = first.get().findViewById(R.id.rv_comment);
        TestServer.waitFor(() -> schools.getChildCount() == 2);
        // The first detail is paused and stopped before the second opens, the order a device goes
        // through when a new screen covers it.
        first.pause().stop();
        ActivityController<VoluntaryTableDetailActivity> second = Robolectric.buildActivity(VoluntaryTableDetailActivity.class,
                shadowOf(tables).getNextStartedActivity()).setup();
        TestServer.waitFor(() -> ((RecyclerView) second.get().findViewById(R.id.rv_comment)).getChildCount() == 2);
        // 返回：第二个详情页关掉，第一个回到前台
        RecyclerView.Adapter<?> shown = schools.getAdapter();
        // The order follows back navigation: the second detail pauses, the first restarts and
        // resumes, and only then is the second stopped and destroyed.
        second.pause();
        first.restart().resume();
        second.stop().destroy();
        TestServer.waitFor(() -> schools.getAdapter() != shown);
        first.get().findViewById(R.id.tv_btn_xiugai).performClick();
        TestServer.waitFor(() -> shadowOf(first.get()).peekNextStartedActivity() != null);
        Robolectric.buildActivity(VoluntaryModificationActivity.class, shadowOf(first.get()).getNextStartedActivity()).setup();
        // The modify screen fills the cart for this tid with the table's two majors, which shows
        // the first detail still acts on the right table.
        TestServer.waitFor(() -> TestServer.get().store.filter("zhiyuan_cart", "tid", tid).size() == 2);
    }

    @Test
    public void myTablesNeedALogin() {
        TestServer.get();
        Activity tables = Robolectric.buildActivity(VoluntaryTablesActivity.class).setup().get();
        // No wait is needed, because the login screen is started during setup.
        assertEquals(LoginActivity.class.getName(), shadowOf(tables).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void refreshingARankingAsksForAPaymentPasswordThenForMoney() {
        int uid = TestServer.loginNewUser("13713000002");
        int tid = VoluntaryFillingTest.fillTable(uid);
        // 第一所学校的专业提交时预测的排名已经过时
        Map<String, Object> first = TestServer.get().store.filter("zhiyuan_items", "tid", tid).stream()
                .filter(item -> "1".equals(String.valueOf(item.get("paixu")))).findFirst().get();
        // The stored rank of the first-ordered item ("paixu" 1) is set to 5, so the refresh dialog
        // can show 5 as the rank before refreshing.
        first.put("rank", 5);
        VoluntaryTableDetailActivity detail = openTable();
        RecyclerView schools = detail.findViewById(R.id.rv_comment);
        TextView refresh = VoluntaryFillingTest.expand(schools.getChildAt(0)).getChildAt(0).findViewById(R.id.tv_voluntary);
        VoluntaryFillingTest.expand(VoluntaryFillingTest.row(schools, 1));
        assertEquals("刷新排名", text(refresh));

        payOneYuan(refresh);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit_text) != null);
        // This user has no payment password yet, so the dialog asks for one to be set, and
        // confirming opens the payment-management screen.
        assertEquals("请设置支付密码", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit_text)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertEquals(ZhiFuGuanLiActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        VoluntaryFillingTest.setPayPassword("13713000002", uid);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        payOneYuan(refresh);
        TestServer.waitFor(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // With no balance the refresh is refused, and the stored money stays "0.00".
        assertEquals("0.00", TestServer.get().store.find("users", "id", uid).get("money"));

        // 充值到账后付款刷新：对话框里是点的这个专业刷新前后的排名
        TestServer.get().store.find("users", "id", uid).put("money", "10.00");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        payOneYuan(refresh);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit_text) != null);
        // first.get("rank") is read after the refresh, so the expected text holds whatever rank
        // the server wrote back into that item.
        assertEquals("刷新前排名5\n\n刷新后排名" + first.get("rank"), text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit_text)));
    }

    @Test
    public void theReportShowsTheTablesAnalysis() {
        int uid = TestServer.loginNewUser("13713000003");
        int tid = VoluntaryFillingTest.fillTable(uid);
        VoluntaryTableDetailActivity detail = openTable();
        detail.findViewById(R.id.tv_btn_xiangqing).performClick();
        Activity report = Robolectric.buildActivity(AnalyzeActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) report.findViewById(R.id.wb_analyze)).getLastLoadedUrl();
        // The report URL is the "app.server" system property plus a path carrying the table id and
        // the user's uid.
        assertEquals(System.getProperty("app.server") + "app/index/report.html?id=" + tid + "&uid=" + uid, url);
        String page = TestServer.fetch(url);
        assertTrue(page.contains("660分"));
        assertTrue(page.indexOf("清华大学") < page.indexOf("北京大学"));
        // The page lists the score, keeps the schools in table order and states each major's
        // chance, risk and predicted rank.
        assertTrue(page.contains("计算机科学与技术 录取概率4% 风险较大 预测排名"));
        // The same report requested with a different uid returns "not found".
        assertTrue(TestServer.fetch(url.replace("uid=" + uid, "uid=" + (uid + 1))).contains("not found"));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void modifyingATableWithTheFreeChanceAddsAMajor() {
        int uid = TestServer.loginNewUser("13713000004");
        int tid = VoluntaryFillingTest.fillTable(uid);
        VoluntaryTableDetailActivity detail = openTable();
        detail.findViewById(R.id.tv_btn_xiugai).performClick();
        TestServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        VoluntaryModificationActivity modify = Robolectric.buildActivity(VoluntaryModificationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // 原表的两个专业先各自加入修改车（两个请求并发，已选数以服务端为准）
        TestServer.waitFor(() -> TestServer.get().store.filter("zhiyuan_cart", "tid", tid).size() == 2);
        RecyclerView schools = modify.findViewById(R.id.recycler);
        // The third school row's first major is added, which brings the cart for this tid to three
        // entries.
        VoluntaryFillingTest.expand(VoluntaryFillingTest.row(schools, 2)).getChildAt(0).findViewById(R.id.tv_voluntary).performClick();
        TestServer.waitFor(() -> TestServer.get().store.filter("zhiyuan_cart", "tid", tid).size() == 3);

        modify.findViewById(R.id.tv_btn_shengcheng).performClick();
        Intent generate = shadowOf(modify).getNextStartedActivity();
        // The generate step passes the table id through as "voluntaryTableId".
        assertEquals(tid, generate.getIntExtra("voluntaryTableId", 0));
        VoluntaryDialogActivity table = Robolectric.buildActivity(VoluntaryDialogActivity.class, generate).setup().get();
        TestServer.waitFor(() -> ((ListView) table.findViewById(R.id.el_cart1)).getChildCount() == 3);
        table.findViewById(R.id.tv_btn_queren_2).performClick();
        TestServer.waitFor(table::isFinishing);

        VoluntaryTableDetailActivity again = openTable();
        RecyclerView schoolsNow = again.findViewById(R.id.rv_comment);
        TestServer.waitFor(() -> schoolsNow.getChildCount() == 3);
        // The added school now appears as the third row of the table.
        assertEquals("复旦大学", text(schoolsNow.getChildAt(2).findViewById(R.id.tv_school_name)));
        again.findViewById(R.id.tv_btn_xiugai).performClick();
        // A second modification asks for confirmation. Accepting it leads to PayActivity with
        // paidtype 5 and the table id, since the free chance has already been used.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent pay = shadowOf(again).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(5, pay.getIntExtra("paidtype", 0));
        assertEquals(tid, pay.getIntExtra("tableId", 0));
    }

    /** 我的志愿表 → 第一张表的详情 */
    private static VoluntaryTableDetailActivity openTable() {
        // Always opens the first row of the list, so tests that call this need a single table, or
        // at least their own table in row 0.
        Activity tables = Robolectric.buildActivity(VoluntaryTablesActivity.class).setup().get();
        ListView list = tables.findViewById(R.id.list_voluntary);
        TestServer.waitFor(() -> list.getAdapter() != null);
        assertEquals("志愿表1(高考)", text(list.getAdapter().getView(0, null, list).findViewById(R.id.tv_biao_ming)));
        list.performItemClick(null, 0, 0);
        VoluntaryTableDetailActivity detail = Robolectric.buildActivity(VoluntaryTableDetailActivity.class,
                shadowOf(tables).getNextStartedActivity()).setup().get();
        // The method returns once at least one school row has been laid out, so callers can read
        // row 0 directly.
        TestServer.waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rv_comment)).getChildCount() > 0);
        return detail;
    }

    /** 刷新排名：确认支付 1 元，输入支付密码 */
    private static void payOneYuan(TextView refresh) {
        // The method clicks refresh, confirms in the first dialog and types "123456" into the
        // password dialog. No submit is clicked after typing, so callers wait for the screen to
        // react to the entered text.
        refresh.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_pwd)).setText("123456");
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
