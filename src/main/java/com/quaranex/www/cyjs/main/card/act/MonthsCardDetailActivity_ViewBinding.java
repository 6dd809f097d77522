/*
 * Binds MonthsCardDetailActivity's view fields to views looked up by id in a source view tree, and
 * sends clicks on five layouts to the activity's single onClick method. The one-argument
 * constructor searches the activity window's decor view. Each clickable view is also kept in a
 * private field so that unbind can detach its listener, including useExplainLayout, which has no
 * matching field on the activity. unbind nulls every bound field and listener and may run only
 * once; a second call throws.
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

public class MonthsCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the bindings as already cleared.
   */
  private MonthsCardDetailActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners later.
   */
  private View viewRechargeLayout;

  private View viewUseInfoLayout;

  private View viewAddressLayout;

  private View viewPhoneLayout;

  /**
   * This is the only reference to the use-explain view, because the activity declares no field for
   * it.
   */
  private View viewUseExplainLayout;

  @UiThread
  public MonthsCardDetailActivity_ViewBinding(MonthsCardDetailActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full screen hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthsCardDetailActivity_ViewBinding(final MonthsCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in the
    // message, if the id is absent or the view has another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", LToolBar.class);
    target.cardLogo = Utils.findRequiredViewAsType(source, R.id.cardLogo, "field 'cardLogo'", CircularImage.class);
    target.cardNoLabel = Utils.findRequiredViewAsType(source, R.id.cardNoLabel, "field 'cardNoLabel'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", TextView.class);
    target.cardNoBgLayout = Utils.findRequiredViewAsType(source, R.id.cardNoBgLayout, "field 'cardNoBgLayout'", LinearLayout.class);
    target.useRangeList = Utils.findRequiredViewAsType(source, R.id.useRangeList, "field 'useRangeList'", RecyclerView.class);
    // The view is looked up once and then cast, because the same instance serves as both the field
    // value and the click source.
    view = Utils.findRequiredView(source, R.id.rechargeLayout, "field 'rechargeLayout' and method 'onClick'");
    target.rechargeLayout = Utils.castView(view, R.id.rechargeLayout, "field 'rechargeLayout'", LinearLayout.class);
    viewRechargeLayout = view;
    // A debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five layouts call the same onClick, so that method must tell them apart by
        // v.getId().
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
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'onClick'");
    target.addressLayout = Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    viewAddressLayout = view;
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
    target.barCodeImg = Utils.findRequiredViewAsType(source, R.id.barCodeImg, "field 'barCodeImg'", ImageView.class);
    target.barCodeNo = Utils.findRequiredViewAsType(source, R.id.barCodeNo, "field 'barCodeNo'", TextView.class);
    target.totleBalance = Utils.findRequiredViewAsType(source, R.id.totleBalance, "field 'totleBalance'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.remainderInfo = Utils.findRequiredViewAsType(source, R.id.remainderInfo, "field 'remainderInfo'", TextView.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
    // This view is bound only for its click, so there is no castView step and no field assignment.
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
    MonthsCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any repeat call to unbind fails at the guard
    // above.
    this.target = null;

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
    target.scroll = null;
    target.addressText = null;
    target.remainderInfo = null;
    target.unitText = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable after unbinding.
    viewRechargeLayout.setOnClickListener(null);
    viewRechargeLayout = null;
    viewUseInfoLayout.setOnClickListener(null);
    viewUseInfoLayout = null;
    viewAddressLayout.setOnClickListener(null);
    viewAddressLayout = null;
    viewPhoneLayout.setOnClickListener(null);
    viewPhoneLayout = null;
    viewUseExplainLayout.setOnClickListener(null);
    viewUseExplainLayout = null;
  }
}
