/*
 * Searches Q/A entries by keyword in a refreshable list, loading through SocialGuideHttpHelper
 * from the guideQuestionCoachList servlet. afterCreate adds a search header and the
 * SearchQAAdapter. The keyboard action stores the trimmed text as the keyword and loads;
 * getRequestMap adds it to every request. initData shows a prompt and ends the loading state
 * instead of requesting while the keyword is empty. Cancel hides the keyboard and clears the text
 * box.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.SocialGuideHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.mime.adapter.SearchQAAdapter;
import com.quaranex.www.cyjs.main.mime.entity.QAFromSearchInfo;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Q/A 搜索
 */

public class SearchQuestonAnswerActivity extends RefreshListActivity<QAFromSearchInfo> {
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Empty until a non-blank keyboard action; while it is empty, initData makes no request.
     */
    String keyWords = "";

    @Override
    public LToolBar setToolBar() {
        return null;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("keyWords",keyWords);
        return map;
    }

    @Override
    public void afterCreate() {
        header.setVisibility(View.VISIBLE);
        header.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.item_qa_search, null);
        header.addView(view);
        adapter = new SearchQAAdapter(this);
        initAdapter(1, 10);
    }

    @Override
    public void beforeCreate() {
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
        // The list requests go through SocialGuideHttpHelper, posting to the same servlet address
        // as SearchQAActivity.
        okHttpActionHelper = SocialGuideHttpHelper.getInstance();
        servlet = NetAddressUtils.guideQuestionCoachList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Blank or space-only input leaves the previous keyword and starts no load; the
                // keyboard is hidden either way and the action is consumed.
                if (!TextUtils.isEmpty(etKey.getText().toString().trim())) {
                    keyWords = etKey.getText().toString().trim();
                    initData();

                }
                hideSoft(etKey);
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // successInit(0) ends the loading state of the list, for example after a pull to refresh,
        // without sending a request.
        if (TextUtils.isEmpty(keyWords)) {
            ToastUtils.show("请输入关键字");
            successInit(0);
            return;
        }
        super.initData();
    }


    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        // Only the text box is cleared; keyWords keeps its last value for later refreshes.
        hideSoft(etKey);
        etKey.setText("");
    }
}
