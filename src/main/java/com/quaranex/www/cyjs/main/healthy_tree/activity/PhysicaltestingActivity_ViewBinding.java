/*
 * Binds PhysicaltestingActivity's two images. The constructor finds each one by id in the source
 * view, stores it in both the activity's field and this object's own field, and attaches a
 * debouncing listener that calls the activity's onClick. unbind nulls the activity's fields and
 * then removes both listeners. It can succeed only once, because a second call finds target
 * already null and throws.
 */
package com.quaranex.www.cyjs.main.healthy_tree.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class PhysicaltestingActivity_ViewBinding implements Unbinder {
  private PhysicaltestingActivity target;

  private View viewPhysicalTesting;

  private View viewClick;

  @UiThread
  public PhysicaltestingActivity_ViewBinding(PhysicaltestingActivity target) {
    // Searches from the window's decor view, so the ids can be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicaltestingActivity_ViewBinding(final PhysicaltestingActivity target, View source) {
    this.target = target;

    View view;
    // If iv_physical_testing is absent or is not an ImageView, construction stops with an
    // IllegalStateException whose message names this field.
    view = Utils.findRequiredView(source, R.id.iv_physical_testing, "field 'ivPhysicalTesting' and method 'onClick'");
    target.ivPhysicalTesting = Utils.castView(view, R.id.iv_physical_testing, "field 'ivPhysicalTesting'", ImageView.class);
    viewPhysicalTesting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_click, "field 'ivClick' and method 'onClick'");
    target.ivClick = Utils.castView(view, R.id.iv_click, "field 'ivClick'", ImageView.class);
    viewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicaltestingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhysicalTesting = null;
    target.ivClick = null;

    // Listeners are removed through the saved views, because the activity's fields were nulled
    // just above.
    viewPhysicalTesting.setOnClickListener(null);
    viewPhysicalTesting = null;
    viewClick.setOnClickListener(null);
    viewClick = null;
  }
}
