/*
 * Shows the detail screen for one course: it loads the course by the id passed in the intent,
 * fills in the header, price, member strip and comment list, and lets the user like a comment or
 * reply to one. Each network call goes through okHttpActionHelper with this activity as the
 * callback, and Success routes each reply by the request code it was sent with: 1 for the detail,
 * 1000 for a like, 2000 for a reply. Before posting, the like and reply flows record the target
 * row in doPosition, and the reply also in currentSubCommentListBean, so the response can update
 * that row without a reload. The info field is set when the detail arrives and is read later by
 * the commit and venue click handlers.
 */
package com.quaranex.www.cyjs.main.venue.course.acts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.itemdecoration.HorizontalItemDe;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.base.widget.lview.LSpreadListView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LEditAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.base.receiver.BaseReceiver;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;
import com.quaranex.www.cyjs.main.venue.adapter.CommentListAdapter;
import com.quaranex.www.cyjs.main.venue.course.adapter.CourseDetailMemberAdapter;
import com.quaranex.www.cyjs.main.venue.course.models.CourseDetail;
import com.quaranex.www.cyjs.main.venue.entity.VenueCommentVo;
import com.quaranex.www.cyjs.main.venue.interfaces.CommentInterface;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements CommentInterface so the comment adapter can call praise and commentCreate for a
 * tapped row.
 */
public class CourseDetailActivity extends NetWorkBaseActivity implements CommentInterface {
    /**
     * Tag passed to LUtil.initReceiver when the receiver is registered in init.
     */
    public static String RECEIVE_TAG = "CourseDetailActivity";
    private BaseReceiver baseReceiver;
    @BindView(R.id.courseBackLayout)
    LinearLayout courseBackLayout;
    @BindView(R.id.courseName)
    TextView courseName;
    @BindView(R.id.venueImg)
    CircularImage venueImg;
    @BindView(R.id.venueName)
    TextView venueName;
    @BindView(R.id.venueTime)
    TextView venueTime;
    @BindView(R.id.courseTime)
    TextView courseTime;
    @BindView(R.id.courseAddress)
    TextView courseAddress;
    @BindView(R.id.courseContent)
    TextView courseContent;
    @BindView(R.id.detailJoinNum)
    TextView detailJoinNum;
    @BindView(R.id.detailJoinRecycler)
    RecyclerView detailJoinRecycler;
    @BindView(R.id.detailJoinShowAll)
    ImageView detailJoinShowAll;
    @BindView(R.id.courseNum)
    TextView courseNum;
    @BindView(R.id.detailPinglunList)
    LSpreadListView detailPinglunList;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.courseCommit)
    TextView courseCommit;
    @BindView(R.id.venueLayout)
    LinearLayout venueLayout;
    @BindView(R.id.occupy_image)
    LOccupying occupyImage;
    @BindView(R.id.coursePrice)
    TextView coursePrice;
    @BindView(R.id.courseOldPrice)
    TextView courseOldPrice;
    /**
     * Stays -1 if the intent lacks the extra; the detail request is still sent, with venueCourseID
     * "-1".
     */
    private int courseId = -1;
    /**
     * A value above 0 makes the venue row close this screen instead of opening the venue detail.
     */
    int type = 0;

    private LEditAlert editAlert;

    private CommentListAdapter mPinglunAdapter;
    CourseDetailMemberAdapter memberAdapter;

    /**
     * Row of the comment awaiting a like or reply response; -1 means no request is pending.
     */
    private int doPosition = -1;
    /**
     * Local copy of the reply just sent, appended to the row's sub-comments once request 2000
     * succeeds.
     */
    private VenueCommentVo.SubCommentListBean currentSubCommentListBean;

    /**
     * Intent extra key used both to read the course id here and to pass it to the screens opened
     * from this one.
     */
    public static String _courseId = "courseId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before init, because init configures the bound RecyclerView and
        // comment list.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to -1 for the id and 0 for type when the extras are missing.
            courseId = intent.getIntExtra(_courseId, -1);
            type = intent.getIntExtra("type", 0);
        }
        // The returned receiver is kept so onDestroy can unregister it.
        baseReceiver = LUtil.initReceiver(CourseDetailActivity.this, RECEIVE_TAG);
        initRecycler();
        initData();
        editAlert = new LEditAlert(this);
    }

    private void initRecycler() {
        // Horizontal, non-reversed layout, so enrolled members appear as a single scrolling row.
        detailJoinRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        memberAdapter = new CourseDetailMemberAdapter(this);
        detailJoinRecycler.setAdapter(memberAdapter);
        detailJoinRecycler.addItemDecoration(new HorizontalItemDe(this, 4));
        mPinglunAdapter = new CommentListAdapter(this);
        detailPinglunList.setAdapter(mPinglunAdapter);
        // Zero divider height leaves any spacing to the row layout.
        detailPinglunList.setDividerHeight(0);
        View foot = LayoutInflater.from(this).inflate(R.layout.liu_arena_detail_pinglun_bottom, null);
        TextView button = (TextView) foot.findViewById(R.id.itemCommit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CourseDetailActivity.this, CourseCommentList.class);
                intent.putExtra(_courseId, courseId);
                startActivity(intent);
            }
        });
        // Passing false makes the footer unselectable, so only its button reacts to taps.
        detailPinglunList.addFooterView(foot, null, false);
        // From here on, taps on like or reply in a row reach praise and commentCreate.
        mPinglunAdapter.setCommentInterface(this);
    }

    public void initData() {
        showProgress();
        // Starts from the login request map and adds the course id and the current coordinates
        // from the application's location info.
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        params.put("venueCourseID", courseId + "");
        params.put("longitude", "" + MyApplication.getInstance().locInfo.lon);
        params.put("latitude", "" + MyApplication.getInstance().locInfo.lat);
        // Code 1 marks this as the detail request, which Success hands to setData.
        okHttpActionHelper.post(1, ParamsUtils.venueCourseDetail, params, this);
    }

    /**
     * 点赞
     */
    @Override
    public void praise(String commentId, int position) {
        // With no network, the user gets a toast and no request is made.
        if (!LUtil.isNetworkConnected(CourseDetailActivity.this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }

        if (MyApplication.getInstance().isLogin()) {
            showProgress();
            // Set only after the network and login checks pass, so a refused like leaves any
            // earlier pending row untouched.
            doPosition = position;
            HashMap<String, String> params = LUtil.getLoginRequestMap(true);
            params.put("commentID", commentId + "");
            // Code 1000 routes the reply to the like branch of Success.
            okHttpActionHelper.post(1000, ParamsUtils.venueCourseCommentLike, params, this);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void commentCreate(View view, String commentId, int position, VenueCommentVo.SubCommentListBean bean) {
        if (!LUtil.isNetworkConnected(CourseDetailActivity.this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        /**
         * 评论
         */
        if (MyApplication.getInstance().isLogin()) {
            // Recreated if missing, because init normally builds it.
            if (editAlert == null) editAlert = new LEditAlert(CourseDetailActivity.this);
            String hint = "请输入评价";
            // A non-null bean means the user is replying to a sub-comment, so the hint names that
            // person.
            if (bean != null) {
                hint = "回复(" + bean.getSubAssessorName() + ")";
            }
            editAlert.showDialog(view, LEditAlert.editMessage("评论", "", hint), new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {
                    // The left button acts as submit; the right button does nothing.
                    EditText editText = (EditText) editAlert.dialog.findViewById(R.id.etMessage);

                    // Text that is empty after trimming shows a toast and sends nothing.
                    if (editText.getText().toString().trim().length() <= 0) {
                        ToastUtils.show("请输入评论内容");
                    } else {
                        showProgress();
                        doPosition = position;
                        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
                        params.put("commentID", commentId + "");
                        params.put("commentContent", editText.getText().toString().trim() + "");//评论内容
                        if (bean != null) {
                            // The person being replied to is the bean's assessor, so their id is
                            // sent as the assessee.
                            params.put("subAssesseeID", bean.getSubAssessorID() + "");//被评论人id
                        }
                        // Builds the reply locally, with the current user as author and the
                        // replied-to person as target, so the list can show it without refetching.
                        currentSubCommentListBean = new VenueCommentVo.SubCommentListBean();
                        currentSubCommentListBean.setSubAssessorName(MyApplication.getInstance().userInfo.username);
                        currentSubCommentListBean.setSubAssessorID(MyApplication.getInstance().userInfo.userid);
                        if (bean != null) {
                            currentSubCommentListBean.setSubAssesseeID(bean.getSubAssessorID());
                            currentSubCommentListBean.setSubAssesseeName(bean.getSubAssessorName());
                        }
                        currentSubCommentListBean.setCommentContent(editText.getText().toString().trim());
                        currentSubCommentListBean.setCurrentTime(123456L);
                        // Code 2000 routes the reply to the sub-comment branch of Success.
                        okHttpActionHelper.post(2000, ParamsUtils.venueCourseCommentSubCommentCreate, params, CourseDetailActivity.this);
                    }
                }

                @Override
                public void right() {

                }
            }, 0, 3, 300);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick({R.id.courseBackLayout, R.id.courseCommit, R.id.detailJoinShowAll, R.id.venueLayout})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.courseBackLayout:
				// Back is handled through the application's removeAct for this activity.
				MyApplication.getInstance().removeAct(this);
                break;
            case R.id.courseCommit:
                // Reads info, set by setData; it opens the order preview only when getSignStatus
                // is true, and sends users who are not logged in to login first.
                if (info.getSignStatus()) {
                    if (MyApplication.getInstance().isLogin()) {
                        startActivity(new Intent(CourseDetailActivity.this, CourseOrderPreview.class).putExtra(_courseId, courseId));
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                }

                break;
            case R.id.detailJoinShowAll:
                startActivity(new Intent(CourseDetailActivity.this, CourseMemberActivity.class).putExtra(_courseId, courseId));
                break;
            case R.id.venueLayout:
                // The course id is sent under the key "type" when the venue detail is opened.
                if (type > 0) {
                    MyApplication.getInstance().removeAct(this);
                } else {
                    Intent intent = new Intent(CourseDetailActivity.this, VenueDetailActivity.class);
                    intent.putExtra("venueID", info.getVenueID());
                    intent.putExtra("type", courseId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The last detail passed to setData; the click handlers read it.
     */
    CourseDetail info;

    private void setData(CourseDetail object) {
        // A missing infobean leaves the screen as it was.
        if (object == null) return;
        info = object;
        scroll.setVisibility(View.VISIBLE);
        courseCommit.setVisibility(View.VISIBLE);
        courseName.setText(object.getCourseName());
        GlideUtils.loadPic(this, "http://cdn.example/app/" + object.getImg(), venueImg);
        venueName.setText(object.getVenueName());
        // Server times are in seconds, so they are multiplied by 1000L to get milliseconds as a
        // long; for example, 1,600,000,000 s becomes 1,600,000,000,000 ms, which is beyond int
        // range.
        venueTime.setText(LUtil.timeChangeShort(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(object.getReleaseTime() * 1000L)) + "发布");
        courseTime.setText("时间:  " + new SimpleDateFormat("yyyy年MM月dd日").format(object.getStartTime() * 1000L) + "  至  " + new SimpleDateFormat("yyyy年MM月dd日").format(object.getEndTime() * 1000L));
        courseAddress.setText("地点:  " + object.getLessonsAddress());
        courseContent.setText(object.getContent());
        coursePrice.setText("¥" + object.getPrice());
        courseOldPrice.setText("原价:¥" + object.getOriginalPrice());
        // A max of -1 shows only the paid count, e.g. "(3)"; any other max shows "(3/10)". A null
        // max leaves the label unchanged.
        if (object.getMaxUser() != null) {
            if (object.getMaxUser() == -1) {
                detailJoinNum.setText("报名人数(" + object.getPaymentNum() + ")");
            } else {
                detailJoinNum.setText("报名人数(" + object.getPaymentNum() + "/" + object.getMaxUser() + ")");
            }
        }
        List<CourseDetail.StudentVo> memberList = object.getStudentVoList();
        // The show-all arrow appears only when there is at least one member; with an empty or null
        // list the adapter keeps its previous data.
        if (memberList != null && memberList.size() > 0) {
            memberAdapter.setNewData(memberList);
            detailJoinShowAll.setVisibility(View.VISIBLE);
        } else {
            detailJoinShowAll.setVisibility(View.GONE);
        }

        int commentSize = object.getCommentCount();
        courseNum.setText("全部评价(" + commentSize + ")");
        // The visibility choice uses the server's comment count, not the size of the list; at zero
        // or below, the placeholder image replaces the list.
        if (commentSize <= 0) {
            occupyImage.setVisibility(View.VISIBLE);
            detailPinglunList.setVisibility(View.GONE);
        } else {
            detailPinglunList.setVisibility(View.VISIBLE);
            occupyImage.setVisibility(View.GONE);
        }


        List<VenueCommentVo> commentResult = object.getVenueCourseCommentList();
        mPinglunAdapter.setmDatas(commentResult);

        // A signed course gets the grey background; otherwise the main colour is used.
        if (object.getSignStatus()) {
            courseCommit.setBackgroundColor(LColorUtil._636363);
        } else {
            courseCommit.setBackgroundColor(LColorUtil.mainColor);
        }

    }

    @Override
    protected void Success(int code, JSONObject josn) {
        switch (code) {
            case 1:
                setData(josn.getObject("infobean", CourseDetail.class));
                break;
            case 1000:
                // Marks the stored row as liked in place and clears the pending position, so a
                // later response cannot hit the same row.
                if (doPosition != -1) {
                    mPinglunAdapter.getItem(doPosition).setLiked(true);
                    mPinglunAdapter.notifyDataSetChanged();
                    doPosition = -1;
                }
                break;
            case 2000:
                // Both the row and the local reply must still be pending; otherwise the response
                // is ignored.
                if (doPosition != -1 && currentSubCommentListBean != null) {
                    List<VenueCommentVo.SubCommentListBean> comment = mPinglunAdapter.getmDatas().get(doPosition).getSubCommentList();
                    // A row with no sub-comments yet gets a new list, which is then stored back on
                    // the row.
                    if (comment == null) {
                        comment = new ArrayList<>();
                    }
                    comment.add(currentSubCommentListBean);
                    mPinglunAdapter.getmDatas().get(doPosition).setSubCommentList(comment);
                    currentSubCommentListBean = null;
                    mPinglunAdapter.notifyDataSetChanged();
                    currentSubCommentListBean = null;
                    doPosition = -1;
                }
                break;
        }
    }

    @Override
    protected void Failed(int code, int state) {

    }

    @Override
    protected void Exception(int code, String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver obtained in init.
        unregisterReceiver(baseReceiver);
    }

    /**
     * 设置头部
     *
     * @return
     */
    @Override
    public LToolBar setToolBar() {
        return null;
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_course_detail;
    }

    @Override
    public void reloadData() {

    }
}
