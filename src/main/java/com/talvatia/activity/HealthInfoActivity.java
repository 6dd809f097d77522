/*
 * Fetches the article list once in onCreate and hands it to HealthInfoAdapter. It shows an empty
 * hint when the service returns nothing. Tapping a row opens the detail screen with the row's id.
 */
package com.talvatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatia.R;
import com.talvatia.adapter.HealthInfoAdapter;
import com.talvatia.bean.BaseResponse;
import com.talvatia.bean.HealthInfo;
import com.talvatia.net.HTCallback;
import com.talvatia.net.HttpHelper;

import java.util.List;

import retrofit2.Response;

/**
 * 健康资讯: every health article; a row opens the article.
 */
public class HealthInfoActivity extends BaseUiActivity {
    HealthInfoAdapter adapter;
    TextView tvEmpty;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_health_info);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        ListView lv = (ListView) findViewById(R.id.lv);
        adapter = new HealthInfoAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is whatever HealthInfoAdapter.getItemId returns for the row; the detail
                // screen reads it as a long under "id".
                startActivity(new Intent(HealthInfoActivity.this, HealthInfoDetailActivity.class).putExtra("id", id));
            }
        });
        HttpHelper.getInstance().getInfoList().enqueue(new HTCallback<List<HealthInfo>>() {
            @Override
            public void setEmpty() {
                // The hint is only made visible here; a later successful load never hides it.
                tvEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void setDate(Response<BaseResponse<List<HealthInfo>>> response) {
                // The list is loaded once; returning from a detail screen does not fetch it again.
                adapter.setData(response.body().getData());
            }
        });
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("健康资讯");
    }
}
