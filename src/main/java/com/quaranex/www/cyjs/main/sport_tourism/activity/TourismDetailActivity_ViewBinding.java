/*
 * Connects a TourismDetailActivity to its layout by looking up thirteen views into the activity's
 * fields and putting click listeners on five views, then undoes both in unbind. The constructors
 * do every lookup at once, so each listed id must exist in the view tree passed in. Each click
 * listener forwards the clicked view to the activity's single onClick method. The binding keeps a
 * reference to the activity and to the clickable views until unbind, which can succeed only once.
 */
package com.quaranex.www.cyjs.main.sport_tourism.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.ChangeTopNestScrollView;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;

public class TourismDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null. A null value marks the binding as
     * already cleared.
     */
    private TourismDetailActivity target;

    /**
     * The clickable views are kept here so that unbind can detach their listeners. Only the
     * collect icon is also stored in an activity field.
     */
    private View viewIvCollect;
    private View viewIvPhone;
    private View viewIvComment;
    private View viewLlMoreComment;
    private View viewLlLike;

    @UiThread
    public TourismDetailActivity_ViewBinding(TourismDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TourismDetailActivity_ViewBinding(final TourismDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has a different type. The
        // description string names the field in that error.
        target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", WebView.class);
        target.vToolbar = Utils.findRequiredViewAsType(source, R.id.v_toolbar, "field 'vToolbar'", LToolBar.class);
        target.vNestScroll = Utils.findRequiredViewAsType(source, R.id.v_nest_scroll, "field 'vNestScroll'", ChangeTopNestScrollView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.occupyImage = Utils.findRequiredViewAsType(source, R.id.occupy_image, "field 'occupyImage'", LOccupying.class);
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        // The collect icon is both a field and a click source. It is fetched untyped first, then
        // cast for the field, and the untyped reference is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        viewIvCollect = view;
        // The debouncing wrapper drops a click that arrives before the previous one has been
        // handled. It then passes the view to the activity's onClick, which receives the clicked
        // view and so can tell the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivLikeState = Utils.findRequiredViewAsType(source, R.id.iv_like_state, "field 'ivLikeState'", ImageView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The phone, comment, more-comment and like views have no activity field. They are bound
        // only to get the shared click listener.
        viewIvPhone = Utils.findRequiredView(source, R.id.iv_phone, "method 'onClick'");
        viewIvPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewIvComment = Utils.findRequiredView(source, R.id.iv_comment, "method 'onClick'");
        viewIvComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewLlMoreComment = Utils.findRequiredView(source, R.id.ll_more_comment, "method 'onClick'");
        viewLlMoreComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewLlLike = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
        viewLlLike.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TourismDetailActivity target = this.target;
        // A second call throws instead of doing nothing, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the null check above catches any repeat
        // call.
        this.target = null;

        target.wvDetail = null;
        target.vToolbar = null;
        target.vNestScroll = null;
        target.rvComment = null;
        target.occupyImage = null;
        target.rvCategory = null;
        target.llContainer = null;
        target.ivCollect = null;
        target.ivImg = null;
        target.ivLikeState = null;
        target.tvLikeNum = null;
        target.tvPrice = null;
        target.tvTitle = null;

        // Removing the listeners drops the anonymous listeners, which hold the activity, from
        // views that may outlive the binding.
        viewIvCollect.setOnClickListener(null);
        viewIvCollect = null;
        viewIvPhone.setOnClickListener(null);
        viewIvPhone = null;
        viewIvComment.setOnClickListener(null);
        viewIvComment = null;
        viewLlMoreComment.setOnClickListener(null);
        viewLlMoreComment = null;
        viewLlLike.setOnClickListener(null);
        viewLlLike = null;
    }
}
