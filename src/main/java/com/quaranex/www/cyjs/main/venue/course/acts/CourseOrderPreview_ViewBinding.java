package com.quaranex.www.cyjs.main.venue.course.acts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R.ViewIds;

/**
 * Binds the views of a CourseOrderPreview to its fields and routes five clickable views to its
 * single onClick handler; unbind must run once per instance.
 */
public class CourseOrderPreview_ViewBinding implements Unbinder {
  private CourseOrderPreview target;

  private View orderNumTypeDelView;
  private View orderNumTypeAddView;
  private View orderCouponLayoutView;
  private View orderContenPhoneLayoutView;
  private View orderCommintView;

  /**
   * Uses the activity's decor view as the lookup root, so the layout must already be set before
   * this runs.
   */
  @UiThread
  public CourseOrderPreview_ViewBinding(CourseOrderPreview target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required id missing from source makes the Utils lookups throw, so every view below must
   * exist in the bound layout.
   */
  @UiThread
  public CourseOrderPreview_ViewBinding(final CourseOrderPreview target, View source) {
    this.target = target;

    View view;
    target.orderType = Utils.findRequiredViewAsType(source, ViewIds.orderType, "field 'orderType'", TextView.class);
    target.orderTypeValue = Utils.findRequiredViewAsType(source, ViewIds.orderTypeValue, "field 'orderTypeValue'", TextView.class);
    target.orderBookType = Utils.findRequiredViewAsType(source, ViewIds.orderBookType, "field 'orderBookType'", TextView.class);
    target.orderBookTypeValue = Utils.findRequiredViewAsType(source, ViewIds.orderBookTypeValue, "field 'orderBookTypeValue'", TextView.class);
    target.orderAddressType = Utils.findRequiredViewAsType(source, ViewIds.orderAddressType, "field 'orderAddressType'", TextView.class);
    target.orderAddressTypeValue = Utils.findRequiredViewAsType(source, ViewIds.orderAddressTypeValue, "field 'orderAddressTypeValue'", TextView.class);
    target.orderDetailType = Utils.findRequiredViewAsType(source, ViewIds.orderDetailType, "field 'orderDetailType'", TextView.class);
    target.orderDetailTypeValue = Utils.findRequiredViewAsType(source, ViewIds.orderDetailTypeValue, "field 'orderDetailTypeValue'", TextView.class);
    target.orderNumType = Utils.findRequiredViewAsType(source, ViewIds.orderNumType, "field 'orderNumType'", TextView.class);
    // The same view is both stored in a field and given a click listener, so it is looked up
    // untyped first and cast afterwards; the view is also kept here for unbind.
    view = Utils.findRequiredView(source, ViewIds.orderNumTypeDel, "field 'orderNumTypeDel' and method 'onClick'");
    target.orderNumTypeDel = Utils.castView(view, ViewIds.orderNumTypeDel, "field 'orderNumTypeDel'", TextView.class);
    orderNumTypeDelView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.orderNumTypeValue = Utils.findRequiredViewAsType(source, ViewIds.orderNumTypeValue, "field 'orderNumTypeValue'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.orderNumTypeAdd, "field 'orderNumTypeAdd' and method 'onClick'");
    target.orderNumTypeAdd = Utils.castView(view, ViewIds.orderNumTypeAdd, "field 'orderNumTypeAdd'", TextView.class);
    orderNumTypeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.orderCouponType = Utils.findRequiredViewAsType(source, ViewIds.orderCouponType, "field 'orderCouponType'", TextView.class);
    target.orderCouponTypeValue = Utils.findRequiredViewAsType(source, ViewIds.orderCouponTypeValue, "field 'orderCouponTypeValue'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.orderCouponLayout, "field 'orderCouponLayout' and method 'onClick'");
    target.orderCouponLayout = Utils.castView(view, ViewIds.orderCouponLayout, "field 'orderCouponLayout'", LinearLayout.class);
    orderCouponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.orderPhoneEv = Utils.findRequiredViewAsType(source, ViewIds.orderPhoneEv, "field 'orderPhoneEv'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.orderContenPhoneLayout, "field 'orderContenPhoneLayout' and method 'onClick'");
    target.orderContenPhoneLayout = Utils.castView(view, ViewIds.orderContenPhoneLayout, "field 'orderContenPhoneLayout'", LinearLayout.class);
    orderContenPhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, ViewIds.container, "field 'container'", LinearLayout.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, ViewIds.orderPrice, "field 'orderPrice'", TextView.class);
    // The submit view is debounced too, which keeps a double tap from calling onClick twice.
    view = Utils.findRequiredView(source, ViewIds.orderCommint, "field 'orderCommint' and method 'onClick'");
    target.orderCommint = Utils.castView(view, ViewIds.orderCommint, "field 'orderCommint'", TextView.class);
    orderCommintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, ViewIds.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is cleared at the start of the first
   * call.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseOrderPreview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failure part way through still marks the binding as used.
    this.target = null;

    target.orderType = null;
    target.orderTypeValue = null;
    target.orderBookType = null;
    target.orderBookTypeValue = null;
    target.orderAddressType = null;
    target.orderAddressTypeValue = null;
    target.orderDetailType = null;
    target.orderDetailTypeValue = null;
    target.orderNumType = null;
    target.orderNumTypeDel = null;
    target.orderNumTypeValue = null;
    target.orderNumTypeAdd = null;
    target.orderCouponType = null;
    target.orderCouponTypeValue = null;
    target.orderCouponLayout = null;
    target.orderPhoneEv = null;
    target.orderContenPhoneLayout = null;
    target.container = null;
    target.orderPrice = null;
    target.orderCommint = null;
    target.bottomLayout = null;

    // Listeners are removed because each one captures target; leaving them on the views would keep
    // the activity reachable after unbind.
    orderNumTypeDelView.setOnClickListener(null);
    orderNumTypeDelView = null;
    orderNumTypeAddView.setOnClickListener(null);
    orderNumTypeAddView = null;
    orderCouponLayoutView.setOnClickListener(null);
    orderCouponLayoutView = null;
    orderContenPhoneLayoutView.setOnClickListener(null);
    orderContenPhoneLayoutView = null;
    orderCommintView.setOnClickListener(null);
    orderCommintView = null;
  }
}
