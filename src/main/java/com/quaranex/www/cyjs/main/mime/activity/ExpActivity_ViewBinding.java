/*
 * Binds ExpActivity's etMsg field to the R.id.et_msg EditText and sets it to null on unbind.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class ExpActivity_ViewBinding implements Unbinder {
  private ExpActivity target;

  @UiThread
  public ExpActivity_ViewBinding(ExpActivity target) {
    // Delegates to the two-argument constructor, using the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpActivity_ViewBinding(ExpActivity target, View source) {
    this.target = target;
    // Throws if et_msg is missing from the layout or is not an EditText.
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail the null check above.
    this.target = null;

    target.etMsg = null;
  }
}
