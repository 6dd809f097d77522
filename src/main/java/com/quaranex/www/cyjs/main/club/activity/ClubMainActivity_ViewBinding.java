/*
 * Binds ClubMainActivity's back view, its two tab labels and its fragment container by id, and
 * forwards taps on the three clickable views to target.onClick. The clickable views are remembered
 * so that unbind can detach their listeners after clearing the activity's fields. unbind throws if
 * it is called a second time.
 */
package com.quaranex.www.cyjs.main.club.activity;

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

public class ClubMainActivity_ViewBinding implements Unbinder {
  private ClubMainActivity target;

  private View ivBackView;
  private View tvActView;
  private View tvLeagueView;

  @UiThread
  public ClubMainActivity_ViewBinding(ClubMainActivity target) {
    // Searches from the decor view, which holds the layout only after it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubMainActivity_ViewBinding(final ClubMainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing, so a layout without these views fails at bind
    // time rather than at the first tap.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_act, "field 'tvAct' and method 'onClick'");
    target.tvAct = Utils.castView(view, R.id.tv_act, "field 'tvAct'", TextView.class);
    tvActView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_league, "field 'tvLeague' and method 'onClick'");
    target.tvLeague = Utils.castView(view, R.id.tv_league, "field 'tvLeague'", TextView.class);
    tvLeagueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAct = null;
    target.tvLeague = null;
    target.llContainer = null;

    // The listeners are removed through the stored views before those references are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvActView.setOnClickListener(null);
    tvActView = null;
    tvLeagueView.setOnClickListener(null);
    tvLeagueView = null;
  }
}
