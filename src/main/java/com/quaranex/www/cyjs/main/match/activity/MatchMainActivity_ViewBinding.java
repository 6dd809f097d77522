/*
 * Wires the match main screen's views to the fields of a MatchMainActivity and routes taps on
 * seven of them to its onClick. The constructor looks up each view by id, checks its type and
 * stores it in the activity; clickable views also get a debouncing listener. The seven clickable
 * views are also kept here, so unbind can detach their listeners after the activity's fields are
 * nulled. Call unbind only once: it clears every binding and throws if the bindings are already
 * gone.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.ChangeTopScrollView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;

public class MatchMainActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind; a null value means the bindings were already cleared.
     */
    private MatchMainActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the activity's own field for it
     * is nulled first.
     */
    private View itemBtnApplyView;
    private View matchMessageView;
    private View listPublicityView;
    private View timeMatchView;
    private View scoreListView;
    private View matchResultView;
    private View ivBackView;

    @UiThread
    public MatchMainActivity_ViewBinding(MatchMainActivity target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched. The content view must already be set, or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchMainActivity_ViewBinding(final MatchMainActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view between lookup, cast and listener
        // setup.
        View view;
        target.itemBtnStatus = Utils.findRequiredViewAsType(source, R.id.item_btn_status, "field 'itemBtnStatus'", TextView.class);
        // A required lookup throws an IllegalStateException naming this description when the id is
        // missing from the layout. The view is not silently left null.
        view = Utils.findRequiredView(source, R.id.item_btn_apply, "field 'itemBtnApply' and method 'onClick'");
        target.itemBtnApply = Utils.castView(view, R.id.item_btn_apply, "field 'itemBtnApply'", LinearLayout.class);
        itemBtnApplyView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before handling is
        // re-enabled on the next main-thread pass. A fast double tap therefore reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven clickable views call the same target.onClick, so that method must tell
                // them apart by v.getId().
                target.onClick(v);
            }
        });
        target.matchIvBanner = Utils.findRequiredViewAsType(source, R.id.matchIvBanner, "field 'matchIvBanner'", ImageView.class);
        target.matchTvTitle = Utils.findRequiredViewAsType(source, R.id.matchTvTitle, "field 'matchTvTitle'", TextView.class);
        target.matchLlProcessTime = Utils.findRequiredViewAsType(source, R.id.match_ll_process_time, "field 'matchLlProcessTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.matchMessage, "field 'matchMessage' and method 'onClick'");
        target.matchMessage = Utils.castView(view, R.id.matchMessage, "field 'matchMessage'", RelativeLayout.class);
        matchMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.listPublicity, "field 'listPublicity' and method 'onClick'");
        target.listPublicity = Utils.castView(view, R.id.listPublicity, "field 'listPublicity'", RelativeLayout.class);
        listPublicityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timeMatch, "field 'timeMatch' and method 'onClick'");
        target.timeMatch = Utils.castView(view, R.id.timeMatch, "field 'timeMatch'", RelativeLayout.class);
        timeMatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreList, "field 'scoreList' and method 'onClick'");
        target.scoreList = Utils.castView(view, R.id.scoreList, "field 'scoreList'", RelativeLayout.class);
        scoreListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.matchResult, "field 'matchResult' and method 'onClick'");
        target.matchResult = Utils.castView(view, R.id.matchResult, "field 'matchResult'", RelativeLayout.class);
        matchResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityMatchMain = Utils.findRequiredViewAsType(source, R.id.activity_match_main, "field 'activityMatchMain'", RelativeLayout.class);
        // The typed lookup also checks the class. A layout element of another type makes binding
        // throw instead of causing a later ClassCastException.
        target.vToolBar = Utils.findRequiredViewAsType(source, R.id.v_toolbar, "field 'vToolBar'", LToolBar.class);
        target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", ChangeTopScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back_, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchMainActivity target = this.target;
        // Fails loudly on a second unbind instead of hitting null pointers on the cleared view
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemBtnStatus = null;
        target.itemBtnApply = null;
        target.matchIvBanner = null;
        target.matchTvTitle = null;
        target.matchLlProcessTime = null;
        target.matchMessage = null;
        target.listPublicity = null;
        target.timeMatch = null;
        target.scoreList = null;
        target.matchResult = null;
        target.activityMatchMain = null;
        target.vToolBar = null;
        target.svContainer = null;
        target.ivBack = null;
        target.llTool = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity. The view fields are nulled afterwards.
        itemBtnApplyView.setOnClickListener(null);
        itemBtnApplyView = null;
        matchMessageView.setOnClickListener(null);
        matchMessageView = null;
        listPublicityView.setOnClickListener(null);
        listPublicityView = null;
        timeMatchView.setOnClickListener(null);
        timeMatchView = null;
        scoreListView.setOnClickListener(null);
        scoreListView = null;
        matchResultView.setOnClickListener(null);
        matchResultView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
