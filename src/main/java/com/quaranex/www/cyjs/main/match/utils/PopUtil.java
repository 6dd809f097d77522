/*
 * Builds and shows full-screen popup windows: a photo-source chooser (camera or gallery), a
 * pay-password entry, a one-item bottom action list and an enlarged image viewer. Each popup's
 * content view is inflated once from the given LayoutInflater and kept in a field, while a new
 * SupportPopupWindow is wrapped around it on every show. Each show call returns early if its popup
 * is already visible. Click listeners are attached again on each show, replacing the previous
 * ones, so they use that call's arguments. Each hide method dismisses its popup only if it is
 * showing and reports whether it did.
 */
package com.quaranex.www.cyjs.main.match.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.widget.SupportPopupWindow;
import com.quaranex.www.cyjs.main.iinterface.IPayPwdOK;
import com.quaranex.www.cyjs.main.iinterface.IPopListItem1;
import com.quaranex.www.cyjs.main.utils.CONSTANT;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class PopUtil {

    LayoutInflater mLayoutInflater;
    /**
     * Content views are inflated lazily and reused, so their children keep state such as entered
     * text from the previous show unless it is reset.
     */
    private View vGetPhoto;
    private View vPayPwdPhoto;
    private View vPopList;
    private View vBigPhoto;
    /**
     * These windows are replaced on each show, and the hide methods act only on the latest one.
     */
    private PopupWindow popGetPhoto;
    private PopupWindow popPayPwd;
    private PopupWindow popPopList;
    private PopupWindow popBigPhoto;
    Context mContext;

    /**
     * The context starts the dial, capture and pick activities, and the photo chooser casts it to
     * Activity, so that popup needs an Activity context.
     */
    public PopUtil(Context context, LayoutInflater layoutInflater){
        this.mContext=context;
        this.mLayoutInflater = layoutInflater;
    }

    /**
     * 判断SDCard是否存在
     */
    private boolean isExistSDCard() {
        // Only the MEDIA_MOUNTED state counts; any other state, including a read-only mount, gives
        // false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else
            return false;
    }


    /**
     * 生成调取摄像头拍照或从相册获取的对话框
     */
    public void showGetPhotoView(final View v, final String imgFilePath) {
        // Without mounted external storage, only a toast appears and the chooser is not built.
        if (!isExistSDCard()) {
            ToastUtils.show("您的手机没有SD卡，不能使用该功能");
            return;
        }
        if (popGetPhoto != null && popGetPhoto.isShowing()) {
            return;
        }
        if (vGetPhoto == null) {
            vGetPhoto = mLayoutInflater.inflate(R.layout.v_getphoto, null);
            vGetPhoto.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        // 生成文件夹
        File file = new File(CONSTANT.PHOTO_PATH);
        // The result of mkdirs is ignored, and an existing directory is left as it is.
        file.mkdirs();
        LinearLayout vItem = (LinearLayout) vGetPhoto.findViewById(R.id.vItem);
        TextView tvXJ = (TextView) vGetPhoto.findViewById(R.id.tvXJ);
        TextView tvXC = (TextView) vGetPhoto.findViewById(R.id.tvXC);
        TextView tvCancel = (TextView) vGetPhoto.findViewById(R.id.tvCancel);
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    // vItem is the full-screen root, so a tap outside the inner items lands here
                    // and closes the chooser.
                    case R.id.vItem:
                        hideGetPhotoView();
                        break;
                    case R.id.tvXJ:
                        hideGetPhotoView();
                        // The photo is written to imgFilePath through EXTRA_OUTPUT and reported
                        // with request code 1002, while a gallery pick uses 1003. The Activity's
                        // onActivityResult must tell the two apart by code.
                        Intent in = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri photoUri = LUtil.getFileUri(mContext, new File(imgFilePath)); // 传递路径
                        // 指定调用相机拍照后照片的储存路径
                        in.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        ((Activity)mContext).startActivityForResult(in, 1002);
                        GlhImgUtil glhImgUtil = new GlhImgUtil();
                        glhImgUtil.openCamera(mContext);
                        break;
                    case R.id.tvXC:
                        hideGetPhotoView();
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        ((Activity)mContext).startActivityForResult(intent, 1003);

                        break;
                    case R.id.tvCancel:
                        hideGetPhotoView();
                        break;
                }
            }
        };
        vItem.setOnClickListener(l);
        tvXJ.setOnClickListener(l);
        tvXC.setOnClickListener(l);
        tvCancel.setOnClickListener(l);
        // The window fills the screen and is focusable. The empty BitmapDrawable background lets
        // outside touches and the back key dismiss it on older Android versions.
        popGetPhoto = new SupportPopupWindow(vGetPhoto, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popGetPhoto.setOutsideTouchable(true);
        popGetPhoto.setBackgroundDrawable(new BitmapDrawable());
        popGetPhoto.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏调取摄像头拍照或从相册获取的对话框
     */
    public boolean hideGetPhotoView() {
        // Returns true only when a visible chooser was actually dismissed.
        if (popGetPhoto != null && popGetPhoto.isShowing()) {
            popGetPhoto.dismiss();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 支付密码输入框
     */
    public void showPayPwdView(final View v, final IPayPwdOK callback) {
        if (popPayPwd != null && popPayPwd.isShowing()) {
            return;
        }
        if (vPayPwdPhoto == null) {
            vPayPwdPhoto = mLayoutInflater.inflate(R.layout.v_paypwd, null);
            vPayPwdPhoto.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        LinearLayout vItem = (LinearLayout) vPayPwdPhoto.findViewById(R.id.vItem);
        final EditText etPwd = (EditText) vPayPwdPhoto.findViewById(R.id.etPwd);
        Button btnOK = (Button) vPayPwdPhoto.findViewById(R.id.btnOK);
        // Without this, the reused view would still hold the previous password.
        etPwd.setText("");
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.vItem:
                        hidePayPwdView();
                        break;
                    case R.id.btnOK:
                        // Only emptiness and a minimum of six characters are checked. The callback
                        // gets the trimmed text after the popup is dismissed.
                        String pwd = etPwd.getText().toString().trim();
                        if (StrUtil.isEmpty(pwd)) {
                            ToastUtils.show("请输入支付密码");
                            return;
                        }
                        if (pwd.length() < 6) {
                            ToastUtils.show("支付密码长度为6位数");
                            return;
                        }
                        hidePayPwdView();
                        callback.onOKClick(etPwd.getText().toString().trim());
                        break;

                }
            }
        };
        vItem.setOnClickListener(l);
        btnOK.setOnClickListener(l);
        popPayPwd = new SupportPopupWindow(vPayPwdPhoto, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popPayPwd.setOutsideTouchable(true);
        popPayPwd.setBackgroundDrawable(new BitmapDrawable());
        // Unlike the other popups, this one is anchored below v rather than placed against a
        // screen edge.
        popPayPwd.showAsDropDown(v);
        // The keyboard is requested 100 ms later, on the Timer's own thread, rather than straight
        // after showAsDropDown.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMgr = (InputMethodManager) etPwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMgr.showSoftInput(etPwd, 0);
            }
        }, 100);
    }

    /**
     * 隐藏支付密码输入框
     */
    public boolean hidePayPwdView() {
        if (popPayPwd != null && popPayPwd.isShowing()) {
            popPayPwd.dismiss();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 下部的弹出框
     */
    public void showPopListView(final View v, final String tel) {
        // This overload shares vPopList and popPopList with the one below, so only one of the two
        // lists can be visible at a time. It does not set tvItem1's text, so it shows whatever
        // text the layout or the last call of the other overload left there.
        if (popPopList != null && popPopList.isShowing()) {
            return;
        }
        if (vPopList == null) {
            vPopList = mLayoutInflater.inflate(R.layout.v_poplist, null);
            vPopList.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        LinearLayout vItem = (LinearLayout) vPopList.findViewById(R.id.vItem);
        TextView tvItem1 = (TextView) vPopList.findViewById(R.id.tvItem1);
        TextView tvCancel = (TextView) vPopList.findViewById(R.id.tvCancel);
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.vItem:
                        hidePopListView();
                        break;
                    case R.id.tvItem1:
                        hidePopListView();
                        // This opens the dialer with the number filled in rather than placing the
                        // call. FLAG_ACTIVITY_NEW_TASK lets mContext be a non-Activity context
                        // here.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        break;
                    case R.id.tvCancel:
                        hidePopListView();
                        break;

                }
            }
        };
        vItem.setOnClickListener(l);
        tvItem1.setOnClickListener(l);
        tvCancel.setOnClickListener(l);
        popPopList = new SupportPopupWindow(vPopList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popPopList.setOutsideTouchable(true);
        popPopList.setBackgroundDrawable(new BitmapDrawable());
        popPopList.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 下部的弹出框
     */
    public void showPopListView(final View v, final String item1, final IPopListItem1 callback) {
        if (popPopList != null && popPopList.isShowing()) {
            return;
        }
        if (vPopList == null) {
            vPopList = mLayoutInflater.inflate(R.layout.v_poplist, null);
            vPopList.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        LinearLayout vItem = (LinearLayout) vPopList.findViewById(R.id.vItem);
        TextView tvItem1 = (TextView) vPopList.findViewById(R.id.tvItem1);
        TextView tvCancel = (TextView) vPopList.findViewById(R.id.tvCancel);
        // Unlike the dial overload, this one sets the item text on every show.
        tvItem1.setText(item1);
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.vItem:
                        hidePopListView();
                        break;
                    case R.id.tvItem1:
                        hidePopListView();
                        // The list is dismissed before the callback runs, so the callback can open
                        // this list again without being stopped by the isShowing guard.
                        callback.onItem1Click();
                        break;
                    case R.id.tvCancel:
                        hidePopListView();
                        break;

                }
            }
        };
        vItem.setOnClickListener(l);
        tvItem1.setOnClickListener(l);
        tvCancel.setOnClickListener(l);
        popPopList = new SupportPopupWindow(vPopList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popPopList.setOutsideTouchable(true);
        popPopList.setBackgroundDrawable(new BitmapDrawable());
        popPopList.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏弹出框
     */
    public boolean hidePopListView() {
        if (popPopList != null && popPopList.isShowing()) {
            popPopList.dismiss();
            return true;
        } else {
            return false;
        }
    }



    /**
     * 大图查看图片
     */
    public void showBigPhotoView(final View v, final String imgPath) {
        if (popBigPhoto != null && popBigPhoto.isShowing()) {
            return;
        }
        if (vBigPhoto == null) {
            vBigPhoto = mLayoutInflater.inflate(R.layout.v_bigphoto, null);
            vBigPhoto.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        FrameLayout vItem = (FrameLayout) vBigPhoto.findViewById(R.id.vItem);
        ImageView ivImg = (ImageView) vBigPhoto.findViewById(R.id.ivImg);
        ProgressBar pb1 = (ProgressBar) vBigPhoto.findViewById(R.id.pb1);
        // The progress bar is hidden before the load, and nothing here shows it again.
        pb1.setVisibility(View.GONE);
        // 动态地调整iv的高度
        ViewGroup.LayoutParams lp = ivImg.getLayoutParams();
        // The image height is set to widthPX on every show, before the picture is loaded.
        lp.height = MyApplication.getInstance().widthPX;
        ivImg.setLayoutParams(lp);
        // imgPath is taken as a path relative to a fixed base address.
        GlideUtils.loadPic(mContext, "http://oss.example/app/" + imgPath, ivImg);
        // Only the root has a click listener, and a tap on it closes the viewer.
        vItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.vItem:
                        hideBigPhotoView();
                        break;

                }
            }
        });

        popBigPhoto = new SupportPopupWindow(vBigPhoto, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popBigPhoto.setOutsideTouchable(true);
        popBigPhoto.setBackgroundDrawable(new BitmapDrawable());
        // This popup is placed from the top, unlike the chooser and the list, which are placed at
        // the bottom.
        popBigPhoto.showAtLocation(v, Gravity.TOP, 0, 0);
    }

    /**
     * 隐藏弹出框
     */
    public boolean hideBigPhotoView() {
        if (popBigPhoto != null && popBigPhoto.isShowing()) {
            popBigPhoto.dismiss();
            return true;
        } else {
            return false;
        }
    }
}
