/*
 * Connects HeartRateEntryActivity's @BindView fields and its @OnClick method to the views of a
 * layout. The constructor looks up each required view under a root view, casts it, and stores it
 * on the activity. For the minus, plus and commit views it also sets a listener that forwards the
 * click to target.onClick. Those three views are kept in fields so that unbind can detach their
 * listeners. unbind nulls every field and may run only once.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;
import com.xk.sanjay.rulberview.RulerWheel;

public class HeartRateEntryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HeartRateEntryActivity target;

  private View view2131298090;
  private View view2131298042;
  private View view2131297938;

  @UiThread
  public HeartRateEntryActivity_ViewBinding(HeartRateEntryActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateEntryActivity_ViewBinding(final HeartRateEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming this field and method, if the id is absent,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_minue, "field 'tvMinue' and method 'onClick'");
    target.tvMinue = Utils.castView(view, R.id.tv_minue, "field 'tvMinue'", TextView.class);
    view2131298090 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before passing the view to the
    // activity's switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvRecord, ruler and tvData are bound without listeners because the activity has no click
    // handler for them.
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_imcrease, "field 'tvImcrease' and method 'onClick'");
    target.tvImcrease = Utils.castView(view, R.id.tv_imcrease, "field 'tvImcrease'", TextView.class);
    view2131298042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ruler = Utils.findRequiredViewAsType(source, R.id.ruler, "field 'ruler'", RulerWheel.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297938 = view;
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
    HeartRateEntryActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMinue = null;
    target.tvRecord = null;
    target.tvImcrease = null;
    target.ruler = null;
    target.tvData = null;
    target.tvCommit = null;

    // The listeners are removed so that the views no longer hold a reference to the activity after
    // unbinding.
    view2131298090.setOnClickListener(null);
    view2131298090 = null;
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
