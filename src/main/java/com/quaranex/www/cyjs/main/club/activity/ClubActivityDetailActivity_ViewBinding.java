/*
 * The constructor fills the activity's view fields from source and gives six of those views
 * debouncing click listeners. Every listener forwards to the single target.onClick. The clickable
 * views are also kept in this object's own fields, so unbind can still reach them after it has
 * nulled the activity's fields. unbind undoes all of this and may run only once per binding.
 */
package com.quaranex.www.cyjs.main.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.android.base.lhr.base.widget.ChangeTopScrollView;
import com.quaranex.www.cyjs.R;

/**
 * ButterKnife binding for ClubActivityDetailActivity: finds its bound views and sends their clicks to it.
 */
public class ClubActivityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null is what marks the binding as already
   * cleared.
   */
  private ClubActivityDetailActivity target;

  /**
   * These six fields hold the same views as some of the target's fields, but they belong to the
   * binding. unbind needs them to remove the listeners after the target's references are gone.
   */
  private View ivBackClickView;
  private View ivShareClickView;
  private View llClubClickView;
  private View tvCallClickView;
  private View tvCommmitClickView;
  private View tvGoClickView;

  @UiThread
  public ClubActivityDetailActivity_ViewBinding(final ClubActivityDetailActivity target, View source) {
    this.target = target;

    // One local is reused for every click lookup; each view is stored into its own field right
    // after it is found.
    View view;
    // A required lookup fails with an exception naming the field when the id is not in source, so
    // a layout missing any of these ids stops the screen at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvFakeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fake_title, "field 'tvFakeTitle'", TextView.class);
    target.tvCommmit = Utils.findRequiredViewAsType(source, R.id.tv_commmit, "field 'tvCommmit'", TextView.class);
    target.tvFakeClubName = Utils.findRequiredViewAsType(source, R.id.tv_fake_club_name, "field 'tvFakeClubName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRegTime = Utils.findRequiredViewAsType(source, R.id.tv_reg_time, "field 'tvRegTime'", TextView.class);
    target.tvActTime = Utils.findRequiredViewAsType(source, R.id.tv_act_time, "field 'tvActTime'", TextView.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.llClub = Utils.findRequiredViewAsType(source, R.id.ll_club, "field 'llClub'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.wvDesc = Utils.findRequiredViewAsType(source, R.id.wv_desc, "field 'wvDesc'", WebView.class);
    target.ctsContainer = Utils.findRequiredViewAsType(source, R.id.cts_container, "field 'ctsContainer'", ChangeTopScrollView.class);
    // iv_back is looked up a second time for its click; both lookups return the same view that the
    // ivBack field already holds.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // being handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share this one handler, so the activity has to tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_club is both a bound field and a click source; clicks anywhere inside the row go to
    // onClick unless a child consumes them.
    view = Utils.findRequiredView(source, R.id.ll_club, "method 'onClick'");
    llClubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    tvCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id keeps its spelling as it stands in the layout; the field, the id and the click view
    // must all use the same one.
    view = Utils.findRequiredView(source, R.id.tv_commmit, "method 'onClick'");
    tvCommmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onClick'");
    tvGoClickView = view;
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
    ClubActivityDetailActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so even if a later step throws, the binding already
    // counts as unbound.
    this.target = null;

    target.ivBack = null;
    target.ivShare = null;
    target.ivTitle = null;
    target.tvFakeTitle = null;
    target.tvCommmit = null;
    target.tvFakeClubName = null;
    target.tvPhone = null;
    target.tvCall = null;
    target.tvGo = null;
    target.tvAddress = null;
    target.tvRegTime = null;
    target.tvActTime = null;
    target.rvImgs = null;
    target.llClub = null;
    target.tvDesc = null;
    target.wvDesc = null;
    target.ctsContainer = null;
    // Removing each listener drops the anonymous listener's reference to the activity. The view
    // field is then nulled so this binding holds no views either.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    llClubClickView.setOnClickListener(null);
    llClubClickView = null;
    tvCallClickView.setOnClickListener(null);
    tvCallClickView = null;
    tvCommmitClickView.setOnClickListener(null);
    tvCommmitClickView = null;
    tvGoClickView.setOnClickListener(null);
    tvGoClickView = null;
  }
}
