/*
 * Runs the launch step: it registers with the application, asks for runtime permissions and fires
 * two start-up requests whose replies are stored in settings and shared helpers. After 3 s it
 * either goes to the guide screen or stays, shows a skip button and checks GPS. doPermission picks
 * the path from stored first-run and version-code settings, and posts message 103 or 102 to
 * mHandler. onDestroy removes those messages if they are still pending. Replies to requests 10 and
 * 15 are used only when their status is 200.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.okhttps.OkHttpActionHelper;
import com.android.base.lhr.okhttps.OnActionListener;
import com.android.base.lhr.utils.PermissionUtils;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.helper.LoginHelper;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.global.utils.GpsUtil;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.HashMap;

public class SplashActivity extends BaseActivity implements OnActionListener {

	@BindView(R.id.tv_skip)
	TextView tvSkip;

	/**
	 * 103 leaves for the guide screen; 102 stays, shows tv_skip and checks GPS, and from then on
	 * the skip button leads to the main screen.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 102:
				tvSkip.setVisibility(View.VISIBLE);
				initLocation();
				break;
			case 103:
				startActivity(new Intent(SplashActivity.this, GuideActivity.class));
				MyApplication.getInstance().removeAct(SplashActivity.this);
				break;
			}
		}
	};

	@Override
	public Integer setCustomerViewId() {
		return R.layout.activity_splash;
	}

	@Override
	public LToolBar setToolBar() {
		return null;
	}

	/**
	 * Acts only when GPS is off: the dialog cannot be cancelled, and its one button opens location
	 * settings with request code 0, which onActivityResult checks.
	 */
	private void initLocation() {
		boolean isOpenGps = GpsUtil.isOpenGPs(this);
		if (!isOpenGps) {// 手机gps定位没开启，开启定位。
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("温馨提示");
			dialog.setMessage("当前未开启GPS,将影响到您的定位。打开GPS定位服务来获取当前位置");
			dialog.setCancelable(false);
			dialog.setNeutralButton("去设置", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int i) {
					// 转到手机设置界面，用户设置GPS
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					SplashActivity.this.startActivityForResult(intent, 0);
					// Kept so that onActivityResult can cancel the dialog once GPS has been turned
					// on.
					mDialog = dialog;
				}
			});
			dialog.create().show();
		}
	}

	private OkHttpActionHelper okHttpActionHelper;

	private void initLeimu() {// 初始化
		HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
		// Request 10 sends deviceType 0 and a fixed cityID; request 15 uses a map built with false
		// and the same cityID.
		requestMap.put("deviceType", 0 + "");
		requestMap.put("cityID", "1495");
		okHttpActionHelper.post(10, "app/init", requestMap, this);

		HashMap<String, String> requestMap1 = LUtil.getLoginRequestMap(false);
		requestMap1.put("cityID", "1495");
		okHttpActionHelper.post(15, ParamsUtils.appDistrict, requestMap1, this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		needAuto = false;
		statusBarColor = ColorUtil._00000000;
		super.onCreate(savedInstanceState);

		ButterKnife.bind(this);

		okHttpActionHelper = MainHttpHelper.getInstance();

		MyApplication.getInstance().addAct(this);
		// 6.0动态申请权限开始
		if (Build.VERSION.SDK_INT >= 23) {
			// On API 23 and up, the next step starts from doPermission after the permission
			// result. Below 23, permissions are granted at install, so it starts at once.
			PermissionUtils.requestMultiPermissions(this, mPermissionGrant);
		} else {
			doPermission(PermissionUtils.CODE_MULTI_PERMISSION);
		}
		// 6.0动态申请权限结束

		// 查询登录
		LoginHelper.setUserInfo(MyApplication.getInstance().userInfo);
		// Both requests go out at once, alongside the 3 s timer, so their replies may arrive
		// before or after the screen changes.
		initLeimu();
	}

	@Override
	public void onActionSuccess(int requestId, String json) {
		JSONObject j = JSONObject.parseObject(json);
		int code = j.getInteger("status");
		j.getString("message");
		// A reply whose status is not 200 is ignored, and failures and exceptions also go
		// unhandled, since those methods are empty.
		if (code == 200) {
			switch (requestId) {
			case 10:// 初始化
				// The whole reply string, not just its infobean part, is stored under APPINIT.
				SettingHelper.setString("APPINIT", json);
				SettingHelper.loadAppInit();
				break;
			case 15:// 初始列表
				HelpUtils.cityDistrict = j.getJSONArray("infobean");
				HelpUtils.findCity();
				break;
			}
		}
	}

	@Override
	public void onActionException(int requestId, String msg) {

	}

	@Override
	public void onActionFailed(int requestId, int code) {

	}

	/** 权限回调的方法 */
	@Override
	public void doPermission(int requestCode) {
		super.doPermission(requestCode);
		int appLastVision = SettingHelper.getInt(SettingHelper.Key_VersionCode, 0);
		int appNowVision = LUtil.getAppVersionCode(this);
		// The guide path runs when Key_IsFirst is still at its default 0 or the stored version
		// code is below the current one. Examples are stored 0 against current 5 after a fresh
		// install, or stored 4 against 5 after an update. Saving the current code and setting
		// Key_IsFirst to 1 sends the next launch down the splash path.
		if (SettingHelper.getInt("Key_IsFirst", 0) <= 0 || appLastVision < appNowVision) {// 走引导页，新存放数据，清除原来的数据，
			SettingHelper.setInt(SettingHelper.Key_VersionCode, appNowVision);
			// Saved user info is removed on this path, so a first run or an upgrade starts without
			// the stored login record.
			SettingHelper.remove("Key_UserInfo");
			SettingHelper.setInt("Key_IsFirst", 1);
			mHandler.sendEmptyMessageDelayed(103, 3000);
		} else {// 走闪屏，
			mHandler.sendEmptyMessageDelayed(102, 3000);
		}
	}

	@OnClick(R.id.tv_skip)
	public void onClick(View view) {
		if (view.getId() == R.id.tv_skip) {
			// Skip opens the main screen and removes this activity through the application's
			// activity list.
			startActivity(new Intent(this, MainActivity.class));
			MyApplication.getInstance().removeAct(this);
		}
	}

	private DialogInterface mDialog;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 0 is used only by the settings button in initLocation, which sets mDialog when it
		// is pressed, so mDialog is set by the time this runs.
		if (requestCode == 0) {
			if (GpsUtil.isOpenGPs(this)) {
				mDialog.cancel();
				MyApplication.getInstance().mLocationClient.startLocation();
				// Latitude and longitude are copied from whatever aMapLocation holds at this
				// moment, right after startLocation is called.
				MyApplication.getInstance().locInfo.setLat(MyApplication.getInstance().aMapLocation.getLatitude());
				MyApplication.getInstance().locInfo.setLon(MyApplication.getInstance().aMapLocation.getLongitude());
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Removing all pending messages stops a delayed 102 or 103 from acting on a destroyed
		// activity, for example starting the guide screen after the user has left.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
