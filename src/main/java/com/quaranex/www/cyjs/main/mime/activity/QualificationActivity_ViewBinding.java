/*
 * Connects QualificationActivity's fields to its layout with ButterKnife. It finds the image grid
 * and commit button in a root view, sends clicks on the button to onViewClicked, and unbind clears
 * the fields and listener.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.quaranex.www.cyjs.R;

public class QualificationActivity_ViewBinding implements Unbinder {
    private QualificationActivity target;

    private View tvCommitView;

    @UiThread
    public QualificationActivity_ViewBinding(QualificationActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualificationActivity_ViewBinding(final QualificationActivity target, View source) {
        this.target = target;

        View view;
        target.rvImgs = Utils.findRequiredViewAsType(source, R.id.gv_imgs, "field 'rvImgs'", LSpreadGridView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        // The debouncing listener forwards the clicked view, which onViewClicked compares against
        // tv_commit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QualificationActivity target = this.target;
        // A second unbind throws, because the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvImgs = null;
        target.tvCommit = null;

        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
