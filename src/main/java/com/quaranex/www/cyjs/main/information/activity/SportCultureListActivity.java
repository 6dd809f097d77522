/*
 * Shows a titled screen whose body is an InformationFragment created with the id 4L and placed in
 * the ll_container layout. The network callbacks and reloadData are overridden with empty bodies,
 * so any response delivered to them is ignored here.
 */
package com.quaranex.www.cyjs.main.information.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.main.information.fragment.InformationFragment;

public class SportCultureListActivity extends NetWorkBaseActivity {
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "体育文化", "");
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_sport_culture;
    }

    @Override
    protected void Success(int requestCode, JSONObject jsonObject) {

    }

    @Override
    protected void Failed(int httpStatusCode, int errorCode) {

    }

    @Override
    protected void Exception(int requestCode, String errorMessage) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills llContainer from the current layout before the fragment transaction below
        // uses that same container id.
        ButterKnife.bind(this);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction tx = manager.beginTransaction();
        InformationFragment cultureFragment = InformationFragment.getInstance(4L);
        // replace first removes any fragment already in ll_container. A fragment restored by the
        // framework after recreation is therefore swapped out, not left underneath the new one.
        tx.replace(R.id.ll_container, cultureFragment);
        // commit is asynchronous: the fragment is attached when the transaction later runs on the
        // main thread, not before onCreate returns.
        tx.commit();
    }

    @Override
    public void reloadData() {

    }
}
