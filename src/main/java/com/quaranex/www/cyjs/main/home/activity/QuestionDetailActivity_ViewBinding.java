/*
 * Connects QuestionDetailActivity to its layout. The constructor finds six display views and the
 * answer button under the given root, which defaults to the decor view, and stores them in the
 * activity's fields. The answer button also gets a click listener that forwards to onViewClicked,
 * and unbind reverses both steps.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  private View viewAnswerSubmit;

  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_label, "field 'tvItemLabel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
    target.tvAnswerSum = Utils.findRequiredViewAsType(source, R.id.tv_answer_sum, "field 'tvAnswerSum'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The button view is looked up once and used both for the field and for the listener. Its
    // description names both uses, so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_answer_submit, "field 'tvAnswerSubmit' and method 'onViewClicked'");
    target.tvAnswerSubmit = Utils.castView(view, R.id.tv_answer_submit, "field 'tvAnswerSubmit'", TextView.class);
    // Kept so that unbind can detach the listener after the activity field is cleared.
    viewAnswerSubmit = view;
    // The debouncing listener drops further clicks until the main thread has run again after the
    // first one, so a quick double tap does not open the answer screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvItemLabel = null;
    target.tvTime = null;
    target.tvItemDes = null;
    target.tvAnswerSum = null;
    target.llContainer = null;
    target.tvAnswerSubmit = null;

    // Detaching the listener stops it from keeping a reference to the activity after unbind.
    viewAnswerSubmit.setOnClickListener(null);
    viewAnswerSubmit = null;
  }
}
