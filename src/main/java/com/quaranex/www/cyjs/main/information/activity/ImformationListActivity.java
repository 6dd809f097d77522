/*
 * Shows a list screen whose title and content group come from the launching intent. The "name"
 * extra becomes the toolbar title, and the "id" extra selects the InformationFragment placed in
 * ll_container. Both extras are read into fields at the start of onCreate. The layout is then
 * bound and the fragment swapped in with a replace transaction. The network callbacks and
 * reloadData do nothing.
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

public class ImformationListActivity extends NetWorkBaseActivity {
  String title = "";

  @Override
  public Integer setCustomerViewId() {
    return R.layout.activity_sport_culture;
  }

  @Override
  public LToolBar setToolBar() {
    // Falls back to the fixed title when the extra is empty; a missing "name" extra makes title
    // null and gets the fixed title too.
    return new LToolBar(this, R.mipmap.arrow_back, title == null || title.isEmpty()?"资讯":title, "");
  }

  @BindView(R.id.ll_container)
  LinearLayout llContainer;
  Long id;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    title = getIntent().getStringExtra("name");
    // getLongExtra falls back to 0, so an intent without "id" yields
    // InformationFragment.getInstance(0).
    id = getIntent().getLongExtra("id", 0);
    // The extras are read before super.onCreate, so title already holds the intent's name if
    // setToolBar is consulted during that call.
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.replace(R.id.ll_container, InformationFragment.getInstance(id));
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
