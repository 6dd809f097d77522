/*
 * Fills the activity's two view fields by looking up their ids in a source view, which is the
 * window's decor view when none is given, and sets both fields back to null on unbind.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.quaranex.www.cyjs.R;

public class VenueCommentCreateActivity_ViewBinding implements Unbinder {
  private VenueCommentCreateActivity target;

  @UiThread
  public VenueCommentCreateActivity_ViewBinding(VenueCommentCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueCommentCreateActivity_ViewBinding(VenueCommentCreateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has a different type.
    target.pinglunText = Utils.findRequiredViewAsType(source, R.id.pinglunText, "field 'pinglunText'", EditText.class);
    target.pinglunGridView = Utils.findRequiredViewAsType(source, R.id.pinglunGridView, "field 'pinglunGridView'", LSpreadGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueCommentCreateActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinglunText = null;
    target.pinglunGridView = null;
  }
}
