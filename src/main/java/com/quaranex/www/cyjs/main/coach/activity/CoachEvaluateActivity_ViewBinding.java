/*
 * Connects CoachEvaluateActivity's view fields to its layout widgets and later detaches them. The
 * constructor finds each widget by id under a source view, casts it to the field's type and stores
 * it on the activity. The three tag images, the anonymous text and the commit image also get a
 * click listener that calls the activity's onClick. The binding keeps its own references to those
 * five views so that unbind can remove their listeners, and unbind may be called only once per
 * binding.
 */
package com.quaranex.www.cyjs.main.coach.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

public class CoachEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CoachEvaluateActivity target;

  /**
   * Saved only so unbind can remove this view's click listener after the activity's field is
   * cleared.
   */
  private View iv_eva1View;

  private View iv_eva2View;

  private View iv_eva3View;

  private View tv_anonymousView;

  private View iv_commitView;

  /**
   * Uses the window's decor view, so the content view must already be set, or the first required
   * lookup throws.
   */
  @UiThread
  public CoachEvaluateActivity_ViewBinding(CoachEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a widget of another class makes Utils throw an IllegalStateException naming
   * the field, so the layout and the activity's fields must stay in step.
   */
  @UiThread
  public CoachEvaluateActivity_ViewBinding(final CoachEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.edEvaluate = Utils.findRequiredViewAsType(source, R.id.ed_evaluate, "field 'edEvaluate'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCoachType = Utils.findRequiredViewAsType(source, R.id.tv_coach_type, "field 'tvCoachType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rv_star, "field 'rvStar'", RecyclerView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    // Each clickable widget is looked up once as a View, cast for the field and kept for unbind,
    // so the listener sits on the same instance the activity holds.
    view = Utils.findRequiredView(source, R.id.iv_eva1, "field 'ivEva1' and method 'onClick'");
    target.ivEva1 = Utils.castView(view, R.id.iv_eva1, "field 'ivEva1'", ImageView.class);
    iv_eva1View = view;
    // The debouncing listener ignores further debounced clicks until its re-enable step runs on
    // the main thread, so a quick double tap on commit reaches onClick, and therefore doCommit,
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eva2, "field 'ivEva2' and method 'onClick'");
    target.ivEva2 = Utils.castView(view, R.id.iv_eva2, "field 'ivEva2'", ImageView.class);
    iv_eva2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eva3, "field 'ivEva3' and method 'onClick'");
    target.ivEva3 = Utils.castView(view, R.id.iv_eva3, "field 'ivEva3'", ImageView.class);
    iv_eva3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anonymous, "field 'tvAnonymous' and method 'onClick'");
    target.tvAnonymous = Utils.castView(view, R.id.tv_anonymous, "field 'tvAnonymous'", TextView.class);
    tv_anonymousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_commit, "field 'ivCommit' and method 'onClick'");
    target.ivCommit = Utils.castView(view, R.id.iv_commit, "field 'ivCommit'", ImageView.class);
    iv_commitView = view;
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
    // target is cleared before the fields, so a second call throws at the null check.
    CoachEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edEvaluate = null;
    target.tvNum = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCoachType = null;
    target.tvAddress = null;
    target.rvStar = null;
    target.tvEvaluate = null;
    target.ivEva1 = null;
    target.ivEva2 = null;
    target.ivEva3 = null;
    target.tvAnonymous = null;
    target.ivCommit = null;

    // Listeners are removed through the binding's saved views, because the activity's fields were
    // nulled just above.
    iv_eva1View.setOnClickListener(null);
    iv_eva1View = null;
    iv_eva2View.setOnClickListener(null);
    iv_eva2View = null;
    iv_eva3View.setOnClickListener(null);
    iv_eva3View = null;
    tv_anonymousView.setOnClickListener(null);
    tv_anonymousView = null;
    iv_commitView.setOnClickListener(null);
    iv_commitView = null;
  }
}
