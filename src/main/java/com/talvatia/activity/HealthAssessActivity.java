/*
 * Shows the user's latest health evaluation. Abnormal items appear as tags in a list header and
 * suggestions appear as list rows. initData asks the server for the current user's evaluation. The
 * HTCallback hooks then pick which of the content, empty and right-hand views are visible. setDate
 * also stores the record id, which the detail tap passes on to the record detail screen. The
 * empty-state text opens the hospital location screen.
 */
package com.talvatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvatia.R;
import com.talvatia.adapter.HealthProjectDetailAdapter;
import com.talvatia.bean.BaseResponse;
import com.talvatia.bean.HealthAssess;
import com.talvatia.manager.AccountManager;
import com.talvatia.net.HTCallback;
import com.talvatia.net.HttpHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import retrofit2.Response;

/**
 * Extends BaseUiActivity and fills its title both directly in onCreate and through the setTitle
 * override.
 */
public class HealthAssessActivity extends BaseUiActivity {
  @BindView(R.id.lv_advice) ListView lvAdvice;

  long recordId;

  View rl_content;
  View empty;
  TextView tv_empty;
  TagFlowLayout tag;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_right) TextView tvRight;

  HealthProjectDetailAdapter adviceAdapter;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.module_activity_health_assess);
    // These views are found by hand before ButterKnife.bind, because they have no @BindView
    // fields.
    empty = findViewById(R.id.rl_empty);
    tv_empty = (TextView) findViewById(R.id.tv_empty);
    rl_content=findViewById(R.id.rl_content);
    tv_empty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(HealthAssessActivity.this,HospitalLocationActivity.class));
      }
    });

    // Hidden at start so only the content area shows until a callback decides otherwise.
    empty.setVisibility(View.GONE);
    ButterKnife.bind(this);
    tvTitle.setText("健康评估");
    // Inflated with no parent for use as a ListView header; it holds the tag layout for abnormal
    // items.
    View view = getLayoutInflater().inflate(R.layout.module_headview_health_assess, null);
    tag = (TagFlowLayout) view.findViewById(R.id.tag);
    adviceAdapter = new HealthProjectDetailAdapter(this);
    lvAdvice.addHeaderView(view);

    lvAdvice.setAdapter(adviceAdapter);

    initData();
  }

  @Override public void setTitle(TextView tvTitle) {
    tvTitle.setText("健康评估");
  }

  /**
   * recordId stays 0 until setDate has stored one, so a tap before the response passes 0 as the
   * "RECORDID" extra.
   */
  @OnClick(R.id.ll_detail) public void onClick() {
    Intent intent = new Intent(this, HealthRecordDetailActivity.class);
    intent.putExtra("RECORDID", recordId);
    startActivity(intent);
  }

  void initData() {

    HttpHelper.getInstance()
        .getRecordEvalute(AccountManager.getInstance().getUserId())
        .enqueue(new HTCallback<HealthAssess>() {

          // Runs when the server has no evaluation: hides the content and the right-hand title
          // view and shows the empty-text link.
          @Override public void setEmpty() {
            rl_content.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
          }

          @Override public void setDate(Response<BaseResponse<HealthAssess>> response) {
            // Stored for onClick, which forwards it to the detail screen.
            recordId = response.body().getData().getRecordId();
            empty.setVisibility(View.GONE);
            rl_content.setVisibility(View.VISIBLE);
            // Tags are set only when the list is non-null; otherwise the tag layout keeps whatever
            // it showed before.
            if (response.body().getData().getUnusuals() != null) {
              tag.setAdapter(new TagAdapter<String>(response.body().getData().getUnusuals()) {
                @Override public View getView(FlowLayout parent, int position, String s) {
                  TextView tv = (TextView) View.inflate(HealthAssessActivity.this,
                      R.layout.module_item_abnormal_flowlayout, null);
                  tv.setText(s);
                  return tv;
                }
              });
            }
            // Suggestions fill the list rows below the header only when present.
            if (response.body().getData().getSuggests() != null) adviceAdapter.setData(response.body().getData().getSuggests());
          }

          @Override public void setErrorMessage(String msg) {
            // The base class handling runs first, then the error layout replaces the content.
            super.setErrorMessage(msg);
            empty.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            rl_content.setVisibility(View.GONE);
          }
        });
  }
}
