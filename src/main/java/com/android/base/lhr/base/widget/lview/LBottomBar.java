/*
 * Builds the tab in the constructor from the given colours, images and name, keeping the colour
 * and image pairs for changeState, the one call that flips the tab between its two looks.
 */
package com.android.base.lhr.base.widget.lview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of the main screen's bottom bar: an icon over a name. changeState swaps the icon and
 * the name's colour between the selected and unselected pair; a new tab starts unselected.
 */
public class LBottomBar extends LinearLayout {
    private final int selectedColor;
    private final int unSelectedColor;
    private final int selectedImg;
    private final int unSelectedImg;
    private final ImageView ivIcon;
    private final TextView tvName;

    /**
     * The colours are colour values and the images drawable resource ids, as setTextColor and
     * setImageResource take them.
     */
    public LBottomBar(Context context, int selectedColor, int unSelectedColor, int selectedImg, int unSelectedImg, String name) {
        super(context);
        this.selectedColor = selectedColor;
        this.unSelectedColor = unSelectedColor;
        this.selectedImg = selectedImg;
        this.unSelectedImg = unSelectedImg;
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Five dp, truncated: 7 px at density 1.5.
        int pad = (int) (5 * density);
        setPadding(0, pad, 0, pad);

        ivIcon = new ImageView(context);
        int iconSize = (int) (24 * density);
        addView(ivIcon, new LayoutParams(iconSize, iconSize));

        tvName = new TextView(context);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvName.setText(name);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (2 * density);
        addView(tvName, lp);

        // Gives the icon and name their first image and colour, which they have no other source
        // for.
        changeState(false);
    }

    public void changeState(boolean selected) {
        // Also marks the view and its children selected, for any state-based drawables they use.
        setSelected(selected);
        ivIcon.setImageResource(selected ? selectedImg : unSelectedImg);
        tvName.setTextColor(selected ? selectedColor : unSelectedColor);
    }
}
