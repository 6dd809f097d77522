/*
 * Shows a QR code built from the "code" string passed in the launching intent. onCreate binds the
 * image view and then encodes the string into a bitmap through BarcodeUtil. If encoding throws
 * WriterException, the stack trace is printed and the image is left unset.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.main.card.utils.BarcodeUtil;
import com.google.zxing.WriterException;

public class HealthQrCodeActivity extends BaseActivity {
    @BindView(R.id.payErCodeIv)
    ImageView mPayErCodeIv;
    private String code;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_heal_qrcode;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "体验二维码", "");
    }

    protected void QRCodeView(String result) {
        try {
            // Encodes the text with the UTF-8 charset into a 640 by 640 pixel image.
            Bitmap bitmap = BarcodeUtil.writeQR(result, "utf-8",640 ,640 );
            mPayErCodeIv.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before QRCodeView, which writes to mPayErCodeIv.
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("code");
        QRCodeView(code);
    }

}
