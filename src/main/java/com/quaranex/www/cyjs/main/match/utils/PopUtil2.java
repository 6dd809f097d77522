/*
 * Builds and shows full-screen popups over a host view: a photo-source menu, a payment password
 * entry, a one-item action list (dial a number or run a callback) and an enlarged image. Each
 * popup kind keeps its content view in a field that is inflated once and reused, but a new
 * SupportPopupWindow is built on every show. A show call returns early while its popup is already
 * showing, and the matching hide method dismisses it and reports whether anything was closed. Taps
 * on the outer vItem container dismiss a popup, and option taps hide the popup before acting.
 */
package com.quaranex.www.cyjs.main.match.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.home.widget.SupportPopupWindow;
import com.quaranex.www.cyjs.main.iinterface.IPayPwdOK;
import com.quaranex.www.cyjs.main.iinterface.IPopListItem1;
import com.quaranex.www.cyjs.main.utils.CONSTANT;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds one window and one content view per popup kind; because the views outlive each window,
 * listeners and text are bound again on every show.
 */
public class PopUtil2 {
    LayoutInflater mLayoutInflater;
    Context mContext;
    private PopupWindow popGetPhoto;
    private PopupWindow popPopList;
    private PopupWindow popPayPwd;
    private PopupWindow popBigPhoto;
    private View vGetPhoto;
    private View vPopList;
    private View vPayPwdPhoto;
    private View vBigPhoto;
    /**
     * The context starts activities and loads images, and the photo menu casts it to Activity, so
     * that menu needs an Activity here; the inflater creates each content view on first use.
     */
    public PopUtil2(Context context, LayoutInflater layoutInflater) {
        this.mContext = context;
        this.mLayoutInflater = layoutInflater;
    }

    //操作SDCard
    /**
     * @return 判断SD卡是否存在(true 为已插入)
     */
    private boolean isExistSDCard() {
        boolean sdCardExist = false;
        // Only the MEDIA_MOUNTED state counts as present; any other state, such as removed or
        // shared storage, gives false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            sdCardExist = true;
        } else {
            sdCardExist = false;
        }
        return sdCardExist;
    }

    /**
     * 打开头像或拍照菜单
     */
    public void showGetPhotoView(View parent, final String avaName) {
        // Without mounted storage a toast is shown and no popup opens.
        if (!isExistSDCard()) {//判断有无sd卡
            ToastUtils.show("您的手机没有SD卡，不能使用该功能");
            return ;
        }

        //已经显示了，就不弹出了
        if(popGetPhoto!=null && popGetPhoto.isShowing()){
            return ;
        }

        //popwindow的内容区
        if (vGetPhoto == null) {
            vGetPhoto = mLayoutInflater.inflate(R.layout.v_getphoto, null);
            // measure(0, 0) passes UNSPECIFIED specs, so the view gets its natural size before it
            // is attached to any window.
            vGetPhoto.measure(0, 0);
        }

        File file = new File(CONSTANT.PHOTO_PATH);
        // The result of mkdirs is ignored, so a folder that already exists does not stop the menu.
        file.mkdirs(); // 创建文件夹

        LinearLayout llPhotoArea=(LinearLayout)vGetPhoto.findViewById(R.id.vItem);
        TextView tvXJ = (TextView) vGetPhoto.findViewById(R.id.tvXJ);
        TextView tvXC = (TextView) vGetPhoto.findViewById(R.id.tvXC);
        TextView tvCancel = (TextView) vGetPhoto.findViewById(R.id.tvCancel);//取消按钮

        // One listener serves all four views and switches on the clicked view's id; the popup is
        // dismissed before PicUtil opens the gallery or camera with the context cast to Activity.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvXC://相册
                    {
                        hideGetPhotoView();
                        PicUtil.openGallery((Activity)mContext);
                        break;
                    }
                    case R.id.tvXJ://相机
                    {
                        hideGetPhotoView();
                        PicUtil.openCamera((Activity)mContext);
                        break;
                    }
                    case R.id.tvCancel:
                    // Touching the outer vItem container acts the same as the cancel button.
                    case R.id.vItem:
                        hideGetPhotoView();
                        break;
                    default:
                        break;
                }
            }
        };
        llPhotoArea.setOnClickListener(listener);
        tvXJ.setOnClickListener(listener);
        tvXC.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);

        // focusable true lets the window take touch and key input; together with a non-null
        // background and outside-touchable, this lets touches outside the content or the back key
        // dismiss it.
        popGetPhoto = new SupportPopupWindow(vGetPhoto, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popGetPhoto.setOutsideTouchable(true);
        popGetPhoto.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the bottom of the parent's window with no offset.
        popGetPhoto.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns true only when a showing popup was dismissed, so a caller can tell whether anything
     * was closed.
     */
    public boolean hideGetPhotoView() {
        if (popGetPhoto != null && popGetPhoto.isShowing()) {
            popGetPhoto.dismiss();
            return true;
        }
        return false;
    }

    public void showPayPwdView(View parent,final IPayPwdOK paySuccess) {
        //已经显示了，就不弹出了
        if(popPayPwd!=null && popPayPwd.isShowing()){
            return ;
        }

        //popwindow的内容区
        if (vPayPwdPhoto == null) {
            vPayPwdPhoto = mLayoutInflater.inflate(R.layout.v_paypwd, null);
            vPayPwdPhoto.measure(0, 0);
        }

        LinearLayout llPhotoArea=(LinearLayout)vPayPwdPhoto.findViewById(R.id.vItem);
        final EditText etPwd = (EditText) vPayPwdPhoto.findViewById(R.id.etPwd);
        Button btnOK = (Button) vPayPwdPhoto.findViewById(R.id.btnOK);//确定按钮

        // Cleared on every show, because the reused view would otherwise keep the previous entry.
        etPwd.setText("");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btnOK:
                        // The trimmed input is checked: empty input gives one toast, fewer than 6
                        // characters gives another, and otherwise the popup closes and the trimmed
                        // text goes to the callback; for example " 12345 " becomes "12345" and is
                        // rejected as too short.
                        String strPwd = etPwd.getText().toString().trim();
                        if(StrUtil.isEmpty(strPwd)){
                            ToastUtils.show("请输入支付密码");
                        }
                        else if(strPwd.length()<6){
                            ToastUtils.show("支付密码长度为6位数");
                        }
                        else{
                            hidePayPwdView();
                            paySuccess.onOKClick(etPwd.getText().toString().trim());
                        }
                        break;
                    case R.id.vItem:
                        hidePayPwdView();
                        break;
                    default:
                        break;
                }
            }
        };
        llPhotoArea.setOnClickListener(listener);
        btnOK.setOnClickListener(listener);

        popPayPwd = new SupportPopupWindow(vPayPwdPhoto, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popPayPwd.setOutsideTouchable(true);
        popPayPwd.setBackgroundDrawable(new BitmapDrawable());
        // Shown as a drop-down below parent, unlike the other popups, which are placed at a window
        // edge.
        popPayPwd.showAsDropDown(parent);

        //延迟100ms再显示键盘
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etPwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPwd, 0);

            }
        }, 100);
    }

    public boolean hidePayPwdView() {
        if (popPayPwd != null && popPayPwd.isShowing()) {
            popPayPwd.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Shows the list popup whose first item opens the dialer with tel; the item's text is not set
     * here, so it keeps whatever the layout or an earlier call set.
     */
    public void showPopListView(View parent, final String tel) {
        //已经显示了，就不弹出了
        if(popPopList!=null && popPopList.isShowing()){
            return ;
        }

        //popwindow的内容区
        if (vPopList == null) {
            vPopList = mLayoutInflater.inflate(R.layout.v_poplist, null);
            vPopList.measure(0, 0);
        }

        LinearLayout llPhotoArea=(LinearLayout)vPopList.findViewById(R.id.vItem);
        TextView tvItem1 = (TextView) vPopList.findViewById(R.id.tvItem1);
        TextView tvCancel = (TextView) vPopList.findViewById(R.id.tvCancel);//取消按钮

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvItem1: //第一个item选择项
                        hidePopListView();
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call; NEW_TASK lets a non-Activity context start it.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        break;
                    case R.id.tvCancel:
                    case R.id.vItem:
                        hidePopListView();
                        break;
                    default:
                        break;
                }
            }
        };
        llPhotoArea.setOnClickListener(listener);
        tvItem1.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);

        popPopList = new SupportPopupWindow(vPopList, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popPopList.setOutsideTouchable(true);
        popPopList.setBackgroundDrawable(new BitmapDrawable());
        popPopList.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Uses the same view and window fields as the dialing overload, with the first item's label
     * and action supplied by the caller; because the view is shared, the label set here stays in
     * place for later dialing calls.
     */
    public void showPopListView(View parent, String item1Name,final IPopListItem1 popItem1) {
        //已经显示了，就不弹出了
        if(popPopList!=null && popPopList.isShowing()){
            return ;
        }

        //popwindow的内容区
        if (vPopList == null) {
            vPopList = mLayoutInflater.inflate(R.layout.v_poplist, null);
            vPopList.measure(0, 0);
        }

        LinearLayout llPhotoArea=(LinearLayout)vPopList.findViewById(R.id.vItem);
        TextView tvItem1 = (TextView) vPopList.findViewById(R.id.tvItem1);
        TextView tvCancel = (TextView) vPopList.findViewById(R.id.tvCancel);//取消按钮

        tvItem1.setText(item1Name);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvItem1: //第一个item选择项
                        hidePopListView();
                        // The popup is hidden before the callback, so the callback can show this
                        // popup again without hitting the early return.
                        popItem1.onItem1Click();
                        break;
                    case R.id.tvCancel:
                    case R.id.vItem:
                        hidePopListView();
                        break;
                    default:
                        break;
                }
            }
        };
        llPhotoArea.setOnClickListener(listener);
        tvItem1.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);

        popPopList = new SupportPopupWindow(vPopList, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popPopList.setOutsideTouchable(true);
        popPopList.setBackgroundDrawable(new BitmapDrawable());
        popPopList.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
    public boolean hidePopListView() {
        if (popPopList != null && popPopList.isShowing()) {
            popPopList.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Shows photoName, loaded from a fixed remote base path, in a full-screen popup whose image
     * height is set to MyApplication's widthPX.
     */
    public void showBigPhotoView(View parent, String photoName) {
        //已经显示了，就不弹出了
        if(popBigPhoto!=null && popBigPhoto.isShowing()){
            return ;
        }

        //popwindow的内容区
        if (vBigPhoto == null) {
            vBigPhoto = mLayoutInflater.inflate(R.layout.v_bigphoto, null);
            vBigPhoto.measure(0, 0);
        }

        FrameLayout vItem=(FrameLayout)vBigPhoto.findViewById(R.id.vItem);
        ImageView ivImg = (ImageView) vBigPhoto.findViewById(R.id.ivImg);
        ProgressBar pb1 = (ProgressBar) vBigPhoto.findViewById(R.id.pb1);
        // The progress bar is always hidden, and loading is left entirely to GlideUtils.
        pb1.setVisibility(View.GONE);

        ViewGroup.LayoutParams llImg1= ivImg.getLayoutParams();
        llImg1.height= MyApplication.getInstance().widthPX;
        ivImg.setLayoutParams(llImg1);
        GlideUtils.loadPic(mContext,"http://media.example/app/"+photoName,ivImg);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.vItem:
                        hideBigPhotoView();
                        break;
                    default:
                        break;
                }
            }
        };
        // Only the vItem container gets a listener, so a tap there is the way to close this popup,
        // besides an outside touch or the back key.
        vItem.setOnClickListener(listener);

        popBigPhoto = new SupportPopupWindow(vBigPhoto, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popBigPhoto.setOutsideTouchable(true);
        popBigPhoto.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the top of the parent's window, unlike the bottom-anchored menus.
        popBigPhoto.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    public boolean hideBigPhotoView() {
        if (popBigPhoto != null && popBigPhoto.isShowing()) {
            popBigPhoto.dismiss();
            return true;
        }
        return false;
    }
}
