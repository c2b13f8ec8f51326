/*
 * Shows and edits the logged-in user's profile. It loads the record for the stored user id, fills
 * the text views and edit fields, lets gender and birth date be picked from dialogs, and posts the
 * edited values back. A separate avatar path takes a camera shot or a gallery image, asks for
 * permissions when needed, crops the image to a 480-pixel square and uploads the crop. Control
 * runs from clickView into onRequestPermissionsResult or onActivityResult, keyed by request code.
 * The imageUri and cropImageUri fields carry each image between those callbacks.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.UserInfoBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.ui.personal.setting.RePhoneNumActivity;
import io.dcloud.H56D4982A.utils.ClickInterval;
import io.dcloud.H56D4982A.utils.PhotoUtils;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.H56D4982A.widget.BottomMenuDialog;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;
import io.dcloud.liangmutian.mypicker.DataPickerDialog;
import io.dcloud.liangmutian.mypicker.DatePickerDialog;
import io.dcloud.liangmutian.mypicker.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * 个人资料
 */
public class PersonalInfoActivity extends BaseTitleActivity {
    @BindView(R.id.img_touxiang)
    SelectableRoundedImageView imgTouxiang;
    @BindView(R.id.ll_btn_touxiang)
    LinearLayout llBtnTouxiang;
    @BindView(R.id.tv_xingming)
    TextView tvXingming;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.ll_btn_xingbie)
    LinearLayout llBtnXingbie;
    @BindView(R.id.tv_shengri)
    TextView tvShengri;
    @BindView(R.id.ll_btn_shengri)
    LinearLayout llBtnShengri;
    @BindView(R.id.et_shengfen)
    EditText etShengfen;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_youxiang)
    EditText etYouxiang;
    @BindView(R.id.et_lianxi_dianhua)
    EditText etLianxiDianhua;
    @BindView(R.id.tv_btn_baocun)
    TextView tvBtnBaocun;
    /**
     * Form values start empty. cumit treats an empty string as a missing entry, and
     * getPersonalInfoData and the two pickers overwrite these values.
     */
    private String shengri = "";
    private String shenfenhao="";
    private String youxiang="";
    private String lianxinum="";
    private Dialog dateDialog;
    private Dialog sexDialog;
    private List<String> sexlist=new ArrayList<>();
    /**
     * Holds the chosen gender text: either a sexlist entry or whatever the server returned.
     */
    private String sex="";
    /**
     * The phone that is saved comes only from etPhoneNum in cumit. This differs from phonenum,
     * which holds the loaded value and is never sent.
     */
    private String phone="";
    /**
     * Read from preferences under "userid", where 0 means no user is logged in.
     */
    private int userId;
    private String username;
    private String phonenum;
    private String imgrul;
    private int sexId;
    private BottomMenuDialog dialog;
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 101;
    /**
     * These are request codes for results and must stay distinct, so that onActivityResult can
     * tell a gallery pick, a camera shot and a crop apart.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * These permission request codes are matched in onRequestPermissionsResult and must differ
     * from each other.
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;//读取存储权限
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    /**
     * Width and height of the cropped avatar, passed with a 1:1 aspect to both crop calls.
     */
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;
    private PhotoUtils photoUtils;
    /**
     * The camera's output target. It is set before takePicture and read again when the camera
     * result arrives, so it must keep its value until then.
     */
    private Uri imageUri;
    /**
     * The crop destination, always built from fileCropUri. The crop result handler decodes and
     * uploads from it.
     */
    private Uri cropImageUri;
    private Uri selectUri;
    /**
     * Fixed files at the external storage root. Every capture overwrites photo.jpg and every crop
     * overwrites crop_photo.jpg.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    @Override
    protected int setTitleText() {
        return R.string.gerenxinxi;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initContentView() {
        // SPUtil.get returns the stored id, or the default 0 when none is saved.
        userId = (int) SPUtil.get(this, "userid", 0);
        // Without a user id the login screen is started instead of loading data. The listeners
        // below are attached in both cases.
        if (userId==0){
            startActivity(new Intent(this,LoginActivity.class));
        }else {
            getPersonalInfoData();
        }
        llBtnTouxiang.setOnClickListener(this);
        tvBtnBaocun.setOnClickListener(this);
        llBtnShengri.setOnClickListener(this);
        llBtnXingbie.setOnClickListener(this);
        // Order matters: index 1 is the second entry, which showSexDailog preselects.
        sexlist.add("男");
        sexlist.add("女");

    }

    @Override
    protected void clickView(int id) {
        // A tap that ClickInterval reports as too soon after the previous one is dropped before
        // any dialog or screen opens.
        if (ClickInterval.isFastClick(activity.getPackageName())) {//防止多次点击
            return;
        }
        switch (id) {
            case R.id.ll_btn_shengri:
                // The picker always opens on this fixed date, not on the birth date loaded from
                // the server.
                showDateDialog(DateUtil.getDateForString("1992-07-11"));
                break;
            case R.id.ll_btn_xingbie:
                showSexDailog(sexlist);
                break;
            case R.id.tv_btn_baocun:
               cumit();
                break;
            case R.id.ll_btn_touxiang:
                showPhotoDialog();
                break;
            // This case is reached only after getPersonalInfoData found a stored phone and
            // attached this listener to the now non-focusable field. An existing number is
            // therefore changed on a separate screen.
            case R.id.et_phone_num:
                startActivity(new Intent(activity,RePhoneNumActivity.class));
                break;
        }
    }
    /**
     * 获取个人资料
     */
    private void getPersonalInfoData() {
        new DataLoader().getUserInfo(userId).subscribe(new Action1<UserInfoBean>() {
            @Override
            public void call(UserInfoBean userInfoBean) {
                 // The avatar address is the server's image path appended to a fixed media host,
                 // and Glide loads it into the round image view.
                 imgrul="http://media-server.example/"+userInfoBean.getData().getImg();
                Glide.with(PersonalInfoActivity.this).load(imgrul).into(imgTouxiang);
                 sex=userInfoBean.getData().getSex();
                 shengri=userInfoBean.getData().getBirth();
                 username=userInfoBean.getData().getUsername();
                 shenfenhao=userInfoBean.getData().getShenfen();
                 phonenum=userInfoBean.getData().getPhone();
                 youxiang=userInfoBean.getData().getEmail();
                 lianxinum=userInfoBean.getData().getLianxi();
                tvXingbie.setText(sex);
                tvXingming.setText(username);
                tvShengri.setText(shengri);
                etShengfen.setText(shenfenhao);
                etPhoneNum.setText(phonenum);
                etYouxiang.setText(youxiang);
                etLianxiDianhua.setText(lianxinum);
                // A non-empty stored phone locks the field against typing and sends taps to
                // clickView instead. The et_phone_num case there opens RePhoneNumActivity.
                if (!phonenum.equals("")){
                    etPhoneNum.setFocusable(false);
                    etPhoneNum.setOnClickListener(PersonalInfoActivity.this);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }
    /**
     * 展示相机弹框
     */
    private void showPhotoDialog() {
        // Any dialog still open from an earlier tap is closed before the field is replaced with a
        // new one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new BottomMenuDialog(this);
        // The confirm button starts the camera path and the middle button starts the gallery path.
        // Each button closes the dialog before checking permissions.
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                autoObtainCameraPermission();
            }
        });
        dialog.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                autoObtainStoragePermission();
            }
        });
        dialog.show();
    }

    /**
     * 上传
     */
    private void uploadUserIcon(Uri selectUri) {
        // Only the path of the given Uri is sent, so it must be a file Uri. cropImageUri, built
        // with Uri.fromFile, gives the path of crop_photo.jpg. The server's message is shown as a
        // toast.
        new DataLoader().uploadUserIcon(userId, selectUri.getPath()).subscribe(new Action1<GuanZhuBean>() {
            @Override
            public void call(GuanZhuBean bean) {
                Log.e("uploadUserIcon", "" + bean);
                ToastUtils.showShort(PersonalInfoActivity.this, bean.getMsg());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e("uploadUserIcon", "" + throwable.toString());
            }
        });
    }

    /**
     * 选择日期
     *
     * @param selesctDate 默认选中时间
     */
    private void showDateDialog(List<Integer> selesctDate) {
        // Each of the three parsed date parts is passed minus one to the builder's select setters.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        // The picked date becomes year-month-day, with month and day padded to two digits. For
        // example, {1992, 7, 5} gives "1992-07-05" and {1992, 10, 12} gives "1992-10-12". The
        // result goes to both shengri and tvShengri.
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                //date[0]：年,date[1]:月,date[2]:日
                shengri = date[0]+"-"+(date[1]>9?date[1]:"0"+date[1])+"-"+(date[2]>9?date[2]:"0"+date[2]);
                tvShengri.setText(shengri);
            }

            @Override
            public void onCancel() {

            }
        }).setMinYear(1900)
                .setMaxYear(2019)
                .setSelectYear(selesctDate.get(0) - 1)
                .setSelectMonth(selesctDate.get(1) - 1)
                .setSelectDay(selesctDate.get(2) - 1);
        // After the chained setMaxYear, the bounds passed last are the current year plus the month
        // and day of today's date, read through DateUtil.
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        // The built dialog is kept in dateDialog and shown immediately.
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * 选择性别
     */
    private void showSexDailog(List<String> sexList) {
        // Preselects list index 1 and writes the picked string to both sex and tvXingbie.
        // Cancelling leaves sex unchanged.
        sexDialog = new DataPickerDialog.Builder(this).setData(sexList)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String selectData, int positon) {
                        sex = selectData;
                        tvXingbie.setText(sex);
                    }
                    @Override
                    public void onCancel() {
                    }
                }).create();
        sexDialog.show();
    }

    /**
     * 自动获取相机权限
     */
    private void autoObtainCameraPermission() {
        // Shooting starts directly only when both CAMERA and READ_EXTERNAL_STORAGE are granted. If
        // either is missing, both are requested and capture resumes in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            // With storage mounted, the target starts as a file Uri for photo.jpg. On Android N
            // and later it is replaced by a FileProvider content Uri, and getUriForFile throws if
            // that authority does not match a provider declared for the app.
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(this, "io.dcloud.H56D4982A.fileProvider", fileUri);
                    Log.e("imageUri", "==" + imageUri);
                }
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Repeats the capture steps of autoObtainCameraPermission once access is granted. Only
            // grantResults[0], the result for CAMERA as the first requested permission, decides
            // the branch.
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imageUri = FileProvider.getUriForFile(this, "io.dcloud.H56D4982A.fileProvider", fileUri);
                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                } else {
                    ToastUtils.showShort(this, "请允许打开相机！！");
                }
                break;
            // Once storage access is granted the gallery opens. A denial shows a toast and ends
            // the flow.
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    ToastUtils.showShort(this, "请允许打操作SDCard！！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取保存图片的地址
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The picked item is resolved to a filesystem path by PhotoUtils.getPath, wrapped
                // as a content Uri on Android N and later, then cropped into crop_photo.jpg. The
                // crop result comes back here as CODE_RESULT_REQUEST.
                case CODE_GALLERY_REQUEST:
                    try {
                        if (hasSdcard()) {
                            cropImageUri = Uri.fromFile(fileCropUri);
                            Uri selectUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                            //通过FileProvider创建一个content类型的Uri
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                selectUri = FileProvider.getUriForFile(this, "io.dcloud.H56D4982A.fileProvider", new File(selectUri.getPath()));
                            }
                            PhotoUtils.cropImageUri(this, selectUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                        } else {
                            ToastUtils.showShort(this, "设备没有SD卡！");
                        }
                    } catch (Exception e) {
                        // Any exception in this branch, such as one from a null data intent, is
                        // only logged, and the avatar flow stops.
                        Log.e(getPackageName(), e.toString());
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    try {
                        // The camera wrote to imageUri when the shot was started, so that Uri is
                        // the crop source.
                        cropImageUri = Uri.fromFile(fileCropUri);
                        PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    } catch (Exception e) {
                        Log.e(getPackageName(), e.toString());
                    }
                    break;
                // The cropped bitmap is shown at once if it decodes. The upload of the same file
                // runs even when decoding returned null.
                case CODE_RESULT_REQUEST:
                    try {
                        Log.e("cropImageUri", "==" + cropImageUri.getPath());
                        Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                        if (bitmap != null) {
                            showImages(bitmap);
                        }
                        uploadUserIcon(cropImageUri);
                    } catch (Exception e) {
                        Log.e(getPackageName(), e.toString());
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 自动获取sdk权限
     */
    private void autoObtainStoragePermission() {
        // The gallery path needs only READ_EXTERNAL_STORAGE. Without it, the permission is
        // requested and STORAGE_PERMISSIONS_REQUEST_CODE resumes the flow.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }


    /**
     * 展示图片
     */
    private void showImages(Bitmap bitmap) {
        // This is a local preview only; the server copy is updated separately by uploadUserIcon.
        Log.e("imgurl", "==" + bitmap.toString());
        imgTouxiang.setImageBitmap(bitmap);
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // Returns true only when the external storage state equals MEDIA_MOUNTED, so read-only and
        // other states count as no card.
        String state = Environment.getExternalStorageState();
        if (state.equals(
                Environment.MEDIA_MOUNTED)) {
            // 有存储的SDCard
            return true;
        } else {
            return false;
        }
    }
    /**
     * 上传个人信息
     */
    private void cumit() {
        // A non-empty edit field replaces the held value, trimmed except for the phone. An emptied
        // field keeps the value loaded from the server, so clearing it does not clear what is
        // saved. phone is never loaded, so an empty phone field stays empty and is reported below.
        if (!TextUtils.isEmpty(etShengfen.getText().toString())){
            shenfenhao=etShengfen.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(etLianxiDianhua.getText().toString())){
            lianxinum=etLianxiDianhua.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(etYouxiang.getText().toString())){
            youxiang=etYouxiang.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(etPhoneNum.getText().toString())){
            phone=etPhoneNum.getText().toString();
        }
        // Gender and birth date come only from the loaded data or the pickers. The checks run in a
        // fixed order and only the first empty value gets a toast: with both email and phone
        // empty, only the email message appears.
        if (sex.equals("") || shengri.equals("") ||shenfenhao.equals("")||youxiang.equals("")||lianxinum.equals("")||phone.equals("")){
            if (sex.equals("")){
                Toast.makeText(this, "请选择性别！", Toast.LENGTH_SHORT).show();
            }else if (shengri.equals("")){
                Toast.makeText(this, "出生年月日不能为空！", Toast.LENGTH_SHORT).show();
            }else if (shenfenhao.equals("")){
                Toast.makeText(this, "身份证号不能为空！", Toast.LENGTH_SHORT).show();
            }else if (youxiang.equals("")){
                Toast.makeText(this, "邮箱不能为空！", Toast.LENGTH_SHORT).show();
            }else if (lianxinum.equals("")){
                Toast.makeText(this, "联系人电话不能为空！", Toast.LENGTH_SHORT).show();
            }else if (phone.equals("")){
                ToastUtils.showShort(activity, "电话不能为空");
            }
        }else {
            upInfo();

        }
    }

    /**
     * 上传信息
     */
    private void upInfo() {
        // Keys are the server's field names, and the user id is sent as its decimal string.
        HashMap<String,String> upParams=new HashMap<>();
        upParams.put("sex",sex);
        upParams.put("birth",shengri);
        upParams.put("shenfen",shenfenhao);
        upParams.put("email",youxiang);
        upParams.put("lianxi",lianxinum);
        upParams.put("phone",phone);
        upParams.put("id",String.valueOf(userId));
        new DataLoader().EditInfo(upParams).subscribe(new Action1<GuanZhuBean>() {
            @Override
            public void call(GuanZhuBean guanZhuBean) {
                Toast.makeText(PersonalInfoActivity.this, guanZhuBean.getMsg(), Toast.LENGTH_SHORT).show();
                // Code 1 counts as success: the saved phone is also stored under "phone" in
                // preferences and the screen closes. Any other code only shows the message.
                if (guanZhuBean.getCode()==1){
                    SPUtil.putAndApply(activity, "phone", phone);
                    finish();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }
}
