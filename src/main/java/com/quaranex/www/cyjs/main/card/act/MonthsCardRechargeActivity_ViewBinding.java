/*
 * Binder for the month-card recharge screen. The constructor looks up each required view in the
 * source tree, assigns it to the activity's fields, and wires btnOK's click to target.onClick
 * through a debouncing listener; unbind nulls those fields and removes the listener. The
 * one-argument constructor uses the window's decor view as the source, so the content view must
 * already be set. The btnOK view is kept in its own field so unbind can detach its listener after
 * dropping the target.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;

/**
 * Binds MonthsCardRechargeActivity's views and routes taps on btnOK to onClick; unbind may be called
 * once only.
 */
public class MonthsCardRechargeActivity_ViewBinding implements Unbinder {
  private MonthsCardRechargeActivity target;

  private View viewBtnOK;

  @UiThread
  public MonthsCardRechargeActivity_ViewBinding(MonthsCardRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthsCardRechargeActivity_ViewBinding(final MonthsCardRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so layout mismatches fail at bind time.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", LToolBar.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // Looked up once and reused for the field, the listener and the unbind record.
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onClick'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", TextView.class);
    viewBtnOK = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been posted
    // back, so a quick double tap gives a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.moneyList = Utils.findRequiredViewAsType(source, R.id.moneyList, "field 'moneyList'", RecyclerView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthsCardRechargeActivity target = this.target;
    // A second unbind throws here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvNo = null;
    target.tvPrice = null;
    target.btnOK = null;
    target.moneyList = null;
    target.llName = null;

    // The listener captures target, so it is removed to stop the button from keeping the activity
    // reachable.
    viewBtnOK.setOnClickListener(null);
    viewBtnOK = null;
  }
}
