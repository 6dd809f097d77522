/*
 * Builds an image, a grey text and a button in a centred column, then lets reset refill all three
 * and rewire the click listener. Both reset forms end in the five-argument one, which converts
 * image sizes from dp, sets the button's visibility and gives the listener to the button and the
 * whole view. MyOccupyValue only carries the three values, made through getOccupyValue.
 */
package com.android.base.lhr.base.widget.lview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.R;

/**
 * Placeholder shown instead of content that is empty or failed to load: an image, a text and a
 * button, centred. Until reset is called it shows the empty-data picture and text. The click
 * listener given to reset runs from the button and from the placeholder itself, so a reload
 * still works when the button is hidden.
 */
public class LOccupying extends LinearLayout {

    /** What a placeholder shows: an image resource, a text and the button's text. */
    public static class MyOccupyValue {
        private final int imageId;
        private final String text;
        private final String btnText;

        /**
         * imageId is a drawable resource id, passed to setImageResource.
         */
        public MyOccupyValue(int imageId, String text, String btnText) {
            this.imageId = imageId;
            this.text = text;
            this.btnText = btnText;
        }
    }

    public static MyOccupyValue getOccupyValue(int imageId, String text, String btnText) {
        return new MyOccupyValue(imageId, text, btnText);
    }

    private ImageView ivImage;
    private TextView tvText;
    private Button btnAction;

    public LOccupying(Context context) {
        this(context, null);
    }

    public LOccupying(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        ivImage = new ImageView(context);
        addView(ivImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvText = new TextView(context);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvText.setTextColor(Color.parseColor("#999999"));
        tvText.setGravity(Gravity.CENTER);
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.topMargin = (int) (12 * density);
        addView(tvText, textLp);

        btnAction = new Button(context);
        LayoutParams btnLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btnLp.topMargin = (int) (12 * density);
        addView(btnAction, btnLp);

        // The default passes an empty button text, so the button starts hidden, and with a null
        // listener the view takes no clicks.
        reset(getOccupyValue(R.mipmap.bg_placeholder_empty_data, context.getString(R.string.empty_data), ""), null);
    }

    /** Shows value; the button shows only when value has a button text. */
    public void reset(MyOccupyValue value, OnClickListener listener) {
        // Images keep their own size; an empty or null button text hides the button with GONE, so
        // it takes no space.
        reset(value, listener, 0, 0, TextUtils.isEmpty(value.btnText) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows value, the image at imageWidth x imageHeight dp (0 keeps the picture's own size), and
     * the button with the given visibility.
     */
    public void reset(MyOccupyValue value, OnClickListener listener, int imageWidth, int imageHeight, int btnVisibility) {
        float density = getResources().getDisplayMetrics().density;
        ivImage.setImageResource(value.imageId);
        // Sizes at or below 0 fall back to wrap content; others are truncated to pixels, 48 dp at
        // density 1.5 becoming 72.
        ivImage.getLayoutParams().width = imageWidth > 0 ? (int) (imageWidth * density) : LayoutParams.WRAP_CONTENT;
        ivImage.getLayoutParams().height = imageHeight > 0 ? (int) (imageHeight * density) : LayoutParams.WRAP_CONTENT;
        // The params were changed in place, which does not trigger a layout by itself.
        ivImage.requestLayout();
        tvText.setText(value.text);
        btnAction.setText(value.btnText);
        btnAction.setVisibility(btnVisibility);
        // A null listener clears any earlier one from the button and, below, from the view.
        btnAction.setOnClickListener(listener);
        setOnClickListener(listener);
        // Setting a listener makes the view clickable but setting null does not undo that, so
        // clickability is set explicitly.
        setClickable(listener != null);
    }
}
