/*
 * Hosts four tab fragments in one container and swaps between them by hiding all of them and
 * showing one. onCreate sets window options, binds views, then runs initiate. initiate adds a
 * status-bar-height spacer, builds a bottom bar, creates or reuses the fragments, shows tab 0,
 * checks for an app update and copies a bundled asset into internal storage. The runtime bottom
 * bars, the bound menu items and onNewIntent all switch tabs through changeFragment. onKeyDown
 * exits only after two back presses within 2000 ms. onActivityResult restarts location after the
 * location settings screen returns with request code 0.
 */
package com.quaranex.www.cyjs.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LBottomBar;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.ApkUpUtils4;
import com.quaranex.www.cyjs.global.utils.GpsUtil;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.healthy_tree.activity.HealthyMainActivity;
import com.quaranex.www.cyjs.main.home.fragment.HomeFragment;
import com.quaranex.www.cyjs.main.home.fragment.MoreServiceManagarFragment;
import com.quaranex.www.cyjs.main.mime.fragment.MimeFragment;
import com.quaranex.www.cyjs.main.sport.fragment.SportCircleFragment;
import com.hjq.toast.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends BaseActivity {


    @BindView(R.id.ll_fragment_container)
    LinearLayout llFragmentContainer;
    @BindView(R.id.ll_menu_container)
    LinearLayout llMenuContainer;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    /**
     * Filled by initBottomBar; position i is the bar for fragments index i, which resetBottomBar
     * relies on.
     */
    ArrayList<LBottomBar> bottomMenus;
    /**
     * Order is fixed as home, service, sport circle, mime. changeFragment casts index 2 and index
     * 3 to specific fragment types, so reordering breaks those casts.
     */
    ArrayList<Fragment> fragments;
    /**
     * Spacer as tall as the status bar, inserted at the top of the fragment container; it is
     * hidden only while tab 0 is shown.
     */
    View topView;

    int unSelectedColor = LColorUtil._acadad;
    int selectedColor=LColorUtil._1d9df4;
    /**
     * selectedImgs, unSelectedImgs and barsName are parallel arrays of four entries. initBottomBar
     * loops over selectedImgs.length, so the other two arrays must be at least as long.
     */
    int selectedImgs[] = {
            R.mipmap.icon_home_selected,
            R.mipmap.icon_service_selected,
            R.mipmap.ic_cir_selected,
            R.mipmap.icon_my_selected
    };
    int unSelectedImgs[] = {
            R.mipmap.icon_home_default,
            R.mipmap.icon_service_default,
            R.mipmap.icon_cir_default,
            R.mipmap.icon_my_default,
    };
    String barsName[] = {"首页","预约服务","消息","我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any use of these fields during the superclass
        // onCreate sees these values.
        needFitWindow = false;
        statusBarColor = LColorUtil._00000000; // 透明
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, and initiate depends on the bound containers being
        // non-null.
        ButterKnife.bind(this);
        initiate();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent, so later getIntent calls return this one instead of the
        // launch intent.
        setIntent(intent);
        if(intent != null)
        {
            // A missing extra defaults to 0, which does nothing here; only 3 switches to the last
            // tab.
            int pos = intent.getIntExtra("sel_type",0);
            if(pos == 3){
                changeFragment(3);
                resetMenu(3);
            }
        }
    }

    private void initiate() {
        // The spacer is added before any fragment, so it stays above the fragment views in the
        // container.
        topView = new View(MainActivity.this);

        topView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LUtil.getStatusBarHeight2(this)));
        topView.setBackgroundColor(LColorUtil.mainColor);
        llFragmentContainer.addView(topView);
        initBottomBar();
        initFragments();
        // Selecting tab 0 first also hides the spacer and highlights the first bar.
        changeFragment(0);
        initUpDate();
        initSaveMapData();
    }

    private void initSaveMapData() {
        try {
            // If the asset cannot be opened or read, the error is printed and no file is written.
            InputStream inputStream = MyApplication.getInstance().getResources().getAssets().open("mystyle.data");
            byte[] data = toByteArray(inputStream);
            saveFile(data, getFilesDir().getAbsolutePath(), "mystyle.data");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads in 4096-byte chunks until read returns -1. For example, a 10000-byte stream takes
     * reads of 4096, 4096 and 1808 bytes.
     */
    public static byte[] toByteArray(InputStream is) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n = 0;
        while ((n = is.read(b)) != -1) {
            output.write(b, 0, n);
        }
        return output.toByteArray();
    }



    /**
     * Creates the directory if needed and deletes any existing file of the same name before
     * writing. Exceptions are printed and not rethrown, so a caller cannot tell whether the write
     * succeeded.
     */
    public static void saveFile(byte[] data, String path, String filename) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(path, filename);
            if (file2.exists()) {
                file2.delete();
            }
            fos = new FileOutputStream(file2);
            bos = new BufferedOutputStream(fos);
            bos.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing bos flushes its buffer into fos and closes it. The separate fos close covers
            // the case where fos was opened but bos was never created.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }



    /**
     * Each tab reuses a fragment the manager already holds under tag main_tab_<index>, or a new
     * one. Only fragments that are not yet added join the transaction.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragments.add(restoredOr(0, new HomeFragment()));
        fragments.add(restoredOr(1, new MoreServiceManagarFragment()));
        fragments.add(restoredOr(2, new SportCircleFragment()));
        fragments.add(restoredOr(3, new MimeFragment()));
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                // The tag must match the one restoredOr looks up. Otherwise a recreated activity
                // would add a second copy of each fragment instead of finding the first.
                fragmentTransaction.add(llFragmentContainer.getId(), fragment, "main_tab_" + fragments.indexOf(fragment));
            }
        }
        // Allows the commit even when the activity state has already been saved, where a plain
        // commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private Fragment restoredOr(int index, Fragment created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("main_tab_" + index);
        return restored != null ? restored : created;
    }



    /**
     * Runs only when HelpUtils.appVersion is set. For example, installed version code 12 and
     * appVersion 13 start the download; equal or lower values do nothing. With fastjson, a missing
     * appVersion key reads as 0, so no download starts.
     */
    private void initUpDate() {
        if (HelpUtils.appVersion != null) {
            JSONObject jsonObject = HelpUtils.appVersion;
            if (LUtil.getAppVersionCode(this) < jsonObject.getIntValue("appVersion")) {
                new ApkUpUtils4().downFile(this,jsonObject);
            }
        }
    }

    /**
     * Clears the container first, so calling this again rebuilds the bars instead of appending
     * more.
     */
    public void initBottomBar() {
        llMenuContainer.removeAllViews();
        bottomMenus = new ArrayList<>();
        for (int i = 0; i < selectedImgs.length; i++) {
            // Width 0 with weight 1 gives each of the four bars an equal share of the row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    0,  LinearLayout.LayoutParams.WRAP_CONTENT);
            // Final copy of the loop index, so each listener switches to its own tab.
            final int index = i;
            LBottomBar bottomBar = new LBottomBar(
                    this,
                    selectedColor,
                    unSelectedColor,
                    selectedImgs[i],
                    unSelectedImgs[i],
                    barsName[i]);
            lp.weight = 1;
            bottomBar.setLayoutParams(lp);
            bottomBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeFragment(index);
                }
            });
            llMenuContainer.addView(bottomBar);
            bottomMenus.add(bottomBar);
        }

    }

    /**
     * index must be 0 to 3, or fragments.get throws. Tabs 2 and 3 reload their data on every
     * selection, before they are shown.
     */
    public void changeFragment(int index) {
        if (index == 0) {
            topView.setVisibility(View.GONE);
        } else {
            topView.setVisibility(View.VISIBLE);
        }
        if (index == 2) {
            ((SportCircleFragment) fragments.get(index)).initData();
        }
        if(index == 3){
            ((MimeFragment) fragments.get(index)).refreshData();
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // All hides and the single show go into one transaction, so after the commit only the
        // chosen fragment is visible.
        for (int i = 0; i < fragments.size(); i++) {
            fragmentTransaction.hide(fragments.get(i));
        }
        fragmentTransaction.show(fragments.get(index));
        // The bar highlight changes at once, while the fragment transaction takes effect when it
        // is executed later.
        resetBottomBar(index);
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Clears every bar, then marks the one at index. Like changeFragment, it needs index within
     * bottomMenus.
     */
    public void resetBottomBar(int index) {
        for (int i = 0; i < bottomMenus.size(); i++) {
            bottomMenus.get(i).changeState(false);
        }
        bottomMenus.get(index).changeState(true);
    }


    @Override
    public LToolBar setToolBar() {
        return null;
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_main;
    }


    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    private long mExitTime;

    /**
     * 返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at t followed by one at t+1500 ms exits through clearAct. A
            // second press at t+2500 ms shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.show(getString(R.string.press_again_to_exit));
                mExitTime = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().clearAct();
            }
            // Consuming the back key stops the default handling from finishing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the layout-bound menu items. Tab items update both the fragments and the bound icons
     * and labels; the healthy tree item opens another activity and leaves the current tab
     * unchanged.
     */
    @OnClick({R.id.ll_home, R.id.ll_service, R.id.ll_healthy_tree, R.id.ll_msg,
            R.id.ll_mine})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_home:
                changeFragment(0);
                resetMenu(0);
                break;
            case R.id.ll_mine:
                changeFragment(3);
                resetMenu(3);
                break;
            case R.id.ll_service:
                changeFragment(1);
                resetMenu(1);
                break;
            case R.id.ll_msg:
                changeFragment(2);
                resetMenu(2);
                break;
            case R.id.ll_healthy_tree:
                intent = new Intent(this, HealthyMainActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sets all four icons and labels to their default look, then highlights only position. A
     * position outside 0 to 3 leaves every item in its default state.
     */
    private void resetMenu(int position) {

        ivHome.setImageResource(R.mipmap.icon_home_default);
        ivMine.setImageResource(R.mipmap.icon_my_default);
        ivMsg.setImageResource(R.mipmap.icon_cir_default);
        ivService.setImageResource(R.mipmap.icon_service_default);

        tvHome.setTextColor(Color.parseColor("#acadad"));
        tvMine.setTextColor(Color.parseColor("#acadad"));
        tvMsg.setTextColor(Color.parseColor("#acadad"));
        tvService.setTextColor(Color.parseColor("#acadad"));

        switch (position) {
            case 0:
                ivHome.setImageResource(R.mipmap.icon_home_selected);
                tvHome.setTextColor(Color.parseColor("#e53935"));
                break;
            case 1:
                ivService.setImageResource(R.mipmap.icon_service_selected);
                tvService.setTextColor(Color.parseColor("#e53935"));
                break;
            case 2:
                ivMsg.setImageResource(R.mipmap.ic_cir_selected);
                tvMsg.setTextColor(Color.parseColor("#e53935"));
                break;
            case 3:
                ivMine.setImageResource(R.mipmap.icon_my_selected);
                tvMine.setTextColor(Color.parseColor("#e53935"));
                break;

        }
    }

    /**
     * Does nothing when GPS is on. Otherwise it shows a dialog that cannot be cancelled, whose
     * button opens the location settings with request code 0, which onActivityResult handles.
     */
    private void initLocation() {
        // 判断GPS是否正常启动
        if (!GpsUtil.isOpenGPs(this)) {
            // 返回开启GPS导航设置界面
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Title");
            builder.setMessage("my message");
            builder.setCancelable(false);
            builder.setNeutralButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            //跳转到手机原生设置页面
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 0);
                            dialog.cancel();
                        }
                    });
            builder.create().show();
        }
    }

    /**
     * Only request code 0 is handled. If GPS is now on, location starts and the latitude and
     * longitude are copied into locInfo from whatever aMapLocation holds at that moment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (GpsUtil.isOpenGPs(this)) {
                    MyApplication.getInstance().mLocationClient.startLocation();
                    MyApplication.getInstance().locInfo.setLat(MyApplication.getInstance().aMapLocation.getLatitude());
                    MyApplication.getInstance().locInfo.setLon(MyApplication.getInstance().aMapLocation.getLongitude());
                }
                break;
            default:
                break;
        }
    }




}
