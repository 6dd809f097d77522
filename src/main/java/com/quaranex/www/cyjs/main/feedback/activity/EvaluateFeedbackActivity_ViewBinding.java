/*
 * Binds EvaluateFeedbackActivity's views by resource id and routes row taps to its onClick, which
 * is the work ButterKnife.bind performs for that activity. The constructor fills the activity's
 * annotated fields and attaches a debounced click listener to each clickable view. It also keeps
 * those clickable views in its own fields so that unbind can detach them later. unbind clears the
 * activity fields and removes the listeners, and it may run only once.
 */
package com.quaranex.www.cyjs.main.feedback.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class EvaluateFeedbackActivity_ViewBinding implements Unbinder {
  private EvaluateFeedbackActivity target;

  /**
   * These are kept only so unbind can remove their listeners without looking the views up again.
   */
  private View llEva1ClickView;
  private View llEva2ClickView;
  private View llEva3ClickView;
  private View llEva4ClickView;
  private View tvCommitClickView;

  @UiThread
  public EvaluateFeedbackActivity_ViewBinding(EvaluateFeedbackActivity target) {
    // The activity's decor view is used as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateFeedbackActivity_ViewBinding(final EvaluateFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, fails with the quoted description rather than
    // leaving the field null.
    target.ivEva1 = Utils.findRequiredViewAsType(source, R.id.iv_eva1, "field 'ivEva1'", ImageView.class);
    target.tvEva1 = Utils.findRequiredViewAsType(source, R.id.tv_eva1, "field 'tvEva1'", TextView.class);
    // Each row view is looked up once and reused as both the LinearLayout field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.ll_eva1, "field 'llEva1' and method 'onClick'");
    target.llEva1 = Utils.castView(view, R.id.ll_eva1, "field 'llEva1'", LinearLayout.class);
    llEva1ClickView = view;
    // The debouncing listener ignores a repeat click until its reset has run, so a fast double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivEva2 = Utils.findRequiredViewAsType(source, R.id.iv_eva2, "field 'ivEva2'", ImageView.class);
    target.tvEva2 = Utils.findRequiredViewAsType(source, R.id.tv_eva2, "field 'tvEva2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_eva2, "field 'llEva2' and method 'onClick'");
    target.llEva2 = Utils.castView(view, R.id.ll_eva2, "field 'llEva2'", LinearLayout.class);
    llEva2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivEva3 = Utils.findRequiredViewAsType(source, R.id.iv_eva3, "field 'ivEva3'", ImageView.class);
    target.tvEva3 = Utils.findRequiredViewAsType(source, R.id.tv_eva3, "field 'tvEva3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_eva3, "field 'llEva3' and method 'onClick'");
    target.llEva3 = Utils.castView(view, R.id.ll_eva3, "field 'llEva3'", LinearLayout.class);
    llEva3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivEva4 = Utils.findRequiredViewAsType(source, R.id.iv_eva4, "field 'ivEva4'", ImageView.class);
    target.tvEva4 = Utils.findRequiredViewAsType(source, R.id.tv_eva4, "field 'tvEva4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_eva4, "field 'llEva4' and method 'onClick'");
    target.llEva4 = Utils.castView(view, R.id.ll_eva4, "field 'llEva4'", LinearLayout.class);
    llEva4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This listener is later replaced by the one set in the activity's onCreate, which performs
    // the actual submission.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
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
    EvaluateFeedbackActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be freed even while it still exists.
    target.ivEva1 = null;
    target.tvEva1 = null;
    target.llEva1 = null;
    target.ivEva2 = null;
    target.tvEva2 = null;
    target.llEva2 = null;
    target.ivEva3 = null;
    target.tvEva3 = null;
    target.llEva3 = null;
    target.ivEva4 = null;
    target.tvEva4 = null;
    target.llEva4 = null;
    target.tvCommit = null;

    // Removing the listeners drops each view's reference back to the activity through the
    // anonymous listener classes.
    llEva1ClickView.setOnClickListener(null);
    llEva1ClickView = null;
    llEva2ClickView.setOnClickListener(null);
    llEva2ClickView = null;
    llEva3ClickView.setOnClickListener(null);
    llEva3ClickView = null;
    llEva4ClickView.setOnClickListener(null);
    llEva4ClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
