/*
 * Puts SearchQuestonAnswerActivity's key box and cancel text into its fields and sends cancel
 * clicks to its no-argument onClick. unbind undoes this and may run only once.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaranex.www.cyjs.R;

/**
 * ButterKnife binding for SearchQuestonAnswerActivity: finds its bound views and sends their clicks to it.
 */
public class SearchQuestonAnswerActivity_ViewBinding implements Unbinder {
  private SearchQuestonAnswerActivity target;

  /**
   * This is kept apart from the tvCancel field so unbind can still detach the listener after that
   * field is cleared.
   */
  private View tvCancelClickView;

  @UiThread
  public SearchQuestonAnswerActivity_ViewBinding(final SearchQuestonAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The same cancel view is looked up again for the click. If the view is missing,
    // findRequiredView throws instead of leaving a null.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchQuestonAnswerActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.tvCancel = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
