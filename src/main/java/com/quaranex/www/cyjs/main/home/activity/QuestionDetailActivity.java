/*
 * Shows the answers to one question. The question id comes from the launching intent, an
 * AnswerListFragment fills the container, and a toolbar button opens a popup for favouriting or
 * sharing the question. Favourite requests go out as code 33 (add, POST) or 34 (cancel, DELETE),
 * and Success turns the code into the isFavorite state that the popup's label and next action
 * read. The answer button leads to AnswerQuestionActivity for coaches, and a successful result
 * from it reloads the fragment's list.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.ShareBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.home.SocialGuideHttpHelper;
import com.quaranex.www.cyjs.main.home.fragment.AnswerListFragment;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class QuestionDetailActivity extends ShareBaseActivity {

    /**
     * Matches the literal key read in initiate.
     */
    public static final String EXTRA_QUESTION_ID = "questionId";

    @BindView(R.id.tv_item_title)
    public TextView tvItemTitle;
    @BindView(R.id.tv_item_label)
    public TextView tvItemLabel;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_item_des)
    public TextView tvItemDes;
    @BindView(R.id.tv_answer_sum)
    public TextView tvAnswerSum;
    @BindView(R.id.ll_container)
    public LinearLayout llContainer;
    @BindView(R.id.tv_answer_submit)
    public TextView tvAnswerSubmit;

    public Long questionId;
    /**
     * 是否是关注问题的标签
     */
    public Integer isFavorite;

    /**
     * Only the value 1 lets the answer button open the editor; null or any other value shows a
     * toast.
     */
    public Integer isCoach;
    public boolean isSetHeadData;
    /**
     * Request code for AnswerQuestionActivity, and onActivityResult reloads only for this code.
     */
    public static final int REQUEST_CODE = 20;
    private LinearLayout llRightArea;
    private PopupWindow mPopTop;
    /**
     * Screen width in pixels, set in setMyPop, where a third of it sizes the popup.
     */
    private int w;
    private LinearLayout linfavorite;
    private TextView favorite;
    private LinearLayout lin_share;
    AnswerListFragment fragment;

    @Override
    protected void Exception(int requestCode, String msg) {

    }

    @Override
    protected void Failed(int requestCode, int errorCode) {

    }

    @Override
    protected void Success(int requestCode, JSONObject responseData) {
        // Any non-empty server message is toasted for each successful request before the code is
        // checked.
        String message = responseData.getString("message");
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
        switch (requestCode) {
            case 33:
                // 33 is the add-favourite POST and 34 the cancel DELETE, both sent from the
                // popup's favourite row, so isFavorite is 1 when favourited and 2 when not.
                isFavorite = 1;
                break;
            case 34:
                isFavorite = 2;
                break;
            default:
                break;
        }

    }
    @Override
    public void reloadData() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initiate();
        // Read after the superclass has created the toolbar; the popup drops down beneath this
        // area.
        llRightArea = toolBar.getLlRightArea();
        toolBar.setRightClickListener(getToolbarRightListener());
    }

    @NonNull
    private View.OnClickListener getToolbarRightListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is refreshed from isFavorite each time just before the popup shows,
                // because the state changes only when a favourite reply arrives. Null counts as
                // not favourited.
                if (isFavorite != null && isFavorite == 1) {
                    favorite.setText("已收藏");
                } else {
                    favorite.setText("收藏");
                }
                mPopTop.showAsDropDown(llRightArea, 5, 0);
            }
        };
    }

    private void initiate() {
        Intent intent = getIntent();
        if (null != intent) {
            // Falls back to -1 when the extra is absent. The value is sent as the questionID
            // parameter of the favourite and answer requests.
            questionId = intent.getLongExtra("questionId", -1);
        }
        // The popup is built here, before any toolbar click can show it.
        setMyPop(this);
        fragment = new AnswerListFragment(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(llContainer.getId(), fragment);
        // Allowing state loss lets the commit go through even if the activity's state was already
        // saved, where a plain commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back,"回答列表", R.mipmap.answer_list_btn_more);
    }

    @OnClick({R.id.tv_answer_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_answer_submit:
                boolean isLogin = MyApplication.getInstance().isLogin();
                // Guests go to the login screen, and logged-in users who are not coaches get a
                // toast.
                if (isLogin) {
                    if (isCoach != null && isCoach == 1) {
                        Intent intent = new Intent(this, AnswerQuestionActivity.class);
                        // The id goes as a string under questionID, not under the questionId key
                        // that this screen reads.
                        intent.putExtra("questionID", String.valueOf(questionId));
                        startActivityForResult(intent, REQUEST_CODE);
                    } else {
                        Toast.makeText(this, "只有指导员才能够回答", Toast.LENGTH_LONG).show();
                    }

                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer from the editor reloads the fragment's list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (fragment != null) {
                fragment.initData();
            }
        }
    }

    /**
     * 初始化收藏分享的popwindow
     *
     * @param context context
     */

    private void setMyPop(Context context) {

        mPopTop = new PopupWindow(context);
        w = LUtil.getScreenWidth(context);
        // For example, a 1080-pixel-wide screen gives a 360-pixel-wide popup.
        mPopTop.setWidth(w / 3);
        mPopTop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopTop.setFocusable(true);
        mPopTop.setTouchable(true);
        mPopTop.setOutsideTouchable(true);
        // Fully transparent background, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopTop.setBackgroundDrawable(dw);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pop_top, null);
        linfavorite = (LinearLayout) v.findViewById(R.id.lin_favorite);
        favorite = (TextView) v.findViewById(R.id.tv_favorite);
        lin_share = (LinearLayout) v.findViewById(R.id.lin_share);
        setContentViewClickListener(v);
        mPopTop.setContentView(v);
    }


    /**
     * Uses the row fields set in setMyPop, so it must run after those lookups.
     */
    private void setContentViewClickListener(View view) {
        linfavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the favourite: a favourited question sends the cancel request, otherwise
                // the add request goes out. The popup closes at once, and isFavorite changes only
                // when Success handles the reply.
                if (isFavorite != null && isFavorite == 1) {
                    okHttpActionHelper = SocialGuideHttpHelper.getInstance();
                    final HashMap<String, String> requestMap06 = LUtil.getLoginRequestMap(true);
                    requestMap06.put("questionID", String.valueOf(questionId));
                    okHttpActionHelper.delete(34, ParamsUtils.POST_QUESTION_CANCELFAVORITE, requestMap06, QuestionDetailActivity.this);
                    mPopTop.dismiss();
                } else {
                    okHttpActionHelper = SocialGuideHttpHelper.getInstance();
                    final HashMap<String, String> requestMap07 = LUtil.getLoginRequestMap(true);
                    requestMap07.put("questionID", String.valueOf(questionId));
                    okHttpActionHelper.post(33, ParamsUtils.POST_QUESTION_FAVORITE, requestMap07, QuestionDetailActivity.this);
                    mPopTop.dismiss();
                }
            }
        });
        lin_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing runs only when shareContent has been set; the popup closes either way.
                if (shareContent != null) {
                    share();
                }
                mPopTop.dismiss();
            }
        });
    }
}
