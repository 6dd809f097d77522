/*
 * Connects RechargeCardDetailActivity's fields to the views in its layout and routes the clickable
 * rows to its onClick method. The constructor looks each view up by id in the source view, casts
 * it to the field's type and stores it. Five rows get click listeners that forward to
 * target.onClick. unbind clears those fields and detaches the listeners, and can run only once per
 * binding.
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

import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;

public class RechargeCardDetailActivity_ViewBinding implements Unbinder {
  private RechargeCardDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same goes for the other four View
   * fields.
   */
  private View useInfoLayoutView;

  private View rechargeLayoutView;

  private View addressLayoutView;

  private View phoneLayoutView;

  private View useExplainLayoutView;

  @UiThread
  public RechargeCardDetailActivity_ViewBinding(RechargeCardDetailActivity target) {
    // With no source view given, the activity window's decor view is searched, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCardDetailActivity_ViewBinding(final RechargeCardDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is missing from the
    // layout or the view has another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", LToolBar.class);
    target.cardLogo = Utils.findRequiredViewAsType(source, R.id.cardLogo, "field 'cardLogo'", CircularImage.class);
    target.cardNoLabel = Utils.findRequiredViewAsType(source, R.id.cardNoLabel, "field 'cardNoLabel'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", TextView.class);
    target.cardNoBgLayout = Utils.findRequiredViewAsType(source, R.id.cardNoBgLayout, "field 'cardNoBgLayout'", LinearLayout.class);
    target.useRangeList = Utils.findRequiredViewAsType(source, R.id.useRangeList, "field 'useRangeList'", RecyclerView.class);
    // Clickable views are looked up untyped first so the same View can be stored for unbind, then
    // cast separately for the activity field.
    view = Utils.findRequiredView(source, R.id.rechargeLayout, "field 'rechargeLayout' and method 'onClick'");
    target.rechargeLayout = Utils.castView(view, R.id.rechargeLayout, "field 'rechargeLayout'", LinearLayout.class);
    rechargeLayoutView = view;
    // A DebouncingOnClickListener ignores a second click that arrives before the first one has
    // been handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.useInfoLayout, "field 'useInfoLayout' and method 'onClick'");
    target.useInfoLayout = Utils.castView(view, R.id.useInfoLayout, "field 'useInfoLayout'", LinearLayout.class);
    useInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'onClick'");
    target.addressLayout = Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneLayout, "field 'phoneLayout' and method 'onClick'");
    target.phoneLayout = Utils.castView(view, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.barCodeImg = Utils.findRequiredViewAsType(source, R.id.barCodeImg, "field 'barCodeImg'", ImageView.class);
    target.barCodeNo = Utils.findRequiredViewAsType(source, R.id.barCodeNo, "field 'barCodeNo'", TextView.class);
    target.totleBalance = Utils.findRequiredViewAsType(source, R.id.totleBalance, "field 'totleBalance'", TextView.class);
    target.cardBalance = Utils.findRequiredViewAsType(source, R.id.cardBalance, "field 'cardBalance'", TextView.class);
    target.givenBalance = Utils.findRequiredViewAsType(source, R.id.givenBalance, "field 'givenBalance'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.expiryText = Utils.findRequiredViewAsType(source, R.id.expiryText, "field 'expiryText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    // useExplainLayout has no field in the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.useExplainLayout, "method 'onClick'");
    useExplainLayoutView = view;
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
    RechargeCardDetailActivity target = this.target;
    if (target == null) {
      // A second unbind call fails here because target was set to null on the first call.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout's views.
    target.toolBar = null;
    target.cardLogo = null;
    target.cardNoLabel = null;
    target.cardNo = null;
    target.cardNoBgLayout = null;
    target.useRangeList = null;
    target.rechargeLayout = null;
    target.useInfoLayout = null;
    target.addressLayout = null;
    target.phoneTv = null;
    target.phoneLayout = null;
    target.barCodeImg = null;
    target.barCodeNo = null;
    target.totleBalance = null;
    target.cardBalance = null;
    target.givenBalance = null;
    target.scroll = null;
    target.expiryText = null;
    target.addressText = null;

    // Detaching listeners removes the inner objects that hold target, so the views no longer keep
    // the activity alive.
    rechargeLayoutView.setOnClickListener(null);
    rechargeLayoutView = null;
    useInfoLayoutView.setOnClickListener(null);
    useInfoLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    useExplainLayoutView.setOnClickListener(null);
    useExplainLayoutView = null;
  }
}
