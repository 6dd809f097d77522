/*
 * Looks up each of TownDetailActivity's annotated views by id in a source view and stores them in
 * the activity's fields. For the two tab headers and the contact and navigation buttons, it
 * installs click listeners that forward to the activity's onClick. Those four views are kept in
 * fields so unbind can detach their listeners. unbind then clears every field it set and may run
 * only once.
 */
package com.quaranex.www.cyjs.main.sport_town.activity;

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

import com.android.base.lhr.base.widget.ChangeTopNestScrollView;
import com.android.base.lhr.base.widget.cycleview.CycleViewPagerText;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;

public class TownDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private TownDetailActivity target;

  /**
   * The four click views are kept only so unbind can remove the listeners it installed.
   */
  private View townInfoMenuClickView;

  private View videoInfoMenuClickView;

  private View contactClickView;

  private View leadClickView;

  @UiThread
  public TownDetailActivity_ViewBinding(TownDetailActivity target) {
    // With no source given, views are looked up in the activity's window decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TownDetailActivity_ViewBinding(final TownDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so a layout change shows up at bind time.
    target.cvppBanner = Utils.findRequiredViewAsType(source, R.id.cvpp_banner, "field 'cvppBanner'", CycleViewPagerText.class);
    view = Utils.findRequiredView(source, R.id.ll_town_info_menu, "field 'llTownInfoMenu' and method 'onClick'");
    target.llTownInfoMenu = Utils.castView(view, R.id.ll_town_info_menu, "field 'llTownInfoMenu'", LinearLayout.class);
    townInfoMenuClickView = view;
    // The debouncing listener drops a second click that comes before the next frame, so a double
    // tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_info_menu, "field 'llVideoInfoMenu' and method 'onClick'");
    target.llVideoInfoMenu = Utils.castView(view, R.id.ll_video_info_menu, "field 'llVideoInfoMenu'", LinearLayout.class);
    videoInfoMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.web_town_info, "field 'wvWeb'", WebView.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    target.llVideoInfo = Utils.findRequiredViewAsType(source, R.id.ll_video_info, "field 'llVideoInfo'", LinearLayout.class);
    target.tvTownIntroduceText = Utils.findRequiredViewAsType(source, R.id.tv_town_introduce_text, "field 'tvTownIntroduceText'", TextView.class);
    // The underline bars are bound as plain View with no cast, since the activity only sets their
    // colour and visibility.
    target.vTownIntroduceText = Utils.findRequiredView(source, R.id.v_town_introduce_text, "field 'vTownIntroduceText'");
    target.tvTownIntroduceVideo = Utils.findRequiredViewAsType(source, R.id.tv_town_introduce_video, "field 'tvTownIntroduceVideo'", TextView.class);
    target.vTownIntroduceVideo = Utils.findRequiredView(source, R.id.v_town_introduce_video, "field 'vTownIntroduceVideo'");
    target.tvTownName = Utils.findRequiredViewAsType(source, R.id.tv_town_name, "field 'tvTownName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'onClick'");
    target.ivContact = Utils.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    contactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lead, "field 'ivLead' and method 'onClick'");
    target.ivLead = Utils.castView(view, R.id.iv_lead, "field 'ivLead'", ImageView.class);
    leadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The activity's touch listener reads child 0 of this scroll view to find its content height.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ChangeTopNestScrollView.class);
    target.vTool = Utils.findRequiredViewAsType(source, R.id.v_tool, "field 'vTool'", LToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownDetailActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means later use of a view in the activity after unbind fails with
    // a NullPointerException.
    target.cvppBanner = null;
    target.llTownInfoMenu = null;
    target.llVideoInfoMenu = null;
    target.tvInfoTitle = null;
    target.tvInfo = null;
    target.wvWeb = null;
    target.rvVideoList = null;
    target.llVideoInfo = null;
    target.tvTownIntroduceText = null;
    target.vTownIntroduceText = null;
    target.tvTownIntroduceVideo = null;
    target.vTownIntroduceVideo = null;
    target.tvTownName = null;
    target.tvAddress = null;
    target.ivContact = null;
    target.ivLead = null;
    target.scroll = null;
    target.vTool = null;

    // Listeners are detached before their references are dropped, so the views stop holding
    // listeners that refer to the activity.
    townInfoMenuClickView.setOnClickListener(null);
    townInfoMenuClickView = null;
    videoInfoMenuClickView.setOnClickListener(null);
    videoInfoMenuClickView = null;
    contactClickView.setOnClickListener(null);
    contactClickView = null;
    leadClickView.setOnClickListener(null);
    leadClickView = null;
  }
}
