/*
 * Shows one coach's detail page. The coach id comes from the launching Intent and is sent in a
 * single GET request with request code 1. Success maps the "infobean" object to a CoachDetailVo,
 * and setData fills the header, counters, auth icons, a collapsible experience text, sport tags,
 * photos, lessons and the latest review. setData also stores the value in detailVo, which the
 * click handlers read to open the image viewer, the auth page, the evaluation list or lesson
 * ordering, or to dial after a confirmation dialog.
 */
package com.quaranex.www.cyjs.main.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.LimitLinearManager;
import com.android.base.lhr.base.widget.itemdecoration.HorizontalItemDe;
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach.adapter.DetailCoachLessonListAdapter;
import com.quaranex.www.cyjs.main.coach.adapter.DetailPhotoAdapter;
import com.quaranex.www.cyjs.main.coach.adapter.DetailSportAdapter;
import com.quaranex.www.cyjs.main.coach.adapter.EvaluateStarListAdapter;
import com.quaranex.www.cyjs.main.coach.entity.CoachDetailVo;
import com.quaranex.www.cyjs.main.coach.entity.CoachEvaluateInfo;
import com.quaranex.www.cyjs.main.coach.entity.CoachLessonVo;
import com.quaranex.www.cyjs.main.coach.entity.StarInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.venue.activity.ImageDetail;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类：教练详情
 */

public class CoachDetailActivity extends NetWorkBaseActivity {

    @BindView(R.id.iv_header)
    CircularImage ivHeader;//教练头像
    @BindView(R.id.tv_name)
    TextView tvName;//姓名
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;//查看
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;//课程数量
    @BindView(R.id.tv_student_num)
    TextView tvStudentNum;//学生数量
    @BindView(R.id.iv_id_auth_icon)
    ImageView ivIdAuthIcon;//实名认证标志
    @BindView(R.id.iv_qualification_auth_icon)
    ImageView ivQualificationAuthIcon;//资格证认证标志
    @BindView(R.id.tv_describe)
    TextView tvDescribe;//描述
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;//显示更多、收起
    @BindView(R.id.ll_experience)
    LinearLayout llExperience;//教练简介
    @BindView(R.id.rv_sport_type)
    RecyclerView rvSportType;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rv_lesson)
    RecyclerView rvLesson;//课程列表
    @BindView(R.id.tv_level)
    TextView tvLevel;//教练等级
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.ll_lesson)
    LinearLayout llLesson;
    @BindView(R.id.ll_unlesson)
    LinearLayout llUnlesson;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_call_coach)
    LinearLayout llCallCoach;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_eva_head)
    CircularImage ivEvaHead;//评论人头像
    @BindView(R.id.tv_eva_name)
    TextView tvEvaName;//评论人名称
    @BindView(R.id.rv_eva_star)
    RecyclerView rvStar;
    @BindView(R.id.tv_eva_time)
    TextView tvEvaTime;
    @BindView(R.id.tv_eva_content)
    TextView tvEvaContent;
    @BindView(R.id.tv_eva_more)
    TextView tvEvaMore;
    @BindView(R.id.tv_eva_num)
    TextView tvEvaNum;//评论数量
    @BindView(R.id.vItem)
    LinearLayout vItem;
    /**
     * Stays null until setData receives a detail; the auth, tel and call-coach handlers return
     * early while it is null.
     */
    CoachDetailVo detailVo;

    DetailSportAdapter sportAdapter;//运动类型的适配器
    DetailPhotoAdapter photoAdapter;//照片适配器
    DetailCoachLessonListAdapter lessonListAdapter;//课程列表适配器


    /**
     * Stays -1 when the Intent carries no "coachId" extra, and that -1 is then sent as "-1" in the
     * request and passed to the evaluation list.
     */
    int coachId = -1;
    private Context mContext;
    /**
     * Holds the same key that initiate reads with the literal "coachId", so callers can use it to
     * build the launching Intent.
     */
    public static final String COACH_ID = "coachId";

    // 是否为展开状态
    private boolean isExpanding = false;
    /**
     * Used as "no line limit" for tvDescribe; isExpanding above is true while the full experience
     * text is shown and false while it is cut to three lines.
     */
    private final int MAX_LINE = Integer.MAX_VALUE;

    /**
     * Views are bound before initiate() because initiate configures the bound RecyclerViews and
     * then starts the request; mContext is assigned afterwards and is read only inside setData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initiate();
        this.mContext = this;
    }

    /**
     * Layout id handed to the base activity to use as this screen's content.
     */
    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_coach_detail;
    }

    @Override
    public LToolBar setToolBar() {
        // Starts with an empty title; setData replaces it with the coach's name when one is
        // present.
        return new LToolBar(this, R.mipmap.arrow_back,"","");
    }

    /**
     * The helper and the coach id must be set before initData sends the request, and the adapters
     * must exist before any response reaches setData.
     */
    private void initiate() {
        //网络请求帮助类
        okHttpActionHelper = MainHttpHelper.getInstance();
        Intent i = getIntent();
        if (i != null) {
            coachId = i.getIntExtra("coachId", -1);
        }
        setRecyclerView();
        //dialog的确认对话框
        messageAlert = new LMessageAlert(this);
        initData();
    }

    /**
     * 设置RecyclerView的布局管理器、分割线、显示的适配器等
     */
    private void setRecyclerView() {
        // Sport tags scroll horizontally with a 5 spacing between items; photos below use spacing
        // 1.
        rvSportType.setLayoutManager(new LimitLinearManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSportType.addItemDecoration(new HorizontalItemDe(this, 0, 5));
        sportAdapter = new DetailSportAdapter(this);
        rvSportType.setAdapter(sportAdapter);

        rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPhoto.addItemDecoration(new HorizontalItemDe(this, 0, 1));
        photoAdapter = new DetailPhotoAdapter(this);
        rvPhoto.setAdapter(photoAdapter);
        // Passes the whole photo list plus the tapped position, so ImageDetail opens at that photo
        // and can page through the rest.
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //显示全部的教练照片
                Intent intent = new Intent(CoachDetailActivity.this, ImageDetail.class);
                intent.putExtra("data", (Serializable) photoAdapter.getData());
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });

        rvLesson.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvLesson.addItemDecoration(new VerticalItemDe(this, 0, 5));
        lessonListAdapter = new DetailCoachLessonListAdapter(this);
        rvLesson.setAdapter(lessonListAdapter);
        lessonListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The login state is checked on each tap, so a user who logs in and comes back can
                // order without reopening this page.
                if (MyApplication.getInstance().isLogin()) {
                    CoachLessonVo vo = (CoachLessonVo) lessonListAdapter.getData().get(position);
                    //跳转到教练的订单页面
                    Intent intent = new Intent(CoachDetailActivity.this, CoachLessonOrderActivity.class);
                    intent.putExtra("courseId", vo.getCoachCourseID());
                    startActivity(intent);
                } else {
                    //跳转到登录页面
                    startActivity(new Intent(CoachDetailActivity.this, LoginActivity.class));
                }
            }
        });
    }

    private void initData() {
        //获取登录请求参数
        HashMap map = LUtil.getLoginRequestMap(false);
        // The id is sent as a string under "coachID", added to the map built by
        // getLoginRequestMap(false).
        map.put("coachID", coachId + "");
        //发送请求
        okHttpActionHelper.get(1, ParamsUtils.coachDetail, map, this);
    }

    @Override
    protected void Exception(int requestCode, String message) {

    }

    @Override
    protected void Failed(int requestCode, int whichOne) {

    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        // Only request code 1, the detail request from initData, is handled; other codes are
        // ignored.
        if (requestCode == 1) {
            CoachDetailVo vo = response.getObject("infobean", CoachDetailVo.class);
            // A response without an "infobean" object leaves the page as it is, and detailVo stays
            // null.
            if (vo != null) {
                setData(vo);
            }
        }
    }

    /**
     * Fills every section from one detail object and stores it in detailVo, which the click
     * handlers read later; the call-coach listener checks detailVo at click time, not when it is
     * attached.
     */
    private void setData(final CoachDetailVo vo) {
        //设置拨打电话的对话框的显示
        llCallCoach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //教练详情为空
                if (detailVo == null) {
                    return;
                }
                //显示确定是否拨打电话给教练的dialog
                messageAlert.showDialog(null, LMessageAlert.showMessage(
                        "温馨提示", "确定联系教练吗?"), new LDialogAlert.TwoBtnListener() {
                    // The left button confirms and dials the coach's real number from detailVo.
                    @Override
                    public void left() {
                        //左边是确认：拨打电话
                        LUtil.callPhone(CoachDetailActivity.this, detailVo.getRealTel());
                    }

                    @Override
                    public void right() {
                        //右边是取消:dialog消失
                    }
                }, 0);
            }
        });
        // The count is put inside full-width brackets, e.g. 12 gives "评价（12）".
        tvEvaNum.setText("评价（" + vo.getCommentNum() + "）");
        //进行教练评论信息的显示
        CoachEvaluateInfo info = vo.getLastEvaluate();
        // Only the most recent review is shown here; without one, the whole review item is hidden.
        if(info != null){
            vItem.setVisibility(View.VISIBLE);
            tvEvaName.setText(info.getUserName());
            tvEvaContent.setText(info.getContent());
            EvaluateStarListAdapter starListAdapter = new EvaluateStarListAdapter(mContext);
            // Five columns hold the five stars of the review on one row.
            rvStar.setLayoutManager(new GridLayoutManager(mContext, 5));
            rvStar.setAdapter(starListAdapter);
            List<StarInfo> starInfos = new ArrayList<>();
            // Every star starts with status 2 before the lit ones are set.
            for(int i = 0;i<5;i++){
                StarInfo starInfo = new StarInfo(2);
                starInfos.add(starInfo);
            }
            //按评分点亮星星
            for(int i = 0;i<info.getStarLevel();i++){
                // With a star level of 3, entries 0 to 2 get status 1 and entries 3 and 4 keep
                // status 2.
                starInfos.get(i).setStatus(1);
            }
            starListAdapter.setNewData(starInfos);
            // The creation time is formatted as a date only, with no time of day.
            tvEvaTime.setText(LUtil.getTime(info.getCreateTime(), "yyyy-MM-dd"));
            GlideUtils.loadPic(mContext, info.getUserImg(), ivEvaHead);
        }else{
            vItem.setVisibility(View.GONE);
        }

        if (vo == null) {
            //如果教练详情为空
            return;
        }
        llContainer.setVisibility(View.VISIBLE);
        // From here on, click handlers that check detailVo act on this coach.
        detailVo = vo;
        //头像的显示
        GlideUtils.loadPicWithHead(this, vo.getImg(), ivHeader);
        // With an empty name, both the name text and the toolbar title keep their old values.
        if (!TextUtils.isEmpty(vo.getUserName())) {
            //教练的名字
            tvName.setText(vo.getUserName());
            if (toolBar != null) {
                toolBar.setTitle(vo.getUserName());
            }
        }
        // A null count shows "0"; otherwise the number is shown as is.
        tvCourseNum.setText(vo.getCourseNum() == null ? "0" : vo.getCourseNum() + "");//教授课程数量
        tvStudentNum.setText(vo.getStudentNum() == null ? "0" : vo.getStudentNum() + "");//教授学生数量
        // The shown level is the stored value plus one, so a coach level of 2 displays "3"; null
        // shows "0".
        tvLevel.setText(vo.getCoachLevel() == null ? "0" : vo.getCoachLevel() + 1 + "");//教练的等级
        // The shown count is the stored value plus one, e.g. 10 shows "11人看过"; null shows "0人看过".
        tvWatchNum.setText(vo.getWatchPeoples() == null ? "0人看过" : vo.getWatchPeoples().intValue() + 1 + "人看过");//看过人数
        //设置教练身份以及资格证的图标显示
        if (vo.getIdentityAuthentication() != null && vo.getIdentityAuthentication() == 3) {
            // Only the value 3 picks the selected icon; null or any other value shows the
            // unselected one. Qualification below uses the same rule.
            ivIdAuthIcon.setImageResource(R.mipmap.coach_ic_certification_sel);
        } else {
            ivIdAuthIcon.setImageResource(R.mipmap.coach_ic_certification_unsel);
        }
        if (vo.getCertification() != null && vo.getCertification() == 3) {
            ivQualificationAuthIcon.setImageResource(R.mipmap.coach_ic_certification_sel);
        } else {
            ivQualificationAuthIcon.setImageResource(R.mipmap.coach_ic_certification_unsel);
        }

        // An empty or null experience hides the whole intro block.
        if (TextUtils.isEmpty(vo.getExperience())) {
            //教练简介为空
            llExperience.setVisibility(View.GONE);
        } else {
            llExperience.setVisibility(View.VISIBLE);
            //对简介信息的行数需要进行计算之后才能够显示，所以先无限行显示
            if (!isExpanding) {
                tvDescribe.setMaxLines(MAX_LINE);
            }
            tvDescribe.setText(vo.getExperience());
            // The line count is read after setting the text with no line limit, so it reflects the
            // full text.
            int lines = tvDescribe.getLineCount();
            //如果不是展开状态
            if (!isExpanding) {
                tvDescribe.setMaxLines(MAX_LINE);// 全部显示教练简介
                // Only text over three lines gets the toggle; three lines or fewer hides it and
                // shows the text in full.
                if (lines > 3) {
                    //设置行数为3
                    isExpanding = true;
                    tvShowAll.setVisibility(View.VISIBLE);
                    // isExpanding is set to true first so that toggle() takes its collapse branch.
                    // For 5 lines: true, then toggle cuts to 3 lines with an ellipsis, shows
                    // "显示更多" and resets isExpanding to false.
                    toggle();
                } else {
                    tvShowAll.setVisibility(View.GONE);//显示更多设置为不可见
                }
            }
        }

        //设置运动项目List
        List<String> list = new ArrayList<>();
        // The teaching years go first as a tag, e.g. 5 gives "5年教龄", followed by the sport type
        // names.
        if (vo.getTeachYear() != null) {
            //教练经验年数
            list.add(vo.getTeachYear() + "年教龄");
        }

        //获取教练的运动类型
        List<String> type = HelpUtils.getSportTypeNameByStringId(vo.getSportType());
        // The sport types come as a string of ids, which HelpUtils turns into display names.
        list.addAll(type);
        //设置适配器数据
        sportAdapter.setNewData(list);

        // Photos and lessons are read with size() and no null check.
        if (vo.getImgArray().size() > 0) {
            //教练照片大于0
            llPhoto.setVisibility(View.VISIBLE);
            //设置适配器数据
            photoAdapter.setNewData(vo.getImgArray());
        } else {
            llPhoto.setVisibility(View.GONE);
        }

        //教练课程列表
        if (vo.getCoachCourseVoList().size() > 0) {
            //教练课程数据大于0的情况下
            llLesson.setVisibility(View.VISIBLE);
            //设置数据
            lessonListAdapter.setNewData(vo.getCoachCourseVoList());
            // Exactly one of the lesson list and the "no lessons" block is visible at a time.
            llUnlesson.setVisibility(View.GONE);
        } else {
            llLesson.setVisibility(View.GONE);
            llUnlesson.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_header, R.id.ll_auth, R.id.ll_tel,
            R.id.tv_eva_more, R.id.tv_show_all})
    public void onViewClicked(View v) {
        // Each case starts a new screen or dialog; tv_show_all only flips the experience text
        // between its two states.
        switch (v.getId()) {
            case R.id.iv_header:

                List<String> data = new ArrayList<>();
                // The viewer gets a single-entry list holding the avatar, opened at index 0.
                data.add(detailVo.getImg());
                //进行图片的显示
                Intent intent = new Intent(this, ImageDetail.class);
                intent.putExtra("data", (Serializable) data);
                intent.putExtra("index", 0);
                startActivity(intent);
                break;
            case R.id.ll_auth:
                if (detailVo == null) {
                    return;
                }
                Intent i = new Intent(this, CoachAuthActivity.class);
                // A null status is passed as 0, so the auth page always gets an int for each
                // status.
                i.putExtra("idStatus", detailVo.getIdentityAuthentication() == null ? 0 : detailVo.getIdentityAuthentication());
                i.putExtra("qualificationStatus", detailVo.getCertification() == null ? 0 : detailVo.getCertification());
                startActivity(i);
                break;
            case R.id.ll_tel:

                //询问拨打电话
                if (detailVo == null) {
                    return;
                }
                //显示给以确认拨打服务电话的dialog
                messageAlert.showDialog(v, LMessageAlert.showMessage(
                        "温馨提示", "确定联系客服吗?"), new LDialogAlert.TwoBtnListener() {
                    @Override
                    public void left() {
                        // Unlike the call-coach button, this dials detailVo.getTel(), the number
                        // behind the "联系客服" prompt.
                        LUtil.callPhone(CoachDetailActivity.this, detailVo.getTel());
                    }

                    @Override
                    public void right() {

                    }
                }, 0);
                break;
            case R.id.tv_eva_more:
                Log.d("TAGDD","Coachid :" +coachId);
                //教练的评论
                Intent eva = new Intent(this,CoachEvaluateLIstActivity.class);
                // The id is passed as a string, so the default -1 arrives as "-1".
                eva.putExtra(CoachEvaluateLIstActivity.COACHID,""+coachId);
                startActivity(eva);
                break;
            case R.id.tv_show_all:
                //进行切换
                toggle();
                break;
        }
    }

    @Override
    public void reloadData() {

    }

    /**
     * 展开、收缩 操作
     */
    public void toggle() {
        // Flips between two states. Expanding removes the line limit and shows "收起"; collapsing
        // limits the text to 3 lines ending in an ellipsis and shows "显示更多".
        if (!isExpanding) {
            isExpanding = true;
            tvDescribe.setMaxLines(MAX_LINE);
            tvShowAll.setText("收起");
        } else {
            // The ellipsis is set only when collapsing; with no line limit, the text never reaches
            // it.
            tvDescribe.setMaxLines(3);
            tvDescribe.setEllipsize(TextUtils.TruncateAt.END);
            tvShowAll.setText("显示更多");
            isExpanding = false;
        }
    }
}
