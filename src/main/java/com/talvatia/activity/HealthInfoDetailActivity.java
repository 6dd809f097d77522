/*
 * Fetches one article by the long "id" extra and shows its title, date, read count and HTML body.
 * The body goes into a WebView whose base is the service's file URL. After a successful load it
 * posts the HealthInfo on the default EventBus for any subscribed screen. An empty answer only
 * shows a not-found title.
 */
package com.talvatia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import com.talvatia.R;
import com.talvatia.bean.BaseResponse;
import com.talvatia.bean.HealthInfo;
import com.talvatia.net.HTCallback;
import com.talvatia.net.HttpHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * One health article (the "id" extra): title, date, read count and its HTML body. Once it has loaded
 * (and the service counted the read) it is posted on the EventBus, so the entry screen's list reloads.
 */
public class HealthInfoDetailActivity extends BaseUiActivity {
    TextView tvInfoTitle, tvInfoTime;
    WebView wvContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_health_info_detail);
        tvInfoTitle = (TextView) findViewById(R.id.tv_info_title);
        tvInfoTime = (TextView) findViewById(R.id.tv_info_time);
        wvContent = (WebView) findViewById(R.id.wv_content);
        // A missing extra asks for id 0.
        HttpHelper.getInstance().getInfoDetail(getIntent().getLongExtra("id", 0)).enqueue(new HTCallback<HealthInfo>() {
            @Override
            public void setEmpty() {
                // The time line stays empty and nothing is posted when there is no article.
                tvInfoTitle.setText("资讯不存在或已下架");
            }

            @Override
            public void setDate(Response<BaseResponse<HealthInfo>> response) {
                HealthInfo info = response.body().getData();
                tvInfoTitle.setText(info.getTitle());
                tvInfoTime.setText(info.getCreateTime() + "    阅读 " + info.getReadCount());
                // The base URL lets relative image and link paths in the article's HTML resolve
                // against HttpHelper.baseFileUrl.
                wvContent.loadDataWithBaseURL(HttpHelper.baseFileUrl, info.getContent(), "text/html", "utf-8", null);
                // Posted only after the views are filled; subscribers receive this HealthInfo
                // instance.
                EventBus.getDefault().post(info);
            }
        });
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("资讯详情");
    }
}
