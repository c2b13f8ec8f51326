/*
 * Lets a logged-in user view, edit and submit a profile form: name, province, a pici entry, grade,
 * ticket number, school, rank, elective subjects and extra subjects. On start it reads the stored
 * user id, loads the saved profile into the views, builds the three fixed subject lists and
 * fetches the pici and province lists. Wheel pickers and two grids write the user's choices into
 * shared fields and parallel selection lists, and the chosen province's type decides which grid
 * the elective section shows. Submitting joins those lists into comma-separated id strings and
 * posts them with the text fields. On a success code it rewrites several shared-preference keys
 * and closes.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.SubjectSelectionAdapter;
import io.dcloud.H56D4982A.adapter.SubjectSelectionAdapter3;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.AllProvinceBean;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.PiCiBean;
import io.dcloud.H56D4982A.bean.SubjectBean;
import io.dcloud.H56D4982A.bean.UserInfoBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.H56D4982A.view.GridViewForScrollView;
import io.dcloud.liangmutian.mypicker.DataPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * Each bound row registers this activity as its click listener, and clickView handles those ids.
 */
public class AchievementActivity extends BaseTitleActivity
{
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.tv_shengfen)
    TextView tvShengfen;
    @BindView(R.id.tv_pici)
    TextView tvPici;//所选批次的名字
    @BindView(R.id.et_ticket_number)
    EditText etTicketNumber;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.tv_jiashi)
    TextView tvJiashi;
    @BindView(R.id.et_zhong_xuexiao)
    EditText etZhongXuexiao;

    @BindView(R.id.gv_subject)
    GridViewForScrollView gvSubject;
    @BindView(R.id.tv_btn_tijiao)
    TextView tvBtnTijiao;
    @BindView(R.id.ll_btn_pici)
    LinearLayout llBtnPici;
    @BindView(R.id.ll_btn_shengfen)
    LinearLayout llBtnShengfen;
    @BindView(R.id.ll_btn_subject_select)
    LinearLayout llBtnSubjectSelect;
    @BindView(R.id.ll_btn_jiashi)
    LinearLayout llBtnJiashi;
    @BindView(R.id.et_paiming)
    EditText etPaiming;
    @BindView(R.id.tv_nianji)
    TextView tvNianji;
    @BindView(R.id.ll_btn_nianji)
    LinearLayout llBtnNianji;
    @BindView(R.id.gv_subject_jiashi)
    GridViewForScrollView gvSubjectJiashi;
    /**
     * Replaced by a new dialog each time any of the three pickers opens.
     */
    private DataPickerDialog chooseDialog;
    /**
     * Filled together by getProvinceData, so index i of the bean list and index i of the name list
     * describe the same province.
     */
    private List<AllProvinceBean.ProvinceBean> provinceBeanList;
    private List<String> provinceNamelist;
    /**
     * Start positions for the province, pici and grade wheels. Each is refreshed from the current
     * label before its picker opens, and keeps its previous value (0 at first) when no name
     * matches.
     */
    private int selectA;
    private int selectB;
    private int selectC;
    /**
     * list backs the multi-select grid for province type 1, list3 backs the single-choice grid for
     * type 2, and list5 backs the extra-subject grid.
     */
    private List<SubjectBean> list,list5, list3;
    /**
     * Sign flags for the two collapsible grids. A positive value means the grid is hidden, and
     * each click flips the sign.
     */
    private int xuankeT = 1, jiashiT = 1;
    /**
     * Sent as "class". Starts empty and is set from the saved profile or by the grade picker.
     */
    private String naianji = "";
    /**
     * selectList holds the picked elective ids as strings in tap order, and selectList3 holds
     * their names in the same order. selectList2 and selectList5 are the same pair for extra
     * subjects. cumit reads each pair by index, so the two lists of a pair must stay aligned.
     */
    private List<String> selectList = new ArrayList<>(), selectList2 = new ArrayList<>(),selectList3 = new ArrayList<>(),selectList5 = new ArrayList<>();
    /**
     * Index of the checked cell in the type-2 grid, read by SubjectAdapter. It defaults to 0, so
     * the first item shows checked until something changes it.
     */
    private int selectposition;
    private String piciName,xuankao1,xuankao2,xuankao3,xuankao4,jiashi1,jiashi2;
    private int piciId;
    /**
     * kelei is the elective id string sent to the server. It comes from the saved profile, from a
     * tap in the type-2 grid, or is built in cumit. kelei2 holds the extra-subject ids.
     */
    private String kelei,kelei2;
    private String xingming,xuexiao,ticketNumber,paiming;
    /**
     * Kept parallel with piciNamelist. The pici picker resolves a chosen name to its id through
     * this list.
     */
    private List<PiCiBean.DataBean> piCiBeanList;
    private List<String> piciNamelist,nianjiList;
    /**
     * Chooses the grid layout in initGridView and is sent as "type".
     */
    private int provinceType;
    private String provinceName;
    /**
     * checkNum counts checks in the type-1 grid and checkNum2 counts checks in the extra grid.
     * Each is decremented only while above zero, so neither goes negative.
     */
    private int checkNum,checkNum1,checkNum2;
    private int userId;
    private SubjectSelectionAdapter3 subjectSelectionAdapter3;
    /**
     * Checked flags for the extra grid, rebuilt from the saved profile and pushed back into the
     * adapter whenever the extra-subject row is clicked.
     */
    private HashMap<Integer, Boolean> selectedMap;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_achievement;
    }

    @Override
    protected int setTitleText() {
        return R.string.chengji;
    }

    @Override
    protected void initContentView() {
        // A missing key yields the default 0, which opens the login screen instead of loading the
        // profile. The rest of the setup still runs in both cases.
        userId = (int) SPUtil.get(this, "userid", 0);
        if (userId==0){
            startActivity(new Intent(this,LoginActivity.class));
        }else {
            getinfoData();
        }
        nianjiList=new ArrayList<>();
        nianjiList.add("高一");
        nianjiList.add("高二");
        nianjiList.add("高三");
        piciNamelist=new ArrayList<>();
        llBtnPici.setOnClickListener(this);
        llBtnShengfen.setOnClickListener(this);
        llBtnSubjectSelect.setOnClickListener(this);
        llBtnJiashi.setOnClickListener(this);
        llBtnNianji.setOnClickListener(this);
        tvBtnTijiao.setOnClickListener(this);
        piCiBeanList=new ArrayList<>();
        provinceBeanList = new ArrayList<>();
        provinceNamelist = new ArrayList<>();
        // initlist2Data also creates subjectSelectionAdapter3, which clickView and the profile
        // callback both use.
        initlistData();//选课科目
        initlist1Data();//文理综合科目
        initlist2Data();//加试科目
        getPiCiData();//批次
        // Requests provinces with an empty type string.
        getProvinceData("");//省份
    }


    @Override
    protected void clickView(int viewId) {
        switch (viewId)
        {
            case R.id.ll_btn_pici://选择批次
                // Finds the index of the label currently shown so the wheel opens on it. If
                // several names match, the last one wins.
                for (int i = 0; i < piciNamelist.size(); i++) {
                    if (tvPici.getText().toString().equals(piciNamelist.get(i))){
                        selectB=i;
                    }
                }
                showChooseDialog(piciNamelist,tvPici);
                break;
            case  R.id.ll_btn_shengfen://选择省份
                for (int i = 0; i < provinceNamelist.size(); i++) {
                    if (tvShengfen.getText().toString().equals(provinceNamelist.get(i))){
                        selectA=i;
                    }
                }
                showChooseDialog1(provinceNamelist,tvShengfen);
                break;
            case R.id.ll_btn_nianji:
                for (int i = 0; i < nianjiList.size(); i++) {
                    if (tvNianji.getText().toString().equals(nianjiList.get(i))){
                        selectC=i;
                    }
                }
                showChooseDialog2(nianjiList,tvNianji);
                break;
            case R.id.ll_btn_subject_select: //选课点击
                // Example: the first click sees 1, shows the grid and stores -1; the second click
                // sees -1, hides it and stores 1.
                if (xuankeT > 0) {
                    gvSubject.setVisibility(View.VISIBLE);
                    xuankeT = -1;
                } else {
                    gvSubject.setVisibility(View.GONE);
                    xuankeT = 1;
                }
                break;
            case R.id.ll_btn_jiashi:
                // Pushes the flags restored from the saved profile into the adapter's shared map
                // before redrawing, so saved extras appear checked.
                SubjectSelectionAdapter3.setIsSelected(selectedMap);
                subjectSelectionAdapter3.notifyDataSetChanged();
                if (jiashiT > 0) {
                    gvSubjectJiashi.setVisibility(View.VISIBLE);
                    jiashiT = -1;
                } else {
                    gvSubjectJiashi.setVisibility(View.GONE);
                    jiashiT = 1;
                }
                break;
            case R.id.tv_btn_tijiao:
                cumit();
                break;
        }
    }

    /**
     * 显示滚轮选择器
     *
     */
    private void showChooseDialog(List<String> nameList,TextView textView)
    {
        // The index argument is not used here. The pici id is found by matching the chosen name
        // instead.
        chooseDialog = new DataPickerDialog.Builder(this)
                .setData(nameList)
                .setSelection(selectB)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener()
                {
                    @Override
                    public void onDataSelected(String result, int index)
                    {
                        textView.setText(result);
                        piciName=result;
                        // Scans the bean list for the chosen name. When no bean matches, piciId
                        // keeps its previous value; when several match, the last one wins.
                        for (int i = 0; i < piCiBeanList.size(); i++) {
                            if (result.equals(piCiBeanList.get(i).getName())){
                                piciId=piCiBeanList.get(i).getId();
                                Log.e("piciId","=="+piciId);
                            }
                        }
                    }

                    @Override
                    public void onCancel()
                    {

                    }
                })
                .create();
        chooseDialog.show();
    }

    /**
     * 显示滚轮选择器
     *
     */
    private void showChooseDialog1(List<String> nameList,TextView textView)
    {
        chooseDialog = new DataPickerDialog.Builder(this)
                .setData(nameList)
                .setSelection(selectA)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener()
                {
                    @Override
                    public void onDataSelected(String result, int index)
                    {
                        textView.setText(result);
                        // Remembers the wheel index so the next opening starts on this province.
                        selectA=index;
                        provinceName=result;
                        // For the matching province, stores its type and rebuilds the grid.
                        // initGridView clears the elective lists, so changing province discards
                        // electives picked earlier.
                        for (int i = 0; i < provinceBeanList.size(); i++) {
                            if (result.equals(provinceBeanList.get(i).getName())){
                                 provinceType=provinceBeanList.get(i).getType();
                                Log.e("provinceType","=="+provinceType);
                                initGridView(provinceType);
                            }
                        }
                    }
                    @Override
                    public void onCancel()
                    {

                    }
                })
                .create();
        chooseDialog.show();
    }

    /**
     * 显示滚轮选择器
     *
     */
    private void showChooseDialog2(List<String> nameList,TextView textView)
    {
        chooseDialog = new DataPickerDialog.Builder(this)
                .setData(nameList)
                .setSelection(selectC)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener()
                {
                    @Override
                    public void onDataSelected(String result, int index)
                    {
                        // Only the label is stored; it is sent as "class" on submit.
                        naianji=result;
                        textView.setText(result);
                    }

                    @Override
                    public void onCancel()
                    {

                    }
                })
                .create();
        chooseDialog.show();
    }
    /**
     * 获取批次
     */
    private void getPiCiData()
    {
        // Appends names and beans in the same order so the two lists stay index-aligned. Errors
        // are ignored, leaving both lists empty.
        new DataLoader().getPiCiData().subscribe(new Action1<PiCiBean>() {
            @Override
            public void call(PiCiBean piCiBean) {
                if (piCiBean.getData()!=null){
                    for (int i = 0; i < piCiBean.getData().size(); i++) {
                        piciNamelist.add(piCiBean.getData().get(i).getName());
                    }
                    piCiBeanList.addAll(piCiBean.getData());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * 获取省份
     */
    private void getProvinceData(String type)
    {
        new DataLoader().getProvinceData(type).subscribe(new Action1<AllProvinceBean>() {
            @Override
            public void call(AllProvinceBean allProvinceBean) {

                // Appends to both lists in response order, keeping them aligned with each other. A
                // null province list or a failed request leaves them as they are.
                if (allProvinceBean.getProvince()!=null){
                    provinceBeanList.addAll(allProvinceBean.getProvince());

                    for (int i = 0; i < allProvinceBean.getProvince().size(); i++) {
                        provinceNamelist.add(allProvinceBean.getProvince().get(i).getName());
                    }

                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * 选课科目数据
     */
    private void initlistData() {
        // The third SubjectBean argument is the id sent to the server. List order is the grid
        // order, so a click position indexes straight into this list.
        list = new ArrayList<>();
        SubjectBean subjectBean = new SubjectBean("生物", R.mipmap.shengwu,3);
        list.add(subjectBean);
        subjectBean = new SubjectBean("化学", R.mipmap.huaxue,2);
        list.add(subjectBean);
        subjectBean = new SubjectBean("物理", R.mipmap.wuli,1);
        list.add(subjectBean);
        subjectBean = new SubjectBean("历史", R.mipmap.lishi,4);
        list.add(subjectBean);
        subjectBean = new SubjectBean("政治", R.mipmap.zhengzhi,6);
        list.add(subjectBean);
        subjectBean = new SubjectBean("地理", R.mipmap.dili,5);
        list.add(subjectBean);
        subjectBean = new SubjectBean("信息技术", R.mipmap.xinxi_jishi,7);
        list.add(subjectBean);

    }
    /**
     * 选课文理综合数据
     */
    private void initlist1Data() {
        // In type-2 mode the tapped item's id (8 or 9) becomes kelei directly, and cumit's success
        // handler compares kelei with "8".
        list3 = new ArrayList<>();
        SubjectBean subjectBean1 = new SubjectBean("文科", R.mipmap.wenke,8);
        list3.add(subjectBean1);
        subjectBean1 = new SubjectBean("理科", R.mipmap.like,9);
        list3.add(subjectBean1);
    }

    /**
     * 选课加试数据
     */
    private void initlist2Data() {
        // Names here are matched against the saved profile's extra-subject string, so they must
        // equal the names stored in km4.
        list5 = new ArrayList<>();
        SubjectBean subjectBean1 = new SubjectBean("民族汉考", R.mipmap.minzhu_hanyu,13);
        list5.add(subjectBean1);
        subjectBean1 = new SubjectBean("汉语", R.mipmap.hanyu,18);
        list5.add(subjectBean1);
        subjectBean1 = new SubjectBean("朝鲜语文", R.mipmap.chaoxian_yu,14);
        list5.add(subjectBean1);
        subjectBean1 = new SubjectBean("朝语文", R.mipmap.chao_yuwen,19);
        list5.add(subjectBean1);
        subjectBean1 = new SubjectBean("朝语", R.mipmap.chao_yu,20);
        list5.add(subjectBean1);
        subjectBean1 = new SubjectBean("蒙古语文", R.mipmap.menggu_yuwen,15);
        list5.add(subjectBean1);
        subjectBean1 = new SubjectBean("蒙语文", R.mipmap.meng_yuwen,21);
        list5.add(subjectBean1);
        subjectBean1 = new SubjectBean("蒙语", R.mipmap.mengyu,22);
        list5.add(subjectBean1);
        subjectBean1 = new SubjectBean("藏语文", R.mipmap.zhang_yuwen,16);
        list5.add(subjectBean1);
        subjectBean1 = new SubjectBean("双语文英语", R.mipmap.shuangyu_yingyu,17);
        list5.add(subjectBean1);
        // Builds the extra grid once, right after its data exists.
        initGridView1();
    }

    /**
     * 选课GridView点击事件监听和初始化，type为1时多选科目，为2时单选文理科
     */
    private void initGridView(int type ) {

        // Type 1 gives a multi-select elective grid and type 2 a single-choice grid. Any other
        // type leaves the grid as it was.
        if (type==1){
            selectList.clear();
            selectList3.clear();
            gvSubject.setAdapter(new SubjectSelectionAdapter(list, this));
            gvSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // The tag is the adapter's holder, so the tapped cell's checkbox can be
                    // toggled directly.
                    SubjectSelectionAdapter.ViewHold viewHold = (SubjectSelectionAdapter.ViewHold) view.getTag();
                    // The checkbox is toggled first, and only then is the four-subject limit
                    // checked.
                    viewHold.check_box.toggle();//toggle翻转值，当前选中，取消选中
                    // With four already picked, a fifth tap toggles that box on, then forces it
                    // off; the removals find nothing and the toast shows. A tap on one of the four
                    // also unchecks it and removes it from both lists, with the same toast.
                    if (selectList.size() >= 4) {
                        viewHold.check_box.setChecked(false);
                        selectList.remove(String.valueOf(list.get(position).getSubjectId()));
                        selectList3.remove(list.get(position).getSubjectName());
                        ToastUtils.showShort(AchievementActivity.this, "最多只能选择4科！");
                    } else {
                        // Keeps the checked state per position in the adapter's shared map.
                        SubjectSelectionAdapter.getIsSelected().put(
                                position, viewHold.check_box.isChecked());
                        if (viewHold.check_box.isChecked()) {
                            Log.e("position", "==" + position);
                            selectList.add(String.valueOf(list.get(position).getSubjectId()));//添加哪个item已被选中
                            selectList3.add(list.get(position).getSubjectName());//添加哪个item已被选中
                            checkNum++;//已经选择的个数
                        } else {

                            if (checkNum > 0) {
                                selectList.remove(String.valueOf(list.get(position).getSubjectId()));
                                selectList3.remove(list.get(position).getSubjectName());//移除取消选中的item
                                checkNum--;//已经选择的个数
                            }

                        }
                    }

                    // The label shows the names in list form, e.g. "[物理, 化学]".
                    tvSubjectName.setText(selectList3.toString());
                }
            });
        }else if (type==2){
            // Clearing the elective lists means cumit skips rebuilding kelei and keeps the id set
            // by a tap in this grid.
            selectList.clear();
            selectList3.clear();
            final SubjectAdapter subjectAdapter=new SubjectAdapter(list3,this);
            gvSubject.setAdapter(subjectAdapter);
            tvSubjectName.getText().toString();
            // When the restored label is "理科", index 1 is pre-checked; otherwise selectposition
            // keeps its earlier value.
            if (tvSubjectName.getText().toString().equals("理科")){
                selectposition=1;
            }
            gvSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Updates the shared index, then redraws so SubjectAdapter checks only this
                    // cell.
                    selectposition = position;
                    subjectAdapter.notifyDataSetChanged();
                    tvSubjectName.setText(list3.get(position).getSubjectName());
                    kelei=String.valueOf(list3.get(position).getSubjectId());//8文科，9理科传到后台
                }
            });

        }


    }

    /**
     * 加试GridView点击事件监听和初始化
     */
    private void initGridView1() {
         // Kept in a field so clickView can refresh it with the restored flags.
         subjectSelectionAdapter3= new SubjectSelectionAdapter3(list5, this);
        gvSubjectJiashi.setAdapter(subjectSelectionAdapter3);
        gvSubjectJiashi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                boolean isRemoved=false;
                SubjectSelectionAdapter3.ViewHold viewHold = (SubjectSelectionAdapter3.ViewHold) view.getTag();
                viewHold.check_box.toggle();//toggle翻转值，当前选中，取消选中
                // isRemoved becomes true when the tapped id is already among the picked extras,
                // meaning this tap deselects it.
                for (int i = 0; i < selectList2.size(); i++) {
                    if (selectList2.get(i).equals(String.valueOf(list5.get(position).getSubjectId()))){
                        isRemoved=true;
                    }
                }
                // With two picked, tapping a third toggles it on, forces it off, finds nothing to
                // remove and shows the toast. Tapping one of the two unchecks and removes it
                // without a toast.
                if (selectList2.size() >= 2) {
                    viewHold.check_box.setChecked(false);
                    selectList2.remove(String.valueOf(list5.get(position).getSubjectId()));
                    selectList5.remove(list5.get(position).getSubjectName());
                    if (!isRemoved){
                        ToastUtils.showShort(AchievementActivity.this, "最多只能选择2科！");
                    }
                } else {
                    // Below the limit, a new item has its state recorded in the shared map. An
                    // already-picked item is dropped from both lists, because the toggle has just
                    // unchecked it.
                    if (!isRemoved)
                    SubjectSelectionAdapter3.getIsSelected().put(
                            position, viewHold.check_box.isChecked());
                    else {
                        selectList2.remove(String.valueOf(list5.get(position).getSubjectId()));
                        selectList5.remove(list5.get(position).getSubjectName());
                    }
                        // A checked box is appended to both lists. An unchecked one is removed
                        // only while checkNum2 is above zero.
                        if (viewHold.check_box.isChecked()) {
                            selectList2.add(String.valueOf(list5.get(position).getSubjectId()));//添加哪个item已被选中
                            selectList5.add(list5.get(position).getSubjectName());//添加哪个item已被选中
                            checkNum2++;//已经选择的个数
                        } else {

                            if (checkNum2 > 0) {
                                selectList5.remove(list5.get(position).getSubjectName());//移除取消选中的item
                                selectList2.remove(String.valueOf(list5.get(position).getSubjectId()));
                                checkNum2--;//已经选择的个数
                            }

                        }

                }
                // Shows the picked extra names in list form.
                tvJiashi.setText(selectList5.toString());
            }
        });
    }

    /**
     * 提交
     */
    private void cumit() {
        // An empty selectList leaves kelei as restored from the profile or set by a type-2 tap.
        // Three or four picks are joined in tap order: tapping 物理, 化学, 生物 gives "1,2,3". One or
        // two picks show a toast and abort the submit.
        if (selectList.size()>0&&!selectList.toString().equals("[]")){
            if (selectList.size()==3){
                kelei=selectList.get(0)+","+selectList.get(1)+","+selectList.get(2);
                xuankao1 = selectList3.get(0) ;//选考1
                xuankao2 = selectList3.get(1) ;//选考2
                xuankao3 =selectList3.get(2);//选考3
            }else if (selectList.size()==4){
                kelei=selectList.get(0)+","+selectList.get(1)+","+selectList.get(2)+","+selectList.get(3);
                xuankao1 = selectList3.get(0) ;//选考1
                xuankao2 = selectList3.get(1) ;//选考2
                xuankao3 =selectList3.get(2);//选考3
                xuankao4=selectList3.get(3);//选考4
            }else {
                ToastUtils.showShort(AchievementActivity.this, "请选择3至4门选考科目");
                return;
            }
        }
        // One pick gives a single id such as "18", two give "18,14", and none give "". The names
        // are kept in jiashi1 and jiashi2 for the stored km4 label.
        if (selectList2.size()>0&&!selectList2.toString().equals("[]")){
            if (selectList2.size()==1){
                kelei2 = selectList2.get(0) ;
                jiashi1 = selectList5.get(0) ;//加试1
            }else if (selectList2.size()==2){
                kelei2 = selectList2.get(0)+","+selectList2.get(1);
                jiashi1 = selectList5.get(0) ;//加试1
                jiashi2 = selectList5.get(1);//加试2
            }
        }else {
            kelei2="";
        }
        xingming=etPersonName.getText().toString().trim();
        xuexiao=etZhongXuexiao.getText().toString().trim();
        paiming=etPaiming.getText().toString().trim();
        ticketNumber=etTicketNumber.getText().toString().trim();

        // Every value goes to the server as a string; the user id, pici id and province type are
        // converted with String.valueOf.
        HashMap<String,String> hashMap=new HashMap<String,String>();
        hashMap.put("id",String.valueOf(userId));
        hashMap.put("username",xingming);//姓名
        hashMap.put("sheng",provinceName);//省份
        hashMap.put("school",xuexiao);//学校
        hashMap.put("class",naianji);//年级
        hashMap.put("pici",String.valueOf(piciId));//批次id
        hashMap.put("paiming",paiming);//排名
        hashMap.put("kelei",kelei);//选中科目id
        // A null kelei2 is sent as an empty string.
        hashMap.put("kelei2", kelei2==null?"":kelei2);//选中加试
        hashMap.put("type",String.valueOf(provinceType));//省份类型
        hashMap.put("zkz",ticketNumber);//准考证
        Log.e("getChengjihashMap","=="+hashMap.toString());

        new DataLoader().getChengjiEditData(hashMap).subscribe(new Action1<GuanZhuBean>() {
            @Override
            public void call(GuanZhuBean guanZhuBean) {
                Log.e("getChengjiEditData","=="+guanZhuBean.getCode());
                Toast.makeText(AchievementActivity.this,guanZhuBean.getMsg(),Toast.LENGTH_SHORT).show();

                // Code 1 counts as success. It clears the stored score keys and then derives the
                // subject-type labels from kelei: exactly "8" gives 文科, while any other value,
                // including "1,2,3", gives 理科.
                if (guanZhuBean.getCode()==1){
                    SPUtil.remove(AchievementActivity.this, "fenshu1");
                    SPUtil.remove(AchievementActivity.this, "fenshu2");
                    SPUtil.remove(AchievementActivity.this, "fenshu3");
                    SPUtil.remove(AchievementActivity.this, "fenshu4");
                    SPUtil.remove(AchievementActivity.this, "yuwenfen");
                    SPUtil.remove(AchievementActivity.this, "shuxuefen");
                    SPUtil.remove(AchievementActivity.this, "yingyufen");
                    SPUtil.remove(AchievementActivity.this, "allfenshu");
                    SPUtil.putAndApply(AchievementActivity.this, "xuankao1",("8").equals(kelei)?"文科":"理科");
                    SPUtil.putAndApply(AchievementActivity.this, "xuankao",!("8").equals(kelei)?"理科":"文科");//文理科
                    if (jiashi1!=null) {
                        // Stored as "name1+name2", or "name1+" when there is only one. getinfoData
                        // splits on "+", so "汉语+" reads back as one name. This runs only when an
                        // extra subject was picked during this visit.
                        SPUtil.putAndApply(AchievementActivity.this, "km4", jiashi1 + "+" +(jiashi2==null?"":jiashi2));//加试
                    }
                    // Stores the labels exactly as currently shown in the province and pici views.
                    SPUtil.putAndApply(AchievementActivity.this, "sheng",tvShengfen.getText().toString()!=null?tvShengfen.getText().toString():"");//省
                    SPUtil.putAndApply(AchievementActivity.this, "piciname",tvPici.getText().toString());//批次
                    finish();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failure is only logged, and the screen stays open.
                Log.e("getChengjiEditData","=="+throwable.toString());
            }
        });

    }

    private void getinfoData() {
        // Copies the saved profile into the views and into the fields that cumit sends, so an
        // untouched form resubmits the same values.
        new DataLoader().getUserInfo(userId).subscribe(new Action1<UserInfoBean>() {
            @Override
            public void call(UserInfoBean userInfoBean) {
                etPersonName.setText(userInfoBean.getData().getUsername());
                tvShengfen.setText(userInfoBean.getData().getSheng());
                tvPici.setText(userInfoBean.getData().getPname());
                tvSubjectName.setText(userInfoBean.getData().getXuankao());
                tvJiashi.setText(userInfoBean.getData().getKm4());
                etZhongXuexiao.setText(userInfoBean.getData().getSchool());
                tvNianji.setText(userInfoBean.getData().getClassX());
                etPaiming.setText(userInfoBean.getData().getPaiming()+"");
                piciName=userInfoBean.getData().getSheng();
                provinceType=userInfoBean.getData().getProtype();
                provinceName=userInfoBean.getData().getSheng();
                piciId=userInfoBean.getData().getPici();
                kelei=userInfoBean.getData().getKelei();
                kelei2=userInfoBean.getData().getKelei2();
                naianji=userInfoBean.getData().getClassX();
                etTicketNumber.setText(userInfoBean.getData().getZkz());
                // The subject label is set above, before this call, so the type-2 branch can see
                // "理科" and pre-check that cell.
                initGridView(provinceType);
                Log.d("userInfo",userInfoBean.toString());
                try { // 按"+"拆分已保存的加试科目名，回填选中状态
                    String[] km4s = userInfoBean.getData().getKm4().split("\\+");
                    // This is the adapter's own shared map, so the entries put here are what
                    // clickView later re-applies. Any exception, such as a null km4, is swallowed
                    // and leaves the extra lists unchanged.
                    selectedMap = SubjectSelectionAdapter3.getIsSelected();
                    for (String s : km4s) {
                        for (int i = 0; i < list5.size(); i++) {
                            if (s.equals(list5.get(i).getSubjectName())) {
                                selectedMap.put(i, true);
                                selectList2.add(String.valueOf(list5.get(i).getSubjectId()));//添加哪个item已被选中
                                selectList5.add(list5.get(i).getSubjectName());//添加哪个item已被选中
                            }
                        }
                    }
                }catch (Exception e){

                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * 文理科单选适配器
     *
     */
    private class SubjectAdapter extends BaseAdapter {
        private List<SubjectBean> list;
        private Context context;

        public SubjectAdapter(List<SubjectBean> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list yields zero cells.
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates only when there is no recycled view, and caches the child views in the tag.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_subject_selection, null);
                holder = new ViewHolder();
                holder.check_box = convertView.findViewById(R.id.check_box);
                holder.tv_kemu = convertView.findViewById(R.id.tv_kemu);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_kemu.setText(list.get(position).getSubjectName());
            // The subject's image is drawn as the checkbox background.
            holder.check_box.setBackgroundResource(list.get(position).getImgId());
            // Every bind sets the checked state explicitly, so a recycled view never keeps a stale
            // check.
            if (selectposition == position) {
                holder.check_box.setChecked(true);
            }else {
                holder.check_box.setChecked(false);
            }


            return convertView;
        }

        public class ViewHolder {
            public CheckBox check_box;
            public TextView tv_kemu;
        }
    }
}
