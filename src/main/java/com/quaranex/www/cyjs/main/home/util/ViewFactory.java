/*
 * Builds one banner page as a new ImageView that fills its parent and hands the picture URL to
 * GlideUtils to load into it.
 */
package com.quaranex.www.cyjs.main.home.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quaranex.www.cyjs.global.utils.GlideUtils;

/**
 * Makes the page views of the banners: an ImageView filling its page, loading the given picture.
 */
public class ViewFactory {

    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page without distortion, cutting off whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadPic(context, url, imageView);
        return imageView;
    }
}
