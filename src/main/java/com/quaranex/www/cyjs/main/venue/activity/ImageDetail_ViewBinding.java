/*
 * Looks up the ViewPager and the counter TextView under a root view, by default the activity's
 * window decor view, and stores them in ImageDetail's fields. findRequiredViewAsType fails when a
 * view is missing or has the wrong type.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class ImageDetail_ViewBinding implements Unbinder {
  private ImageDetail target;

  @UiThread
  public ImageDetail_ViewBinding(ImageDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDetail_ViewBinding(ImageDetail target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.textIndex = Utils.findRequiredViewAsType(source, R.id.textIndex, "field 'textIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDetail target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.textIndex = null;
  }
}
