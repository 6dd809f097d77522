/*
 * Fills PhotoWallActivity's gvImgs and activityPhotoWall fields with the views that have those
 * ids, and nulls them again on unbind.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.quaranex.www.cyjs.R;

public class PhotoWallActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null on unbind to mark the bindings as cleared.
   */
  private PhotoWallActivity target;

  @UiThread
  public PhotoWallActivity_ViewBinding(PhotoWallActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoWallActivity_ViewBinding(PhotoWallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // message names the field.
    target.gvImgs = Utils.findRequiredViewAsType(source, R.id.gv_imgs, "field 'gvImgs'", LSpreadGridView.class);
    target.activityPhotoWall = Utils.findRequiredViewAsType(source, R.id.activity_photo_wall, "field 'activityPhotoWall'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoWallActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvImgs = null;
    target.activityPhotoWall = null;
  }
}
