/*
 * A registration step where the user picks a city and sports hobbies and then sends them to the
 * server. Nine fixed hobbies appear in a grid. Tapping one passes back the chosen names and IDs,
 * which are then shown in a horizontal strip. A "more" popup lists every sport category, and a
 * city popup lists every city. Both popups keep their picks in temporary fields that replace the
 * saved ones only when the user presses the popup's confirm button. Confirming the page requires
 * at least one hobby and posts the city ID, coordinates and joined sport IDs as action 1. On
 * success the returned user info is cached, this activity is removed and a broadcast closes the
 * login screen. Skipping does the last two steps without posting.
 */
package com.quaranex.www.cyjs.main.login.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.home.widget.SupportPopupWindow;
import com.quaranex.www.cyjs.main.login.adapter.CityListAdapter;
import com.quaranex.www.cyjs.main.login.adapter.GalleryAdapter;
import com.quaranex.www.cyjs.main.login.adapter.HobbyListAdapter;
import com.quaranex.www.cyjs.main.login.adapter.HobbySelectedListAdapter;
import com.quaranex.www.cyjs.main.login.entity.LocalUserInfoCacheUtils;
import com.quaranex.www.cyjs.main.login.entity.RefactoringCityInfo;
import com.quaranex.www.cyjs.main.login.entity.SportTypeInfo;
import com.quaranex.www.cyjs.main.login.entity.UserInfo;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 完善用户資料
 * 用户爱好选择CityLevel 城市确定界面或HobbyListAdapter 运动爱好确定页面
 */
public class RegisterThreeActivity
		extends NetWorkBaseActivity
		implements CityListAdapter.CallBack, HobbyListAdapter.CallBack, View.OnClickListener
{

	/**
	 * These four lists run in parallel by position: index i of each describes one grid hobby, so
	 * reordering one list without the others mismatches icons, names and IDs.
	 */
	private List<String> hobbys;//爱好类型
	private List<Integer> mDatas;//未选择的爱好图片
	private List<Integer> mDataSelected;//选中的爱好图片
	private List<String> sportIDList;//运动编号列表

	/**
	 * The confirmed hobby names and sport IDs, kept in the same order. These are what the strip
	 * shows and what confirm sends.
	 */
	private List<String> saveHobbysList = new ArrayList<String>();//用于保存型爱好
	private List<String> saveSportIDList = new ArrayList<String>();//保存的运动编号列表
	/**
	 * Pending picks from the hobby popup, copied into the saved lists only by its confirm button.
	 */
	List<String> trueHobbysList = new ArrayList<>();//弹窗中临时选择的运动爱好
	List<String> trueSportIDList = new ArrayList<>();//弹窗中临时选择的运动编号列表
	/**
	 * Turns false after the first sportClick callback and is never set back, so later popup
	 * confirms always copy the pending lists.
	 */
	private boolean isFirst = true;

	/**
	 * Both lists are taken as they are from HelpUtils when the activity starts; nothing here loads
	 * them.
	 */
	private ArrayList<CityLevel> citysList = null;//所有城市
	private ArrayList<BaseCategory> sportsList = null;//所有运动类型
	private UserInfo userInfo;
	private ArrayList<RefactoringCityInfo> cityList = new ArrayList<>();
	private ArrayList<SportTypeInfo> sportList = new ArrayList<>();

	LinearLayout vPage;
	TextView jumpTv;
	TextView cityTv, changeCityTv;//城市
	LinearLayout changeCityLayout;
	RecyclerView mRecyclerView, hobbysListLv;
	TextView moreTv, confirmTv;

	//弹出框布局
	PopupWindow changeCityPop;
	TextView cancelTv; // 取消
	TextView trueTv;//确定
	TextView trueCityTv;//选中的城市
	View changeCityPopup;
	ListView lvList;
	CityListAdapter cAdapter;

	//选择自己喜爱的运动项目
	PopupWindow selectHobbysPop;
	TextView cancelHobbyTv, trueHobbyTv;
	View selectHobbysPopup;
	ListView lvHobbyList;
	HobbyListAdapter hAdapter;

	//Adater
	GalleryAdapter mAdapter;
	HobbySelectedListAdapter sAdapter;

	//添加用户信息列表
	public Integer city = 1488;
	/**
	 * Read once when the activity object is constructed, so later location updates are not sent.
	 */
	public String latitude = MyApplication.getInstance().locInfo.lat + "";
	public String lontitude = MyApplication.getInstance().locInfo.lon + "";
	public String sportTypes = "";


	private String cityName = "青岛市";
	/**
	 * The confirmed city selection handed to the city adapter; trueSelectedList is its pending
	 * counterpart.
	 */
	private List<Integer> saveSelectedList = new ArrayList<>();//保存的城市id
	private List<Integer> trueSelectedList = new ArrayList<>();//临时切换的城市id
	private String saveCityName = "";//确定点击之前的城市保存名称
	/**
	 * Stays null until a city is picked in the popup; confirm only copies it when saveCityName is
	 * non-empty.
	 */
	private Integer saveCity;//确定点击之前的城市id

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 4.4 以上修改状态栏
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		//设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.refactoring_complete_two);
		okHttpActionHelper = MainHttpHelper.getInstance();

		userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");


		// Must run before initView, because the grid adapter is built from the lists these calls
		// fill; otherwise it would receive nulls.
		initApiData();//初始化城市和运动类型数据
		initDatas();//初始化静态数据
		initView();
	}

	protected void initView() {
		vPage = findViewById(R.id.vPage);
		jumpTv = findViewById(R.id.jumpTv);//跳过
		cityTv = findViewById(R.id.cityTv);//城市被选中的名称
		changeCityTv = findViewById(R.id.changeCityTv);//点击切换城市
		changeCityLayout = findViewById(R.id.changeCityLayout);//点击显示城市列表
		mRecyclerView = findViewById(R.id.recyclerView_horizontal);//gallery 爱好
		moreTv = findViewById(R.id.moreTv);//更多
		confirmTv = findViewById(R.id.confirmTv);//確認
		hobbysListLv = findViewById(R.id.hobbysListLv);//爱好列表

		cityTv.setText(cityName);
		//为TextView文字加下划线
		changeCityTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		changeCityTv.getPaint().setAntiAlias(true);

		// Three columns lay the nine fixed hobbies out as three rows of three.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		mAdapter = new GalleryAdapter(this, mDatas, mDataSelected, hobbys, sportIDList, saveHobbysList, saveSportIDList);
		mAdapter.setOnItemClickListener(new GalleryAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View view, List<String> hList, List<String> sList) {
				saveHobbysList = hList;
				saveSportIDList = sList;
				initAdapter();
			}
		});
		mRecyclerView.setAdapter(mAdapter);//添加数据

		jumpTv.setOnClickListener(this);//点击跳过
		changeCityLayout.setOnClickListener(this);//点击切换城市
		moreTv.setOnClickListener(this);//点击更多运动爱好
		confirmTv.setOnClickListener(this);//点击確認

	}

	/**
	 * 获取城市列表和运动类型数据
	 */
	public void initApiData() {
		//获取城市列表数据
		citysList = (ArrayList) HelpUtils.allCitys;
		//获取运动类型列表
		sportsList = HelpUtils.baseCategories;
	}


	/*初始化运动爱好选中列表*/
	public void initAdapter() {
		// Rebuilds the horizontal strip from the current saveHobbysList with a new adapter on each
		// call, so it always reflects the latest confirmed or grid-tapped hobbies.
		LinearLayoutManager m4 = new LinearLayoutManager(RegisterThreeActivity.this);
		m4.setOrientation(LinearLayoutManager.HORIZONTAL);
		hobbysListLv.setLayoutManager(m4);
		//保存用户选择的运动爱好
		sAdapter = new HobbySelectedListAdapter(this, saveHobbysList);
		hobbysListLv.setAdapter(sAdapter);
	}

	/**
	 * Inflates a fresh city popup on every call and binds it to the confirmed selection and label.
	 */
	public void initCityPop() {
		//创建切换城市的弹出框
		changeCityPopup = getLayoutInflater().inflate(R.layout.refactoring_city_popup, null, true);
		//初始化控件
		cancelTv = (TextView) changeCityPopup.findViewById(R.id.cancelTv);
		trueTv = (TextView) changeCityPopup.findViewById(R.id.trueTv);
		trueCityTv = (TextView) changeCityPopup.findViewById(R.id.trueCityTv);
		lvList = (ListView) changeCityPopup.findViewById(R.id.lvList);

		// Ensures the adapter never receives an empty selection list; the placeholder value is
		// added only once, because the list is kept between openings.
		if (saveSelectedList.size() == 0) {
			saveSelectedList.add(999);
		}

		//添加城市数据，设置城市被选中
		cAdapter = new CityListAdapter(RegisterThreeActivity.this, citysList, this, saveSelectedList);
		lvList.setAdapter(cAdapter);

		changeCityPop = new SupportPopupWindow(changeCityPopup, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, false);
		// true 点击空白处可消失
		changeCityPop.setBackgroundDrawable(new BitmapDrawable());
		changeCityPop.setOutsideTouchable(true);

		//赋值
		trueCityTv.setText(cityName);
		cancelTv.setOnClickListener(this);
		trueTv.setOnClickListener(this);
	}


	public void initSportPop() {
		//创建运动爱好选择
		selectHobbysPopup = getLayoutInflater().inflate(R.layout.refactoring_hobbys_popup, null, true);
		//初始化控件
		cancelHobbyTv = (TextView) selectHobbysPopup.findViewById(R.id.cancelHobbyTv);
		trueHobbyTv = (TextView) selectHobbysPopup.findViewById(R.id.trueHobbyTv);
		lvHobbyList = (ListView) selectHobbysPopup.findViewById(R.id.lvHobbyList);
		//添加数据到列表
		hAdapter = new HobbyListAdapter(this, sportsList, null, null, this);
		lvHobbyList.setAdapter(hAdapter);

		//判断是否获得焦点 focusable false默认 焦点在父类上
		selectHobbysPop = new SupportPopupWindow(selectHobbysPopup, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, false);
		// true 点击空白处可消失
		selectHobbysPop.setBackgroundDrawable(new BitmapDrawable());
		selectHobbysPop.setOutsideTouchable(true);

		//赋值
		cancelHobbyTv.setOnClickListener(this);
		trueHobbyTv.setOnClickListener(this);

	}


	/**
	 * 选择器item被点击
	 * 处理城市PopupWindow列表回掉
	 */
	@Override
	public void itemClick(CityLevel info, List<Integer> selectedList) {
		saveCityName = info.getCityName();//取得被选择的内容
		trueCityTv.setText(saveCityName);
		// The city ID waits with the name until confirm, so a cancelled pick sends no new cityID.
		saveCity = info.getCityID();
		// The adapter's selection becomes the pending one. It reaches saveSelectedList only when
		// trueTv is pressed.
		trueSelectedList = selectedList;


	}

	//运动爱好弹窗中的临时选择
	@Override
	public void sportClick(List<String> saveHobbysL, List<String> saveSportIDL) {
		// These are pending only; cancelling the popup leaves the saved lists as they were.
		trueHobbysList = saveHobbysL;
		trueSportIDList = saveSportIDL;
		isFirst = false;
	}


	private void initDatas() {
		mDataSelected = new ArrayList<Integer>(Arrays.asList(R.mipmap.login_btn_basketball
				, R.mipmap.login_btn_badminton, R.mipmap.login_btn_table_tennis
				, R.mipmap.login_btn_fitness, R.mipmap.login_btn_football
				, R.mipmap.login_btn_martial_arts, R.mipmap.login_btn_yoga
				, R.mipmap.login_btn_swimming, R.mipmap.login_btn_dance));

		hobbys = new ArrayList<String>(Arrays.asList("篮球", "羽毛球"
				, "桌球", "健身", "足球", "武术"
				, "瑜伽", "游泳", "舞蹈"));

		sportIDList = new ArrayList<String>(Arrays.asList("4", "3"
				, "70", "206", "65", "76"
				, "81", "87", "92")
		);

		mDatas = new ArrayList<Integer>(Arrays.asList(R.mipmap.login_btn_basketball_unsel
				, R.mipmap.login_btn_badminton_unsel, R.mipmap.login_btn_table_tennis_unsel
				, R.mipmap.login_btn_fitness_unsel, R.mipmap.login_btn_football_unsel
				, R.mipmap.login_btn_martial_arts_unsel, R.mipmap.login_btn_yoga_unsel
				, R.mipmap.login_btn_swimming_unsel, R.mipmap.login_btn_dance_unsel));

	}

	@Override
	public void reloadData() {
	}

	@Override
	protected void Success(int actionId, JSONObject data) {
		// Handles only the save request posted from confirmTv; the cached user info is parsed from
		// the "infobean" object in the response.
		if (actionId == 1) {
			//获取json中的userInfo信息并保存到内存中
			LocalUserInfoCacheUtils.setUserInfoCache(
					JSON.parseObject(data.getJSONObject("infobean").toJSONString(), UserInfo.class));

			//移除当前页面
			MyApplication.getInstance().removeAct(this);
			//发送广播关闭登录界面
			Intent intent = new Intent();
			// Same close broadcast as the skip path, so both ways out of this page close the login
			// screen.
			intent.setAction("LoginActCloseReceiver");
			sendBroadcast(intent);
		}
	}

	@Override
	protected void Exception(int actionId, String message) {
	}

	@Override
	protected void Failed(int actionId, int errorCode) {
	}

	@Override
	public LToolBar setToolBar() {
		return null;
	}

	@Override
	public Integer setCustomerViewId() {
		return null;
	}

	@Override
	public void onClick(View v) {
		//跳过
		if (v.getId() == R.id.jumpTv) {
			//移除当前页面
			MyApplication.getInstance().removeAct(this);
			//发送广播关闭登录界面
			Intent intent = new Intent();
			intent.setAction("LoginActCloseReceiver");
			sendBroadcast(intent);
		}
		// 切换城市
		else if (v.getId() == R.id.changeCityLayout) {
			//初始化弹出窗口
			initCityPop();
			try {
				//先关闭窗口，然后重新显示
				if (changeCityPop.isShowing()) {
					changeCityPop.dismiss();
				}
				View rootview = getWindow().getDecorView();
				// Resets the pending selection to the confirmed one, so picks from a cancelled
				// earlier opening do not reappear.
				trueSelectedList.clear();
				trueSelectedList.addAll(saveSelectedList);
				cAdapter.setmInfos(trueSelectedList);
				changeCityPop.showAtLocation(rootview, Gravity.CENTER, 0, 0);//设置显示

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		//点击取消
		else if (v.getId() == R.id.cancelTv) {
			// Clears the pending name so a later confirm without a new pick keeps the old city.
			saveCityName = "";
			// Puts the popup label back to the confirmed city name.
			trueCityTv.setText(cityName);
			changeCityPop.dismiss();
		}
		//点击确定
		else if (v.getId() == R.id.trueTv) {
			//确认刚才的选择结果
			saveSelectedList.clear();
			saveSelectedList.addAll(trueSelectedList);
			//判断是否选择过城市
			if (!saveCityName.equals("")) {
				// For example, after a pick then cancel, saveCityName is "" and city keeps its
				// previous ID; after pick then confirm, both name and ID take the picked values.
				cityName = saveCityName;
				city = saveCity;
			}
			cityTv.setText(cityName);
			trueCityTv.setText(cityName);
			changeCityPop.dismiss();
		}
		//选择更多运动爱好
		else if (v.getId() == R.id.moreTv) {
			//初始化弹出窗口
			initSportPop();
			try {
				//先关闭窗口，然后重新显示
				if (selectHobbysPop.isShowing()) {
					selectHobbysPop.dismiss();
				}
				View rootview = getWindow().getDecorView();
				// Seeds the pending lists with the confirmed hobbies, so the popup opens with
				// current choices marked and a cancel discards any edits.
				trueHobbysList.clear();
				trueSportIDList.clear();
				trueHobbysList.addAll(saveHobbysList);
				trueSportIDList.addAll(saveSportIDList);
				hAdapter.setmInfos(trueHobbysList, trueSportIDList);

				selectHobbysPop.showAtLocation(rootview, Gravity.CENTER, 0, 0);//设置显示
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		//点击取消
		else if (v.getId() == R.id.cancelHobbyTv) {
			selectHobbysPop.dismiss();
		}
		//点击确定
		else if (v.getId() == R.id.trueHobbyTv) {

			//弹窗中未做过选择时保留原有的选择
			if (!isFirst) {
				saveHobbysList.clear();
				saveHobbysList.addAll(trueHobbysList);
				saveSportIDList.clear();
				saveSportIDList.addAll(trueSportIDList);
			}

			initAdapter();
			// The grid is rebuilt from the confirmed lists so its highlighted items match the
			// popup result; the listener repeats the one set in initView.
			mAdapter = new GalleryAdapter(this, mDatas, mDataSelected, hobbys, sportIDList, saveHobbysList, saveSportIDList);
			mAdapter.setOnItemClickListener(new GalleryAdapter.OnItemClickListener() {

				@Override
				public void onItemClick(View view, List<String> hList, List<String> sList) {
					saveHobbysList = hList;
					saveSportIDList = sList;
					initAdapter();
				}
			});

			mRecyclerView.setAdapter(mAdapter);//添加数据
			selectHobbysPop.dismiss();
		}

		//确认
		else if (v.getId() == R.id.confirmTv) {
			//判断用户是否选择了运动爱好
			if (saveHobbysList == null || saveHobbysList.size() == 0) {
				ToastUtils.show("请选择运动爱好!");
			} else {
				// Starts from the shared login request map and adds this page's fields to it.
				HashMap<String, String> map = LUtil.getLoginRequestMap(true);
				map.put("cityID", city + "");
				map.put("latitude", latitude);
				map.put("lontitude", lontitude);
				String types = "";
				// Joins the IDs with commas and none after the last one, e.g. ["4", "70"] becomes
				// "4,70"; an empty ID list leaves "".
				for (int i = 0; i < saveSportIDList.size(); i++) {
					if (i == saveSportIDList.size() - 1) {
						types = types + saveSportIDList.get(i);
					} else {
						types = types + saveSportIDList.get(i) + ",";
					}
				}
				map.put("sportTypes", types);
				// Action ID 1 is the one Success reacts to; Failed and Exception do nothing, so
				// the user stays on this page.
				okHttpActionHelper.post(1, "user/savePositionInfo", map, this);
			}
		}
	}
}
