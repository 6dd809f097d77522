/*
 * Connects HealthAssessActivity's advice list, title and right-hand title views, and routes clicks
 * on the detail row to the activity's onClick. unbind may run only once: it clears these fields
 * and the row's listener, and a second call throws.
 */
package com.talvatia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatia.R;

public class HealthAssessActivity_ViewBinding implements Unbinder {
  private HealthAssessActivity target;

  /**
   * Keeps the detail row, which has no field on the activity, so unbind can remove its listener.
   */
  private View view2131427522;

  @UiThread
  public HealthAssessActivity_ViewBinding(HealthAssessActivity target) {
    // Uses the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthAssessActivity_ViewBinding(final HealthAssessActivity target, View source) {
    this.target = target;

    View view;
    target.lvAdvice = Utils.findRequiredViewAsType(source, R.id.lv_advice, "field 'lvAdvice'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // A missing R.id.ll_detail raises an error naming the 'onClick' method.
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onClick'");
    view2131427522 = view;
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
    HealthAssessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAdvice = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Removing the listener releases its reference to the activity.
    view2131427522.setOnClickListener(null);
    view2131427522 = null;
  }
}
