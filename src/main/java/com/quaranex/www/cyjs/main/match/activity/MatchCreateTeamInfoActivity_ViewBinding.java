/*
 * Finds each view that the activity's bound fields name, by id inside a root view, and casts it to
 * the field's type. A missing view throws with a message naming the field. Six of these views also
 * get a click listener that forwards to target.onClick; the binding keeps those views so unbind
 * can detach the listeners. unbind nulls every field and listener and may run only once.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

public class MatchCreateTeamInfoActivity_ViewBinding implements Unbinder {
  private MatchCreateTeamInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same goes for the five view fields
   * below.
   */
  private View hideSoftInputView;

  private View llHeaderView;

  private View copyTvView;

  private View vPageView;

  private View confirmTvView;

  private View selectTeamTvView;

  @UiThread
  public MatchCreateTeamInfoActivity_ViewBinding(MatchCreateTeamInfoActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchCreateTeamInfoActivity_ViewBinding(final MatchCreateTeamInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the text names both the field and the onClick method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.ll_hide_softinput, "field 'hideSoftInput' and method 'onClick'");
    target.hideSoftInput = Utils.castView(view, R.id.ll_hide_softinput, "field 'hideSoftInput'", LinearLayout.class);
    hideSoftInputView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap gives a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vPage, "field 'vPage' and method 'onClick'");
    target.vPage = Utils.castView(view, R.id.vPage, "field 'vPage'", LinearLayout.class);
    vPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference is kept here.
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'headerIv'", CircularImage.class);
    target.headerTv = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'headerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onClick'");
    target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    llHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'copyTv' and method 'onClick'");
    target.copyTv = Utils.castView(view, R.id.tv_copy, "field 'copyTv'", TextView.class);
    copyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.teamCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_team_code, "field 'teamCodeTv'", TextView.class);
    target.unitNameEt = Utils.findRequiredViewAsType(source, R.id.et_unit_name, "field 'unitNameEt'", EditText.class);
    target.leaderNameEt = Utils.findRequiredViewAsType(source, R.id.et_leader_name, "field 'leaderNameEt'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'telEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_team, "field 'selectTeamTv' and method 'onClick'");
    target.selectTeamTv = Utils.castView(view, R.id.tv_select_team, "field 'selectTeamTv'", TextView.class);
    selectTeamTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfire, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.tv_comfire, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchCreateTeamInfoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hideSoftInput = null;
    target.vPage = null;
    target.headerIv = null;
    target.headerTv = null;
    target.llHeader = null;
    target.copyTv = null;
    target.teamCodeTv = null;
    target.unitNameEt = null;
    target.leaderNameEt = null;
    target.telEt = null;
    target.selectTeamTv = null;
    target.confirmTv = null;

    // Detaching listeners stops the kept views from calling back into the released activity.
    hideSoftInputView.setOnClickListener(null);
    hideSoftInputView = null;
    vPageView.setOnClickListener(null);
    vPageView = null;
    llHeaderView.setOnClickListener(null);
    llHeaderView = null;
    copyTvView.setOnClickListener(null);
    copyTvView = null;
    selectTeamTvView.setOnClickListener(null);
    selectTeamTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
