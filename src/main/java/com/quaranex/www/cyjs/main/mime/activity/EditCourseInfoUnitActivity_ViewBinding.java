/*
 * Connects EditCourseInfoUnitActivity's etInfo field to the R.id.et_info view in the layout and
 * clears it again on unbind.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class EditCourseInfoUnitActivity_ViewBinding implements Unbinder {
  private EditCourseInfoUnitActivity target;

  @UiThread
  public EditCourseInfoUnitActivity_ViewBinding(EditCourseInfoUnitActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCourseInfoUnitActivity_ViewBinding(EditCourseInfoUnitActivity target, View source) {
    this.target = target;
    // Throws when the layout lacks et_info or that view is not an EditText.
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCourseInfoUnitActivity target = this.target;
    // A second unbind call is rejected here rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInfo = null;
  }
}
