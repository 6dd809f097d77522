/*
 * Looks up ll_container under the given root, or under the activity window's decor view for the
 * one-argument constructor, and stores it in the activity's llContainer. unbind clears that field
 * and throws on a second call.
 */
package com.quaranex.www.cyjs.main.information.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class HealthyExerciseListActivity_ViewBinding implements Unbinder {
  private HealthyExerciseListActivity target;

  @UiThread
  public HealthyExerciseListActivity_ViewBinding(HealthyExerciseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyExerciseListActivity_ViewBinding(HealthyExerciseListActivity target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyExerciseListActivity target = this.target;
    // Nulling this.target first is what makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}
