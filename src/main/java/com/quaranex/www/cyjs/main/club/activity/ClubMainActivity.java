/*
 * Hosts two tabs in one container: the activity list shown on start and the league list. onCreate
 * and both tab handlers follow the same pattern. They highlight the chosen tab's text in white,
 * dim the other tab, and replace the container content with a new fragment.
 */
package com.quaranex.www.cyjs.main.club.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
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
import com.quaranex.www.cyjs.main.club.fragment.ClubActivityFragment;
import com.quaranex.www.cyjs.main.club.fragment.LeagueFragment;

public class ClubMainActivity extends NetWorkBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_act)
    TextView tvAct;
    @BindView(R.id.tv_league)
    TextView tvLeague;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_club_main;
    }

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Created with the activity and reused by every tab switch.
     */
    FragmentManager manager=getSupportFragmentManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Starts on the activities tab, and these colours match the tv_act branch of onClick.
        tvAct.setTextColor(Color.parseColor("#ffffff"));
        tvLeague.setTextColor(Color.parseColor("#000333"));
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.ll_container,new ClubActivityFragment());
        transaction.commit();
    }

    @Override
    public LToolBar setToolBar() {
        // No LToolBar is supplied; back navigation goes through the iv_back click instead.
        return null;
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void Failed(int what, int type) {

    }

    @Override
    protected void Exception(int what, String err) {

    }

    @Override
    protected void Success(int what, JSONObject jsonObject) {

    }

    @OnClick({R.id.iv_back, R.id.tv_act, R.id.tv_league})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                MyApplication.getInstance().removeAct(this);
                break;
            case R.id.tv_act:
                tvAct.setTextColor(Color.parseColor("#ffffff"));
                tvLeague.setTextColor(Color.parseColor("#000333"));
                // Each tap builds a new fragment even when that tab is already showing, so its
                // content starts over.
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.ll_container,new ClubActivityFragment());
                transaction.commit();
                break;
            case R.id.tv_league:
                tvLeague.setTextColor(Color.parseColor("#ffffff"));
                tvAct.setTextColor(Color.parseColor("#000333"));
                FragmentTransaction transaction1 = manager.beginTransaction();
                transaction1.replace(R.id.ll_container,new LeagueFragment());
                transaction1.commit();
                break;
        }
    }
}
