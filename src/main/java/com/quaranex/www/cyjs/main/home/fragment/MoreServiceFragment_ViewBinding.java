/*
 * Connects MoreServiceFragment's layout to its click handler. The constructor finds thirteen
 * required views in the inflated layout, keeps each in its own field and gives each a debouncing
 * listener that passes the clicked view to target.onViewClicked. unbind reverses this exactly
 * once: it drops the target, removes every listener and clears every view field.
 * MoreServiceFragment gets this object from ButterKnife.bind in onCreateView and calls unbind in
 * onDestroyView, so the listeners last exactly as long as the fragment's view.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

/**
 * Implements Unbinder so the fragment can hold and release it through that interface without
 * knowing this type.
 */
public class MoreServiceFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings were already
     * released.
     */
    private MoreServiceFragment target;

    /**
     * One field per bound view, kept only so unbind can detach its listener and drop the
     * reference; the constructor assigns all thirteen.
     */
    private View view2131297087;
    private View view2131297053;
    private View view2131297108;
    private View view2131297030;
    private View view2131297026;
    private View view2131297097;
    private View view2131297059;
    private View view2131297162;
    private View view2131297171;
    private View view2131297173;
    private View view2131297172;
    private View view2131297074;
    private View view2131297057;

    /**
     * Must run on the UI thread, and source must be the root view that contains all thirteen ids.
     */
    @UiThread
    public MoreServiceFragment_ViewBinding(final MoreServiceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in source, and the string names the handler for
        // that error, so a layout missing any entry fails at bind time, not at click time.
        view = Utils.findRequiredView(source, R.id.ll_fitness_venue, "method 'onViewClicked'");
        view2131297087 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on unchanged so onViewClicked can switch on its id.
                target.onViewClicked(clickedView);
            }
        });
        // The same find, store and listen steps repeat for each remaining id, in the order of the
        // fragment's @OnClick list.
        view = Utils.findRequiredView(source, R.id.ll_coach, "method 'onViewClicked'");
        view2131297053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_information, "method 'onViewClicked'");
        view2131297108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_athletic_events, "method 'onViewClicked'");
        view2131297030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity, "method 'onViewClicked'");
        view2131297026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_health_guide, "method 'onViewClicked'");
        view2131297097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_constitution_monitoring, "method 'onViewClicked'");
        view2131297059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service_btn_motor_recovery, "method 'onViewClicked'");
        view2131297162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This listener leads to the login check and the code-31 request in onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_sports_medicine, "method 'onViewClicked'");
        view2131297171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sports_town, "method 'onViewClicked'");
        view2131297173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sports_tourism, "method 'onViewClicked'");
        view2131297172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_e_sports, "method 'onViewClicked'");
        view2131297074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_community_association, "method 'onViewClicked'");
        view2131297057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version so the listeners are still removed.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Local copy taken before the field is cleared, so the null check sees the state before
        // this call.
        MoreServiceFragment target = this.target;
        // A second call throws instead of failing quietly on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first marks the binding as released for the check above.
        this.target = null;

        // Removing the listener frees the anonymous class that holds the fragment, and nulling the
        // field then releases the view.
        view2131297087.setOnClickListener(null);
        view2131297087 = null;
        view2131297053.setOnClickListener(null);
        view2131297053 = null;
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
        view2131297030.setOnClickListener(null);
        view2131297030 = null;
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
        view2131297097.setOnClickListener(null);
        view2131297097 = null;
        view2131297059.setOnClickListener(null);
        view2131297059 = null;
        view2131297162.setOnClickListener(null);
        view2131297162 = null;
        view2131297171.setOnClickListener(null);
        view2131297171 = null;
        view2131297173.setOnClickListener(null);
        view2131297173 = null;
        view2131297172.setOnClickListener(null);
        view2131297172 = null;
        view2131297074.setOnClickListener(null);
        view2131297074 = null;
        view2131297057.setOnClickListener(null);
        // After the last field is cleared, this object holds no views and no fragment.
        view2131297057 = null;
    }
}
