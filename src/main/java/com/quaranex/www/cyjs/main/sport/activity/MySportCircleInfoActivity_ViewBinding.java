/*
 * Connects MySportCircleInfoActivity's @BindView fields and its click handler to views found under
 * a root view. The one-argument constructor uses the window's decor view as that root. The
 * two-argument constructor looks up each id, failing if a view is missing or has the wrong type,
 * and sends iv_bg clicks to onViewClicked. unbind clears every field and the listener, and may run
 * only once.
 */
package com.quaranex.www.cyjs.main.sport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

public class MySportCircleInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private MySportCircleInfoActivity target;

    /**
     * Kept separately so that unbind can still remove the click listener after it has cleared
     * target.ivBg.
     */
    private View ivBgView;

    @UiThread
    public MySportCircleInfoActivity_ViewBinding(MySportCircleInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySportCircleInfoActivity_ViewBinding(final MySportCircleInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the error raised when the id is not found.
        view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
        target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        ivBgView = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImage.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
        target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
        target.tvFanNum = Utils.findRequiredViewAsType(source, R.id.tv_fan_num, "field 'tvFanNum'", TextView.class);
        target.rvSportType = Utils.findRequiredViewAsType(source, R.id.rv_sport_type, "field 'rvSportType'", RecyclerView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySportCircleInfoActivity target = this.target;
        // A second call throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvCityName = null;
        target.llCity = null;
        target.tvSign = null;
        target.tvFollowNum = null;
        target.tvFanNum = null;
        target.rvSportType = null;
        target.llContainer = null;
        target.ivGender = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // listener.
        ivBgView.setOnClickListener(null);
        ivBgView = null;

    }
}
