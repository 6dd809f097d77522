/*
 * Form for publishing a new private coaching course, or for editing one passed in as the "course"
 * extra. Each row opens an editor or picker for a result, and onActivityResult writes the returned
 * value into that row's TextView. On start, request 31 loads the coach profile, which must arrive
 * before the sport picker can open. The toolbar's right button runs doCommit, which validates the
 * labels and sends a POST for a new course or a PUT for an existing one, both as request 1.
 * Success for request 1 returns the server's course to the caller and removes the activity.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.mime.entity.CoachUserInfo;
import com.quaranex.www.cyjs.main.mime.entity.Course;
import com.quaranex.www.cyjs.main.mime.entity.SportType;
import com.quaranex.www.cyjs.main.mime.utils.ServletUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class PublishCourseActivity extends NetWorkBaseActivity {
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_sport_type)
    TextView tvSportType;
    @BindView(R.id.ll_sport_type)
    LinearLayout llSportType;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_describe)
    LinearLayout llDescribe;
    /**
     * Course being edited; null means create mode. On a successful save it is replaced by the
     * server's copy and returned.
     */
    Course course;
    /**
     * Request codes for the four editors, matched in onActivityResult.
     */
    public static final int REQUEST_NAME = 1;
    public static final int REQUEST_SPORT_TYPE = 2;
    public static final int REQUEST_PRICE = 3;
    public static final int REQUEST_DESCRIBE = 4;
    /**
     * Set by request 31 in Success; while it is null, the sport-type row only shows a toast.
     */
    CoachUserInfo coachUserInfo;
  /**
   * Sport id that is actually submitted, taken from the edited course or from the picker;
   * tvSportType only holds the display name.
   */
  Integer sportId;
    /**
     * Starts as an empty SportType so onViewClicked can read getId() before any pick. Only picker
     * results replace it.
     */
    SportType sportType=new SportType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initiate();
        // Runs after initiate, which assigns okHttpActionHelper.
        getTestData();
    }

    private void getTestData() {
        CoachUserInfo infoBean = new CoachUserInfo();
        // Fetches the logged-in coach's profile as request 31; Success stores it in coachUserInfo.
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        okHttpActionHelper.get(31, NetAddressUtils.coachUserInfo, params, this);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled editor leaves every field as it was.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_NAME:
                if (data != null) {
                    String keyword = data.getStringExtra("keyword");
                    tvCourseName.setText(keyword);
                }
                break;
            case REQUEST_SPORT_TYPE:
                if (data != null) {
                    // The picker returns a whole SportType. Its id goes to sportId for submission
                    // and its name to the label.
                    sportType=(SportType) data.getSerializableExtra("data");
sportId=sportType.getId();
                    tvSportType.setText(sportType.getName());
                }
                break;
            case REQUEST_PRICE:
                if (data != null) {
                    String keyword = data.getStringExtra("keyword");
                    tvCoursePrice.setText(keyword);
                }
                break;
            case REQUEST_DESCRIBE:
                if (data != null) {
                    String keyword = data.getStringExtra("keyword");
                    tvDescribe.setText(keyword);
                }
                break;
        }
    }

    private void initiate() {
        // The helper must be assigned before any request is made, including getTestData's request.
        okHttpActionHelper = CoachHttpHelper.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            course = (Course) intent.getSerializableExtra("course");
            if (course != null) {
                tvCourseName.setText(course.getCourseName());

                // The label is looked up from the stored id through HelpUtils, while sportId keeps
                // the raw id.
                tvSportType.setText(HelpUtils.getMapSportTypeById(course.getSportType()));
                sportId=course.getSportType();
                tvCoursePrice.setText(LUtil.keep2Double(course.getCoursePrice()));
                tvDescribe.setText(course.getCourseDesc());
            }
            // The right button reads "修改" when editing and "发布" when creating; setToolBar already
            // starts it as "发布".
            if (course != null) {
                toolBar.setRightBtn("修改");
            } else {
                toolBar.setRightBtn("发布");
            }
        }

        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(PublishCourseActivity.this);
            }
        });
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCommit();
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first empty or invalid field shows its toast and stops
     * the submit.
     */
    private void doCommit() {
        String name = tvCourseName.getText().toString().trim();
        String sporttype = tvSportType.getText().toString().trim();
        String coursePrice = tvCoursePrice.getText().toString().trim();
        String coursedesc = tvDescribe.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入课程名称");
            return;
        }
        if (TextUtils.isEmpty(sporttype)) {
            ToastUtils.show("请选择课程类型");
            return;
        }
        if (TextUtils.isEmpty(coursePrice)) {
            ToastUtils.show("请输入私教价格");
            return;
        }
        // Parsing only happens once the text is known to be non-empty. Example: "0" or "-5" is
        // rejected here, while "12.5" passes.
        if (Double.parseDouble(coursePrice) <= 0) {
            ToastUtils.show("请输入大于0的私教价格");
            return;
        }
        if (TextUtils.isEmpty(coursedesc)) {
            ToastUtils.show("请输入一句话描述");
            return;
        }
        // The submission takes sportId rather than the sport label text, so the label is only
        // checked for being non-empty.
        Course courseSubmit = Course.builder().courseName(name).sportType(sportId).
                coursePrice(Double.parseDouble(coursePrice)).
                courseDesc(coursedesc).build();
        // In edit mode the original coachCourseID is copied over, so the server updates that
        // course instead of creating one.
        if (course == null) {
            doIncreased(courseSubmit);
        } else {
            courseSubmit.setCoachCourseID(course.getCoachCourseID());

            doRevise(courseSubmit);
        }
    }

    /**
     * Sends the same fields as a create plus coachCourseID, as a PUT with request code 1.
     */
    private void doRevise(Course courseSubmit) {
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);

        params.put("courseName", courseSubmit.getCourseName());
        params.put("coursePrice", courseSubmit.getCoursePrice()+"");
        params.put("sportType", courseSubmit.getSportType()+"");
        params.put("courseDesc", courseSubmit.getCourseDesc()+"");
        params.put("coachCourseID", courseSubmit.getCoachCourseID()+"");

        okHttpActionHelper.put(1, ServletUtils.coachCourseUpdate, params, this);
    }

    /**
     * Sends a POST with request code 1, so creates and updates share the same Success case.
     */
    private void doIncreased(Course courseSubmit) {
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        params.put("courseName", courseSubmit.getCourseName());
        params.put("coursePrice", courseSubmit.getCoursePrice()+"");
        params.put("sportType", courseSubmit.getSportType()+"");
        params.put("courseDesc", courseSubmit.getCourseDesc()+"");
        okHttpActionHelper.post(1, ServletUtils.coachCoursePost, params, this);
    }


    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_publish_course;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "发布私教课程", "发布");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void Success(int what, JSONObject json) {
        switch (what) {
            case 1:
                // The server's course under "infobean" is returned to the caller as the "course"
                // extra, for both create and update.
                course = json.getObject("infobean", Course.class);
                Intent intent = new Intent();
                intent.putExtra("course", course);
                setResult(RESULT_OK, intent);
                MyApplication.getInstance().removeAct(this);
                break;
            case 31:
                coachUserInfo = json.getObject("infobean", CoachUserInfo.class);
                break;
        }
    }

    /**
     * Request failures and exceptions get no handling here, so the form stays open with its
     * values.
     */
    @Override
    protected void Failed(int what, int errCode) {
    }

    @Override
    protected void Exception(int what, String message) {
    }


    @OnClick({R.id.ll_describe, R.id.ll_name, R.id.ll_price, R.id.ll_sport_type})
    public void onViewClicked(View view) {
        // Each editor opens with the row's current text as "keyword" and a character limit of 10,
        // 10 or 100, and its result comes back with the matching request code.
        switch (view.getId()) {
            case R.id.ll_name:
                startActivityForResult(new Intent(this, EditCourseInfoActivity.class)
                        .putExtra("title", "课程名称")
                        .putExtra("keyword", tvCourseName.getText().toString().trim())
                        .putExtra("textLimit", 10), REQUEST_NAME);

                break;
            case R.id.ll_sport_type:
                // Needs the profile from request 31 with a non-empty coachSportType. Until that
                // arrives, or if the coach has no sport type, only a toast is shown.
                if (coachUserInfo == null || TextUtils.isEmpty(coachUserInfo.getCoachSportType())) {
                    ToastUtils.show("请先完善个人信息，选择教学科目");
                } else {
                    // Passes the current pick's id, or -1 when none has been made. In edit mode
                    // sportType is not filled from the course, so -1 is sent until the user picks.
                    startActivityForResult(new Intent(this, SportListSelectActivity.class)
                            .putExtra("info", coachUserInfo)
                            .putExtra("id",sportType.getId()==null?-1:sportType.getId()), REQUEST_SPORT_TYPE);
                }
                break;
            case R.id.ll_price:
                // Price uses a separate editor activity, EditCourseInfoUnitActivity, with the same
                // extras as the text editors.
                startActivityForResult(new Intent(this, EditCourseInfoUnitActivity.class)
                        .putExtra("title", "私教价格")
                        .putExtra("keyword", tvCoursePrice.getText().toString().trim())
                        .putExtra("textLimit", 10), REQUEST_PRICE);

                break;
            case R.id.ll_describe:
                startActivityForResult(new Intent(this, EditCourseInfoActivity.class)
                        .putExtra("title", "一句话介绍")
                        .putExtra("keyword", tvDescribe.getText().toString().trim())
                        .putExtra("textLimit",100), REQUEST_DESCRIBE);
                break;
        }
    }
}
