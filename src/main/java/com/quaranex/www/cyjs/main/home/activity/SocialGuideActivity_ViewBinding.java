/*
 * Connects SocialGuideActivity's annotated fields to views found in its layout and sends clicks on
 * six of them to its onViewClicked, then undoes all of this in unbind. Each clickable view is
 * looked up, cast, stored on the activity and also kept in a bound field so that its listener can
 * be removed later. The container view is only looked up and stored.
 */
package com.quaranex.www.cyjs.main.home.activity;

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

import com.quaranex.www.cyjs.R;

public class SocialGuideActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings are already gone,
     * so a second unbind throws.
     */
    private SocialGuideActivity target;

    /**
     * The six clickable views are held only so that unbind can take their listeners off.
     */
    private View boundTvSeeall;
    private View boundMyAsk;
    private View boundAllAsk;
    private View boundAskQuestion;
    private View boundRlvHor;
    private View boundChangeType;
    @UiThread
    public SocialGuideActivity_ViewBinding(SocialGuideActivity target) {
        // With no explicit root, views are looked up from the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialGuideActivity_ViewBinding(SocialGuideActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws an exception naming the field and method when the id is missing
        // from the layout, rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.tv_seeall, "field 'tvSeeall' and method 'onViewClicked'");
        target.tvSeeall = Utils.castView(view, R.id.tv_seeall, "field 'tvSeeall'", TextView.class);
        boundTvSeeall = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to
        // onViewClicked, which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_ask, "field 'myAsk' and method 'onViewClicked'");
        target.myAsk = Utils.castView(view, R.id.my_ask, "field 'myAsk'", TextView.class);
        boundMyAsk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_ask, "field 'allAsk' and method 'onViewClicked'");
        target.allAsk = Utils.castView(view, R.id.all_ask, "field 'allAsk'", TextView.class);
        boundAllAsk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llContainer has no click handler, so it is looked up and typed in one step and is not
        // kept for unbind.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_askquestion, "field 'ivAskquestion' and method 'onViewClicked'");
        target.ivAskquestion = Utils.castView(view, R.id.iv_askquestion, "field 'ivAskquestion'", ImageView.class);
        boundAskQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlv_hor also gets a click listener that goes to onViewClicked, like the other five.
        view = Utils.findRequiredView(source, R.id.rlv_hor, "field 'rlvHor' and method 'onViewClicked'");
        target.rlvHor = Utils.castView(view, R.id.rlv_hor, "field 'rlvHor'", RecyclerView.class);
        boundRlvHor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_changetype, "field 'ivChangetype' and method 'onViewClicked'");
        target.ivChangetype = Utils.castView(view, R.id.iv_changetype, "field 'ivChangetype'", ImageView.class);
        boundChangeType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialGuideActivity target = this.target;
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        // The activity fields are cleared so the activity stops holding these views; each bound
        // view loses its listener before its own reference is dropped.
        target.tvSeeall = null;
        target.myAsk = null;
        target.allAsk = null;
        target.llContainer = null;
        target.ivAskquestion = null;
        target.rlvHor = null;
        target.ivChangetype = null;

        boundTvSeeall.setOnClickListener(null);
        boundTvSeeall = null;
        boundMyAsk.setOnClickListener(null);
        boundMyAsk = null;
        boundAllAsk.setOnClickListener(null);
        boundAllAsk = null;
        boundAskQuestion.setOnClickListener(null);
        boundAskQuestion = null;
        boundRlvHor.setOnClickListener(null);
        boundRlvHor = null;
        boundChangeType.setOnClickListener(null);
        boundChangeType = null;
    }
}
