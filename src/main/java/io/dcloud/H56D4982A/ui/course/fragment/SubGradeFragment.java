/*
 * Shows one grade's course page: a two-column grid of that grade's curriculums, plus nine subject
 * tiles that each open a course list. The grade position comes from the fragment arguments, while
 * the grid and the subject ids are both read from the shared static videoGradeBean. That field
 * must be filled before initView or onClick runs, or the grid stays empty and taps do nothing. A
 * tap maps the tile to a subject position, looks up that subject's id under the same grade, and
 * passes the course name, id and grade to OnlineCourseListActivity.
 */
package io.dcloud.H56D4982A.ui.course.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.AllVideoAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.CurriculumsBean;
import io.dcloud.H56D4982A.bean.VideoGradeBean;
import io.dcloud.H56D4982A.ui.course.activity.OnlineCourseListActivity;
import io.dcloud.H56D4982A.utils.ClickInterval;

import java.util.ArrayList;
import java.util.List;

public class SubGradeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument key under which newInstance stores the grade position and initView reads it back.
     */
    private static final String EXTRA_CONTENT = "gradeContent";
    @BindView(R.id.ll_chine)
    LinearLayout ll_chine;
    @BindView(R.id.ll_math)
    LinearLayout ll_math;
    @BindView(R.id.ll_english)
    LinearLayout ll_english;
    @BindView(R.id.ll_physics)
    LinearLayout ll_physics;
    @BindView(R.id.ll_chemistry)
    LinearLayout ll_chemistry;
    @BindView(R.id.ll_biology)
    LinearLayout ll_biology;
    @BindView(R.id.ll_politics)
    LinearLayout ll_politics;
    @BindView(R.id.ll_geography)
    LinearLayout ll_geography;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.rv_new_course)
    RecyclerView rv_new_course;
    private List<CurriculumsBean> data = new ArrayList<>();
    /**
     * This is a position in videoGradeBean's big list, not an id, and it stays 0 when the argument
     * is absent.
     */
    private int gradeId = 0;
    /**
     * Because the field is static, every SubGradeFragment instance shares it, and each instance
     * picks its own grade through gradeId.
     */
    public static VideoGradeBean videoGradeBean;

    /**
     * Keeps the grade position in the arguments so it is restored when the system recreates the
     * fragment.
     */
    public static SubGradeFragment newInstance(int gradeId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_CONTENT, gradeId);
        SubGradeFragment fragment = new SubGradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        gradeId = getArguments().getInt(EXTRA_CONTENT, 0);

        // 页面视图重建时会再走一遍，先清掉上次加入的
        data.clear();
        try {
            // If any link in the chain fails, such as a null bean or a grade position out of
            // range, the exception is swallowed and the grid is left empty instead of crashing.
            data.addAll(videoGradeBean.getData().getBig().get(gradeId).getCurriculums());
        }catch (Exception e){}

        rv_new_course.setLayoutManager(new GridLayoutManager(activity, 2));
        // The adapter is built over the data list itself, which is why that list was cleared and
        // refilled in place above.
        AllVideoAdapter allVideoAdapter = new AllVideoAdapter(data,getActivity());
        rv_new_course.setAdapter(allVideoAdapter);

        ll_chine.setOnClickListener(this);
        ll_math.setOnClickListener(this);
        ll_english.setOnClickListener(this);
        ll_physics.setOnClickListener(this);
        ll_chemistry.setOnClickListener(this);
        ll_biology.setOnClickListener(this);
        ll_politics.setOnClickListener(this);
        ll_geography.setOnClickListener(this);
        ll_history.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one, as judged by ClickInterval for the host
        // activity's class name, are dropped.
        if (ClickInterval.isFastClick(activity.getLocalClassName())) {
            return;
        }
        // Position of the tapped subject in the grade's classification list. A view id outside the
        // nine tiles falls to default, which keeps position 0 and an empty course name.
        int subjectIndex = 0;
        String course = "";
        switch (v.getId()) {
            case R.id.ll_chine:
                subjectIndex = 0;
                course = "语文";
                break;
            case R.id.ll_math:
                subjectIndex = 1;
                course = "数学";
                break;
            case R.id.ll_english:
                subjectIndex = 2;
                course = "英语";
                break;
            case R.id.ll_physics:
                subjectIndex = 3;
                course = "物理";
                break;
            case R.id.ll_chemistry:
                subjectIndex = 4;
                course = "化学";
                break;
            case R.id.ll_biology:
                subjectIndex = 5;
                course = "生物";
                break;
            case R.id.ll_politics:
                subjectIndex = 6;
                course = "政治";
                break;
            case R.id.ll_geography:
                subjectIndex = 7;
                course = "地理";
                break;
            case R.id.ll_history:
                subjectIndex = 8;
                course = "历史";
                break;
            default:
                break;
        }
        int courseId;
        // 年级数据还没取到（页面被系统重建后）或这个年级没有这门科目时不跳转
        try {
            // For example, tapping ll_physics gives subjectIndex 3, so courseId is the id of the
            // fourth classification entry of grade gradeId.
            courseId = videoGradeBean.getData().getBig().get(gradeId).getClassification().get(subjectIndex).getId();
        } catch (Exception e) {
            return;
        }
        Intent intent = new Intent(getActivity(), OnlineCourseListActivity.class);
        intent.putExtra("course", course);
        intent.putExtra("courseId", courseId);
        // The gradeId sent here is the list position, the same value used for the lookups above.
        intent.putExtra("gradeId",gradeId);
        startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_online_course_sub_grade;
    }
}
