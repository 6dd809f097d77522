/*
 * Connects the activity's annotated view fields and its single click handler to the inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id and assigns it to
 * the matching field. For the seven clickable rows and buttons it also installs a listener that
 * forwards to onViewClicked, keeping a private reference to each so unbind can detach it. unbind
 * nulls its own target reference, then every field, then each listener, and may run only once.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class HealthyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the bindings as already released.
   */
  private HealthyOrderActivity target;

  /**
   * Views that carry a click listener, kept so unbind can remove each listener after the
   * activity's fields have been nulled.
   */
  private View llTimeView;
  private View llAddressView;
  private View llDateView;
  private View tvLookView;
  private View tvOrderView;
  private View llTime2View;
  private View tvDelView;

  /**
   * For an activity the search root is the window's decor view, so ids anywhere in the content are
   * found.
   */
  @UiThread
  public HealthyOrderActivity_ViewBinding(HealthyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyOrderActivity_ViewBinding(final HealthyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in the error message.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTimeStart = Utils.findRequiredViewAsType(source, R.id.time_start, "field 'mTimeStart'", TextView.class);
    target.mTimeEnd = Utils.findRequiredViewAsType(source, R.id.time_end, "field 'mTimeEnd'", ImageView.class);
    // Clickable views are found and cast in two steps because the same view is both stored in a
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'mLlTime' and method 'onViewClicked'");
    target.mLlTime = Utils.castView(view, R.id.ll_time, "field 'mLlTime'", RelativeLayout.class);
    llTimeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick; all seven
    // listeners lead to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mAddressStart = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'mAddressStart'", TextView.class);
    target.mAddressEnd = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'mAddressEnd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onViewClicked'");
    target.mLlAddress = Utils.castView(view, R.id.ll_address, "field 'mLlAddress'", RelativeLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'mLlSex'", LinearLayout.class);
    target.mDateStart = Utils.findRequiredViewAsType(source, R.id.date_start, "field 'mDateStart'", TextView.class);
    target.mDateEnd = Utils.findRequiredViewAsType(source, R.id.date_end, "field 'mDateEnd'", ImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'mLlDate' and method 'onViewClicked'");
    target.mLlDate = Utils.castView(view, R.id.ll_date, "field 'mLlDate'", RelativeLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'mTvLook' and method 'onViewClicked'");
    target.mTvLook = Utils.castView(view, R.id.tv_look, "field 'mTvLook'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mSexStart = Utils.findRequiredViewAsType(source, R.id.sex_start, "field 'mSexStart'", TextView.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mSetLl = Utils.findRequiredViewAsType(source, R.id.set_ll, "field 'mSetLl'", LinearLayout.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time2, "field 'mLlTime2' and method 'onViewClicked'");
    target.mLlTime2 = Utils.castView(view, R.id.ll_time2, "field 'mLlTime2'", RelativeLayout.class);
    llTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'mTvDel' and method 'onViewClicked'");
    target.mTvDel = Utils.castView(view, R.id.tv_del, "field 'mTvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTime2Start = Utils.findRequiredViewAsType(source, R.id.time2_start, "field 'mTime2Start'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyOrderActivity target = this.target;
    // A second unbind fails here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTvTime = null;
    target.mTvAddress = null;
    target.mTimeStart = null;
    target.mTimeEnd = null;
    target.mLlTime = null;
    target.mAddressStart = null;
    target.mAddressEnd = null;
    target.mLlAddress = null;
    target.mLlSex = null;
    target.mDateStart = null;
    target.mDateEnd = null;
    target.mTvDate = null;
    target.mLlDate = null;
    target.mTvLook = null;
    target.mSexStart = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRg = null;
    target.mTvOrder = null;
    target.mSetLl = null;
    target.mTvTime2 = null;
    target.mLlTime2 = null;
    target.mTvDel = null;
    target.mTime2Start = null;

    // Removing each listener drops the anonymous class, and with it the reference to target that
    // the class holds.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    llTime2View.setOnClickListener(null);
    llTime2View = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
  }
}
