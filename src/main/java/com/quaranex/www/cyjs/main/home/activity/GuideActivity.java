/*
 * First-run guide with four full-screen image pages in a ViewPager. Only the last page's image
 * reacts to taps, and a tap opens MainActivity and finishes the guide. On creation the screen also
 * checks GPS. If GPS is off, it shows a dialog that cannot be cancelled and whose one button opens
 * the location settings screen with request code 0. When the user comes back, onActivityResult
 * checks GPS again. If GPS is now on, it closes the dialog, starts the shared location client and
 * copies the shared aMapLocation coordinates into locInfo.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GpsUtil;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.home.adapter.GuidePageAdapter;

import java.util.ArrayList;

public class GuideActivity extends Activity implements View.OnClickListener {

    private ViewPager mPager;
    private ArrayList<View> vList;
    GuidePageAdapter mGuidePageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initView();
        initLocation();
    }

    void initView() {
        mPager = (ViewPager) findViewById(R.id.vp1);
        vList = new ArrayList<View>();
        // All four pages inflate the same layout and differ only in their image resource.
        View mView1 = this.getLayoutInflater().inflate(R.layout.v_guide, null);
        ((ImageView) mView1.findViewById(R.id.vImg)).setImageResource(R.mipmap.guide_page_1);
        View mView2 = this.getLayoutInflater().inflate(R.layout.v_guide, null);
        ((ImageView) mView2.findViewById(R.id.vImg)).setImageResource(R.mipmap.guide_page_2);
        View mView3 = this.getLayoutInflater().inflate(R.layout.v_guide, null);
        ((ImageView) mView3.findViewById(R.id.vImg)).setImageResource(R.mipmap.guide_page_3);
        View mView4 = this.getLayoutInflater().inflate(R.layout.v_guide, null);
        ImageView mImg = (ImageView) mView4.findViewById(R.id.vImg);
        mImg.setImageResource(R.mipmap.guide_page_4);
        // Only the fourth image gets this listener, so the first three pages cannot be tapped to
        // leave the guide.
        mImg.setOnClickListener(this);
        vList.add(mView1);
        vList.add(mView2);
        vList.add(mView3);
        vList.add(mView4);
        mGuidePageAdapter = new GuidePageAdapter(vList);
        mPager.setAdapter(mGuidePageAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vImg:
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes the guide, so pressing back in MainActivity does not return
                // here.
                finish();
                break;
        }
    }

    private void initLocation() {
        if (!GpsUtil.isOpenGPs(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("当前未开启GPS,将影响到您的定位。打开GPS定位服务来获取当前位置");
            // Not cancelable, so the dialog can only be left through the settings button.
            builder.setCancelable(false);
            builder.setNeutralButton("去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // This action string opens the system location settings, and request code 0 is
                    // the one onActivityResult checks for.
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    startActivityForResult(intent, 0);
                    // The dialog is kept so it can be closed after returning from settings. It
                    // stays open if GPS is still off on return.
                    mDialog = dialog;
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }


    /**
     * Set only in the settings button handler, so it is non-null only after that button has been
     * pressed.
     */
    private DialogInterface mDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // The result code is ignored and GPS is checked again, because the real state of GPS
            // decides what happens next.
            if (GpsUtil.isOpenGPs(this) == true) {
                mDialog.cancel();
                MyApplication.getInstance().mLocationClient.startLocation();
                // The coordinates come from the shared aMapLocation as it stands right after the
                // start call, then go into locInfo.
                MyApplication.getInstance().locInfo.setLat(MyApplication.getInstance().aMapLocation.getLatitude());
                MyApplication.getInstance().locInfo.setLon(MyApplication.getInstance().aMapLocation.getLongitude());
            }
        }
    }
}
