/*
 * A compound toolbar that inflates view_ltoolbar into itself and keeps references to a left area
 * (icon plus text), a title, a right area (icon plus text) and an inner background layout. It is
 * configured either from XML attributes or from constructor arguments. Both paths call initView
 * first, because every setter works through the child references it fills in. Setters fill a child
 * and make it visible, the show/hide methods toggle whole areas, and click listeners go on the
 * left and right areas. A setter silently does nothing when its child id is absent from the
 * layout.
 */
package com.android.base.lhr.base.widget.lview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.R;

public class LToolBar extends LinearLayout {


    ImageView imgLeftBtn;
    TextView tvLeftBtn;
    LinearLayout llLeftArea;

    TextView tvTitle;

    TextView tvRightBtn;
    ImageView imgRightBtn;
    LinearLayout llRightArea;
    LinearLayout llBg;

    private LayoutInflater mInflater;
    /**
     * inflate with a root returns that root, so mView ends up as this toolbar; initView uses its
     * nullness only as an inflated-once flag.
     */
    View mView;

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }


    public LinearLayout getLlLeftArea() {
        return llLeftArea;
    }

    /**
     * Only replaces the stored reference; the inflated child stays in the layout, and later
     * listener and show/hide calls act on the object passed here.
     */
    public void setLlLeftArea(LinearLayout llLeftArea) {
        this.llLeftArea = llLeftArea;
    }

    public LinearLayout getLlRightArea() {
        return llRightArea;
    }

    public void setLlRightArea(LinearLayout llRightArea) {
        this.llRightArea = llRightArea;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }


    public LToolBar(Context context) {
        this(context, null);
    }

    public LToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 0~255
     *
     * @param alpha
     */
    public void setAlphas(int alpha) {
        // Works on the toolbar's own background, so one must already be set, as the XML
        // constructor or setBgColor does; the ll_bg layer is changed by setBgAlphas instead.
        getBackground().setAlpha(alpha);//0~255
    }

    /**
     * 0~255
     *
     * @param alpha
     */
    public void setBgAlphas(int alpha) {
        // Fades the inner ll_bg layer rather than the toolbar itself, and returns quietly when the
        // layout has no such child.
        if (llBg == null) {
            return;
        }
        llBg.getBackground().setAlpha(alpha);//0~255
    }

    /**
     * For example (ctx, iconA, "Home", iconB) delegates with "" for both button texts, giving a
     * left icon, the title Home, a right icon and no button text.
     */
    public LToolBar(Context context, final int leftBtnIcon, final String title, final int rightBtnIcon) {
        this(context, leftBtnIcon, "", title, rightBtnIcon, "");
    }

    public LToolBar(Context context, final String leftHint, final String title, final String rightHint) {
        this(context, -1, leftHint, title, -1, rightHint);
    }

    public LToolBar(Context context, final String leftHint, final String title, final int rightBtnIcon) {
        this(context, -1, leftHint, title, rightBtnIcon, "");
    }

    public LToolBar(Context context, final int leftBtnIcon, final String title, final String rightHint) {
        this(context, leftBtnIcon, "", title, -1, rightHint);
    }

    public LToolBar(Context context, int leftBtnIcon, String leftHint, String title, int rightBtnIcon, String rightHint) {
        this(context, leftBtnIcon, leftHint, title, rightBtnIcon, rightHint, bg);
    }

    /**
     * 按传入的图标、文字和标题构造，图标为 -1 或文字为空时不设置
     */
    public LToolBar(Context context, final int leftBtnIcon, String leftHint, String title, int rightBtnIcon, String rightHint, String bg) {
        // initView must run before the setters, which otherwise no-op on null children.
        super(context);
        initView();
        if (leftBtnIcon != -1) {
            setLeftBtnIcon(leftBtnIcon);
        }
        if (leftHint != null && leftHint.length() > 0 && !leftHint.equals("")) {
            setLeftBtn(leftHint);
        }
        if (rightBtnIcon != -1) {
            setRightBtnIcon(rightBtnIcon);
        }
        if (rightHint != null && rightHint.length() > 0 && !rightHint.equals("")) {
            setRightBtn(rightHint);
        }

        if (title != null && title.length() > 0 && !title.equals("")) {
            setTitle(title);
        }
        if (bg != null && bg.length() > 0 && !bg.equals("")) {
        }
    }

    /**
     * 以配置文件方式初始化
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public LToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.LToolBar, defStyleAttr, 0);
            String leftHint = arr.getString(R.styleable.LToolBar_leftHint);
            // Each setter runs whether or not its attribute was given, so all four button children
            // become VISIBLE, with null text or no drawable when the attribute is missing.
            setLeftBtn(leftHint);
            String rightHint = arr.getString(R.styleable.LToolBar_rightHint);
            setRightBtn(rightHint);
            Drawable leftBtnIcon = arr.getDrawable(R.styleable.LToolBar_leftBtnIcon);
            setLeftBtnIcon(leftBtnIcon);
            Drawable rightBtnIcon = arr.getDrawable(R.styleable.LToolBar_rightBtnIcon);
            setRightBtnIcon(rightBtnIcon);
            String title = arr.getString(R.styleable.LToolBar_toolBarTitle);
            setTitle(title);
            // Falls back to the static bg string; Color.parseColor throws IllegalArgumentException
            // for a malformed value, and changing bg alters the default for toolbars inflated
            // afterwards.
            int colorBg = arr.getColor(R.styleable.LToolBar_bgColor, Color.parseColor(bg));
            setBackgroundColor(colorBg);
            arr.recycle();
        }
    }


    /**
     * Attached to the whole area, so a tap on either the icon or the text reaches it; a null area
     * is skipped.
     */
    public void setLeftClickListener(OnClickListener onClickListener) {
        if (llLeftArea != null) {
            llLeftArea.setOnClickListener(onClickListener);
        }
    }

    public void setRightClickListener(OnClickListener onClickListener) {
        if (llRightArea != null) {
            llRightArea.setOnClickListener(onClickListener);
        }
    }


    /**
     * 默认颜色
     */
    public static String bg = "#e53935";

    /**
     * 初始化布局文件
     */
    private void initView() {
        // Inflates only once; a second call leaves the existing children and references untouched.
        if (mView == null) {
            mInflater = LayoutInflater.from(getContext());
            mView = mInflater.inflate(R.layout.view_ltoolbar, this);
            imgLeftBtn = (ImageView) mView.findViewById(R.id.imgLeftBtn);
            tvLeftBtn = (TextView) mView.findViewById(R.id.tvLeftBtn);
            llLeftArea = (LinearLayout) mView.findViewById(R.id.llLeftArea);
            tvTitle = (TextView) mView.findViewById(R.id.tvTitle);
            tvRightBtn = (TextView) mView.findViewById(R.id.tvRightBtn);
            imgRightBtn = (ImageView) mView.findViewById(R.id.imgRightBtn);
            llRightArea = (LinearLayout) mView.findViewById(R.id.llRightArea);
            llBg = (LinearLayout) mView.findViewById(R.id.ll_bg);
        }
    }

    /**
     * Like the other button setters, this also forces the view VISIBLE, even when the drawable
     * passed in is null.
     */
    public void setRightBtnIcon(Drawable rightBtnIcon) {
        if (imgRightBtn != null) {
            imgRightBtn.setImageDrawable(rightBtnIcon);
            imgRightBtn.setVisibility(VISIBLE);
        }
    }

    public void setRightBtnIcon(int rightBtnIcon) {
        if (imgRightBtn != null) {
            imgRightBtn.setImageResource(rightBtnIcon);
            imgRightBtn.setVisibility(VISIBLE);
        }
    }

    public void setRightBtn(String rightHint) {
        if (tvRightBtn != null) {
            tvRightBtn.setText(rightHint);
            tvRightBtn.setVisibility(VISIBLE);
        }
    }

    public void setLeftBtnIcon(Drawable leftBtnIcon) {
        if (imgLeftBtn != null) {
            imgLeftBtn.setImageDrawable(leftBtnIcon);
            imgLeftBtn.setVisibility(VISIBLE);
        }
    }

    public void setLeftBtnIcon(int leftBtnIcon) {
        if (imgLeftBtn != null) {
            imgLeftBtn.setImageResource(leftBtnIcon);
            imgLeftBtn.setVisibility(VISIBLE);
        }
    }

    public void setLeftBtn(String leftHint) {
        if (tvLeftBtn != null) {
            tvLeftBtn.setText(leftHint);
            tvLeftBtn.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
            // Setting text also re-shows a title hidden by hideTitleView.
            showTitleView();
        }
    }

    public void showTitleView() {
        if (tvTitle != null) {
            tvTitle.setVisibility(VISIBLE);
        }
    }

    public void hideTitleView() {
        if (tvTitle != null) {
            // INVISIBLE rather than GONE, so the view still occupies its space in the layout; the
            // left and right hide methods behave the same way.
            tvTitle.setVisibility(INVISIBLE);
        }
    }

    public void showRightView() {
        if (llRightArea != null) {
            llRightArea.setVisibility(VISIBLE);
        }
    }

    public void hideRightView() {
        if (llRightArea != null) {
            llRightArea.setVisibility(INVISIBLE);
        }
    }

    public void showLeftView() {
        if (llLeftArea != null) {
            llLeftArea.setVisibility(VISIBLE);
        }
    }

    public void hideLeftView() {
        if (llLeftArea != null) {
            llLeftArea.setVisibility(INVISIBLE);
        }
    }


    /**
     * px转换dip
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Divides by the display density and adds 0.5 before truncating: 45 px at density 2.0
        // gives 22.5 + 0.5 = 23 dip.
        return (int) (pxValue / scale + 0.5f);
    }

}
