/*
 * Scan screen that polls the shared camera for a preview frame while resumed and decodes each
 * frame with ZXing on the main thread. onResume opens the camera, sets the scanning flag and posts
 * the decode task, which reposts itself every FRAME_INTERVAL milliseconds until a code is read.
 * The first text found goes back to the caller and the screen finishes. onPause clears the flag,
 * removes pending posts and closes the camera, so no decode runs while paused. The reader's hints
 * are set once in onCreate, and its state is reset after every frame.
 */
package com.quaranex.www.cyjs.main.QRCode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.main.QRCode.camera.CameraManager;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * 扫一扫：打开相机，逐帧解码预览画面中的二维码/条码；解出后以 RESULT_OK 返回，
 * extras 的 "result" 为码的文字。
 */
public class MipcaActivityCapture extends BaseActivity {
    /**
     * Time between two preview frames asked of the camera.
     */
    private static final long FRAME_INTERVAL = 200;

    /**
     * Bound to the main looper, so the decode task and handleDecode both run on the UI thread and
     * the scanning flag needs no locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Guards the task: a run that was already posted when onPause or handleDecode cleared the flag
     * returns without reading a frame.
     */
    private boolean scanning;

    private final Runnable decodeFrame = new Runnable() {
        @Override
        public void run() {
            if (!scanning) {
                return;
            }
            // A null frame, from a closed camera or nothing in view, gives null text, so the loop
            // simply waits another interval.
            String text = decode(CameraManager.get().requestPreviewFrame());
            // The task is not reposted after a success, so only one result is ever delivered per
            // resume.
            if (text != null) {
                handleDecode(text);
            } else {
                handler.postDelayed(this, FRAME_INTERVAL);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // POSSIBLE_FORMATS limits decoding to these four formats, so other barcode types in view
        // are not read.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.CODE_128, BarcodeFormat.EAN_13));
        // Byte-mode content in a code is decoded as UTF-8.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_capture;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "扫一扫", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        CameraManager.get().openDriver();
        scanning = true;
        handler.post(decodeFrame);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanning = false;
        handler.removeCallbacks(decodeFrame);
        CameraManager.get().closeDriver();
    }

    /**
     * The text of the code in the frame, or null when there is no frame or no code in it.
     */
    String decode(CameraManager.Frame frame) {
        if (frame == null) {
            return null;
        }
        // The crop is the whole frame (left 0, top 0, full width and height) and is not mirrored;
        // data is read as width*height luminance bytes, so a 640x480 frame needs 307200 bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame.data, frame.width, frame.height,
                0, 0, frame.width, frame.height, false);
        try {
            // decodeWithState keeps the hints set in onCreate, whereas plain decode(image) would
            // clear them on each call.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Clears the reader's per-decode state whether or not a code was found, before the
            // next frame.
            reader.reset();
        }
    }

    /**
     * 扫描成功：把结果交回打开扫一扫的页面
     */
    private void handleDecode(String text) {
        // Cleared first, so any run of the task that is still queued stops before reading another
        // frame.
        scanning = false;
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", text);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
