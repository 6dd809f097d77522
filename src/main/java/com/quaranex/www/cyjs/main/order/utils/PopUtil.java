/*
 * Builds and shows four full-screen popup windows for the order screens: a camera-or-gallery
 * picker, a pay-password entry, a one-item list that either opens the dialer or runs a callback,
 * and an enlarged photo. Each popup inflates its content view once, keeps it in a field and reuses
 * it, while the listeners and the SupportPopupWindow are created again on every show. A show call
 * returns at once while its popup is already showing, and the matching hide method dismisses it
 * and reports whether anything was closed. Choices leave the popups through
 * startActivityForResult, a dial intent, or the IPayPwdOK and IPopListItem1 callbacks.
 */
package com.quaranex.www.cyjs.main.order.utils;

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
import android.view.View.OnClickListener;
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

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class PopUtil {

    /**
     * Starts the dial intent and image loads; the photo picker casts it to Activity, so callers of
     * that popup must pass an Activity.
     */
    Context mContext;
    LayoutInflater mLayoutInflater;


    //获取照片pop
    private PopupWindow popGetPhoto;
    /**
     * Inflated on the first show and reused afterwards; only the popup window around it is rebuilt
     * each time.
     */
    private View vGetPhoto;

    public PopUtil(Context mContext, LayoutInflater mLayoutInflater) {
        this.mContext = mContext;
        this.mLayoutInflater = mLayoutInflater;
    }

    /**
     * True only when external storage reports MEDIA_MOUNTED; a read-only or absent card gives
     * false, which blocks the photo popup.
     */
    private boolean isExistSDCard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            return true;
        else return false;
    }

    /**
     * fileName is the path the camera writes the captured photo to, passed as EXTRA_OUTPUT through
     * LUtil.getFileUri; the gallery choice does not use it.
     */
    public void showGetPhotoView(View view, final String fileName) {
        if (!isExistSDCard()) {
            ToastUtils.show("您的手机没有SD卡，不能使用该功能");
            return;
        }

        if (popGetPhoto != null && popGetPhoto.isShowing()) return;

        if (vGetPhoto == null) {
            vGetPhoto = mLayoutInflater.inflate(R.layout.v_getphoto, null);
            // measure(0, 0) measures the freshly inflated view with unspecified size constraints.
            vGetPhoto.measure(0, 0);
        }

        //创建文件夹
        File file = new File(CONSTANT.PHOTO_PATH);
        // Makes sure the photo folder exists before the camera is asked to write into it; an
        // existing folder is left as is.
        file.mkdirs();

        LinearLayout vItem = vGetPhoto.findViewById(R.id.vItem);
        TextView tvXJ = vGetPhoto.findViewById(R.id.tvXJ);
        TextView tvXC = vGetPhoto.findViewById(R.id.tvXC);
        TextView tvCancel = vGetPhoto.findViewById(R.id.tvCancel);

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                switch (v.getId()) {
                    case R.id.tvXJ:
                        // Hiding first means the popup is already gone when the camera activity
                        // returns.
                        hideGetPhotoView();

                        //原生相机
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera result comes back to the hosting Activity with request code
                        // 1002.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, LUtil.getFileUri(mContext, new File(fileName)));
                        ((Activity) mContext).startActivityForResult(intent, 1002);
                        break;

                    // The gallery result comes back with request code 1003, so the Activity can
                    // tell the two sources apart.
                    case R.id.tvXC:
                        hideGetPhotoView();

                        //相册
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        ((Activity) mContext).startActivityForResult(intent, 1003);
                        break;

                    // A tap on vItem closes the popup just like Cancel.
                    case R.id.vItem:
                    case R.id.tvCancel:
                        hideGetPhotoView();
                        break;
                }
            }
        };

        vItem.setOnClickListener(onClickListener);
        tvXJ.setOnClickListener(onClickListener);
        tvXC.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);

        // Sized MATCH_PARENT in both directions so the popup covers the screen.
        popGetPhoto = new SupportPopupWindow(vGetPhoto, MATCH_PARENT, MATCH_PARENT, true);
        popGetPhoto.setOutsideTouchable(true);
        // An empty BitmapDrawable background lets outside touches and the Back key dismiss the
        // popup on older Android releases.
        popGetPhoto.setBackgroundDrawable(new BitmapDrawable());
        popGetPhoto.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns true only if the photo popup was showing and has now been dismissed, false when
     * nothing was open.
     */
    public boolean hideGetPhotoView() {
        if (popGetPhoto != null && popGetPhoto.isShowing()) {
            popGetPhoto.dismiss();
            return true;
        }
        return false;
    }

    //支付密码pop
    private PopupWindow popPayPwd;
    private View vPayPwdPhoto;

    /**
     * Shows the password pad below the anchor view and hands an accepted password to iPayPwdOK
     * after closing.
     */
    public void showPayPwdView(View view, final IPayPwdOK iPayPwdOK) {
        if (popPayPwd != null && popPayPwd.isShowing()) return;

        if (vPayPwdPhoto == null) {
            vPayPwdPhoto = mLayoutInflater.inflate(R.layout.v_paypwd, null);
            vPayPwdPhoto.measure(0, 0);
        }

        LinearLayout vItem = vPayPwdPhoto.findViewById(R.id.vItem);
        final EditText etPwd = vPayPwdPhoto.findViewById(R.id.etPwd);
        Button btnOK = vPayPwdPhoto.findViewById(R.id.btnOK);

        //置空
        etPwd.setText("");

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.vItem:
                        hidePayPwdView();
                        break;

                    case R.id.btnOK:
                        String payPwd = etPwd.getText().toString().trim();
                        if (StrUtil.isEmpty(payPwd)) {
                            ToastUtils.show("请输入支付密码");
                            return;
                        } else if (payPwd.length() < 6) {
                            ToastUtils.show("支付密码长度为6位数");
                            return;
                        }

                        // The popup is dismissed before the callback runs, so the callback sees it
                        // already closed.
                        hidePayPwdView();

                        iPayPwdOK.onOKClick(etPwd.getText().toString().trim());
                        break;
                }
            }
        };

        vItem.setOnClickListener(onClickListener);
        btnOK.setOnClickListener(onClickListener);

        popPayPwd = new SupportPopupWindow(vPayPwdPhoto, MATCH_PARENT, MATCH_PARENT, true);
        popPayPwd.setOutsideTouchable(true);
        popPayPwd.setBackgroundDrawable(new BitmapDrawable());

        // Unlike the other popups, this one is anchored below view with showAsDropDown rather than
        // placed by gravity.
        popPayPwd.showAsDropDown(view);

        //延时弹出软键盘
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) etPwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(etPwd, 0);
            }
        }, 100);
    }

    /**
     * Returns true only if the password popup was open and has been dismissed.
     */
    public boolean hidePayPwdView() {
        if (popPayPwd != null && popPayPwd.isShowing()) {
            popPayPwd.dismiss();
            return true;
        }
        return false;
    }

    //PopList
    private PopupWindow popPopList;
    /**
     * Shared by both showPopListView overloads, so only one list popup can be open, and the label
     * set by the second overload stays on the cached view for later shows.
     */
    private View vPopList;

    /**
     * The single item opens the dialer with tel filled in; no call is placed.
     */
    public void showPopListView(View view, final String tel) {
        if (popPopList != null && popPopList.isShowing()) return;

        if (vPopList == null) {
            vPopList = mLayoutInflater.inflate(R.layout.v_poplist, null);
            vPopList.measure(0, 0);
        }

        LinearLayout vItem = vPopList.findViewById(R.id.vItem);
        TextView tvItem1 = vPopList.findViewById(R.id.tvItem1);
        TextView tvCancel = vPopList.findViewById(R.id.tvCancel);

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.vItem:
                    case R.id.tvCancel:
                        hidePopListView();
                        break;

                    case R.id.tvItem1:
                        hidePopListView();

                        //打开拨号界面
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        // FLAG_ACTIVITY_NEW_TASK lets mContext start the dialer even when it is
                        // not an Activity; tel "12345" becomes the URI "tel:12345".
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        mContext.startActivity(intent);
                        break;
                }
            }
        };

        vItem.setOnClickListener(onClickListener);
        tvItem1.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);

        popPopList = new SupportPopupWindow(vPopList, MATCH_PARENT, MATCH_PARENT, true);
        popPopList.setOutsideTouchable(true);
        popPopList.setBackgroundDrawable(new BitmapDrawable());
        popPopList.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same popup with a caller-given label on the first item; tapping it closes the popup and then
     * runs iPopListItem1.onItem1Click().
     */
    public void showPopListView(View view, String item1, final IPopListItem1 iPopListItem1) {
        if (popPopList != null && popPopList.isShowing()) return;

        if (vPopList == null) {
            vPopList = mLayoutInflater.inflate(R.layout.v_poplist, null);
            vPopList.measure(0, 0);
        }

        LinearLayout vItem = vPopList.findViewById(R.id.vItem);
        TextView tvItem1 = vPopList.findViewById(R.id.tvItem1);
        TextView tvCancel = vPopList.findViewById(R.id.tvCancel);
        tvItem1.setText(item1);

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.vItem:
                    case R.id.tvCancel:
                        hidePopListView();
                        break;

                    case R.id.tvItem1:
                        hidePopListView();
                        iPopListItem1.onItem1Click();
                        break;
                }
            }
        };

        vItem.setOnClickListener(onClickListener);
        tvItem1.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);

        popPopList = new SupportPopupWindow(vPopList, MATCH_PARENT, MATCH_PARENT, true);
        popPopList.setOutsideTouchable(true);
        popPopList.setBackgroundDrawable(new BitmapDrawable());
        popPopList.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns true only if the list popup was open and has been dismissed.
     */
    public boolean hidePopListView() {
        if (popPopList != null && popPopList.isShowing()) {
            popPopList.dismiss();
            return true;
        }
        return false;
    }

    //查看大图
    private PopupWindow popBigPhoto;
    private View vBigPhoto;

    /**
     * Shows the image at link, resolved against a fixed base address, in a full-screen popup
     * placed at the top.
     */
    public void showBigPhotoView(View view, String link) {
        if (popBigPhoto != null && popBigPhoto.isShowing()) return;

        if (vBigPhoto == null) {
            vBigPhoto = mLayoutInflater.inflate(R.layout.v_bigphoto, null);
            vBigPhoto.measure(0, 0);
        }

        FrameLayout vItem = vBigPhoto.findViewById(R.id.vItem);
        ImageView ivImg = vBigPhoto.findViewById(R.id.ivImg);
        ProgressBar pb = vBigPhoto.findViewById(R.id.pb1);
        // The progress bar starts hidden and nothing here shows it again.
        pb.setVisibility(View.GONE);//默认隐藏

        //高度设为屏幕宽度
        ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
        // Reads widthPX from the application instance on every show.
        layoutParams.height = MyApplication.getInstance().widthPX;
        ivImg.setLayoutParams(layoutParams);

        // link is appended unchanged; the base already ends in a slash, so link should be a
        // relative path such as "a/b.jpg".
        String url = "http://photos.example/app/" + link;
        GlideUtils.loadPic(mContext, url, ivImg);

        // Only vItem gets a listener, so a tap there is the one in-popup way to close the enlarged
        // photo.
        vItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.vItem:
                        hideBigPhotoView();
                        break;
                }
            }
        });

        popBigPhoto = new SupportPopupWindow(vBigPhoto, MATCH_PARENT, MATCH_PARENT, true);
        popBigPhoto.setOutsideTouchable(true);
        popBigPhoto.setBackgroundDrawable(new BitmapDrawable());
        popBigPhoto.showAtLocation(view, Gravity.TOP, 0, 0);
    }

    /**
     * Returns true only if the photo viewer was open and has been dismissed.
     */
    public boolean hideBigPhotoView() {
        if (popBigPhoto != null && popBigPhoto.isShowing()) {
            popBigPhoto.dismiss();
            return true;
        }
        return false;
    }
}
