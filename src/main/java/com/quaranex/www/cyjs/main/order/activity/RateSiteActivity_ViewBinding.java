/*
 * Looks up each of the eight view fields RateSiteActivity marks with @BindView by id in the given
 * root and assigns it, failing with the quoted field name if a view is missing or of the wrong
 * type. unbind clears those fields again.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.order.view.SpreadListView;

public class RateSiteActivity_ViewBinding implements Unbinder {
  private RateSiteActivity target;

  @UiThread
  public RateSiteActivity_ViewBinding(RateSiteActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateSiteActivity_ViewBinding(RateSiteActivity target, View source) {
    this.target = target;

    target.pinglunGridView = Utils.findRequiredViewAsType(source, R.id.pinglunGridView, "field 'pinglunGridView'", SpreadListView.class);
    target.rateRbStar1 = Utils.findRequiredViewAsType(source, R.id.rate_rb_star_1, "field 'rateRbStar1'", RatingBar.class);
    target.rateRbStar2 = Utils.findRequiredViewAsType(source, R.id.rate_rb_star_2, "field 'rateRbStar2'", RatingBar.class);
    target.rateRbStar3 = Utils.findRequiredViewAsType(source, R.id.rate_rb_star_3, "field 'rateRbStar3'", RatingBar.class);
    target.rateEtMessage = Utils.findRequiredViewAsType(source, R.id.rate_et_message, "field 'rateEtMessage'", EditText.class);
    target.rateTvStar1 = Utils.findRequiredViewAsType(source, R.id.rate_tv_star_1, "field 'rateTvStar1'", TextView.class);
    target.rateTvStar2 = Utils.findRequiredViewAsType(source, R.id.rate_tv_star_2, "field 'rateTvStar2'", TextView.class);
    target.rateTvStar3 = Utils.findRequiredViewAsType(source, R.id.rate_tv_star_3, "field 'rateTvStar3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateSiteActivity target = this.target;
    // A second unbind call fails because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinglunGridView = null;
    target.rateRbStar1 = null;
    target.rateRbStar2 = null;
    target.rateRbStar3 = null;
    target.rateEtMessage = null;
    target.rateTvStar1 = null;
    target.rateTvStar2 = null;
    target.rateTvStar3 = null;
  }
}
