/*
 * Shows a titled screen whose single container holds one InformationFragment created for group id
 * 8. After the base onCreate, ll_container is bound and a fragment transaction replaces whatever
 * that container holds with the fragment. The network callbacks and reloadData do nothing, since
 * nothing here starts a request.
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

public class OlympicsListActivity extends NetWorkBaseActivity {
  @Override
  public Integer setCustomerViewId() {
    return R.layout.activity_sport_culture;
  }

  @Override
  public LToolBar setToolBar() {
    return new LToolBar(this, R.mipmap.arrow_back, "奥林匹克", "");
  }

  @BindView(R.id.ll_container)
  LinearLayout llContainer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding throws unless ll_container is already in the window, so the layout must be in place
    // before this call.
    ButterKnife.bind(this);
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.replace(R.id.ll_container, InformationFragment.getInstance(8l));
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
