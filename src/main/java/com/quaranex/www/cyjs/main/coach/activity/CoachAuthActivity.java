/*
 * Shows a coach's identity and qualification verification state from two int extras. For each one
 * whose status is 3, it swaps in the completed icon and check mark, and it reports how many of the
 * two are complete. onCreate binds the views before initiate runs, so the annotated fields are set
 * when initiate uses them.
 */
package com.quaranex.www.cyjs.main.coach.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;

@SuppressWarnings("ALL")
public class CoachAuthActivity extends BaseActivity {

  public static final String ID_STATUS = "idStatus";
  public static final String QUALIFICATION_STATUS = "qualificationStatus";
  @BindView(R.id.iv_id_auth_icon) ImageView ivIdAuthIcon;
  @BindView(R.id.iv_id_auth_ok) ImageView ivIdAuthOk;
  @BindView(R.id.iv_qualification_auth_icon) ImageView ivQualificationAuthIcon;
  @BindView(R.id.iv_qualification_auth_ok) ImageView ivQualificationAuthOk;
  @BindView(R.id.tv_msg) TextView tvMsg;
  /**
   * -1 is kept when the intent lacks the matching extra, and it never counts as complete.
   */
  int idStatus = -1, qualificationStatus = -1;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    initiate();
  }

  @Override public Integer setCustomerViewId() {
    return R.layout.activity_coach_auth;
  }

  @Override public LToolBar setToolBar() {
    return new LToolBar(this, R.mipmap.arrow_back, "认证信息", "");
  }

  private void initiate() {
    Intent intent = getIntent();
    if (intent != null) {
      idStatus = intent.getIntExtra(ID_STATUS, -1);
      qualificationStatus = intent.getIntExtra(QUALIFICATION_STATUS, -1);
      // Ranges from 0 to 2; for example, idStatus 3 and qualificationStatus 1 give 1, so the text
      // reports one completed item.
      int authCount = 0;

      if (idStatus == 3) {
        ivIdAuthIcon.setImageResource(R.mipmap.ic_coachauth_down);
        ivIdAuthOk.setVisibility(View.VISIBLE);
        authCount++;
      }
      if (qualificationStatus == 3) {
        authCount++;
        ivQualificationAuthIcon.setImageResource(R.mipmap.ic_coachauth2_down);
        ivQualificationAuthOk.setVisibility(View.VISIBLE);
      }
      tvMsg.setText("此教练已完成" + authCount + "项认证");
    }
  }
}
