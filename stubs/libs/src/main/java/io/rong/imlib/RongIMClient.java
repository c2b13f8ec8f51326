/*
 * Plain stand-in for RongCloud IMLib 2.x (cn.rongcloud.sdk:im_lib, not in the build's repositories), the IM cloud
 * the app's customer service chat connects to. connect succeeds for a non-empty token (the user id is the token)
 * and reports onTokenIncorrect otherwise; disconnect reports DISCONNECTED to the status listener. No message ever
 * arrives from the cloud: only a test may hand one to the listener it gets from getOnReceiveMessageListener.
 */
package io.rong.imlib;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imlib.model.Message;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener receiveMessageListener;
    private static ConnectionStatusListener connectionStatusListener;
    private static boolean connected;

    /**
     * Ignores both arguments, unlike RongCloud, whose init sets up the SDK with them.
     */
    public static void init(Context context, String appKey) {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Calls back at once, on the caller's thread; RongCloud answers later, after connecting.
     */
    public static void connect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onTokenIncorrect();
            return;
        }
        setStatus(true);
        callback.onSuccess(token);
    }

    public void disconnect() {
        if (connected) {
            setStatus(false);
        }
    }

    private static void setStatus(boolean isConnected) {
        connected = isConnected;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(isConnected ? ConnectionStatusListener.ConnectionStatus.CONNECTED
                    : ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /** 仅供测试：取得已注册的收消息监听，由测试交给它一条消息 */
    public static OnReceiveMessageListener getOnReceiveMessageListener() {
        return receiveMessageListener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static abstract class ConnectCallback {

        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        UNKNOWN("unknown");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface OnReceiveMessageListener {

        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {

        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED, DISCONNECTED
        }
    }
}
