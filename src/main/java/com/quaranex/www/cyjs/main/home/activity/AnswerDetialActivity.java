/*
 * Shows one answer, named by the answerID intent extra, and lets the user support or oppose it.
 * initData builds a login request map with that id and sends request 33. Success for 33 fills the
 * text views and the avatar, builds the share content and sets the vote icons from isSupport and
 * isOppose. Each vote icon click sends request 44, 55, 66 or 77 with the same map. Success answers
 * each of these with a toast, while Failed and Exception go through onRequestFailed to put the
 * icons back.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.ShareBaseActivity;
import com.quaranex.www.cyjs.base.entity.ShareContentVo;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.home.SocialGuideHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.AnswerDetialInfo;

import java.util.HashMap;

public class AnswerDetialActivity extends ShareBaseActivity {


    /**
     * There are four vote icons, a filled and a plain version each of support and oppose. A filled
     * icon that is shown and enabled means that vote is set, and clicking it cancels the vote;
     * clicking a plain icon starts a vote.
     */
    @BindView(R.id.iv_dlist_hassupport)
    ImageView ivDlistHassupport;
    @BindView(R.id.iv_dlist_support)
    ImageView ivDlistSupport;
    @BindView(R.id.iv_dlist_hasoppose)
    ImageView ivDlistHasoppose;
    @BindView(R.id.iv_dlist_oppose)
    ImageView ivDlistOppose;
    @BindView(R.id.tv_askdel_title)
    TextView tvAskdelTitle;
    @BindView(R.id.tv_askdel_content)
    TextView tvAskdelContent;
    @BindView(R.id.rll_askdel_title)
    RelativeLayout rllAskdelTitle;
    @BindView(R.id.iv_qlist_head)
    CircularImage ivQlistHead;
    @BindView(R.id.tv_qlist_coachname)
    TextView tvQlistCoachname;
    @BindView(R.id.tv_itemcontent)
    TextView tvItemcontent;
    private String answerID;
    /**
     * Holds the login request map plus answerID, built once in initData. The detail request and
     * all four vote requests send it unchanged, so onViewClicked relies on initData having run
     * first.
     */
    private HashMap<String, String> map;


    @Override
    public Integer setCustomerViewId() {
        return R.layout.activiy_askdetial;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "回答详情", R.mipmap.venues_btn_share_nor);
    }

    @Override
    protected void Success(int what, JSONObject object) {
        switch (what) {
            case 33:
                AnswerDetialInfo infobean = object.getObject("infobean", AnswerDetialInfo.class);
                tvAskdelTitle.setText(infobean.getTitle());
                tvAskdelContent.setText(infobean.getDesc());
                GlideUtils.loadPic(this, infobean.getImg(), ivQlistHead);
                tvQlistCoachname.setText(infobean.getNickName());
                tvItemcontent.setText(infobean.getAnswer());
                // Setting shareContent here enables the toolbar share button, which ignores clicks
                // while shareContent is still null; the share image is left empty.
                shareContent = ShareContentVo.builder().title(infobean.getTitle()).content(infobean.getDesc()).img("").url(infobean.getShareUrl()).build();
                // A set support vote shows the filled support icon and leaves it as the only
                // enabled icon, so the next click can only cancel that vote.
                if (infobean.getIsSupport()==1) {
                    ivDlistHassupport.setVisibility(View.VISIBLE);
                    ivDlistSupport.setVisibility(View.INVISIBLE);
                    ivDlistHassupport.setEnabled(true);
                    ivDlistSupport.setEnabled(false);
                    ivDlistOppose.setEnabled(false);
                    ivDlistHasoppose.setEnabled(false);
                }
                // Oppose gets the same treatment; this block runs second, so if both flags are 1
                // its enabled flags win and only the filled oppose icon stays clickable.
                if (Integer.valueOf(infobean.getIsOppose())==1) {
                    ivDlistHasoppose.setVisibility(View.VISIBLE);
                    ivDlistOppose.setVisibility(View.INVISIBLE);
                    ivDlistHasoppose.setEnabled(true);
                    ivDlistOppose.setEnabled(false);
                    ivDlistSupport.setEnabled(false);
                    ivDlistHassupport.setEnabled(false);
                }
                break;
            // Vote replies only show a toast, because the icons were already switched before the
            // request was sent.
            case 44:
                Toast.makeText(this, "已支持", Toast.LENGTH_LONG).show();
                break;
            case 55:
                Toast.makeText(this, "支持已取消", Toast.LENGTH_LONG).show();
                break;
            case 66:
                Toast.makeText(this, "已反对", Toast.LENGTH_LONG).show();
                break;
            case 77:
                Toast.makeText(this, "反对已取消", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setRightClickListener(getToolbarRightListener());
        // Binding comes before initData so the view fields are set before the detail request goes
        // out.
        ButterKnife.bind(this);
        initData();

    }

    @Override
    public void Close() {
        MyApplication.getInstance().removeAct(this);
    }

    @NonNull
    private View.OnClickListener getToolbarRightListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareContent != null)
                    share();
            }
        };
    }

    private void initData() {
        answerID = getIntent().getStringExtra("answerID");
        okHttpActionHelper = SocialGuideHttpHelper.getInstance();
        map = LUtil.getLoginRequestMap(true);
        map.put("answerID", answerID);
        okHttpActionHelper.get(33, ParamsUtils.GET_QUREY_DETIAL, map, this);
    }



    @Override
    protected void Failed(int what, int code) {
        onRequestFailed(what);
    }

    @Override
    protected void Exception(int what, String error) {
        onRequestFailed(what);
    }

    /**
     * Undoes the icon change for a failed vote request and shows the network error toast in every
     * case, including a failed request 33, which changes no icons. For example, tapping plain
     * support shows filled support; if request 44 then fails, setVoteState(false, false) shows
     * both plain icons enabled again. A failed cancel (55 or 77) restores the vote that was set.
     */
    private void onRequestFailed(int what) {
        switch (what) {
            case 44:
            case 66:
                setVoteState(false, false);
                break;
            case 55:
                setVoteState(true, false);
                break;
            case 77:
                setVoteState(false, true);
                break;
        }
        Toast.makeText(this, "网络请求异常，请检查网络连接", Toast.LENGTH_LONG).show();
    }

    /**
     * Sets all four icons from two flags. Each filled icon is shown and enabled only when its flag
     * is set, and its plain icon takes the opposite visibility. Both plain icons are enabled only
     * when neither flag is set. For example, (true, false) shows filled support enabled and plain
     * oppose visible but disabled.
     */
    private void setVoteState(boolean support, boolean oppose) {
        ivDlistHassupport.setVisibility(support ? View.VISIBLE : View.INVISIBLE);
        ivDlistSupport.setVisibility(support ? View.INVISIBLE : View.VISIBLE);
        ivDlistHasoppose.setVisibility(oppose ? View.VISIBLE : View.INVISIBLE);
        ivDlistOppose.setVisibility(oppose ? View.INVISIBLE : View.VISIBLE);
        ivDlistHassupport.setEnabled(support);
        ivDlistHasoppose.setEnabled(oppose);
        ivDlistSupport.setEnabled(!support && !oppose);
        ivDlistOppose.setEnabled(!support && !oppose);
    }

    @Override
    public void reloadData() {

    }

    /**
     * Each click flips the icons and enabled states before the request is sent, so the UI updates
     * optimistically. A failed request restores the previous state and shows a message.
     */
    @OnClick({R.id.iv_dlist_hassupport, R.id.iv_dlist_support, R.id.iv_dlist_hasoppose, R.id.iv_dlist_oppose})
    public void onViewClicked(View view) {
        // Cancels are sent with delete and new votes with post, and each case fetches the shared
        // helper again before sending.
        switch (view.getId()) {
            // To cancel an oppose vote, the filled oppose icon is hidden and both plain icons are
            // enabled, then request 77 is sent.
            case R.id.iv_dlist_hasoppose:
                okHttpActionHelper = SocialGuideHttpHelper.getInstance();
                ivDlistHasoppose.setVisibility(View.INVISIBLE);
                ivDlistHasoppose.setEnabled(false);
                ivDlistOppose.setVisibility(View.VISIBLE);
                ivDlistHassupport.setEnabled(false);
                ivDlistOppose.setEnabled(true);
                ivDlistSupport.setEnabled(true);
                okHttpActionHelper.delete(77, ParamsUtils.POST_DELETEOPPOSE, map, this);
                break;
            // To cancel a support vote, the screen returns to both plain icons enabled, then
            // request 55 is sent.
            case R.id.iv_dlist_hassupport:
                okHttpActionHelper = SocialGuideHttpHelper.getInstance();
                ivDlistHassupport.setVisibility(View.INVISIBLE);
                ivDlistSupport.setVisibility(View.VISIBLE);
                ivDlistSupport.setEnabled(true);
                ivDlistOppose.setEnabled(true);
                ivDlistHassupport.setEnabled(false);
                ivDlistHasoppose.setEnabled(false);
                okHttpActionHelper.delete(55, ParamsUtils.POST_DELETESUPPORT, map, this);
                break;
            // For a new oppose vote, only filled oppose stays enabled until the reply arrives or a
            // failure restores the state.
            case R.id.iv_dlist_oppose:
                okHttpActionHelper = SocialGuideHttpHelper.getInstance();
                ivDlistOppose.setVisibility(View.INVISIBLE);
                ivDlistHasoppose.setVisibility(View.VISIBLE);
                ivDlistHasoppose.setEnabled(true);
                ivDlistOppose.setEnabled(false);
                ivDlistSupport.setEnabled(false);
                ivDlistHassupport.setEnabled(false);
                okHttpActionHelper.post(66, ParamsUtils.POST_ANSWERLIKE_OPPOSE, map, this);
                break;
            // A new support vote mirrors the oppose case and sends request 44.
            case R.id.iv_dlist_support:
                okHttpActionHelper = SocialGuideHttpHelper.getInstance();
                ivDlistSupport.setVisibility(View.INVISIBLE);
                ivDlistHassupport.setVisibility(View.VISIBLE);
                ivDlistHassupport.setEnabled(true);
                ivDlistSupport.setEnabled(false);
                ivDlistOppose.setEnabled(false);
                ivDlistHasoppose.setEnabled(false);
                okHttpActionHelper.post(44, ParamsUtils.POST_ANSWERLIKE_SUPPORT, map, this);
                break;
        }
    }
}
