/*
 * Connects VenueDetailActivity's fields and click handlers to the views of its layout. The
 * constructor looks up each view by id and assigns it to the activity's field. It attaches
 * debounced click listeners that forward to the activity's onClick, plus one long-press listener
 * that forwards to onLongClick. Views that carry listeners are also kept in this object's own
 * fields, so unbind can detach the listeners and drop every reference. unbind may be called only
 * once, and afterwards the activity's bound fields are null.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.ChangeTopNestScrollView;
import com.android.base.lhr.base.widget.cycleview.CycleViewPager;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.base.widget.lview.LSpreadListView;
import com.quaranex.www.cyjs.R;

/**
 * ButterKnife's binding of VenueDetailActivity: its bound views, the clicks routed to onClick and
 * the long press routed to onLongClick.
 */
public class VenueDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private VenueDetailActivity target;

  /**
   * These fields hold the views that have listeners, only so that unbind can remove those
   * listeners. Some of these views, such as this one, have no matching activity field.
   */
  private View viewLlDoComment;
  private View viewLlNavigation;
  private View viewLlPhone;
  private View viewLlPanorama;
  private View viewLlAerialDetection;
  private View viewTvShowAll;
  private View viewTvVipCard;
  private View viewTvLlShareSiteMore;
  private View viewTvDirectMore;
  private View viewLlPopFlow;

  /**
   * Binds against the activity's decor view, so every id is searched in the whole window.
   */
  @UiThread
  public VenueDetailActivity_ViewBinding(VenueDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueDetailActivity_ViewBinding(final VenueDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted description names the field in that error message.
    target.occupyImage = Utils.findRequiredViewAsType(source, R.id.occupy_image, "field 'occupyImage'", LOccupying.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    // Views with a handler are first found untyped. The same view can then be stored in the field,
    // after castView checks its type, and also be given a listener.
    view = Utils.findRequiredView(source, R.id.ll_panorama, "field 'llPanorama' and method 'onClick'");
    target.llPanorama = Utils.castView(view, R.id.ll_panorama, "field 'llPanorama'", LinearLayout.class);
    viewLlPanorama = view;
    // ButterKnife's debouncing listener ignores further debounced clicks until the current one has
    // been handed on. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click goes to the single onClick, which must tell the views apart by their ids.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aerial_detection, "field 'llAerialDetection' and method 'onClick' and method 'onLongClick'");
    target.llAerialDetection = Utils.castView(view, R.id.ll_aerial_detection, "field 'llAerialDetection'", LinearLayout.class);
    viewLlAerialDetection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view also takes a long press. Its boolean result is passed on unchanged, so the
    // activity decides whether the press is consumed and whether a click follows.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // Views without handlers are looked up and cast in one step.
    target.llDirectSeeding = Utils.findRequiredViewAsType(source, R.id.ll_direct_seeding, "field 'llDirectSeeding'", LinearLayout.class);
    target.llShareSite = Utils.findRequiredViewAsType(source, R.id.ll_share_site, "field 'llShareSite'", LinearLayout.class);
    target.mSupportCourseList = Utils.findRequiredViewAsType(source, R.id.list_support_item, "field 'mSupportCourseList'", LSpreadListView.class);
    target.mCommentListRv = Utils.findRequiredViewAsType(source, R.id.list_comment, "field 'mCommentListRv'", LSpreadListView.class);
    target.supportFacilitiesRv = Utils.findRequiredViewAsType(source, R.id.rv_support_item, "field 'supportFacilitiesRv'", RecyclerView.class);
    target.movementTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_course_menu, "field 'movementTypeRv'", RecyclerView.class);
    target.mCourseList = Utils.findRequiredViewAsType(source, R.id.rv_support_course, "field 'mCourseList'", RecyclerView.class);
    target.rvDirectSeeding = Utils.findRequiredViewAsType(source, R.id.rv_direct_seeding, "field 'rvDirectSeeding'", RecyclerView.class);
    target.rvShareSite = Utils.findRequiredViewAsType(source, R.id.rv_share_site, "field 'rvShareSite'", RecyclerView.class);
    target.svVenueDetail = Utils.findRequiredViewAsType(source, R.id.view_detail, "field 'svVenueDetail'", ChangeTopNestScrollView.class);
    target.coachRecycler = Utils.findRequiredViewAsType(source, R.id.rv_coach, "field 'coachRecycler'", RecyclerView.class);
    target.coachLayout = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'coachLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_card, "field 'tvVipCard' and method 'onClick'");
    target.tvVipCard = Utils.castView(view, R.id.tv_vip_card, "field 'tvVipCard'", TextView.class);
    viewTvVipCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_all, "field 'tvShowAll' and method 'onClick'");
    target.tvShowAll = Utils.castView(view, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    viewTvShowAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ll_share_site_more, "field 'tvLlShareSiteMore' and method 'onClick'");
    target.tvLlShareSiteMore = Utils.castView(view, R.id.tv_ll_share_site_more, "field 'tvLlShareSiteMore'", TextView.class);
    viewTvLlShareSiteMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_direct_more, "field 'tvDirectMore' and method 'onClick'");
    target.tvDirectMore = Utils.castView(view, R.id.tv_direct_more, "field 'tvDirectMore'", TextView.class);
    viewTvDirectMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDetailName = Utils.findRequiredViewAsType(source, R.id.tv_venue_name, "field 'mDetailName'", TextView.class);
    target.mDetailDetail = Utils.findRequiredViewAsType(source, R.id.tv_venue_describe, "field 'mDetailDetail'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNum'", TextView.class);
    target.mDetailImg = Utils.findRequiredViewAsType(source, R.id.view_detail_img, "field 'mDetailImg'", CycleViewPager.class);
    target.viewPop = Utils.findRequiredViewAsType(source, R.id.v_pop, "field 'viewPop'", View.class);
    target.vForPop = Utils.findRequiredViewAsType(source, R.id.v_for_pop, "field 'vForPop'", LinearLayout.class);
    target.tvHumidityValue = Utils.findRequiredViewAsType(source, R.id.tv_humidity_value, "field 'tvHumidityValue'", TextView.class);
    target.tvTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value, "field 'tvTemperatureValue'", TextView.class);
    target.tvPmValue = Utils.findRequiredViewAsType(source, R.id.tv_pm_value, "field 'tvPmValue'", TextView.class);
    target.tvCh2oValue = Utils.findRequiredViewAsType(source, R.id.tv_ch2o_value, "field 'tvCh2oValue'", TextView.class);
    // Bound only for the click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_do_comment, "method 'onClick'");
    viewLlDoComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_navigation, "method 'onClick'");
    viewLlNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_flow, "method 'onClick'");
    viewLlPopFlow = view;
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
    VenueDetailActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the check above catches any later call.
    this.target = null;

    // Drops the activity's view references so they no longer point into the window after
    // unbinding.
    target.occupyImage = null;
    target.rlTop = null;
    target.llCourse = null;
    target.llPanorama = null;
    target.llAerialDetection = null;
    target.llDirectSeeding = null;
    target.llShareSite = null;
    target.mSupportCourseList = null;
    target.mCommentListRv = null;
    target.supportFacilitiesRv = null;
    target.movementTypeRv = null;
    target.mCourseList = null;
    target.rvDirectSeeding = null;
    target.rvShareSite = null;
    target.svVenueDetail = null;
    target.coachRecycler = null;
    target.coachLayout = null;
    target.tvVipCard = null;
    target.tvShowAll = null;
    target.tvLlShareSiteMore = null;
    target.tvDirectMore = null;
    target.mDetailName = null;
    target.mDetailDetail = null;
    target.tvCommentNum = null;
    target.mDetailImg = null;
    target.viewPop = null;
    target.vForPop = null;
    target.tvHumidityValue = null;
    target.tvTemperatureValue = null;
    target.tvPmValue = null;
    target.tvCh2oValue = null;

    // Each listener is removed before its reference is dropped. Otherwise the views would keep
    // calling into the activity.
    viewLlDoComment.setOnClickListener(null);
    viewLlDoComment = null;
    viewLlNavigation.setOnClickListener(null);
    viewLlNavigation = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewLlPanorama.setOnClickListener(null);
    viewLlPanorama = null;
    viewLlAerialDetection.setOnClickListener(null);
    // This is the only view with a long-press listener, so it is the only one cleared twice.
    viewLlAerialDetection.setOnLongClickListener(null);
    viewLlAerialDetection = null;
    viewTvShowAll.setOnClickListener(null);
    viewTvShowAll = null;
    viewTvVipCard.setOnClickListener(null);
    viewTvVipCard = null;
    viewTvLlShareSiteMore.setOnClickListener(null);
    viewTvLlShareSiteMore = null;
    viewTvDirectMore.setOnClickListener(null);
    viewTvDirectMore = null;
    viewLlPopFlow.setOnClickListener(null);
    viewLlPopFlow = null;
  }
}
