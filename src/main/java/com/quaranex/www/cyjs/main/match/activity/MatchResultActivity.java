/*
 * Shows one match's result announcement. It reads a match ID from the launching intent and
 * requests it from "announcement/grade" under request code 1. On success it puts the announcement
 * title in the toolbar and renders its HTML in a WebView. If the response has no infobean, it
 * shows a no-data view instead. Replies arrive through the NetWorkBaseActivity callbacks Success,
 * Failed, Exception and successInit.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.info.MatchResultDetailInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 赛果内容
 */
public class MatchResultActivity extends NetWorkBaseActivity {
    /**
     * The resource ID matchResultIv, used as it stands, binds a WebView.
     */
    @BindView(R.id.matchResultIv)
    WebView matchResultWv;
    @BindView(R.id.vNoData)
    RelativeLayout vNoData;

    /**
     * Stays null until initView reads the intent. getData relies on that order.
     */
    Long matchID;
    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_match_result;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "赛果展示", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs before initView, so the views exist before the request is sent and its
        // reply is handled.
        ButterKnife.bind(this);
        initView();
    }

    private void getData() {
        showProgress();
        ArrayList<String> params = new ArrayList<>();
        // The ID becomes the request's only path parameter. A missing extra gives 0, so "0" is
        // sent.
        params.add(matchID + "");

        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        // Request code 1 links this call to the check in Success.
        MatchHttpHelper.getInstance().get(1, "announcement/grade", params, map, this);
    }

    protected void initView() {
        // getLongExtra returns 0 when the intent has no "matchID" extra.
        matchID = getIntent().getLongExtra("matchID", 0);
        getData();
    }

    @Override
    protected void Failed(int requestCode, int resultCode) {

    }

    @Override
    protected void Exception(int requestCode, String errorMessage) {

    }

    @Override
    protected void Success(int requestCode, JSONObject jsonBean) {
        // Only request code 1 is handled. Any other code leaves the screen unchanged.
        if (requestCode == 1) {
            JSONObject infobean = jsonBean.getJSONObject("infobean");
            // A response without "infobean" shows the no-data view and loads nothing.
            if (infobean != null) {
                vNoData.setVisibility(View.GONE);
                // The JSON object is turned back into text and parsed into MatchResultDetailInfo,
                // which supplies the title and HTML content.
                MatchResultDetailInfo matchResultDetailInfo = JSON.parseObject(infobean.toString(), MatchResultDetailInfo.class);
                toolBar.setTitle(matchResultDetailInfo.getAnnouncementTitle());
                // Setting UTF-8 here and in the load call keeps non-ASCII announcement text from
                // being misread.
                matchResultWv.getSettings().setDefaultTextEncodingName("UTF-8");
                // loadDataWithBaseURL takes the content as plain text, neither URL-encoded nor
                // base64.
                matchResultWv.loadDataWithBaseURL(null, matchResultDetailInfo.getAnnouncementContent(), "text/html", "UTF-8", null);
            } else {
                vNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void successInit(int requestCode) {
        // Hides the progress indicator that getData shows before sending the request.
        super.successInit(requestCode);
        stopProgress();
    }

    @Override
    public void reloadData() {

    }
}
