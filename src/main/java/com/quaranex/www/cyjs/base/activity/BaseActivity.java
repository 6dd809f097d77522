/*
 * Gives each screen a shared setup in onCreate: status bar first, then the loading dialog, then
 * content built from the two abstract hooks. getCustomerView stacks the toolbar over the inflated
 * layout in a vertical LinearLayout, keeping both in toolBar and viewLayout for subclasses.
 * Permission answers pass from onRequestPermissionsResult to PermissionUtils and end in
 * doPermission, which subclasses override.
 */
package com.quaranex.www.cyjs.base.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.DialogUtil;
import com.android.base.lhr.utils.PermissionUtils;
import com.quaranex.www.cyjs.MyApplication;

/**
 * 页面基类：状态栏颜色，标题栏(LToolBar)加内容布局，加载框，运行时权限，收起键盘与关闭页面。
 * 子类在 super.onCreate 之前可改 needAuto(内容是否让出状态栏)、statusBarColor、needFitWindow、needOccupy。
 */
public abstract class BaseActivity extends AppCompatActivity {
    public LinearLayout vLayout;
    public View viewLayout;
    public LToolBar toolBar;
    public DialogUtil loadDialog;
    public boolean needAuto = true;
    public int statusBarColor = ColorUtil.mainColor;
    public boolean needFitWindow = true;
    public boolean needOccupy = false;
    /**
     * When false, onCreate sets no content and the subclass must call getCustomerView or
     * setContentView itself.
     */
    public boolean needSetVew = true;

    /**
     * Routes every grant, immediate or after the system dialog, into doPermission.
     */
    public PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            doPermission(requestCode);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content exists, so statusBarColor and needAuto must already hold their
        // final values.
        initStatusBar();
        loadDialog = new DialogUtil(this);
        if (needSetVew) {
            // Always asks for a toolbar; a subclass whose setToolBar returns null still gets the
            // wrapper, just without a bar.
            getCustomerView(true, needOccupy);
        }
    }

    private void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(statusBarColor);
            // With needAuto false the layout extends under the status bar, and getCustomerView
            // also skips fitsSystemWindows.
            if (!needAuto) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * 内容布局的 id，为 null 时不设置内容
     */
    public abstract Integer setCustomerViewId();

    /**
     * 标题栏，为 null 时没有标题栏
     */
    public abstract LToolBar setToolBar();

    /**
     * 把标题栏和内容布局放进一个竖直的 LinearLayout 作为页面内容
     */
    public void getCustomerView(boolean hasToolBar, boolean hasOccupying) {
        Integer viewId = setCustomerViewId();
        // No content at all: toolBar, vLayout and viewLayout stay null.
        if (viewId == null) {
            return;
        }
        if (!hasToolBar) {
            // The layout becomes the content directly, so vLayout and viewLayout stay null.
            setContentView(viewId);
            return;
        }
        vLayout = new LinearLayout(this);
        vLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        vLayout.setOrientation(LinearLayout.VERTICAL);
        // Pads the content below the status bar only when both needAuto and needFitWindow are
        // true.
        if (needAuto && needFitWindow) {
            vLayout.setFitsSystemWindows(true);
        }
        vLayout.setBackgroundColor(Color.parseColor("#f4f4f4"));
        // Inflated with vLayout as parent but not attached, so its layout_width and layout_height
        // survive as LinearLayout params for addView.
        viewLayout = getLayoutInflater().inflate(viewId, vLayout, false);
        toolBar = setToolBar();
        if (toolBar != null) {
            // Hides the keyboard first, then closes the page.
            toolBar.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoft(v);
                    Close();
                }
            });
            vLayout.addView(toolBar);
        }
        // The toolbar was added first, so it sits above the content.
        vLayout.addView(viewLayout);
        setContentView(vLayout);
    }

    public String getStringById(int id) {
        return getString(id);
    }

    public void showProgress() {
        loadDialog.showDialog();
    }

    public void stopProgress() {
        loadDialog.stopDialog();
    }

    /**
     * 收起软键盘；view 为 null 时用当前焦点
     */
    public void hideSoft(View view) {
        View target = view != null ? view : getCurrentFocus();
        if (target == null) {
            // With no focused view, the decor view's window token still identifies this window to
            // the input method manager.
            target = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    /**
     * 关闭页面
     */
    public void Close() {
        // Closing goes through the application's removeAct with this activity rather than calling
        // finish here.
        MyApplication.getInstance().removeAct(this);
    }

    /**
     * 权限已授予后的处理，子类按 requestCode 继续
     */
    public void doPermission(int requestCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to PermissionUtils, which calls doPermission through mPermissionGrant
        // when its rules count the request as granted.
        PermissionUtils.requestPermissionsResult(requestCode, grantResults, mPermissionGrant);
    }
}
