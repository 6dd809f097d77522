/*
 * Binds MatchResultActivity's WebView and no-data layout from a source view into the activity's
 * fields, with no click listeners. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class MatchResultActivity_ViewBinding implements Unbinder {
  private MatchResultActivity target;

  @UiThread
  public MatchResultActivity_ViewBinding(MatchResultActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchResultActivity_ViewBinding(MatchResultActivity target, View source) {
    this.target = target;

    // Fails with a message naming matchResultWv if the ID is missing or is not a WebView.
    target.matchResultWv = Utils.findRequiredViewAsType(source, R.id.matchResultIv, "field 'matchResultWv'", WebView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultActivity target = this.target;
    // target is null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchResultWv = null;
    target.vNoData = null;
  }
}
