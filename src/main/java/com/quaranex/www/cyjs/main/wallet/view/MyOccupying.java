/*
 * Extends LOccupying with a reset overload that takes the image id, text and button text
 * separately, turns them into one value with getOccupyValue, and hands that to the inherited
 * reset.
 */
package com.quaranex.www.cyjs.main.wallet.view;

import android.content.Context;

import com.android.base.lhr.base.widget.lview.LOccupying;

/**
 * Placeholder for the wallet screens, reset from an image, a text and a button text directly.
 */
public class MyOccupying extends LOccupying {

    public MyOccupying(Context context) {
        super(context);
    }

    public void reset(int imageId, String text, String btnText, OnClickListener listener,
                      int imageWidth, int imageHeight, int btnVisibility) {
        reset(getOccupyValue(imageId, text, btnText), listener, imageWidth, imageHeight, btnVisibility);
    }
}
