/*
 * Binds MonthsCardDetailPreviewActivity's view fields by id from a source view tree, which is the
 * window's decor view when only the activity is given. It attaches one debouncing click listener
 * to getVipCard that forwards to the activity's onClick. unbind nulls the fields and that listener
 * and throws if the bindings have already been cleared.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;

public class MonthsCardDetailPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards.
   */
  private MonthsCardDetailPreviewActivity target;

  /**
   * Kept only so unbind can detach its listener, because the activity has no field for this
   * button.
   */
  private View viewGetVipCard;

  @UiThread
  public MonthsCardDetailPreviewActivity_ViewBinding(MonthsCardDetailPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthsCardDetailPreviewActivity_ViewBinding(final MonthsCardDetailPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", LToolBar.class);
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", ImageView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'itemImage'", ImageView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.itemContent, "field 'itemContent'", TextView.class);
    target.itemContent2 = Utils.findRequiredViewAsType(source, R.id.itemContent2, "field 'itemContent2'", TextView.class);
    target.itemCardNo = Utils.findRequiredViewAsType(source, R.id.itemCardNo, "field 'itemCardNo'", TextView.class);
    target.itemCardExpiry = Utils.findRequiredViewAsType(source, R.id.itemCardExpiry, "field 'itemCardExpiry'", TextView.class);
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.cardInfo, "field 'cardInfo'", LinearLayout.class);
    target.useRange = Utils.findRequiredViewAsType(source, R.id.useRange, "field 'useRange'", RecyclerView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
    target.expiryText = Utils.findRequiredViewAsType(source, R.id.expiryText, "field 'expiryText'", TextView.class);
    target.cardUseInfo = Utils.findRequiredViewAsType(source, R.id.cardUseInfo, "field 'cardUseInfo'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // Bound for its click only, so it is neither cast nor assigned to the activity.
    view = Utils.findRequiredView(source, R.id.getVipCard, "method 'onClick'");
    viewGetVipCard = view;
    // The debouncing listener lets a fast double tap through only once, so the confirmation dialog
    // opens once.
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
    MonthsCardDetailPreviewActivity target = this.target;
    // Guards against a second unbind; target is nulled next, so the check holds from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.itemBg = null;
    target.itemImage = null;
    target.itemContent = null;
    target.itemContent2 = null;
    target.itemCardNo = null;
    target.itemCardExpiry = null;
    target.cardInfo = null;
    target.useRange = null;
    target.itemLayout = null;
    target.expiryText = null;
    target.cardUseInfo = null;
    target.scroll = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewGetVipCard.setOnClickListener(null);
    viewGetVipCard = null;
  }
}
