/*
 * Connects a CourseOrderPreview screen to its layout. The constructor looks up each required view
 * by id and stores it in the matching field of the screen. It also gives five of those views
 * debounced click listeners that all forward to the screen's single onClick method. unbind
 * reverses this: it nulls every field it set and removes those listeners. It may run only once per
 * binding, because a second call finds the target already cleared and throws.
 */
package com.quaranex.www.cyjs.main.venue.course.acts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class CourseOrderPreview_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; once it is null, the binding counts as cleared.
   */
  private CourseOrderPreview target;

  /**
   * The five clickable views are kept here, apart from the target's fields, so unbind can still
   * remove their listeners after the target fields are nulled.
   */
  private View orderNumTypeDelView;
  private View orderNumTypeAddView;
  private View orderCouponLayoutView;
  private View orderContenPhoneLayoutView;
  private View orderCommintView;

  @UiThread
  public CourseOrderPreview_ViewBinding(CourseOrderPreview target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content, and this constructor only works after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOrderPreview_ViewBinding(final CourseOrderPreview target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or if the view is not of the given class;
    // the quoted description names the field in that error.
    target.orderType = Utils.findRequiredViewAsType(source, R.id.orderType, "field 'orderType'", TextView.class);
    target.orderTypeValue = Utils.findRequiredViewAsType(source, R.id.orderTypeValue, "field 'orderTypeValue'", TextView.class);
    target.orderBookType = Utils.findRequiredViewAsType(source, R.id.orderBookType, "field 'orderBookType'", TextView.class);
    target.orderBookTypeValue = Utils.findRequiredViewAsType(source, R.id.orderBookTypeValue, "field 'orderBookTypeValue'", TextView.class);
    target.orderAddressType = Utils.findRequiredViewAsType(source, R.id.orderAddressType, "field 'orderAddressType'", TextView.class);
    target.orderAddressTypeValue = Utils.findRequiredViewAsType(source, R.id.orderAddressTypeValue, "field 'orderAddressTypeValue'", TextView.class);
    target.orderDetailType = Utils.findRequiredViewAsType(source, R.id.orderDetailType, "field 'orderDetailType'", TextView.class);
    target.orderDetailTypeValue = Utils.findRequiredViewAsType(source, R.id.orderDetailTypeValue, "field 'orderDetailTypeValue'", TextView.class);
    target.orderNumType = Utils.findRequiredViewAsType(source, R.id.orderNumType, "field 'orderNumType'", TextView.class);
    // For clickable views the lookup and the cast are split, so the raw view can be kept for
    // unbind and also given a listener. The description names both the field and the method, so a
    // failure points at either use.
    view = Utils.findRequiredView(source, R.id.orderNumTypeDel, "field 'orderNumTypeDel' and method 'onClick'");
    target.orderNumTypeDel = Utils.castView(view, R.id.orderNumTypeDel, "field 'orderNumTypeDel'", TextView.class);
    orderNumTypeDelView = view;
    // A debounced listener, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same target.onClick, which must tell the views apart from
        // the clicked view it receives, for example by its id.
        target.onClick(clickedView);
      }
    });
    target.orderNumTypeValue = Utils.findRequiredViewAsType(source, R.id.orderNumTypeValue, "field 'orderNumTypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderNumTypeAdd, "field 'orderNumTypeAdd' and method 'onClick'");
    target.orderNumTypeAdd = Utils.castView(view, R.id.orderNumTypeAdd, "field 'orderNumTypeAdd'", TextView.class);
    orderNumTypeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.orderCouponType = Utils.findRequiredViewAsType(source, R.id.orderCouponType, "field 'orderCouponType'", TextView.class);
    target.orderCouponTypeValue = Utils.findRequiredViewAsType(source, R.id.orderCouponTypeValue, "field 'orderCouponTypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderCouponLayout, "field 'orderCouponLayout' and method 'onClick'");
    target.orderCouponLayout = Utils.castView(view, R.id.orderCouponLayout, "field 'orderCouponLayout'", LinearLayout.class);
    orderCouponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.orderPhoneEv = Utils.findRequiredViewAsType(source, R.id.orderPhoneEv, "field 'orderPhoneEv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderContenPhoneLayout, "field 'orderContenPhoneLayout' and method 'onClick'");
    target.orderContenPhoneLayout = Utils.castView(view, R.id.orderContenPhoneLayout, "field 'orderContenPhoneLayout'", LinearLayout.class);
    orderContenPhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderCommint, "field 'orderCommint' and method 'onClick'");
    target.orderCommint = Utils.castView(view, R.id.orderCommint, "field 'orderCommint'", TextView.class);
    orderCommintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderPreview target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the screen's references to every bound view, so none is used after unbinding.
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

    // Each listener captures target, so removing them stops the views from keeping the screen
    // reachable; the stored view fields are then nulled as well.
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
