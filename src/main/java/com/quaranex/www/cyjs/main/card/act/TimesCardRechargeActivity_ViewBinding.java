/*
 * Binds the times-card recharge screen's views and its confirm button to the activity's fields,
 * and releases them again. The constructor looks up each required view under the given root and
 * stores it on the target, then hooks the confirm button to the activity's onClick. unbind clears
 * those fields and the button listener, and it may run only once per binding.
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

public class TimesCardRechargeActivity_ViewBinding implements Unbinder {
  private TimesCardRechargeActivity target;

  /**
   * Holds the confirm button separately so that unbind can still detach its listener after the
   * target's fields are cleared.
   */
  private View btnOKView;

  @UiThread
  public TimesCardRechargeActivity_ViewBinding(TimesCardRechargeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimesCardRechargeActivity_ViewBinding(final TimesCardRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", LToolBar.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.moneyList = Utils.findRequiredViewAsType(source, R.id.moneyList, "field 'moneyList'", RecyclerView.class);
    // Fetched first as a plain View because the same view both fills the typed field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onClick'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", TextView.class);
    btnOKView = view;
    // The debouncing listener drops repeated taps that arrive before the earlier one has finished
    // being handled, so onClick does not run twice for one double tap.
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
    TimesCardRechargeActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvNo = null;
    target.llName = null;
    target.tvPrice = null;
    target.moneyList = null;
    target.btnOK = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    btnOKView.setOnClickListener(null);
    btnOKView = null;


  }
}
