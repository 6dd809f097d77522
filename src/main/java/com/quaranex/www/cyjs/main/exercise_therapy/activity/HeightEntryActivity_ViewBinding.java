/*
 * Connects HeightEntryActivity's @BindView fields and its @OnClick method to the views of a
 * layout. Each required view is found under a root view, cast and stored on the activity. The
 * minus, plus and commit views also get a listener that forwards clicks to target.onClick. Those
 * three views are kept in fields so unbind can remove their listeners later. unbind clears all
 * fields and throws if it is called a second time.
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

public class HeightEntryActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which marks the bindings as cleared.
   */
  private HeightEntryActivity target;

  private View view2131298092;
  private View view2131298044;
  private View view2131297938;

  @UiThread
  public HeightEntryActivity_ViewBinding(HeightEntryActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the content layout
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeightEntryActivity_ViewBinding(final HeightEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.rulerHeight = Utils.findRequiredViewAsType(source, R.id.ruler_height, "field 'rulerHeight'", RulerWheel.class);
    view = Utils.findRequiredView(source, R.id.tv_minue_height, "field 'tvMinueHeight' and method 'onClick'");
    target.tvMinueHeight = Utils.castView(view, R.id.tv_minue_height, "field 'tvMinueHeight'", TextView.class);
    view2131298092 = view;
    // Repeated rapid taps are filtered by the debouncing listener before reaching the activity's
    // switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imcrease_height, "field 'tvImcreaseHeight' and method 'onClick'");
    target.tvImcreaseHeight = Utils.castView(view, R.id.tv_imcrease_height, "field 'tvImcreaseHeight'", TextView.class);
    view2131298044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvData and tvCommit use ids shared with other entry layouts; the lookup only searches this
    // source view.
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
    HeightEntryActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeight = null;
    target.rulerHeight = null;
    target.tvMinueHeight = null;
    target.tvImcreaseHeight = null;
    target.tvData = null;
    target.tvCommit = null;

    // Listeners are detached so the views stop referencing the activity once it is unbound.
    view2131298092.setOnClickListener(null);
    view2131298092 = null;
    view2131298044.setOnClickListener(null);
    view2131298044 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
