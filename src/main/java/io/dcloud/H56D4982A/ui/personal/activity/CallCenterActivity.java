/*
 * Runs a customer-service chat screen. At first the user is answered by a chatbot HTTP endpoint;
 * after tapping the service button, they are answered by a human agent reached over the RongIM
 * messaging client. call_centerT holds the mode: clickView flips it, and cummit routes each typed
 * message by its sign. Outgoing text is shown via addrighttext; bot replies and received messages
 * are shown via addlefttext. Both append to mList, which backs the ListView adapter. The agent
 * session ids kefuId and duihuaId come from doCallCenter and are passed back when sending and when
 * ending the session.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.ChatListAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.ChatData;
import io.dcloud.H56D4982A.bean.DoCallCenterBean;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.RongYunBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class CallCenterActivity extends BaseTitleActivity{

    /**
     * Adapter over mList. Each addlefttext or addrighttext call appends to mList and then notifies
     * this adapter.
     */
    private ChatListAdapter adapter;
    private List<ChatData> mList= new ArrayList<>();
    /**
     * Top icon of the service button while an agent session is open. drawable1 is the icon
     * restored when the session is ended; both are loaded once in initContentView.
     */
    private Drawable drawable2;
    private Drawable drawable1;
    @BindView(R.id.lv_chat_list)
    ListView lvChatList;
    @BindView(R.id.img_btn_kefu)
    TextView imgBtnKefu;
    @BindView(R.id.ed_send)
    EditText edSend;
    @BindView(R.id.tv_btn_send)
    TextView tvbtnSend;

    private int userId;
    /**
     * Mode flag. It is 1 while the chatbot answers, is set to -1 once doCallCenter gets code 1,
     * and goes back to 1 when the user ends the session. Only its sign is tested.
     */
    private int call_centerT = 1;
    /**
     * RongIM token set by getRongIMToken. It stays null until that request returns code 1, and
     * connectRongIM uses whatever value it holds at the moment it runs.
     */
    private String token;
    private int xuexiaoId;
    /**
     * Agent and conversation ids copied from the doCallCenter response. Both stay 0 until such a
     * response arrives.
     */
    private int kefuId;
    private int duihuaId;
    /**
     * Queue length reported by doCallCenter, used only in the connect message.
     */
    private int dengdainum;


    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_call_center;
    }

    @Override
    protected int setTitleText() {
        return R.string.call_center;
    }

    @Override
    protected void initContentView() {
        // The client is initialised before its listeners are registered. The token request starts
        // here so token can be filled before doCallCenter later calls connectRongIM. The greeting
        // is added last, so it becomes the first chat row.
        drawable1 = getResources().getDrawable(R.mipmap.kefu2);
        drawable2 = getResources().getDrawable(R.mipmap.kefu5);
        adapter = new ChatListAdapter(this,mList);
        lvChatList.setAdapter(adapter);
        // userId falls back to 0 when none is stored, and xuexiaoId falls back to 0 when the
        // starting intent carries none. Both are sent with later requests.
        userId = (int)SPUtil.get(this,"userid",0);
        xuexiaoId = getIntent().getIntExtra("xuexiaoId",0);

        imgBtnKefu.setOnClickListener(this);
        tvbtnSend.setOnClickListener(this);
        RongIMClient.init(this, "YOUR_RONG_APP_KEY");
        getRongIMToken();
        receiveMsg();
        setRongIm();
        addlefttext("您好！我是智能机器人，很高兴为您服务。您可以直接向我提问，遇到暂时无法解决的问题，我会联系客服小二!");
    }

    @Override
    protected void clickView(int id) {
        switch (id){
            // With call_centerT positive, a tap requests an agent. The flag only flips inside
            // doCallCenter's code-1 callback, so each tap before that reply sends another request.
            // With a session open, the tap disconnects RongIM, asks the server to close the
            // session, restores the idle icon and returns to chatbot mode.
            case R.id.img_btn_kefu://点击客服按钮
                if (call_centerT > 0) {//接入
                    //接入客服接口
                    doCallCenter();
                }else {//断开
                    //断开客服接口
                    RongIMClient.getInstance().disconnect();
                    killCallCenter(kefuId,duihuaId);
                    imgBtnKefu.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
                    call_centerT = 1;
                }
                break;
            case R.id.tv_btn_send://点击发送
                cummit();
                break;

        }

    }

    /**
     * Routes the typed text by mode: a negative flag sends it to the agent, otherwise it goes to
     * the chatbot.
     */
    private void cummit(){
        if (call_centerT<0){
            sendKeFuMsg(kefuId,duihuaId);
        }else{
            initTuLing();
        }
    }

    /**
     * Blank input after trimming is ignored, and the field is left as is. Otherwise the field is
     * cleared, the text becomes the user's row, and a GET is sent with the text URL-encoded and
     * userId as the user id. Only onSuccess is handled, so a failed request adds nothing.
     */
    private void initTuLing(){
        String tuling_key="YOUR_TULING_API_KEY";
        String info = edSend.getText().toString().trim();
        if (!TextUtils.isEmpty(info)){
            edSend.setText("");
            addrighttext(info);
            // A lone "@" is shown as typed but replaced by a greeting before sending. For example,
            // input " @ " trims to "@", appears as "@" on the right, and the greeting goes out as
            // info.
            if (info.equals("@")){
                info = "你好";
            }
            // The server base comes from the system property tuling.server when set, otherwise
            // from the default given here. It must end with a slash, because the path is appended
            // directly.
            String url =System.getProperty("tuling.server", "https://www.tuling123.com/")+"openapi/api?key="+tuling_key+"&info="+Uri.encode(info)+"&userid="+userId;
            //使用rxvolley
            RxVolley.get(url,new HttpCallback() {
                @Override
                public void onSuccess(String t) {
                    pasingJson(t);
                }
            });
        }
    }
    /**
     * Shows the reply's "text" field as a left-side row. If the body is not JSON or lacks that
     * field, the exception is only printed and no row is added.
     */
    private void pasingJson(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            addlefttext(jsonObject.getString("text"));
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }
    /**
     * Type 2 marks the user's own rows and type 1, in addlefttext, marks incoming ones. The
     * adapter is notified after each append, then setSelection is called with the list's getBottom
     * value.
     */
    private void addrighttext(String s){
        ChatData data = new ChatData();
        data.setType(2);
        data.setText(s);
        mList.add(data);
        adapter.notifyDataSetChanged();
        lvChatList.setSelection(lvChatList.getBottom());
    }
    private void addlefttext(String s){
        ChatData data = new ChatData();
        data.setType(1);
        data.setText(s);
        mList.add(data);
        adapter.notifyDataSetChanged();
        lvChatList.setSelection(lvChatList.getBottom());
    }

    /**
     * Fetches the RongIM token for userId. Only a response with code 1 stores it; errors are
     * swallowed and token is left unchanged.
     */
    private void getRongIMToken(){
        new DataLoader().getRongYunToken(userId).subscribe(new Action1<RongYunBean>() {
            @Override
            public void call(RongYunBean bean) {
                if(bean.getCode() == 1){
                    token = bean.getToken();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Connects with the current token. Outcomes are only logged, so a failed or rejected connect
     * leaves the mode flag and icon as doCallCenter set them.
     */
    private void connectRongIM(){
         RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
             @Override
             public void onTokenIncorrect() {

             }

             @Override
             public void onSuccess(String s) {
                 Log.e("connectRongIM","=="+s);
             }

             @Override
             public void onError(RongIMClient.ErrorCode errorCode) {
                 Log.e("connectRongIM","=="+errorCode.getMessage());

             }
         });
    }
    private void receiveMsg(){
         // Registers one client-wide receive listener. Only text messages are displayed, others
         // are dropped, and true is returned for every message.
         RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
             @Override
             public boolean onReceived(final Message message, int i) {
                 if (message != null && message.getContent() instanceof TextMessage){//只显示文字消息
                     // The row is added on the UI thread because addlefttext changes the adapter
                     // and list view, and the receive callback may be invoked on another thread.
                     runOnUiThread(new Runnable() {
                         @Override
                         public void run() {
                             // The formatted send time is used only in the log line.
                             SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
                             String dateString = formatter.format(new Date(message.getSentTime()));
                             TextMessage textMessage = (TextMessage) message.getContent();
                             Log.e("monkey","融云接收消息-->userId:"+message.getSenderUserId()+" 内容:"+textMessage.getContent()+" 发送时间:"+dateString);
                             addlefttext(textMessage.getContent());
                         }
                     });
                 }
                 return true;
             }
         });
    }

    private void setRongIm(){//监听融云连接状态，当连接状态发生改变时，可以通过该接口收到变更通知。
        // Adds a notice row whenever the connection status's string form equals DISCONNECTED;
        // other status changes are only logged.
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                Log.e("monkey","融云连接状态监听--> "+connectionStatus.toString());
                if (connectionStatus.toString().equals("DISCONNECTED")){
                    addlefttext("人工客服已断开！");
                }
            }
        });
    }

    private void doCallCenter(){//接入客服接口
        new DataLoader().doCallCenter(userId,xuexiaoId).subscribe(new Action1<DoCallCenterBean>() {
            @Override
            public void call(DoCallCenterBean bean) {
                // The ids and queue count are copied before code is checked, so even a response
                // without code 1 overwrites them. fid arrives as a string and is parsed to an int
                // here.
                kefuId=bean.getKfid();
                duihuaId=Integer.parseInt(bean.getFid());
                dengdainum=bean.getCount();
                if (bean.getCode()==1){//连接成功
                    connectRongIM();//连接融云服务器
                    call_centerT = -1;
                    imgBtnKefu.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
                    // For example, a count of 3 gives a message saying 3 are waiting, while 0
                    // prompts the user to type a question.
                    addlefttext(dengdainum>0 ? "人工客服连接成功,目前有"+dengdainum+"在等待..." : "人工客服连接成功,请输入您的问题！");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Asks the server to close the given session; the response and any error are ignored.
     */
    private void killCallCenter(int kefuId,int duihuaId){//断开客服接口
        new DataLoader().killCallCenter(userId,kefuId,duihuaId).subscribe(new Action1<String>() {
            @Override
            public void call(String bean) {
                
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Uses the same trimming, blank check and "@" substitution as the chatbot path, but sends the
     * text to the service API with the agent and conversation ids. The response is ignored, so
     * agent replies appear only through the receive listener.
     */
    private void sendKeFuMsg(int kefuId, int duihuaId){//发送消息到客服接口
        String info = edSend.getText().toString().trim();
        if (!TextUtils.isEmpty(info)){
            edSend.setText("");
            addrighttext(info);
            if (info.equals("@")){
                info = "你好";
            }
            new DataLoader().sendKeFuMsg(userId, info,kefuId, duihuaId).subscribe(new Action1<GuanZhuBean>() {
                @Override
                public void call(GuanZhuBean bean) {

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On exit, the RongIM connection is dropped and the session is closed on the server even
        // if no agent session was opened. In that case the ids passed are still 0.
        RongIMClient.getInstance().disconnect();
        killCallCenter(kefuId,duihuaId);
    }
}
