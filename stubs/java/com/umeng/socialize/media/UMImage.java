// Stand-in for Umeng share's UMImage: a share picture, given by address or by drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    /**
     * Both constructors ignore their arguments; Umeng's UMImage keeps the image.
     */
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
