/*
 * Searches coach Q/A entries by keyword in a refreshable list. beforeCreate sets the empty-state
 * placeholder, CoachHttpHelper and the guideQuestionCoachList servlet; afterCreate adds a search
 * header and the SearchQAAdapter. Pressing the keyboard action with text stores the trimmed
 * keyword and loads. getRequestMap adds that keyword to every request, and initData refuses to
 * load while the keyword is empty.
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
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.mime.adapter.SearchQAAdapter;
import com.quaranex.www.cyjs.main.mime.entity.QAFromSearchInfo;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchQAActivity extends RefreshListActivity<QAFromSearchInfo> {
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Empty until a non-blank keyboard action, which blocks loading in initData; sent as
     * "keyWords" in every request.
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
        // Any views already in the header are removed before the search header is added, so it
        // appears only once.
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
        okHttpActionHelper = CoachHttpHelper.getInstance();
        servlet = NetAddressUtils.guideQuestionCoachList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This toast shows on every keyboard action, including blank input.
                ToastUtils.show("点击enter");

                // Blank or space-only input leaves the previous keyword in place and starts no
                // load.
                if (!TextUtils.isEmpty(etKey.getText().toString().trim())) {
                    keyWords = etKey.getText().toString().trim();
                    initData();

                }
                hideSoft(etKey);
                // Returning true consumes the action, so the editor's default handling does not
                // run.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // Stops the list base from loading before a keyword exists, such as on a pull to refresh;
        // it shows a prompt, makes no request, and the list leaves its loading state.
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
        hideSoft(etKey);
        etKey.setText("");
    }
}
