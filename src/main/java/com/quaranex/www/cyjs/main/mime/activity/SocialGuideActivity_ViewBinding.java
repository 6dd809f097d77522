/*
 * Connects SocialGuideActivity's annotated fields and its onClick method to views in the inflated
 * layout. The constructor looks up each view by id, casts it to the field's type and stores it on
 * the target. Six clickable views also get a debouncing listener that forwards to target.onClick,
 * and a private reference to each is kept so unbind can detach that listener later. unbind clears
 * the target's fields and listeners and may be called only once.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

public class SocialGuideActivity_ViewBinding implements Unbinder {
  private SocialGuideActivity target;

  private View llHeadView;
  private View tvEarningView;
  private View llEarningView;
  private View ivCourseManagerView;
  private View ivOrderView;
  private View ivAnswerView;

  @UiThread
  public SocialGuideActivity_ViewBinding(SocialGuideActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialGuideActivity_ViewBinding(final SocialGuideActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type; the quoted text
    // names the field in that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onClick'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadView = view;
    // The debouncing listener suppresses repeated taps in quick succession; all six listeners call
    // the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_earning, "field 'tvEarning' and method 'onClick'");
    target.tvEarning = Utils.castView(view, R.id.tv_earning, "field 'tvEarning'", TextView.class);
    tvEarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_earning, "field 'llEarning' and method 'onClick'");
    target.llEarning = Utils.castView(view, R.id.ll_earning, "field 'llEarning'", LinearLayout.class);
    llEarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course_manager, "field 'ivCourseManager' and method 'onClick'");
    target.ivCourseManager = Utils.castView(view, R.id.iv_course_manager, "field 'ivCourseManager'", ImageView.class);
    ivCourseManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order, "field 'ivOrder' and method 'onClick'");
    target.ivOrder = Utils.castView(view, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    ivOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer' and method 'onClick'");
    target.ivAnswer = Utils.castView(view, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    ivAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialGuideActivity target = this.target;
    // Because target is nulled on the first call, a second unbind finds null here and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first releases the binding's reference to the activity.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.llHead = null;
    target.tvEarning = null;
    target.llEarning = null;
    target.ivCourseManager = null;
    target.ivOrder = null;
    target.ivAnswer = null;

    // Listeners are removed through the views kept in this binding, because the target's fields
    // were nulled above and can no longer reach them.
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    tvEarningView.setOnClickListener(null);
    tvEarningView = null;
    llEarningView.setOnClickListener(null);
    llEarningView = null;
    ivCourseManagerView.setOnClickListener(null);
    ivCourseManagerView = null;
    ivOrderView.setOnClickListener(null);
    ivOrderView = null;
    ivAnswerView.setOnClickListener(null);
    ivAnswerView = null;
  }
}
