/*
 * Gives the app one object through which it makes its remote requests: accounts and SMS codes,
 * profile and passwords, favourites and orders, school, speciality and occupation lookups,
 * volunteer tables and carts, payments, news, customer-service chat, app updates and video
 * courses. The constructor gets an ApiSevice implementation from the RxOkRetrofitManager singleton
 * and keeps it in one field that every method shares. Each method forwards its arguments to the
 * matching ApiSevice call and passes the resulting Observable through observe, which is inherited
 * from ObjectLoader. Every method except getSpercialityDetail also adds a map whose function
 * returns its input unchanged. No method here inspects, caches or stores a result; subscribers
 * receive whatever the service Observable emits.
 */
package io.dcloud.H56D4982A.http;

import io.dcloud.H56D4982A.bean.AboutAppBean;
import io.dcloud.H56D4982A.bean.AdBean;
import io.dcloud.H56D4982A.bean.AllNewsBean;
import io.dcloud.H56D4982A.bean.AllProvinceBean;
import io.dcloud.H56D4982A.bean.ApproveBean;
import io.dcloud.H56D4982A.bean.CollectionListBean;
import io.dcloud.H56D4982A.bean.CollegesDetailBean;
import io.dcloud.H56D4982A.bean.CollegesListBean;
import io.dcloud.H56D4982A.bean.CollegesPlanBean;
import io.dcloud.H56D4982A.bean.DoCallCenterBean;
import io.dcloud.H56D4982A.bean.DuanXinBean;
import io.dcloud.H56D4982A.bean.EnrollmentGuideBean;
import io.dcloud.H56D4982A.bean.FocusOccupationBean;
import io.dcloud.H56D4982A.bean.FocusSpercialityBean;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.HomeNewsBean;
import io.dcloud.H56D4982A.bean.InfoBean;
import io.dcloud.H56D4982A.bean.LoginBean;
import io.dcloud.H56D4982A.bean.MoneyBean;
import io.dcloud.H56D4982A.bean.MyRecommendBean;
import io.dcloud.H56D4982A.bean.OccupationDetailBean;
import io.dcloud.H56D4982A.bean.OccupationMediumBean;
import io.dcloud.H56D4982A.bean.OccupationSearchBean;
import io.dcloud.H56D4982A.bean.OccupationSmallBean;
import io.dcloud.H56D4982A.bean.OccupationSpecialityListBean;
import io.dcloud.H56D4982A.bean.OrderBean;
import io.dcloud.H56D4982A.bean.OrderDetailBean;
import io.dcloud.H56D4982A.bean.PiCiBean;
import io.dcloud.H56D4982A.bean.RongYunBean;
import io.dcloud.H56D4982A.bean.SchoolSearchBean;
import io.dcloud.H56D4982A.bean.SpercialityDetailBean;
import io.dcloud.H56D4982A.bean.SpercialitySearchBean;
import io.dcloud.H56D4982A.bean.SpercialityZhongLeiBean;
import io.dcloud.H56D4982A.bean.TianBaoBean;
import io.dcloud.H56D4982A.bean.TianBaoCartBean;
import io.dcloud.H56D4982A.bean.TianBaoCiShuBean;
import io.dcloud.H56D4982A.bean.TianBaoJieGuoListBean;
import io.dcloud.H56D4982A.bean.UpdateInfo;
import io.dcloud.H56D4982A.bean.UserInfoBean;
import io.dcloud.H56D4982A.bean.UserRecordBean;
import io.dcloud.H56D4982A.bean.VideoCommentBean;
import io.dcloud.H56D4982A.bean.VideoDetailsBean;
import io.dcloud.H56D4982A.bean.VideoGradeBean;
import io.dcloud.H56D4982A.bean.VideoHomeBean;
import io.dcloud.H56D4982A.bean.VideoListBean;
import io.dcloud.H56D4982A.bean.VoluntaryCartBean;
import io.dcloud.H56D4982A.bean.VoluntaryModificationBean;
import io.dcloud.H56D4982A.bean.VoluntaryRefreshRanfingBean;
import io.dcloud.H56D4982A.bean.VoluntaryTablesBean;
import io.dcloud.H56D4982A.bean.VoluntaryTablesDetailBean;
import io.dcloud.H56D4982A.bean.ZhiYuanXiuGaiCishuBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

/**
 * 数据得到层
 */
public class DataLoader extends ObjectLoader {

    /**
     * Assigned only in the constructor and never reassigned, so every request method in the class
     * goes through this one proxy.
     */
    private ApiSevice apiSevice;


    /**
     * Builds the service proxy eagerly, so the RxOkRetrofitManager singleton is asked once per
     * DataLoader rather than once per request.
     */
    public DataLoader() {
        apiSevice = RxOkRetrofitManager.getInstance().create(ApiSevice.class);
    }

    /**
     * 账号密码登录
     */
    public Observable<LoginBean> login_pwd(String phone, String password) {
        // Phone and password go to the service as two separate arguments. The result has the same
        // LoginBean type as WeChatLogin and doNoteLogin, so all three login paths can share one
        // handler.
        return observe(apiSevice.login_pwd(phone, password)).map(new Func1<LoginBean, LoginBean>() {
            // The anonymous Func1 returns the object it receives, so this map changes neither the
            // value nor the type. The same pattern repeats below, and any real transformation
            // placed here would reach every subscriber of the returned Observable.
            @Override
            public LoginBean call(LoginBean bean) {
                return bean;
            }
        });
    }

    /**
     * 微信登录的接口 openId
     */
    public Observable<LoginBean> WeChatLogin(String openId) {
        // Only the openId is sent; no phone number or password takes part in this login path.
        return observe(apiSevice.WeChatLogin(openId)).map(new Func1<LoginBean, LoginBean>() {
            @Override
            public LoginBean call(LoginBean bean) {
                return bean;
            }
        });
    }

    /**
     * 注册时的手机短信验证码
     * phone
     */
    public Observable<DuanXinBean> getRegisterDuanXin(String phone) {
        // Yields a DuanXinBean, the same type as the other code requests (SMS login, forgotten
        // password, phone change, pay password), each of which calls its own service method.
        return observe(apiSevice.getRegisterDuanXin(phone)).map(new Func1<DuanXinBean, DuanXinBean>() {
            @Override
            public DuanXinBean call(DuanXinBean bean) {
                return bean;
            }
        });
    }

    /**
     * 注册接口
     * phone
     * code
     * password
     */
    public Observable<GuanZhuBean> doRegister(HashMap<String, String> map) {
        // The caller's map is forwarded to ApiSevice.doRegiste as it is. The keys listed above
        // must already be filled in by the caller, because nothing is added or checked here.
        return observe(apiSevice.doRegiste(map)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 获取短信登录的验证码
     * phone
     */
    public Observable<DuanXinBean> getNoteLoginData(String phone) {
        // This is the first step of SMS login: the code obtained here is what doNoteLogin later
        // sends together with the phone.
        return observe(apiSevice.getNoteLoginData(phone)).map(new Func1<DuanXinBean, DuanXinBean>() {
            @Override
            public DuanXinBean call(DuanXinBean bean) {
                return bean;
            }
        });
    }

    /**
     *  phone
     *     code
     */
    public Observable<LoginBean> doNoteLogin(HashMap<String, String> map) {
        // This is the second step of SMS login, and the map carries the phone and the code from
        // getNoteLoginData. The reply is a LoginBean, like the password and WeChat logins.
        return observe(apiSevice.doNoteLogin(map)).map(new Func1<LoginBean, LoginBean>() {
            @Override
            public LoginBean call(LoginBean bean) {
                return bean;
            }
        });
    }

    /**
     * phone
     */
    public Observable<DuanXinBean> getForgetPwdNote(String phone) {
        // Requests the code that doForgetPwd then submits in its map together with the phone and
        // the new password.
        return observe(apiSevice.getForgetPwdNote(phone)).map(new Func1<DuanXinBean, DuanXinBean>() {
            @Override
            public DuanXinBean call(DuanXinBean bean) {
                return bean;
            }
        });
    }

    /**
     * phone
     code
     password
     */
    public Observable<GuanZhuBean> doForgetPwd(HashMap<String, String> map) {
        // The reply is a GuanZhuBean, the general result type that most write operations in this
        // class return.
        return observe(apiSevice.doForgetPwd(map)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     *  phone
     type  1旧手机号码
     2 新手机号码
     */
    public Observable<DuanXinBean> getRePhoneNote(String phone, int type) {
        // type picks which number receives the code, and it pairs with the verification calls: 1
        // goes with doOdlPhone and 2 goes with doNewPhone. Any other int is passed on unchecked.
        return observe(apiSevice.getRePhoneNote(phone, type)).map(new Func1<DuanXinBean, DuanXinBean>() {
            @Override
            public DuanXinBean call(DuanXinBean bean) {
                return bean;
            }
        });
    }

    /**
     *  旧 电话验证
     */
    public Observable<GuanZhuBean> doOdlPhone(HashMap<String, String> map) {
        // Checks the old number before doNewPhone is used; the map is sent untouched.
        return observe(apiSevice.doOdlPhone(map)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 新 电话验证
     * usreId
     * phone
     * code
     */
    public Observable<GuanZhuBean> doNewPhone(HashMap<String, String> map) {
        // Confirms the new number using the code that getRePhoneNote returned for type 2.
        return observe(apiSevice.doNewPhone(map)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 获取用户信息
     * userId
     */
    public Observable<UserInfoBean> getUserInfo(int userId) {
        // The user is looked up by an int userId; compare getRechargeData, which takes the user id
        // as a String.
        return observe(apiSevice.getUserInfo(userId)).map(new Func1<UserInfoBean, UserInfoBean>() {
            @Override
            public UserInfoBean call(UserInfoBean bean) {
                return bean;
            }
        });
    }

    /**
     * 获取设置支付密码的验证码
     * phone
     */
    public Observable<DuanXinBean> getSetPayPwdCode(String phone) {
        // Requests the code that doSetPayPwd expects in its map.
        return observe(apiSevice.getSetPayPwdCode(phone)).map(new Func1<DuanXinBean, DuanXinBean>() {
            @Override
            public DuanXinBean call(DuanXinBean bean) {
                return bean;
            }
        });
    }

    /**
     *  phone
     code
     paypwd
     */
    public Observable<GuanZhuBean> doSetPayPwd(HashMap<String, String> map) {
        // The pay password travels in the same map as the SMS code, so the caller must get that
        // code from getSetPayPwdCode first.
        return observe(apiSevice.doSetPayPwd(map)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     *  userId
     oldpassword
     newpassword
     */
    public Observable<GuanZhuBean> reLoginPwd(int userId, String oldpassword, String newpassword) {
        // The old and new passwords are passed as plain Strings in that order; swapping them at
        // the call site would not be caught here.
        return observe(apiSevice.reLoginPwd(userId, oldpassword, newpassword)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * userId
     * content
     */
    public Observable<GuanZhuBean> doFeedback(int userId, String content) {
        // The feedback text is sent as given; this layer does not filter empty or null content.
        return observe(apiSevice.doFeedback(userId, content)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 获取关于应用的信息
     */
    public Observable<AboutAppBean> getAboutAppData() {
        // Takes no arguments, so every call requests the same about-app data.
        return observe(apiSevice.getAboutAppData()).map(new Func1<AboutAppBean, AboutAppBean>() {

            @Override
            public AboutAppBean call(AboutAppBean bean) {
                return bean;
            }
        });
    }

    /**
     * 修改个人信息
     * sex
     * birthday
     * startlevel
     * realName
     * address
     */
    public Observable<GuanZhuBean> EditInfo(Map<String, String> map) {
        // Unlike the HashMap parameters elsewhere, this one accepts any Map implementation, which
        // is passed straight to the service.
        return observe(apiSevice.EditInfo(map)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 修改头像
     * userId
     * imgurl
     */
    public Observable<GuanZhuBean> uploadUserIcon(int userId, String img) {
        // The local image path becomes a File. Its getName later supplies the upload file name, so
        // a path such as /sdcard/pic/a.jpg is sent as a.jpg.
        File file = new File(img);
        // OkHttp reads the file when the request body is written, not at this point, so the image
        // is streamed from disk during the upload.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image is sent under the form field name imgurl. Changing this string changes the
        // field the server receives.
        MultipartBody.Part part = MultipartBody.Part.createFormData("imgurl", file.getName(), requestBody);

        // userId and the single image part are handed to the service together in one call.
        return observe(apiSevice.uploadUserIcon(userId, part)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 获取我的收藏
     * userId
     * type  1学校，2专业，3职业
     */
    public Observable<CollectionListBean> getCollection(int userId, String type) {
        // type is a String even though it holds the numbers listed above, so the caller must pass
        // them as text, for example "2".
        return observe(apiSevice.getCollection(userId, type)).map(new Func1<CollectionListBean, CollectionListBean>() {
            @Override
            public CollectionListBean call(CollectionListBean bean) {
                return bean;
            }
        });
    }

    /**
     *  userId
     page
     size
     */
    public Observable<OrderBean> getOrderData(int userId, int page, int size) {
        // page and size are forwarded without bounds, so what page 0 or a negative size returns is
        // decided by the service.
        return observe(apiSevice.getOrderData(userId, page, size)).map(new Func1<OrderBean, OrderBean>() {
            @Override
            public OrderBean call(OrderBean bean) {
                return bean;
            }
        });
    }

    /**
     * orderId
     */
    public Observable<OrderDetailBean> getOrderDetailData(int orderId) {
        // Fetches one order by its id; getOrderData is the paged list counterpart.
        return observe(apiSevice.getOrderDetailData(orderId)).map(new Func1<OrderDetailBean, OrderDetailBean>() {
            @Override
            public OrderDetailBean call(OrderDetailBean bean) {
                return bean;
            }
        });
    }

    /**
     * 关注的专业
     * userId
     */
    public Observable<FocusSpercialityBean> getFocusSperciality(int userId) {
        // The two focus queries differ only in the service method and the result bean; both are
        // keyed on userId alone.
        return observe(apiSevice.getFocusSperciality(userId)).map(new Func1<FocusSpercialityBean, FocusSpercialityBean>() {
            @Override
            public FocusSpercialityBean call(FocusSpercialityBean bean) {
                return bean;
            }
        });
    }

    /**
     * 获取职业关注
     * userId
     */
    public Observable<FocusOccupationBean> getFocusOccupationData(int userId) {
        // Delegates to ApiSevice.getFocusOccupation, whose name has no Data suffix, unlike this
        // method's.
        return observe(apiSevice.getFocusOccupation(userId)).map(new Func1<FocusOccupationBean, FocusOccupationBean>() {
            @Override
            public FocusOccupationBean call(FocusOccupationBean bean) {
                return bean;
            }
        });
    }

    /**
     * 获取志愿保存的列表
     * userId
     */
    public Observable<VoluntaryTablesBean> getVoluntaryTablesData(int userId) {
        // Pairs with getVoluntaryTablesDetail, which takes the same userId plus the id of one
        // table.
        return observe(apiSevice.getVoluntaryTablesData(userId)).map(new Func1<VoluntaryTablesBean, VoluntaryTablesBean>() {
            @Override
            public VoluntaryTablesBean call(VoluntaryTablesBean bean) {
                return bean;
            }
        });
    }

    /**
     *  userId
     id
     */
    public Observable<VoluntaryTablesDetailBean> getVoluntaryTablesDetail(int userId, int id) {
        // Both ids are sent, userId first and then the table id; swapping them compiles, because
        // both are int.
        return observe(apiSevice.getVoluntaryTablesDetail(userId, id)).map(new Func1<VoluntaryTablesDetailBean, VoluntaryTablesDetailBean>() {
            @Override
            public VoluntaryTablesDetailBean call(VoluntaryTablesDetailBean bean) {
                return bean;
            }
        });
    }

    /**
     * 志愿搜索
     * userId
     * schoolName
     * sepcial
     * firstPage
     */
    public Observable<VoluntaryModificationBean> getVoluntaryModificationData(HashMap<String, String> map) {
        // The search parameters arrive in the caller's map. No paging defaults are added here, so
        // firstPage must be set by the caller.
        return observe(apiSevice.getVoluntaryModificationData(map)).map(new Func1<VoluntaryModificationBean, VoluntaryModificationBean>() {
            @Override
            public VoluntaryModificationBean call(VoluntaryModificationBean bean) {
                return bean;
            }
        });
    }

    /**
     * 查询学校接口
     * code // 位次
     * schoolName
     * sepcial
     * firstPage
     */
    public Observable<TianBaoBean> getModificationData(HashMap<String, String> map) {
        // Calls ApiSevice.getModification and returns a TianBaoBean, the same type as
        // getTianBaoData, so both results can feed one display.
        return observe(apiSevice.getModification(map)).map(new Func1<TianBaoBean, TianBaoBean>() {
            @Override
            public TianBaoBean call(TianBaoBean bean) {
                return bean;
            }
        });
    }

    /**
     * 志愿的购物车
     * page
     * userId
     */
    public Observable<VoluntaryCartBean> getVoluntaryCartData(int page, int userId) {
        // The arguments are page then userId, the reverse of getTianBaoCartData, so positional
        // calls must follow this signature.
        return observe(apiSevice.getVoluntaryCartData(page, userId)).map(new Func1<VoluntaryCartBean, VoluntaryCartBean>() {
            @Override
            public VoluntaryCartBean call(VoluntaryCartBean bean) {
                return bean;
            }
        });
    }

    /**
     * id
     */
    public Observable<GuanZhuBean> getVoluntaryShanChuData(int id) {
        // Deletes one cart entry by its id and reports the outcome through the general
        // GuanZhuBean.
        return observe(apiSevice.getVoluntaryShanChuData(id)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 志愿表内排序
     * id  志愿表的ID
     * preIndex  当前位置
     * nextIndex  移动之后的位置
     * userId
     */
    public Observable<GuanZhuBean> doTableSort(int userId, int id, int preIndex, int nextIndex) {
        // Moves an entry within a table. For example, preIndex 3 and nextIndex 1 moves the entry
        // now at position 3 to position 1. The four ints go out in the order userId, id, preIndex,
        // nextIndex.
        return observe(apiSevice.doTableSort(userId, id, preIndex, nextIndex)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     *  userId
     */
    public Observable<GuanZhuBean> doVoluntaryCummit(int userId) {
        // Only userId is sent, so what gets submitted is whatever the service holds for that user,
        // not a list passed from here.
        return observe(apiSevice.doVoluntaryCummit(userId)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 位次预测的刷新
     * code
     * type
     * category
     */
    public Observable<VoluntaryRefreshRanfingBean> getRefreshRanfing(HashMap<String, String> map) {
        // Each refresh sends the caller's current map; this class keeps no earlier result between
        // refreshes.
        return observe(apiSevice.getRefreshRanfing(map)).map(new Func1<VoluntaryRefreshRanfingBean, VoluntaryRefreshRanfingBean>() {
            @Override
            public VoluntaryRefreshRanfingBean call(VoluntaryRefreshRanfingBean bean) {
                return bean;
            }
        });
    }

    /**
     * 根据职业（中类）ID，获取专业中类列表。  CID职业ID
     */
    public Observable<OccupationSpecialityListBean> getOccupationSpecialityListData(int cid) {
        // Only the occupation id is sent; no user or page value goes with it.
        return observe(apiSevice.getOccupationSpecialityListData(cid)).map(new Func1<OccupationSpecialityListBean, OccupationSpecialityListBean>() {
            @Override
            public OccupationSpecialityListBean call(OccupationSpecialityListBean bean) {
                return bean;
            }
        });
    }

    /**
     *  根据ID，获取专业大类详情。  id
     page
     */
    public Observable<SpercialityZhongLeiBean> getProFessionLeiBieDetail(int id, int page) {
        // Delegates to ApiSevice.getSpercialityZhongLeData with the id and a page number, for
        // paged results.
        return observe(apiSevice.getSpercialityZhongLeData(id, page)).map(new Func1<SpercialityZhongLeiBean, SpercialityZhongLeiBean>() {
            @Override
            public SpercialityZhongLeiBean call(SpercialityZhongLeiBean bean) {
                return bean;
            }
        });
    }

    /**
     * redId
     * userId
     * page
     * type
     */
    public Observable<GuanZhuBean> getGuanZhuData(int redId, int userId, int page, int type) {
        // Four ints go out in the order redId, userId, page, type; mixing them up compiles without
        // error, because all are int.
        return observe(apiSevice.getGuanZhuData(redId, userId, page, type)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 专业详情 cid userId
     */
    public Observable<SpercialityDetailBean> getSpercialityDetail(int cid, int userId) {
        // This is the only method here that returns observe's Observable without adding the
        // identity map. Subscribers still get the same SpercialityDetailBean as they would with
        // it.
        return observe(apiSevice.getSpercialityDetail(cid, userId));
    }

    /**
     * 专业的搜索   关键字
     */
    public Observable<SpercialitySearchBean> getSpercialitySearchData(String keywords) {
        // The keywords String is sent as given; any trimming or empty check is left to the caller
        // or the service.
        return observe(apiSevice.getSpercialitySearchData(keywords)).map(new Func1<SpercialitySearchBean, SpercialitySearchBean>() {
            @Override
            public SpercialitySearchBean call(SpercialitySearchBean bean) {
                return bean;
            }
        });
    }

    /**
     * 院校查询接口
     * schoolName
     * theYear
     * sepcial
     * firstPage
     * createTime
     */
    public Observable<CollegesListBean> getCollegesList(HashMap<String, String> map) {
        // Every query field listed above, including the year and the page values, travels as a
        // String in the map.
        return observe(apiSevice.getCollegesList(map)).map(new Func1<CollegesListBean, CollegesListBean>() {
            @Override
            public CollegesListBean call(CollegesListBean bean) {
                return bean;
            }
        });
    }

    /**
     * 院校的详情接口
     * id  (学校ID)
     * userId
     * code
     */
    public Observable<CollegesDetailBean> getCollegesDetailData(int id, int userId, String code) {
        // code is a String while id and userId are ints; all three go to the service in this
        // order.
        return observe(apiSevice.getCollegesDetailData(id, userId, code)).map(new Func1<CollegesDetailBean, CollegesDetailBean>() {
            @Override
            public CollegesDetailBean call(CollegesDetailBean bean) {
                return bean;
            }
        });
    }

    /**
     *  userId
     id
     */
    public Observable<GuanZhuBean> doCollectionData(int userId, int id) {
        // Sends the userId and id pair and returns the general GuanZhuBean status.
        return observe(apiSevice.doCollectionData(userId, id)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 高招
     * id
     * category
     */
    public Observable<EnrollmentGuideBean> getEnrollmentGuide(int id, int category) {
        // Calls ApiSevice.getEnrollmentGuideData, passing id and category as ints.
        return observe(apiSevice.getEnrollmentGuideData(id, category)).map(new Func1<EnrollmentGuideBean, EnrollmentGuideBean>() {
            @Override
            public EnrollmentGuideBean call(EnrollmentGuideBean bean) {
                return bean;
            }
        });
    }

    /**
     * 录取计划
     * id
     * category
     * planYear
     * page
     */
    public Observable<CollegesPlanBean> getCollegesplanData(int id, int category, String planYear, int page) {
        // planYear is a String while page is an int; the arguments go out as id, category,
        // planYear, page.
        return observe(apiSevice.getCollegesplanData(id, category, planYear, page)).map(new Func1<CollegesPlanBean, CollegesPlanBean>() {
            @Override
            public CollegesPlanBean call(CollegesPlanBean bean) {
                return bean;
            }
        });
    }

    /**
     * 学校搜索
     * schoolName
     */
    public Observable<SchoolSearchBean> getSchoolSearchData(String schoolName) {
        // Searches by school name only; compare getCollegesList, which takes a full filter map.
        return observe(apiSevice.getSchoolSearchData(schoolName)).map(new Func1<SchoolSearchBean, SchoolSearchBean>() {
            @Override
            public SchoolSearchBean call(SchoolSearchBean bean) {
                return bean;
            }
        });
    }

    /**
     * 获取天报次数的接口
     * userId  type 1 天报和位次相关 2志愿购物车
     */
    public Observable<TianBaoCiShuBean> getTianBaoCiShu(int userId, int type) {
        // type picks which count is returned, with the values listed above; any other value is
        // passed on unchecked.
        return observe(apiSevice.getTianBaoCiShu(userId, type)).map(new Func1<TianBaoCiShuBean, TianBaoCiShuBean>() {
            @Override
            public TianBaoCiShuBean call(TianBaoCiShuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 获取志愿修改天报次数的接口
     * userId  tableId
     */
    public Observable<ZhiYuanXiuGaiCishuBean> getXiuGaiCiShu(int userId, int tableId) {
        // The count is keyed on a specific table id rather than on a type, unlike getTianBaoCiShu.
        return observe(apiSevice.getXiuGaiCiShu(userId, tableId)).map(new Func1<ZhiYuanXiuGaiCishuBean, ZhiYuanXiuGaiCishuBean>() {

            @Override
            public ZhiYuanXiuGaiCishuBean call(ZhiYuanXiuGaiCishuBean bean) {
                return bean;
            }
        });
    }

    /**
     * userId
     * page
     * size
     */
    public Observable<GuanZhuBean> getPaidTianBao(int userId, int page, int size) {
        // Calls ApiSevice.getPayTianBao, not getPayTianBao2, which is the map-based call below.
        return observe(apiSevice.getPayTianBao(userId, page, size)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * userId
     * amount
     * payId (universityId )
     * tableId  志愿表ID
     * category  1 新建 2 用户提交志愿 3 购物车进入
     */
    public Observable<String> getPayTianBao2(HashMap<String,String> map) {
        // The reply stays a raw String rather than a bean, so the subscriber must parse it. The
        // category key in the map chooses between the three entry paths listed above.
        return observe(apiSevice.getPayTianBao2(map)).map(new Func1<String, String>() {
            @Override
            public String call(String str) {
                return str;
            }
        });
    }

    /**
     * password
     * userId
     */
    public Observable<GuanZhuBean> doVerifyPayPwd(String password,int userId) {
        // The password comes before userId in this call, while most methods here put userId first.
        return observe(apiSevice.doVerifyPayPwd(password,userId)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 获取天报结果列表  id 天报ID
     */
    public Observable<TianBaoJieGuoListBean> getTianBaoJieGuoList( HashMap<String,String> map) {
        // The map holds the id named above and anything else the caller adds; it is sent
        // unchanged.
        return observe(apiSevice.getTianBaoJieGuoList(map)).map(new Func1<TianBaoJieGuoListBean, TianBaoJieGuoListBean>() {
            @Override
            public TianBaoJieGuoListBean call(TianBaoJieGuoListBean bean) {
                return bean;
            }
        });
    }

    /**
     * 搜索职业。关键字
     */
    public Observable<OccupationSearchBean> getOccupationSearchData(String keywords) {
        // This is the occupation counterpart of getSpercialitySearchData; both take a single
        // keyword String.
        return observe(apiSevice.getOccupationSearchData(keywords)).map(new Func1<OccupationSearchBean, OccupationSearchBean>() {
            @Override
            public OccupationSearchBean call(OccupationSearchBean bean) {
                return bean;
            }
        });
    }

    /**
     *  职中的详情
     */
    public Observable<OccupationMediumBean> getOccupationMediumData(int id, int page) {
        // Takes an id and a page number, like getProFessionLeiBieDetail does for specialities.
        return observe(apiSevice.getOccupationMediumData(id, page)).map(new Func1<OccupationMediumBean, OccupationMediumBean>() {
            @Override
            public OccupationMediumBean call(OccupationMediumBean bean) {
                return bean;
            }
        });
    }

    /**
     * 职小接口
     * cid
     */
    public Observable<OccupationSmallBean> getOccupationSmallData(int cid, int userId) {
        // userId is sent as the second argument, after cid.
        return observe(apiSevice.getOccupationSmallData(cid, userId)).map(new Func1<OccupationSmallBean, OccupationSmallBean>() {
            @Override
            public OccupationSmallBean call(OccupationSmallBean bean) {
                return bean;
            }
        });
    }

    /**
     *  cid
     userId
     */
    public Observable<OccupationDetailBean> getOccupationDetailData(int cid, int userId) {
        // Uses the same cid and userId pair as getOccupationSmallData, but calls the detail
        // service method.
        return observe(apiSevice.getOccupationDetailData(cid, userId)).map(new Func1<OccupationDetailBean, OccupationDetailBean>() {
            @Override
            public OccupationDetailBean call(OccupationDetailBean bean) {
                return bean;
            }
        });
    }

    /**
     *  userId
     code  （成绩）
     subject
     year
     type  （理、文）
     */
    public Observable<TianBaoBean> getTianBaoData(HashMap<String, String> map) {
        // The score fields in this map match those of getChengjiEditData, so the same map shape
        // can serve both calls.
        return observe(apiSevice.getTianBaoData(map)).map(new Func1<TianBaoBean, TianBaoBean>() {
            @Override
            public TianBaoBean call(TianBaoBean bean) {
                return bean;
            }
        });
    }

    /**
     * 获取天报的购物车列表
     * userId
     * page
     */
    public Observable<TianBaoCartBean> getTianBaoCartData(int userId, int page) {
        // The arguments are userId then page; getVoluntaryCartData takes the same two values in
        // the reverse order.
        return observe(apiSevice.getTianBaoCartData(userId, page)).map(new Func1<TianBaoCartBean, TianBaoCartBean>() {
            @Override
            public TianBaoCartBean call(TianBaoCartBean bean) {
                return bean;
            }
        });
    }

    /**
     * userId
     * code   jiecuoCodeList
     * subject
     * year
     * type  (理或文)
     * 排序的操作
     */
    public Observable<GuanZhuBean> getPaiXuData(HashMap<String,String> map) {
        // The sort request travels entirely in the caller's map, and the reply is the general
        // GuanZhuBean.
        return observe(apiSevice.getPaiXuData(map)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     *   userId
     tableId
     删除的操作
     */
    public Observable<GuanZhuBean> getShanChuData(int userId, int tableId) {
        // Deletes by the userId and tableId pair, whereas getVoluntaryShanChuData deletes by a
        // single id.
        return observe(apiSevice.getShanChuData(userId, tableId)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     *  提交志愿
     userId
     id
     * type   1天报和位次 2 志愿购物车
     */
    public Observable<GuanZhuBean> getTiJiaoZhiYuanData(int userId, String id, int type) {
        // Calls ApiSevice.getTianJiaoZhiYuan. id is a String here, not an int, and type chooses
        // between the two sources listed above.
        return observe(apiSevice.getTianJiaoZhiYuan(userId, id, type)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     *  首页banner
     */
    public Observable<AdBean> getAdData() {
        // Delegates to ApiSevice.getBannerData. It takes no arguments, so each call requests the
        // same banner data.
        return observe(apiSevice.getBannerData()).map(new Func1<AdBean, AdBean>() {

            @Override
            public AdBean call(AdBean bean) {
                return bean;
            }
        });
    }

    /**
     * 首页批次的接口
     */
    public Observable<PiCiBean> getPiCiData() {
        // Takes no arguments, like getAdData; the result is a PiCiBean.
        return observe(apiSevice.getPiCiData()).map(new Func1<PiCiBean, PiCiBean>() {
            @Override
            public PiCiBean call(PiCiBean bean) {
                return bean;
            }
        });
    }

    /**
     * 获取省数据和city的数据
     * 批次的筛选
     *
     * @param parentId
     */
    public Observable<AllProvinceBean> getProvinceData(String parentId) {
        // The same method serves both the province and the city lists; the parentId String is the
        // only input that differs between those calls.
        return observe(apiSevice.getProvinceData(parentId)).map(new Func1<AllProvinceBean, AllProvinceBean>() {
            @Override
            public AllProvinceBean call(AllProvinceBean bean) {
                return bean;
            }
        });
    }

    /**
     * 成绩输入接口
     * userId
     * code  （成绩）
     * subject
     * year
     * type  （理、文）
     */
    public Observable<GuanZhuBean> getChengjiEditData(HashMap<String, String> map) {
        // The map keys match those listed for getTianBaoData, and the reply is the general
        // GuanZhuBean.
        return observe(apiSevice.getChengjiEditData(map)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 新闻列表的获取
     * 分页
     */
    public Observable<AllNewsBean> getNewsListData(int page,int size) {
        // page and size are both ints and go out in that order.
        return observe(apiSevice.getNewsListData(page,size)).map(new Func1<AllNewsBean, AllNewsBean>() {
            @Override
            public AllNewsBean call(AllNewsBean bean) {
                return bean;
            }
        });
    }

    /**
     * 充值的接口
     */
    public Observable<String> getRechargeData(String userId,String shopId,int type) {
        // userId is a String here, unlike the int ids elsewhere. The raw String reply is left for
        // the subscriber to parse.
        return observe(apiSevice.getRechargeData(userId,shopId,type)).map(new Func1<String, String>() {
            @Override
            public String call(String str) {
                return str;
            }
        });
    }

    /**
     * 客服的聊天接口
     * 融云的token 获取
     */
    public Observable<RongYunBean> getRongYunToken(int userId) {
        // Returns a RongYunBean for this user; the chat session ids themselves are handled by
        // doCallCenter and killCallCenter.
        return observe(apiSevice.getRongYunToken(userId)).map(new Func1<RongYunBean, RongYunBean>() {
            @Override
            public RongYunBean call(RongYunBean bean) {
                return bean;
            }
        });
    }

    /**
     * 创建连天的id
     * userId
     * toUserId
     */
    public Observable<DoCallCenterBean> doCallCenter(int userId,int toUserId) {
        // Yields a DoCallCenterBean. killCallCenter takes the same two user ids plus a callId.
        return observe(apiSevice.doCallCenter(userId,toUserId)).map(new Func1<DoCallCenterBean, DoCallCenterBean>() {
            @Override
            public DoCallCenterBean call(DoCallCenterBean bean) {
                return bean;
            }
        });
    }

    /**
     *  断开连天的接口
     userId
     toUserId
     callId
     */
    public Observable<String> killCallCenter(int userId,int toUserId,int callId) {
        // Calls ApiSevice.KillCallCenter, with a capital K. The reply is a raw String, not a bean.
        return observe(apiSevice.KillCallCenter(userId,toUserId,callId)).map(new Func1<String, String>() {
            @Override
            public String call(String str) {
                return str;
            }
        });
    }

    /**
     * 客服聊天返回消息的接口
     * userId
     * content
     * toUserId
     * type
     */
    public Observable<GuanZhuBean> sendKeFuMsg(int userId,String content,int toUserId,int type) {
        // Sends userId, content, toUserId and type in that order; type is passed on unchecked.
        return observe(apiSevice.sendKeFuMsg(userId,content,toUserId,type)).map(new Func1<GuanZhuBean, GuanZhuBean>() {
            @Override
            public GuanZhuBean call(GuanZhuBean bean) {
                return bean;
            }
        });
    }

    /**
     * 升级的接口
     */
    public Observable<UpdateInfo> getAppVersion() {
        // Takes no arguments. The identity map passes the UpdateInfo through unchanged.
        return observe(apiSevice.getAppVersion()).map(new Func1<UpdateInfo, UpdateInfo>() {
            @Override
            public UpdateInfo call(UpdateInfo info) {
                return info;
            }
        });
    }

    /**
     * 我的推荐
     */
    public Observable<MyRecommendBean> getRecommendDta(int userId) {
        // Calls ApiSevice.getRecommendData, although this method itself is named getRecommendDta.
        return observe(apiSevice.getRecommendData(userId)).map(new Func1<MyRecommendBean, MyRecommendBean>() {
            @Override
            public MyRecommendBean call(MyRecommendBean bean) {
                return bean;
            }
        });
    }

    /**
     * type 1专业 2职业  3学校
     * 审核的结果
     */
    public Observable<ApproveBean> getApproveData(int userId, String type) {
        // type is a String holding 1, 2 or 3. These codes map to different categories than in
        // getCollection, where 1 is school, 2 is speciality and 3 is occupation.
        return observe(apiSevice.getApproveData(userId, type)).map(new Func1<ApproveBean, ApproveBean>() {
            @Override
            public ApproveBean call(ApproveBean bean) {
                return bean;
            }
        });
    }

    /**
     * 首页头部新闻接口
     * userId
     * page
     * size
     */
    public Observable<HomeNewsBean> getHomeNewsData(HashMap<String,String> map) {
        // The map carries userId and the paging values as Strings.
        return observe(apiSevice.getHomeNewsData(map)).map(new Func1<HomeNewsBean, HomeNewsBean>() {
            @Override
            public HomeNewsBean call(HomeNewsBean bean) {
                return bean;
            }
        });
    }

    /**
     *  视频首页的接口
     */
    public Observable<VideoHomeBean> getVideoHomeData() {
        // Takes no arguments; the result is a VideoHomeBean.
        return observe(apiSevice.getVideoHomeData()).map(new Func1<VideoHomeBean, VideoHomeBean>() {
            @Override
            public VideoHomeBean call(VideoHomeBean bean) {
                return bean;
            }
        });
    }

    //批次
    public Observable<VideoGradeBean> getVideoGradeData() {
        // Here the identity map is applied to the service Observable before observe, the reverse
        // of most methods above. Because the map returns its input, subscribers get the same
        // VideoGradeBean either way.
        return observe(apiSevice.getVideoGradeData().map(new Func1<VideoGradeBean, VideoGradeBean>() {
            @Override
            public VideoGradeBean call(VideoGradeBean bean) {
                return bean;
            }
        }));
    }

    /**
     *  视频列表数据
     * batchId  批次
     * videoClass	视频分类
     */
    public Observable<VideoListBean> getVideoListData(HashMap<String,String> map) {
        // Same inner-map order as getVideoGradeData; batchId and videoClass travel in the caller's
        // map.
        return observe(apiSevice.getVideoListData(map).map(new Func1<VideoListBean, VideoListBean>() {
            @Override
            public VideoListBean call(VideoListBean bean) {
                return bean;
            }
        }));
    }

    /**
     * 视频的详情接口
     * userId
     * id
     */
    public Observable<VideoDetailsBean> getVideoDetailsData(HashMap<String,String> map) {
        // The map is again applied before observe; userId and id arrive in the map as Strings.
        return observe(apiSevice.getVideoDetailsData(map).map(new Func1<VideoDetailsBean, VideoDetailsBean>() {
            @Override
            public VideoDetailsBean call(VideoDetailsBean bean) {
                return bean;
            }
        }));
    }

    /**
     *   视频评论
     *   page
     *   ParentId
     *   size
     */
    public Observable<VideoCommentBean> getVideoCommentData(HashMap<String,String> map) {
        // Here the map follows observe, as in the methods above the video section.
        return observe(apiSevice.getVideoCommentData(map)).map(new Func1<VideoCommentBean, VideoCommentBean>() {
            @Override
            public VideoCommentBean call(VideoCommentBean bean) {
                return bean;
            }
        });
    }

    /**
     * 发送评论的接口
     * videoId
     * userId
     * parentId   评论id
     * content
     */
    public Observable<InfoBean> sendComments(HashMap<String,String> map) {
        // Returns an InfoBean, the same type as payConfirm, rather than GuanZhuBean; the map is
        // applied inside observe.
        return observe(apiSevice.sendComments(map).map(new Func1<InfoBean, InfoBean>() {
            @Override
            public InfoBean call(InfoBean bean) {
                return bean;
            }
        }));
    }

    /**
     * 课程的记录
     * userId
     * videoId
     * videoTime
     * videoCurrent
     */
    public Observable<UserRecordBean> getUserRecordData(HashMap<String, String> map) {
        // The progress values videoTime and videoCurrent travel as Strings inside the map; nothing
        // here converts them.
        return observe(apiSevice.getUserRecordData(map).map(new Func1<UserRecordBean, UserRecordBean>() {
            @Override
            public UserRecordBean call(UserRecordBean bean) {
                return bean;
            }
        }));
    }

    /**
     *   课程的付款
     */
    public Observable<InfoBean> payConfirm(HashMap<String, String> map) {
        // The payment parameters are whatever the caller puts in the map; this layer adds none.
        return observe(apiSevice.payConfirm(map).map(new Func1<InfoBean, InfoBean>() {
            @Override
            public InfoBean call(InfoBean bean) {
                return bean;
            }
        }));
    }

    /**
     * Fetches a MoneyBean with the caller's map, applying the identity map inside observe like the
     * other video and course methods.
     */
    public Observable<MoneyBean> getMoney(HashMap<String, String> map) {
        return observe(apiSevice.getMoney(map).map(new Func1<MoneyBean, MoneyBean>() {
            @Override
            public MoneyBean call(MoneyBean bean) {
                return bean;
            }
        }));
    }
}
