/*
 * Shows a ListView of BankInfo items through BankListAdapter. onCreate binds the views and then
 * runs initView, which fills the list with one BankInfo built in code (id 1) and attaches the
 * adapter.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.main.coach_manage.adapter.BankListAdapter;
import com.quaranex.www.cyjs.main.coach_manage.entity.BankInfo;

import java.util.ArrayList;

public class BankListActivity extends BaseActivity {


    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.lv_list)
    ListView lvList;

    LayoutInflater layoutInflater;
    BankListAdapter mAdapter;
    /**
     * Backing list passed to the adapter; items added to it after setAdapter appear only once the
     * adapter is told the data changed.
     */
    ArrayList<BankInfo> mInfos = new ArrayList<>();

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_bank_list;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(BankListActivity.this, R.mipmap.arrow_back, "选择提现", "保存");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because lvList stays null until the views are bound.
        ButterKnife.bind(this);
        layoutInflater = getLayoutInflater();
        initView();
    }

    private void initView() {
        BankInfo bankInfo = new BankInfo();
        bankInfo.id = 1;
        bankInfo.name = "45";
        bankInfo.img = "da";
        mInfos.add(bankInfo);
        mAdapter = new BankListAdapter(this, mInfos);
        lvList.setAdapter(mAdapter);

    }
}
