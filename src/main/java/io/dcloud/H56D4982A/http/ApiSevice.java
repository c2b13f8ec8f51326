/*
 * Retrofit service interface in which each method is a POST to a path under app/index/, resolved
 * against the base URL set in RxOkRetrofitManager. Each method returns an RxJava Observable of the
 * parsed reply, and no request is sent until someone subscribes. @Field parameters fix the form
 * field names here. @FieldMap methods leave the names to the caller; ForgetPwdActivity, for
 * example, builds phone, code and password for doForgetPwd. Reply types are shared: DuanXinBean
 * for SMS code requests, LoginBean for the login calls, and GuanZhuBean for most write actions.
 * Methods that return String get the raw body text.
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

import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * 服务器接口：每个方法 POST 到 app/index/方法名
 */
public interface ApiSevice {

    /**
     * Phone and password go as plain form fields. LoginActivity treats a code of 1 in the
     * LoginBean as success and reads the user id from its data.
     */
    @FormUrlEncoded
    @POST("app/index/login_pwd")
    Observable<LoginBean> login_pwd(@Field("phone") String phone, @Field("password") String password);

    /**
     * Logs in with the openId alone and returns the same LoginBean shape as password login, so
     * callers can handle both replies the same way.
     */
    @FormUrlEncoded
    @POST("app/index/WeChatLogin")
    Observable<LoginBean> WeChatLogin(@Field("openId") String openId);

    /**
     * First of several code requests that take only a phone and return DuanXinBean, whose msg
     * LoginActivity-style screens show as a toast.
     */
    @FormUrlEncoded
    @POST("app/index/getRegisterDuanXin")
    Observable<DuanXinBean> getRegisterDuanXin(@Field("phone") String phone);

    /**
     * Registration fields come from the caller's map, so their names are checked only by the
     * server, not here.
     */
    @FormUrlEncoded
    @POST("app/index/doRegiste")
    Observable<GuanZhuBean> doRegiste(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getNoteLoginData")
    Observable<DuanXinBean> getNoteLoginData(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("app/index/doNoteLogin")
    Observable<LoginBean> doNoteLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getForgetPwdNote")
    Observable<DuanXinBean> getForgetPwdNote(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("app/index/doForgetPwd")
    Observable<GuanZhuBean> doForgetPwd(@FieldMap Map<String, String> map);

    /**
     * Unlike the other code requests, this one also sends an int type field with the phone.
     */
    @FormUrlEncoded
    @POST("app/index/getRePhoneNote")
    Observable<DuanXinBean> getRePhoneNote(@Field("phone") String phone, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/index/doOdlPhone")
    Observable<GuanZhuBean> doOdlPhone(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/doNewPhone")
    Observable<GuanZhuBean> doNewPhone(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getUserInfo")
    Observable<UserInfoBean> getUserInfo(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("app/index/getSetPayPwdCode")
    Observable<DuanXinBean> getSetPayPwdCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("app/index/doSetPayPwd")
    Observable<GuanZhuBean> doSetPayPwd(@FieldMap Map<String, String> map);

    /**
     * Old and new passwords are sent as plain form fields, together with the numeric userId.
     */
    @FormUrlEncoded
    @POST("app/index/reLoginPwd")
    Observable<GuanZhuBean> reLoginPwd(@Field("userId") int userId, @Field("oldpassword") String oldpassword, @Field("newpassword") String newpassword);

    @FormUrlEncoded
    @POST("app/index/doFeedback")
    Observable<GuanZhuBean> doFeedback(@Field("userId") int userId, @Field("content") String content);

    @POST("app/index/getAboutAppData")
    Observable<AboutAppBean> getAboutAppData();

    @FormUrlEncoded
    @POST("app/index/EditInfo")
    Observable<GuanZhuBean> EditInfo(@FieldMap Map<String, String> map);

    @Multipart
    @POST("app/index/uploadUserIcon")
    Observable<GuanZhuBean> uploadUserIcon(@Part("userId") int userId, @Part MultipartBody.Part imgurl);

    /**
     * sheng is a String field sent next to the int userId.
     */
    @FormUrlEncoded
    @POST("app/index/getCollection")
    Observable<CollectionListBean> getCollection(@Field("userId") int userId, @Field("sheng") String sheng);

    /**
     * Paged list: the caller supplies both the page number and the page size.
     */
    @FormUrlEncoded
    @POST("app/index/getOrderData")
    Observable<OrderBean> getOrderData(@Field("userId") int userId, @Field("page") int page, @Field("size") int size);

    @FormUrlEncoded
    @POST("app/index/getOrderDetailData")
    Observable<OrderDetailBean> getOrderDetailData(@Field("orderId") int orderId);

    @FormUrlEncoded
    @POST("app/index/getFocusSperciality")
    Observable<FocusSpercialityBean> getFocusSperciality(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("app/index/getFocusOccupation")
    Observable<FocusOccupationBean> getFocusOccupation(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("app/index/getVoluntaryTablesData")
    Observable<VoluntaryTablesBean> getVoluntaryTablesData(@Field("userId") int userId);

    /**
     * Needs both the user and the table id; the bare getVoluntaryTablesData call above lists a
     * user's tables with userId alone.
     */
    @FormUrlEncoded
    @POST("app/index/getVoluntaryTablesDetail")
    Observable<VoluntaryTablesDetailBean> getVoluntaryTablesDetail(@Field("userId") int userId, @Field("id") int id);

    @FormUrlEncoded
    @POST("app/index/getVoluntaryModificationData")
    Observable<VoluntaryModificationBean> getVoluntaryModificationData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getModification")
    Observable<TianBaoBean> getModification(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getVoluntaryCartData")
    Observable<VoluntaryCartBean> getVoluntaryCartData(@Field("userId") int userId, @Field("tableId") int tableId);

    @FormUrlEncoded
    @POST("app/index/getVoluntaryShanChuData")
    Observable<GuanZhuBean> getVoluntaryShanChuData(@Field("id") int id);

    /**
     * Reorders entries by sending the two index positions together with the table and the cid.
     */
    @FormUrlEncoded
    @POST("app/index/doTableSort")
    Observable<GuanZhuBean> doTableSort(@Field("nextIndex") int nextIndex, @Field("preIndex") int preIndex, @Field("tableId") int tableId, @Field("cid") int cid);

    @FormUrlEncoded
    @POST("app/index/doVoluntaryCummit")
    Observable<GuanZhuBean> doVoluntaryCummit(@Field("tableId") int tableId);

    @FormUrlEncoded
    @POST("app/index/getRefreshRanfing")
    Observable<VoluntaryRefreshRanfingBean> getRefreshRanfing(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getOccupationSpecialityListData")
    Observable<OccupationSpecialityListBean> getOccupationSpecialityListData(@Field("type") int type);

    /**
     * Paged by page number only; unlike getOrderData, no size is sent.
     */
    @FormUrlEncoded
    @POST("app/index/getSpercialityZhongLeData")
    Observable<SpercialityZhongLeiBean> getSpercialityZhongLeData(@Field("id") int id, @Field("page") int page);

    /**
     * Sends four ints, id, shendu, type and userId, and returns GuanZhuBean like the other write
     * actions.
     */
    @FormUrlEncoded
    @POST("app/index/getGuanZhuData")
    Observable<GuanZhuBean> getGuanZhuData(@Field("id") int id, @Field("shendu") int shendu, @Field("type") int type, @Field("userId") int userId);

    @FormUrlEncoded
    @POST("app/index/getSpercialityDetail")
    Observable<SpercialityDetailBean> getSpercialityDetail(@Field("cid") int cid, @Field("userId") int userId);

    @FormUrlEncoded
    @POST("app/index/getSpercialitySearchData")
    Observable<SpercialitySearchBean> getSpercialitySearchData(@Field("keywords") String keywords);

    @FormUrlEncoded
    @POST("app/index/getCollegesList")
    Observable<CollegesListBean> getCollegesList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getCollegesDetailData")
    Observable<CollegesDetailBean> getCollegesDetailData(@Field("userId") int userId, @Field("id") int id, @Field("sheng") String sheng);

    @FormUrlEncoded
    @POST("app/index/doCollectionData")
    Observable<GuanZhuBean> doCollectionData(@Field("id") int id, @Field("userId") int userId);

    @FormUrlEncoded
    @POST("app/index/getEnrollmentGuideData")
    Observable<EnrollmentGuideBean> getEnrollmentGuideData(@Field("id") int id, @Field("year") int year);

    /**
     * province is sent as a String, while id, year and pici are ints.
     */
    @FormUrlEncoded
    @POST("app/index/getCollegesplanData")
    Observable<CollegesPlanBean> getCollegesplanData(@Field("id") int id, @Field("year") int year, @Field("province") String province, @Field("pici") int pici);

    @FormUrlEncoded
    @POST("app/index/getSchoolSearchData")
    Observable<SchoolSearchBean> getSchoolSearchData(@Field("schoolName") String schoolName);

    @FormUrlEncoded
    @POST("app/index/getTianBaoCiShu")
    Observable<TianBaoCiShuBean> getTianBaoCiShu(@Field("userId") int userId, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/index/getXiuGaiCiShu")
    Observable<ZhiYuanXiuGaiCishuBean> getXiuGaiCiShu(@Field("userId") int userId, @Field("tableId") int tableId);

    @FormUrlEncoded
    @POST("app/index/getPayTianBao")
    Observable<GuanZhuBean> getPayTianBao(@Field("type") int type, @Field("userId") int userId, @Field("tableId") int tableId);

    /**
     * Returns String, so the Scalars converter hands over the body text unparsed; getRechargeData
     * and KillCallCenter work the same way.
     */
    @FormUrlEncoded
    @POST("app/index/getPayTianBao2")
    Observable<String> getPayTianBao2(@FieldMap Map<String, String> map);

    /**
     * The payment password is posted as a plain form field with the userId; SelectPopupWindow
     * collects six characters in the same app.
     */
    @FormUrlEncoded
    @POST("app/index/doVerifyPayPwd")
    Observable<GuanZhuBean> doVerifyPayPwd(@Field("password") String password, @Field("userId") int userId);

    @FormUrlEncoded
    @POST("app/index/getTianBaoJieGuoList")
    Observable<TianBaoJieGuoListBean> getTianBaoJieGuoList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getOccupationSearchData")
    Observable<OccupationSearchBean> getOccupationSearchData(@Field("keywords") String keywords);

    @FormUrlEncoded
    @POST("app/index/getOccupationMediumData")
    Observable<OccupationMediumBean> getOccupationMediumData(@Field("id") int id, @Field("userId") int userId);

    @FormUrlEncoded
    @POST("app/index/getOccupationSmallData")
    Observable<OccupationSmallBean> getOccupationSmallData(@Field("cid") int cid, @Field("userId") int userId);

    @FormUrlEncoded
    @POST("app/index/getOccupationDetailData")
    Observable<OccupationDetailBean> getOccupationDetailData(@Field("cid") int cid, @Field("userId") int userId);

    @FormUrlEncoded
    @POST("app/index/getTianBaoData")
    Observable<TianBaoBean> getTianBaoData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getTianBaoCartData")
    Observable<TianBaoCartBean> getTianBaoCartData(@Field("userId") int userId, @Field("page") int page);

    @FormUrlEncoded
    @POST("app/index/getPaiXuData")
    Observable<GuanZhuBean> getPaiXuData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getShanChuData")
    Observable<GuanZhuBean> getShanChuData(@Field("userId") int userId, @Field("id") int id);

    /**
     * id is sent as a String here, while the other id fields in this interface are ints.
     */
    @FormUrlEncoded
    @POST("app/index/getTianJiaoZhiYuan")
    Observable<GuanZhuBean> getTianJiaoZhiYuan(@Field("userId") int userId, @Field("id") String id, @Field("type") int type);

    @POST("app/index/getBannerData")
    Observable<AdBean> getBannerData();

    @POST("app/index/getPiCiData")
    Observable<PiCiBean> getPiCiData();

    /**
     * parentId is a String field, unlike most ids in this interface.
     */
    @FormUrlEncoded
    @POST("app/index/getProvinceData")
    Observable<AllProvinceBean> getProvinceData(@Field("parentId") String parentId);

    @FormUrlEncoded
    @POST("app/index/getChengjiEditData")
    Observable<GuanZhuBean> getChengjiEditData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getNewsListData")
    Observable<AllNewsBean> getNewsListData(@Field("modId") int modId, @Field("titleId") int titleId);

    /**
     * payid and total are both sent as Strings, and the reply comes back as raw text.
     */
    @FormUrlEncoded
    @POST("app/index/getRechargeData")
    Observable<String> getRechargeData(@Field("payid") String payid, @Field("total") String total, @Field("userId") int userId);

    @FormUrlEncoded
    @POST("app/index/getRongYunToken")
    Observable<RongYunBean> getRongYunToken(@Field("userId") int userId);

    /**
     * Returns a DoCallCenterBean. KillCallCenter and sendKeFuMsg below both take kfid and fid ints
     * together with the userId.
     */
    @FormUrlEncoded
    @POST("app/index/doCallCenter")
    Observable<DoCallCenterBean> doCallCenter(@Field("userId") int userId, @Field("xuexiaoId") int xuexiaoId);

    @FormUrlEncoded
    @POST("app/index/KillCallCenter")
    Observable<String> KillCallCenter(@Field("userId") int userId, @Field("kfid") int kfid, @Field("fid") int fid);

    @FormUrlEncoded
    @POST("app/index/sendKeFuMsg")
    Observable<GuanZhuBean> sendKeFuMsg(@Field("userId") int userId, @Field("content") String content, @Field("kfid") int kfid, @Field("fid") int fid);

    /**
     * Takes no parameters and returns UpdateInfo; UpdateProgressDialog shows a download's
     * progress.
     */
    @POST("app/index/getAppVersion")
    Observable<UpdateInfo> getAppVersion();

    /**
     * Returns MyRecommendBean, whose URL RecommendSharaDialog shows and shares.
     */
    @FormUrlEncoded
    @POST("app/index/getRecommendData")
    Observable<MyRecommendBean> getRecommendData(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("app/index/getApproveData")
    Observable<ApproveBean> getApproveData(@Field("type") int type, @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("app/index/getHomeNewsData")
    Observable<HomeNewsBean> getHomeNewsData(@FieldMap Map<String, String> map);

    @POST("app/index/getVideoHomeData")
    Observable<VideoHomeBean> getVideoHomeData();

    @POST("app/index/getVideoGradeData")
    Observable<VideoGradeBean> getVideoGradeData();

    /**
     * All the video list, detail and comment calls take caller-built maps, so paging or filter
     * field names are set by the caller.
     */
    @FormUrlEncoded
    @POST("app/index/getVideoListData")
    Observable<VideoListBean> getVideoListData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getVideoDetailsData")
    Observable<VideoDetailsBean> getVideoDetailsData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getVideoCommentData")
    Observable<VideoCommentBean> getVideoCommentData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/sendComments")
    Observable<InfoBean> sendComments(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getUserRecordData")
    Observable<UserRecordBean> getUserRecordData(@FieldMap Map<String, String> map);

    /**
     * payConfirm and getMoney also use caller-built maps; payConfirm returns InfoBean, as
     * sendComments does.
     */
    @FormUrlEncoded
    @POST("app/index/payConfirm")
    Observable<InfoBean> payConfirm(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/index/getMoney")
    Observable<MoneyBean> getMoney(@FieldMap Map<String, String> map);
}
