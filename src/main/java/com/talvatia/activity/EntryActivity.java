/*
 * Runs the home screen: a ListView whose header holds an image banner, four shortcut tiles and two
 * "more" links, with health info rows below, wrapped in a pull-to-refresh layout. initData sends
 * the banner request and then refreshHealthInfo sends the list request. Both callbacks add to
 * netNum, which the refresh spinner checks before it stops. A pull resets netNum to 0 after both
 * requests are queued. A HealthInfo event on the bus reloads only the list. The banner plays while
 * the screen is resumed and stops in onStop.
 */
package com.talvatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvatia.R;
import com.talvatia.adapter.HealthInfoAdapter;
import com.talvatia.bean.BaseResponse;
import com.talvatia.bean.HealthInfo;
import com.talvatia.bean.WheelImage;
import com.talvatia.bean.WheelImageRequest;
import com.talvatia.net.HttpHelper;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseActivity and binds only the list and the refresh layout with ButterKnife; the header
 * views are found by hand.
 */
public class EntryActivity extends BaseActivity {
  @BindView(R.id.sw) SwipeRefreshLayout swipeRefreshLayout;
  private WheelImageRequest request;
  /**
   * Found in the inflated header rather than by ButterKnife, because the header is not part of the
   * content view that bind searches.
   */
  XBanner mXBanner;

  /**
   * Counts finished requests in one refresh round; the spinner stops only when the count reaches
   * exactly 2, the banner and the info list.
   */
  int netNum = 0;
  /**
   * Shared by the banner response and the banner adapter: loadBanner reads entries by position, so
   * the list is cleared and refilled in place, never swapped for a new one.
   */
  List<String> imgesUrl = new ArrayList<>();

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.module_activity_entry);
    ButterKnife.bind(this);
    initView();
  }

  /**
   * Runs on the main thread for any posted HealthInfo event; the event's contents are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void readHealthInfo(HealthInfo type) {
    refreshHealthInfo();
    // Resetting after the request starts works only because the callback comes back later on the
    // main thread; this round makes a single request, so the count of 2 is not reached here.
    netNum = 0;
  }

  private void initView() {
    swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
    swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
        android.R.color.holo_red_light, android.R.color.holo_orange_light,
        android.R.color.holo_green_light);
    // Sets the spinner's resting offset to 24dp converted to pixels; at a density of 3 this gives
    // 72 px.
    swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // Resetting after initData queues its requests is safe because Retrofit delivers these
        // callbacks later on the main thread, so no callback can add to netNum before the reset.
        initData();
        netNum = 0;
      }
    });
    // Inflated with no parent because the ListView takes it as a header, not as a child of a
    // container.
    View view = View.inflate(this, R.layout.module_main_head, null);
    mXBanner = (XBanner) view.findViewById(R.id.banner_1);
    l_health_report = view.findViewById(R.id.l_health_report);
    l_health_record = view.findViewById(R.id.l_health_record);
    l_health_detection = view.findViewById(R.id.l_health_detection);
    l_health_location = view.findViewById(R.id.l_health_location);
    tv_more = view.findViewById(R.id.tv_more);
    iv_more = view.findViewById(R.id.iv_more);

    l_health_report.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(EntryActivity.this, HealthAssessActivity.class));
      }
    });
    l_health_record.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(EntryActivity.this, HistoryRecordActivity.class));
      }
    });
    l_health_detection.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(EntryActivity.this, DailyMonitorActivity.class));
      }
    });
    l_health_location.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(EntryActivity.this, HospitalLocationActivity.class));
      }
    });
    tv_more.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(EntryActivity.this, HealthInfoActivity.class));
      }
    });
    iv_more.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(EntryActivity.this, HealthInfoActivity.class));
      }
    });

    // Called before the adapter exists; the list callback uses adapter only when the response
    // arrives on a later main-thread pass, by which time the assignment below has run.
    initData();
    adapter = new HealthInfoAdapter(this);
    // The header is added before setAdapter, which older Android versions require for ListView
    // headers.
    lv.addHeaderView(view);
    lv.setAdapter(adapter);
    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        Intent intent = new Intent(EntryActivity.this, HealthInfoDetailActivity.class);
        // Sends the row id rather than position, because the header shifts every item position by
        // one.
        intent.putExtra("id", id);
        startActivity(intent);
      }
    });
  }

  @Override public void onResume() {
    super.onResume();
    //开始轮播
    mXBanner.startAutoPlay();
  }

  @Override public void onStop() {
    super.onStop();
    //停止轮播
    mXBanner.stopAutoPlay();
  }

  private HealthInfoAdapter adapter;
  @BindView(R.id.lv) ListView lv;

  private View l_health_report, l_health_record, l_health_detection, l_health_location, tv_more;
  private View iv_more;

  /**
   * Replaces request each time, so the banner call always starts from a fresh request object.
   */
  private void initData() {

    request = new WheelImageRequest();

    request.setType(2);
    HttpHelper.getInstance().getList(request).enqueue(new Callback<BaseResponse<List<WheelImage>>>() {

      @Override public void onResponse(Call<BaseResponse<List<WheelImage>>> call,
          Response<BaseResponse<List<WheelImage>>> response) {
        // Counted before the body is checked, so a response with a failing result still moves the
        // spinner toward stopping.
        netNum++;
        if (netNum == 2) swipeRefreshLayout.setRefreshing(false);
        // Only result 1 replaces the banner images; any other result or an empty body leaves the
        // previous banner as it was.
        if (response.body() != null && response.body().getResult() == 1) {
          imgesUrl.clear();
          for (WheelImage str : response.body().getData()) {
            imgesUrl.add(str.getPath());
          }
          mXBanner.setData(imgesUrl, null);
          mXBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override public void loadBanner(XBanner banner, Object model, View view, int position) {
              // Relative image paths are completed with getWholeUrl before Glide loads them into
              // the banner's ImageView.
              Glide.with(EntryActivity.this).load(getWholeUrl(imgesUrl.get(position))).into((ImageView) view);
            }
          });
        }
      }

      @Override public void onFailure(Call<BaseResponse<List<WheelImage>>> call, Throwable t) {
        netNum++;
        if (netNum == 2) swipeRefreshLayout.setRefreshing(false);

      }
    });

    // Started right after the banner call, so the two responses may complete in either order;
    // netNum only counts them.
    refreshHealthInfo();
  }

  /**
   * Public so other callers can reload only the list; it does not reset netNum itself.
   */
  public void refreshHealthInfo() {

    HttpHelper.getInstance()
        .getMainInfo()
        .enqueue(new Callback<BaseResponse<List<HealthInfo>>>() {
          @Override public void onResponse(Call<BaseResponse<List<HealthInfo>>> call,
              Response<BaseResponse<List<HealthInfo>>> response) {
            if (response.body() != null && response.body().getResult() == 1) {
              ArrayList<HealthInfo> lists = new ArrayList<>();
              // The old rows are cleared only on a successful result, so on failure or a bad
              // result the list keeps its previous rows.
              adapter.clearData();
              for (HealthInfo list : response.body().getData()) {
                lists.add(list);
              }
              adapter.setData(lists);
            }
            // Counted after the list is updated, and on both success and a failing result.
            netNum++;
            if (netNum == 2) swipeRefreshLayout.setRefreshing(false);
          }

          @Override public void onFailure(Call<BaseResponse<List<HealthInfo>>> call, Throwable t) {
            netNum++;
            if (netNum == 2) swipeRefreshLayout.setRefreshing(false);
          }
        });
  }

  private String getWholeUrl(String url) {
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
      return HttpHelper.baseFileUrl + url;
    }
    return url;
  }
}
