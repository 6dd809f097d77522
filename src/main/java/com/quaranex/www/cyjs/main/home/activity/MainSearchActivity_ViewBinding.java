/*
 * Fills MainSearchActivity's view fields and hooks up its right-button click at bind time, then
 * clears them on unbind. Each lookup is required, so a layout without one of these ids fails while
 * binding. unbind may run only once: it nulls the fields and detaches the click listener.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class MainSearchActivity_ViewBinding implements Unbinder {
    private MainSearchActivity target;

    private View llRightView;

    @UiThread
    public MainSearchActivity_ViewBinding(MainSearchActivity target) {
        // Uses the activity's whole window decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainSearchActivity_ViewBinding(final MainSearchActivity target, View source) {
        this.target = target;

        View view;
        target.rvMenu = Utils.findRequiredViewAsType(source,R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source,R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvRight = Utils.findRequiredViewAsType(source,R.id.tv_right, "field 'tvRight'", TextView.class);
        // ll_right is both stored in a field and used for the click, so it is found once and then
        // cast for the field.
        view = Utils.findRequiredView(source,R.id.ll_right, "field 'llRight' and method 'onClick'");
        target.llRight = Utils.castView(view,R.id.ll_right, "field 'llRight'", LinearLayout.class);
        llRightView = view;
        // The debouncing listener forwards to onClick, the method that MainSearchActivity marks
        // for ll_right.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainSearchActivity target = this.target;
        // A second unbind throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMenu = null;
        target.etSearch = null;
        target.tvRight = null;
        target.llRight = null;

        llRightView.setOnClickListener(null);
        llRightView = null;
    }
}
