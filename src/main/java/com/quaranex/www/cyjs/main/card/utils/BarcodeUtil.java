/*
 * Turns a string into a black-and-white Bitmap. writeCode128 and writeQR each ask ZXing's
 * MultiFormatWriter for a BitMatrix of the requested size. They then pass it to toBitmap, which
 * paints set modules black and clear ones white.
 */
package com.quaranex.www.cyjs.main.card.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 把卡号、付款码画成条形码（Code 128）或二维码图片
 */
public class BarcodeUtil {

    public static Bitmap writeCode128(String content, int width, int height) throws WriterException {
        return toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height));
    }

    public static Bitmap writeQR(String content, String charset, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        // A margin of 1 keeps the quiet zone around the QR symbol to one module. The charset hint
        // sets how the content's characters become bytes.
        hints.put(EncodeHintType.MARGIN, 1);
        return toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints));
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        // The bitmap takes the matrix's own size, not the width and height the caller asked for.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major buffer with stride width: in a 100-wide matrix, (3, 2) lands at index
                // 2 * 100 + 3 = 203, the layout setPixels reads below.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
