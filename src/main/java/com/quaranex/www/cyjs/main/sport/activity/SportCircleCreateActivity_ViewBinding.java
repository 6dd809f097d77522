/*
 * Looks up the text input and picture grid of the post creation screen by resource id and stores
 * them in the target activity, failing if either view is absent or of the wrong type; unbind nulls
 * both fields and may run only once.
 */
package com.quaranex.www.cyjs.main.sport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.quaranex.www.cyjs.R;

public class SportCircleCreateActivity_ViewBinding implements Unbinder {
  private SportCircleCreateActivity target;

  @UiThread
  public SportCircleCreateActivity_ViewBinding(SportCircleCreateActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportCircleCreateActivity_ViewBinding(SportCircleCreateActivity target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", LSpreadGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportCircleCreateActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.gvImg = null;
  }
}
