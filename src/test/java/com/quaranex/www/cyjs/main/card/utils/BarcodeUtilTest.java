/*
 * BarcodeUtil's images are round-tripped through ZXing's reader. Each bitmap's pixels are read
 * back into a luminance source, binarized and decoded, and the text must equal what was written.
 */
package com.quaranex.www.cyjs.main.card.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pay code and card codes are read by scanners, so each image must decode back to its text.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeUtilTest {

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // MultiFormatReader tries every format it supports, so one helper decodes both QR and Code
        // 128. It throws when nothing is found, which fails the test.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void qrCodeDecodesToItsText() throws Exception {
        Bitmap qr = BarcodeUtil.writeQR("286401938475620193", "utf-8", 320, 320);

        // Only the width is checked, and the requested 320 must be kept.
        assertEquals(320, qr.getWidth());
        assertEquals("286401938475620193", decode(qr));
    }

    @Test
    public void code128DecodesToItsNumber() throws Exception {
        assertEquals("600123456789", decode(BarcodeUtil.writeCode128("600123456789", 600, 160)));
    }
}
