/*
 * Binder for the times-card detail screen. The constructor finds each required view in the source
 * tree, stores it on the activity, and attaches a debouncing listener that forwards taps on the
 * address, phone, use-info, recharge and use-explanation rows to target.onClick; unbind reverses
 * all of it. Views with listeners are also kept in this binder's own fields, because unbind
 * detaches the listeners after clearing the activity's fields. The one-argument constructor reads
 * from the window's decor view, so it must run after the content view is set.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

/**
 * Binds TimesCardDetailActivity's views and routes taps on its five rows to onClick; unbind may be
 * called once only.
 */
public class TimesCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private TimesCardDetailActivity target;

  /**
   * These five hold the clickable views only so that unbind can remove their listeners.
   */
  private View viewPhoneLayout;

  private View viewRechargeLayout;

  private View viewUseExplainLayout;

  private View viewUseInfoLayout;

  private View viewAddressLayout;

  @UiThread
  public TimesCardDetailActivity_ViewBinding(TimesCardDetailActivity target) {
    // Searching from the decor view covers the whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimesCardDetailActivity_ViewBinding(final TimesCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so a layout change fails at bind time rather than as a null later.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", LToolBar.class);
    target.cardLogo = Utils.findRequiredViewAsType(source, R.id.cardLogo, "field 'cardLogo'", CircularImage.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", TextView.class);
    target.cardNoLabel = Utils.findRequiredViewAsType(source, R.id.cardNoLabel, "field 'cardNoLabel'", TextView.class);
    target.cardNoBgLayout = Utils.findRequiredViewAsType(source, R.id.cardNoBgLayout, "field 'cardNoBgLayout'", LinearLayout.class);
    target.barCodeImg = Utils.findRequiredViewAsType(source, R.id.barCodeImg, "field 'barCodeImg'", ImageView.class);
    target.barCodeNo = Utils.findRequiredViewAsType(source, R.id.barCodeNo, "field 'barCodeNo'", TextView.class);
    target.totleBalance = Utils.findRequiredViewAsType(source, R.id.totleBalance, "field 'totleBalance'", TextView.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.remainderInfo = Utils.findRequiredViewAsType(source, R.id.remainderInfo, "field 'remainderInfo'", TextView.class);
    target.useRangeList = Utils.findRequiredViewAsType(source, R.id.useRangeList, "field 'useRangeList'", RecyclerView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    // Found once and used three ways: cast into the activity field, remembered for unbind, and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'onClick'");
    target.addressLayout = Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    viewAddressLayout = view;
    // Each row gets its own listener instance, but all five call the same onClick, which must tell
    // rows apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneLayout, "field 'phoneLayout' and method 'onClick'");
    target.phoneLayout = Utils.castView(view, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    viewPhoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.useInfoLayout, "field 'useInfoLayout' and method 'onClick'");
    target.useInfoLayout = Utils.castView(view, R.id.useInfoLayout, "field 'useInfoLayout'", LinearLayout.class);
    viewUseInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rechargeLayout, "field 'rechargeLayout' and method 'onClick'");
    target.rechargeLayout = Utils.castView(view, R.id.rechargeLayout, "field 'rechargeLayout'", LinearLayout.class);
    viewRechargeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.expiryText = Utils.findRequiredViewAsType(source, R.id.expiryText, "field 'expiryText'", TextView.class);
    // useExplainLayout has a listener but no activity field, so only viewUseExplainLayout refers
    // to it.
    view = Utils.findRequiredView(source, R.id.useExplainLayout, "method 'onClick'");
    viewUseExplainLayout = view;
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
    TimesCardDetailActivity target = this.target;
    // A second call throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent from this point on.
    this.target = null;

    // Every field set in the constructor is nulled, including those without listeners, so the
    // activity keeps no view references after unbind.
    target.toolBar = null;
    target.cardLogo = null;
    target.cardNo = null;
    target.cardNoLabel = null;
    target.cardNoBgLayout = null;
    target.barCodeImg = null;
    target.barCodeNo = null;
    target.totleBalance = null;
    target.unitText = null;
    target.scroll = null;
    target.remainderInfo = null;
    target.useRangeList = null;
    target.addressText = null;
    target.addressLayout = null;
    target.phoneTv = null;
    target.phoneLayout = null;
    target.useInfoLayout = null;
    target.rechargeLayout = null;
    target.expiryText = null;

    // The listeners capture target, so detaching them stops the views from keeping the activity
    // reachable; the order of the five does not matter.
    viewPhoneLayout.setOnClickListener(null);
    viewPhoneLayout = null;
    viewRechargeLayout.setOnClickListener(null);
    viewRechargeLayout = null;
    viewUseExplainLayout.setOnClickListener(null);
    viewUseExplainLayout = null;
    viewUseInfoLayout.setOnClickListener(null);
    viewUseInfoLayout = null;
    viewAddressLayout.setOnClickListener(null);
    viewAddressLayout = null;
  }
}
