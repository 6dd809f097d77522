/*
 * Gives order detail screens a full-screen popup for a verify-code QR image and a two-button
 * confirm dialog. Subclasses build the QR view with QRCodeView and show it with showPopupWindow.
 * The popupWindow field means only one popup is held at a time.
 */
package com.quaranex.www.cyjs.main.order;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.google.zxing.WriterException;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.main.card.utils.BarcodeUtil;
import com.quaranex.www.cyjs.main.order.iinterface.IHttpResponse;

/**
 * 订单详情页的基类：弹出核销码二维码，确认对话框
 */
public abstract class BaseActivity_popWindow extends NetWorkBaseActivity implements View.OnClickListener, IHttpResponse {

    /**
     * Holds only the most recent popup; it is null when none is open.
     */
    private PopupWindow popupWindow;

    /**
     * 子类把自己的控件点击交到这里；弹窗自己处理关闭，这里没有要处理的控件
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 在页面中间铺满弹出 contentView，点弹窗任意处关闭
     */
    protected void showPopupWindow(View anchorView, View contentView) {
        // Any open popup is dismissed first, so repeated calls never stack windows.
        disMissPopupWindow();
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disMissPopupWindow();
            }
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        // The background is set so outside touches are handled; #99000000 draws black at about 60%
        // opacity over the page.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    protected void disMissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The field is reset even when the popup was not showing, so it never points at a
        // dismissed window.
        popupWindow = null;
    }

    /**
     * 核销码及其二维码
     */
    protected View QRCodeView(String verifyCode) {
        View view = getLayoutInflater().inflate(R.layout.pop_order_qrcode, null);
        ImageView qrCodeIv = view.findViewById(R.id.qrCodeIv);
        TextView qrCodeTv = view.findViewById(R.id.qrCodeTv);
        qrCodeTv.setText(verifyCode);
        // Multiplying before dividing keeps integer precision. A 1080 px wide screen gives
        // 1080*3=3240, then /5=648 px, for a square code.
        int size = getResources().getDisplayMetrics().widthPixels * 3 / 5;
        try {
            qrCodeIv.setImageBitmap(BarcodeUtil.writeQR(verifyCode, "utf-8", size, size));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * "确认"走 listener.left，"取消"走 listener.right
     */
    protected void Dialog(Activity activity, String message, LDialogAlert.TwoBtnListener listener) {
        LMessageAlert alert = new LMessageAlert(activity);
        alert.showDialog(null, LMessageAlert.showMessage("温馨提示", message, "确认", "取消"), listener, 2);
    }
}
