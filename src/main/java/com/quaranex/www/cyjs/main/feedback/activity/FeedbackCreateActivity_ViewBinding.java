/*
 * Binds FeedbackCreateActivity's five annotated view fields to their ids under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup is required and cast to the field's type. unbind nulls target before clearing
 * the fields, so a second call throws IllegalStateException.
 */
package com.quaranex.www.cyjs.main.feedback.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.quaranex.www.cyjs.R;

public class FeedbackCreateActivity_ViewBinding implements Unbinder {
    private FeedbackCreateActivity target;

    @UiThread
    public FeedbackCreateActivity_ViewBinding(FeedbackCreateActivity target) {
        // The whole window's decor view is the search root, so the views must be in the layout set
        // on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackCreateActivity_ViewBinding(FeedbackCreateActivity target, View source) {
        this.target = target;

        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", LSpreadGridView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackCreateActivity target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput = null;
        target.gvImg = null;
        target.tvNum = null;
        target.rvType = null;
        target.rvLabel = null;
    }
}
