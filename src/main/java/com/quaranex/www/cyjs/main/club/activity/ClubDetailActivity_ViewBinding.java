/*
 * Connects ClubDetailActivity's @BindView fields and its onClick handler to the views of its
 * layout through ButterKnife. The constructor looks up each view by id, fails if a required one is
 * missing or has the wrong type, and routes taps on the call, navigation and back views to
 * target.onClick. unbind reverses this by clearing every field and click listener, and it may run
 * only once.
 */
package com.quaranex.www.cyjs.main.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.ChangeTopScrollView;
import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

public class ClubDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ClubDetailActivity target;

  /**
   * These three are kept only so unbind can detach the click listeners attached in the
   * constructor.
   */
  private View tvCallView;
  private View tvGoView;
  private View ivBackView;

  @UiThread
  public ClubDetailActivity_ViewBinding(ClubDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubDetailActivity_ViewBinding(final ClubDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view has a different type.
    target.ctsContainer = Utils.findRequiredViewAsType(source, R.id.cts_container, "field 'ctsContainer'", ChangeTopScrollView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImage.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // A view that also carries a click handler is found once, cast for the field, and stored so
    // its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    // DebouncingOnClickListener suppresses repeated taps in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFakeTitlePhotos = Utils.findRequiredViewAsType(source, R.id.tv_fake_title_photos, "field 'tvFakeTitlePhotos'", TextView.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    target.tvFakeDesc = Utils.findRequiredViewAsType(source, R.id.tv_fake_desc, "field 'tvFakeDesc'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubDetailActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctsContainer = null;
    target.ivHead = null;
    target.rvType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCall = null;
    target.tvAddress = null;
    target.tvGo = null;
    target.tvFakeTitlePhotos = null;
    target.rvPhotos = null;
    target.tvFakeDesc = null;
    target.tvDesc = null;
    target.tvEmail = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivBackground = null;
    target.llActivity = null;

    // Removing the listeners releases the activity reference that each anonymous listener holds.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
