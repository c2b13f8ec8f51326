/*
 * Rate-limits verification-code requests per scene and drives the resend button's countdown. check
 * keeps one end timestamp per tag in static fields. A free tag opens a 60-second window, and a
 * busy one loads the seconds left into CURR_COUNT. startCountdown then ticks once a second on a
 * Timer thread, posting the current count to a Handler that updates the weakly held TextView until
 * the count reaches 0. All state is static, so every screen shares one countdown and one button
 * reference.
 */
package io.dcloud.H56D4982A.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class SmsTimeUtils {

    public static final int REGISTER_TIME = 1;
    public static final int NOTELOGIN = 2;
    public static final int FORGET_PASSWORD_TIME = 3;
    public static final int REPONEOLD = 4;
    public static final int REPONENEW = 5;
    public static final int PAY_PWD_SET = 6;

    //使用tag 来区分多个场景的计时

    //注册
    private static long REGISTER_TIME_END;
    //短信登录
    private static long NOTE_LOGIN_END;
    //忘记密码
    private static long FORGET_PASSWORD_TIME_END;
    //换手机绑定——原手机号验证
    private static long REPONEOLD_END;
    //换手机绑定——新手机号验证
    private static long REPONENEW_END;
    private static long SETTING_FINANCE_ACCOUNT_TIME_END;
    //设置支付密码
    private static long PAY_PEF_SET_END;

    //计时器
    private static Timer countdownTimer;
    //只弱引用按钮，离开页面后不留住它和它的 Activity
    private static WeakReference<TextView> tvSendCode;
    /**
     * Seconds to display next; check writes it and the timer task decrements it, both under the
     * class lock.
     */
    private static int CURR_COUNT;
    private static final int COUNT = 60;

    /**
     * 检查并且设置短信发送时间
     *
     * @return 60秒内已发送过时为true
     */
    public static synchronized boolean check(int tag, boolean checkOnly) {
        // An unknown tag leaves END at 0, so it is never throttled and no window is stored for it.
        long now = System.currentTimeMillis();
        long END = 0;
        switch (tag) {
            case REGISTER_TIME:
                END = REGISTER_TIME_END;
                break;
            case NOTELOGIN:
                END = NOTE_LOGIN_END;
                break;
            case FORGET_PASSWORD_TIME:
                END = FORGET_PASSWORD_TIME_END;
                break;
            case REPONEOLD:
                END = REPONEOLD_END;
                break;
            case REPONENEW:
                END = REPONENEW_END;
                break;
            case PAY_PWD_SET:
                END = PAY_PEF_SET_END;
                break;

        }
        // A now equal to END still counts as inside the window.
        if (now > END) {
            if (!checkOnly) {
                // With checkOnly true the call only tests; with false it also starts the window,
                // so a now of 1,000,000 stores an end of 1,060,000 and a count of 60.
                CURR_COUNT = COUNT;

                switch (tag) {
                    case REGISTER_TIME:
                        REGISTER_TIME_END = now + COUNT * 1000;
                        break;
                    case NOTELOGIN:
                        NOTE_LOGIN_END = now + COUNT * 1000;
                        break;
                    case FORGET_PASSWORD_TIME:
                        FORGET_PASSWORD_TIME_END = now + COUNT * 1000;
                        break;
                    case REPONEOLD:
                        REPONEOLD_END = now + COUNT * 1000;
                        break;
                    case REPONENEW:
                        REPONENEW_END = now + COUNT * 1000;
                        break;
                    case PAY_PWD_SET:
                        PAY_PEF_SET_END = now + COUNT * 1000;
                        break;
                }
            }

            // 可以发送
            return false;
        }
        //没有过去,说明60秒内
        long the_difference = END - now;

        // Integer division drops the fraction, so 42,500 ms left shows 42.
        CURR_COUNT = (int) (the_difference / 1000);
        Log.e("the_difference-----", "==" + CURR_COUNT);
        return true;
    }

    //发送短信，循环倒计时
    private static Handler handler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that first initialises this
        // class, so the button updates run on that thread.
        @Override
        public void handleMessage(Message msg) {
            TextView view = tvSendCode.get();
            // A zero count ends the countdown: the timer is cancelled and cleared so
            // startCountdown can create a new one, and the button is re-enabled.
            if (msg.what == 0) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                if (view != null) {
                    view.setText("获取验证码");
                    view.setEnabled(true);
                }
            } else if (view != null) {
                view.setText(msg.what + "s");
                view.setEnabled(false);
            }

            super.handleMessage(msg);
        }
    };

    /**
     * 开始倒计时
     *
     * @param view
     */
    public static void startCountdown(TextView view) {
        // The reference is always replaced, so a running countdown moves to the newest button,
        // while no second timer starts while one exists.
        tvSendCode = new WeakReference<>(view);
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    synchronized (SmsTimeUtils.class) {
                        // Post-decrement sends the current value first, giving 60, 59 and on down
                        // to 0; the first tick runs at once and then every 1000 ms.
                        message.what = CURR_COUNT--;
                    }
                    handler.sendMessage(message);
                }
            }, 0, 1000);
        }
    }
}
