/*
 * Connects a CoachAuthenticationActivity to its inflated layout. The constructor looks up each
 * view by id under source, stores it in the activity's fields, and gives eight row layouts a click
 * listener that forwards to target.onClick. It keeps its own references to those eight views so
 * unbind can detach the listeners. Construction and unbind are a pair: unbind works once, after
 * which the activity's view fields are null and any further call throws.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaranex.www.cyjs.R;

/**
 * ButterKnife binding for CoachAuthenticationActivity: finds its bound views and sends their clicks to it.
 */
public class CoachAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the bindings as cleared.
   */
  private CoachAuthenticationActivity target;

  /**
   * Each ...ClickView field is the view whose listener this binding installed. They are kept apart
   * from the activity's fields so unbind can remove the listener even if the activity has
   * reassigned its own fields.
   */
  private View llTimeClickView;
  private View llSportTypeClickView;
  private View llAddressClickView;
  private View llCityClickView;
  private View llPhotosClickView;
  private View llIntroClickView;
  private View llExpClickView;
  private View llHonerClickView;

  /**
   * Must run on the main thread. findRequiredView and findRequiredViewAsType throw when an id is
   * missing or has the wrong type, using the given description in the message. A layout change
   * that drops one of these ids therefore fails here, at bind time.
   */
  @UiThread
  public CoachAuthenticationActivity_ViewBinding(final CoachAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSportType = Utils.findRequiredViewAsType(source, R.id.tv_sport_type, "field 'tvSportType'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llSportType = Utils.findRequiredViewAsType(source, R.id.ll_sport_type, "field 'llSportType'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llPhotos = Utils.findRequiredViewAsType(source, R.id.ll_photos, "field 'llPhotos'", LinearLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.llIntro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'llIntro'", LinearLayout.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.llHoner = Utils.findRequiredViewAsType(source, R.id.ll_honer, "field 'llHoner'", LinearLayout.class);
    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    target.vPage = Utils.findRequiredViewAsType(source, R.id.vPage, "field 'vPage'", LinearLayout.class);
    // The ll_ ids already bound to fields are looked up again for their click handlers; ivSubmit
    // and vPage get no listener from this binding.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    llTimeClickView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a quick double tap reaches onClick
    // once. All eight rows share the single onClick, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sport_type, "method 'onClick'");
    llSportTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    llCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photos, "method 'onClick'");
    llPhotosClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_intro, "method 'onClick'");
    llIntroClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exp, "method 'onClick'");
    llExpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_honer, "method 'onClick'");
    llHonerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachAuthenticationActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity even if a later step throws.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on.
    target.tvTime = null;
    target.tvSportType = null;
    target.tvCity = null;
    target.tvAddress = null;
    target.llTime = null;
    target.llSportType = null;
    target.llAddress = null;
    target.llPhotos = null;
    target.llCity = null;
    target.llIntro = null;
    target.llExp = null;
    target.tvIntro = null;
    target.llHoner = null;
    target.ivSubmit = null;
    target.vPage = null;
    // Removing each listener drops the views' references to the anonymous listeners, which hold
    // the activity.
    llTimeClickView.setOnClickListener(null);
    llTimeClickView = null;
    llSportTypeClickView.setOnClickListener(null);
    llSportTypeClickView = null;
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
    llCityClickView.setOnClickListener(null);
    llCityClickView = null;
    llPhotosClickView.setOnClickListener(null);
    llPhotosClickView = null;
    llIntroClickView.setOnClickListener(null);
    llIntroClickView = null;
    llExpClickView.setOnClickListener(null);
    llExpClickView = null;
    llHonerClickView.setOnClickListener(null);
    llHonerClickView = null;
  }
}
