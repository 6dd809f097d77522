/*
 * Shows a list screen titled from the intent's "name" extra, whose ll_container holds an
 * InformationOnePicFragment for the intent's "id" extra. onCreate reads both extras into fields,
 * then binds the layout and swaps the fragment in with a replace transaction. The network
 * callbacks and reloadData do nothing.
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
import com.quaranex.www.cyjs.main.home.fragment.InformationOnePicFragment;

public class ImformationListForSinglePicActivity extends NetWorkBaseActivity {
  String title = "";

  @Override
  public Integer setCustomerViewId() {
    return R.layout.activity_sport_culture;
  }

  @Override
  public LToolBar setToolBar() {
    // An empty title, or a missing "name" extra that leaves title null, shows the fixed fallback.
    return new LToolBar(this, R.mipmap.arrow_back, (title == null || title.isEmpty())?"资讯":title, "");
  }

  @BindView(R.id.ll_container)
  LinearLayout llContainer;
  Long id;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    title = getIntent().getStringExtra("name");
    // getLongExtra falls back to 0, so an intent without "id" yields
    // InformationOnePicFragment.getInstance(0).
    id = getIntent().getLongExtra("id", 0);
    // The extras are read before super.onCreate, so title already holds the intent's name if
    // setToolBar is consulted during that call.
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.replace(R.id.ll_container, InformationOnePicFragment.getInstance(id));
    transaction.commit();
  }

  @Override
  protected void Success(int id, JSONObject djo) {

  }

  @Override
  protected void Failed(int id, int httpCode) {

  }

  @Override
  protected void Exception(int id, String error) {

  }

  @Override
  public void reloadData() {

  }
}
