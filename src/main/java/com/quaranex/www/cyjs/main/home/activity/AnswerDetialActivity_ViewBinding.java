/*
 * Wires AnswerDetialActivity to its layout. The constructor looks up each bound view by id, stores
 * it in the activity's field, and gives the four vote icons a click listener that forwards to
 * onViewClicked. unbind reverses this by clearing the activity's fields and detaching the
 * listeners, and it may run only once.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

public class AnswerDetialActivity_ViewBinding implements Unbinder {
  private AnswerDetialActivity target;

  /**
   * Vote icon views are kept here only so that unbind can remove their click listeners.
   */
  private View hassupportClick;

  private View supportClick;

  private View hasopposeClick;

  private View opposeClick;

  @UiThread
  public AnswerDetialActivity_ViewBinding(AnswerDetialActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDetialActivity_ViewBinding(final AnswerDetialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no such id, and castView
    // fails the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_dlist_hassupport, "field 'ivDlistHassupport' and method 'onViewClicked'");
    target.ivDlistHassupport = Utils.castView(view, R.id.iv_dlist_hassupport, "field 'ivDlistHassupport'", ImageView.class);
    hassupportClick = view;
    // DebouncingOnClickListener ignores a tap that comes right after another one, then calls
    // onViewClicked with the tapped view, whose id picks the vote action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The other three vote icons follow the same pattern.
    view = Utils.findRequiredView(source, R.id.iv_dlist_support, "field 'ivDlistSupport' and method 'onViewClicked'");
    target.ivDlistSupport = Utils.castView(view, R.id.iv_dlist_support, "field 'ivDlistSupport'", ImageView.class);
    supportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dlist_hasoppose, "field 'ivDlistHasoppose' and method 'onViewClicked'");
    target.ivDlistHasoppose = Utils.castView(view, R.id.iv_dlist_hasoppose, "field 'ivDlistHasoppose'", ImageView.class);
    hasopposeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dlist_oppose, "field 'ivDlistOppose' and method 'onViewClicked'");
    target.ivDlistOppose = Utils.castView(view, R.id.iv_dlist_oppose, "field 'ivDlistOppose'", ImageView.class);
    opposeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are only looked up and cast, and they get no listeners.
    target.tvAskdelTitle = Utils.findRequiredViewAsType(source, R.id.tv_askdel_title, "field 'tvAskdelTitle'", TextView.class);
    target.tvAskdelContent = Utils.findRequiredViewAsType(source, R.id.tv_askdel_content, "field 'tvAskdelContent'", TextView.class);
    target.rllAskdelTitle = Utils.findRequiredViewAsType(source, R.id.rll_askdel_title, "field 'rllAskdelTitle'", RelativeLayout.class);
    target.ivQlistHead = Utils.findRequiredViewAsType(source, R.id.iv_qlist_head, "field 'ivQlistHead'", CircularImage.class);
    target.tvQlistCoachname = Utils.findRequiredViewAsType(source, R.id.tv_qlist_coachname, "field 'tvQlistCoachname'", TextView.class);
    target.tvItemcontent = Utils.findRequiredViewAsType(source, R.id.tv_itemcontent, "field 'tvItemcontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerDetialActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references.
    target.ivDlistHassupport = null;
    target.ivDlistSupport = null;
    target.ivDlistHasoppose = null;
    target.ivDlistOppose = null;
    target.tvAskdelTitle = null;
    target.tvAskdelContent = null;
    target.rllAskdelTitle = null;
    target.ivQlistHead = null;
    target.tvQlistCoachname = null;
    target.tvItemcontent = null;

    // The listeners capture target, so detaching them stops the views from holding on to the
    // activity.
    hassupportClick.setOnClickListener(null);
    hassupportClick = null;
    supportClick.setOnClickListener(null);
    supportClick = null;
    hasopposeClick.setOnClickListener(null);
    hasopposeClick = null;
    opposeClick.setOnClickListener(null);
    opposeClick = null;
  }
}
