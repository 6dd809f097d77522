/*
 * Attaches RechargeCardDetailPreviewActivity's annotated fields and its claim-button handler to
 * views in its layout, and detaches them again. The one-argument constructor searches the window's
 * decor view. The two-argument constructor looks up every field by id, failing with the quoted
 * field name if a view is missing or of the wrong type. It also routes clicks on getVipCard to
 * target.onClick. unbind reverses all of this exactly once.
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

public class RechargeCardDetailPreviewActivity_ViewBinding implements Unbinder {
  private RechargeCardDetailPreviewActivity target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View getVipCardView;

  @UiThread
  public RechargeCardDetailPreviewActivity_ViewBinding(RechargeCardDetailPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCardDetailPreviewActivity_ViewBinding(final RechargeCardDetailPreviewActivity target,
      View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.getVipCard, "method 'onClick'");
    getVipCardView = view;
    // The debouncing listener collapses a rapid double tap into a single onClick, so the
    // confirmation dialog does not open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCardDetailPreviewActivity target = this.target;
    // target is nulled on the next line, so a second unbind call fails here instead of clearing
    // the views twice.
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

    // Removing the listener drops the listener's reference to the activity held by the button.
    getVipCardView.setOnClickListener(null);
    getVipCardView = null;
  }
}
