/*
 * Shows the detail of one announcement. On creation it reads the announcement ID from the
 * launching intent and requests it through the shared match HTTP helper under request code 1.
 * Success then either puts the title in the toolbar and the HTML body in the WebView, or shows the
 * no-data view. The base activity supplies the layout and the toolbar through setCustomerViewId
 * and setToolBar.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.main.match.info.MatchMessageListDetailInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;

public class MatchMessageListDetailActivity extends NetWorkBaseActivity {

    @BindView(R.id.vNoData)
    RelativeLayout vNoData;
    /**
     * Stays 0 when the intent carries no "announcementID" extra. It is then sent as the only
     * element of the request's argument list.
     */
    Long announcementID;
    @BindView(R.id.messageListDetailWv)
    WebView messageListDetailWv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because the response handler uses vNoData and the
        // WebView.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_match_message_list_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "公告详情", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        initView();
    }

    protected void initView() {
        announcementID = getIntent().getLongExtra("announcementID", 0L);
        getData();
    }

    private void getData() {
        showProgress();
        ArrayList<String> list = new ArrayList<String>();
        // The boxed long becomes its decimal text, so an ID of 42 is sent as "42".
        list.add(announcementID + "");
        // Request code 1 is the only code Success handles.
        MatchHttpHelper.getInstance().get(1, "announcement", list, this);
    }

    @Override
    public void reloadData() {

    }


    @Override
    protected void Success(int what, JSONObject jsonObject) {
        if (what == 1) {
            JSONObject infobean = jsonObject.getJSONObject("infobean");
            // A response without an "infobean" object leaves the WebView empty and shows the
            // no-data view instead.
            if (infobean != null) {
                vNoData.setVisibility(View.GONE);
                // Fastjson turns the object back into text and maps it onto the info bean, which
                // supplies the title and the HTML content.
                MatchMessageListDetailInfo info = JSON.parseObject(infobean.toString(), MatchMessageListDetailInfo.class);
                // Replaces the fixed "公告详情" title set in setToolBar.
                toolBar.setTitle(info.getAnnouncementTitle());
                WebSettings webSetting = messageListDetailWv.getSettings();
                webSetting.setDefaultTextEncodingName("UTF -8");
                // The content is loaded as raw HTML and decoded as UTF-8.
                messageListDetailWv.loadDataWithBaseURL(null, info.getAnnouncementContent(), "text/html", "UTF-8", null);
            } else {
                vNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void Failed(int what, int netState) {

    }

    @Override
    protected void Exception(int what, String errMsg) {

    }
}
