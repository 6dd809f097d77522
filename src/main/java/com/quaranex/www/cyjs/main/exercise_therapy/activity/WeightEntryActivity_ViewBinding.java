/*
 * Connects a weight entry activity's view fields and click handling to the views in its window.
 * The constructor finds each view by id, assigns it to the activity's field, and sends clicks on
 * the minus, plus and commit views to the activity's one onClick method. unbind nulls the fields
 * and removes the listeners. The three View fields are kept only for that step, and unbind works
 * once per binding.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;
import com.xk.sanjay.rulberview.RulerWheel;

/**
 * Describe: 体重录入
 */
public class WeightEntryActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound and nulled by unbind, which is how a repeated unbind is detected.
     */
    private WeightEntryActivity target;

    private View minueView;
    private View imcreaseView;
    private View commitView;

    @UiThread
    public WeightEntryActivity_ViewBinding(WeightEntryActivity target) {
        // Looks views up from the window's decor view, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeightEntryActivity_ViewBinding(final WeightEntryActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view has this id, naming the field and method from the description.
        view = Utils.findRequiredView(source, R.id.tv_minue, "field 'tvMinue' and method 'onClick'");
        target.tvMinue = Utils.castView(view, R.id.tv_minue, "field 'tvMinue'", TextView.class);
        minueView = view;
        // Each debounced listener calls the activity's shared onClick, which picks its action by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without a click handler are found and cast together, and no reference to them is
        // stored here.
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_imcrease, "field 'tvImcrease' and method 'onClick'");
        target.tvImcrease = Utils.castView(view, R.id.tv_imcrease, "field 'tvImcrease'", TextView.class);
        imcreaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ruler = Utils.findRequiredViewAsType(source, R.id.ruler, "field 'ruler'", RulerWheel.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WeightEntryActivity target = this.target;
        // A repeated unbind throws, since the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMinue = null;
        target.tvRecord = null;
        target.tvImcrease = null;
        target.ruler = null;
        target.tvData = null;
        target.tvCommit = null;

        // Removing the listeners frees the anonymous classes that capture the activity, so the
        // views no longer point back to it.
        minueView.setOnClickListener(null);
        minueView = null;
        imcreaseView.setOnClickListener(null);
        imcreaseView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
