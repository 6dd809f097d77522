/*
 * Connects DataInputActivity's layout to the activity by filling twelve view fields and routing
 * clicks on seven views to its handler methods. The two-argument constructor searches the given
 * source view for each required view, and it stops with an error naming the field or method if a
 * view is missing or has the wrong type. Each clicked view is also held here, so unbind can later
 * remove its listener. Call unbind only once: it clears the activity's fields and every listener,
 * and a second call throws.
 */
package com.talvatia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatia.R;
import com.xk.sanjay.rulberview.RulerWheel;

public class DataInputActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the "already unbound" marker, so a repeated unbind throws
   * instead of running on a released activity.
   */
  private DataInputActivity target;

  /**
   * Each of the seven view fields holds one view that got a click listener, written only in the
   * constructor, so unbind can detach that listener even when the activity has no field for that
   * view.
   */
  private View view2131427513;

  private View view2131427496;

  private View view2131427499;

  private View view2131427503;

  private View view2131427506;

  private View view2131427517;

  private View view2131427571;

  @UiThread
  public DataInputActivity_ViewBinding(DataInputActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataInputActivity_ViewBinding(final DataInputActivity target, View source) {
    this.target = target;

    View view;
    // The string argument only names the field in the error thrown when R.id.first_et_num is
    // absent or is not an EditText.
    target.firstEtNum = Utils.findRequiredViewAsType(source, R.id.first_et_num, "field 'firstEtNum'", EditText.class);
    target.firstTvDesUnit = Utils.findRequiredViewAsType(source, R.id.first_tv_des_unit, "field 'firstTvDesUnit'", TextView.class);
    target.firstRuler = Utils.findRequiredViewAsType(source, R.id.first_ruler, "field 'firstRuler'", RulerWheel.class);
    target.firstTvDes = Utils.findRequiredViewAsType(source, R.id.first_tv_des, "field 'firstTvDes'", TextView.class);
    target.secondEtNum = Utils.findRequiredViewAsType(source, R.id.second_et_num, "field 'secondEtNum'", EditText.class);
    target.secondTvDesUnit = Utils.findRequiredViewAsType(source, R.id.second_tv_des_unit, "field 'secondTvDesUnit'", TextView.class);
    target.secondRuler = Utils.findRequiredViewAsType(source, R.id.second_ruler, "field 'secondRuler'", RulerWheel.class);
    target.secondTvDes = Utils.findRequiredViewAsType(source, R.id.second_tv_des, "field 'secondTvDes'", TextView.class);
    target.secondLL = Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'secondLL'", LinearLayout.class);
    // rl_choose_hour is both a field and a click target, so it is looked up once and then cast,
    // letting the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.rl_choose_hour, "field 'rlChooseHour' and method 'rl_choose_hour'");
    target.rlChooseHour = Utils.castView(view, R.id.rl_choose_hour, "field 'rlChooseHour'", RelativeLayout.class);
    view2131427513 = view;
    // The debouncing base class filters rapid repeat clicks before calling doClick, and doClick
    // calls the activity's handler directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_choose_hour();
      }
    });
    target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    target.tvChooseHour = Utils.findRequiredViewAsType(source, R.id.tv_choose_hour, "field 'tvChooseHour'", TextView.class);
    // This view is bound only for its click method and has no field on the activity, so the
    // private field below is its only reference here.
    view = Utils.findRequiredView(source, R.id.first_iv_reduce, "method 'first_iv_reduce'");
    view2131427496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.first_iv_reduce();
      }
    });
    view = Utils.findRequiredView(source, R.id.firest_iv_add, "method 'firest_iv_add'");
    view2131427499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firest_iv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.second_iv_reduce, "method 'second_iv_reduce'");
    view2131427503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.second_iv_reduce();
      }
    });
    view = Utils.findRequiredView(source, R.id.second_iv_add, "method 'second_iv_add'");
    view2131427506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.second_iv_add();
      }
    });
    // The commit button's clicks go straight to target.btn_commit(), with no input checks at this
    // step.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'btn_commit'");
    view2131427517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_commit();
      }
    });
    // tv_right is looked up in the same source view as the rest.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'tv_right'");
    view2131427571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataInputActivity target = this.target;
    // A second call fails fast instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views and the layout behind
    // them.
    target.firstEtNum = null;
    target.firstTvDesUnit = null;
    target.firstRuler = null;
    target.firstTvDes = null;
    target.secondEtNum = null;
    target.secondTvDesUnit = null;
    target.secondRuler = null;
    target.secondTvDes = null;
    target.secondLL = null;
    target.rlChooseHour = null;
    target.tvChooseDate = null;
    target.tvChooseHour = null;

    // Each listener captures target, so clearing it stops the views from reaching the activity
    // after unbind.
    view2131427513.setOnClickListener(null);
    view2131427513 = null;
    view2131427496.setOnClickListener(null);
    view2131427496 = null;
    view2131427499.setOnClickListener(null);
    view2131427499 = null;
    view2131427503.setOnClickListener(null);
    view2131427503 = null;
    view2131427506.setOnClickListener(null);
    view2131427506 = null;
    view2131427517.setOnClickListener(null);
    view2131427517 = null;
    view2131427571.setOnClickListener(null);
    view2131427571 = null;
  }
}
