/*
 * Binds the explanation screen's toolbar and text view to the activity and clears them on unbind.
 * Both lookups are required, and the binding can be released only once, since a second unbind
 * throws.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;

public class UseExplainActivity_ViewBinding implements Unbinder {
  private UseExplainActivity target;

  @UiThread
  public UseExplainActivity_ViewBinding(UseExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseExplainActivity_ViewBinding(UseExplainActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", LToolBar.class);
    target.useExplain = Utils.findRequiredViewAsType(source, R.id.useExplain, "field 'useExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseExplainActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.useExplain = null;
  }
}
