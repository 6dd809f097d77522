/*
 * Generated ButterKnife binder that looks up five views of an AskQuestionActivity by id and stores
 * them in its fields, then clears them again in unbind. The one-argument constructor passes the
 * window's decor view to the two-argument one, which does the lookups. Each lookup fails with an
 * exception if the id is missing or the view has another type. unbind may run only once.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class AskQuestionActivity_ViewBinding implements Unbinder {
  private AskQuestionActivity target;

  @UiThread
  public AskQuestionActivity_ViewBinding(AskQuestionActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskQuestionActivity_ViewBinding(AskQuestionActivity target, View source) {
    this.target = target;

    target.tvAskSporttype = Utils.findRequiredViewAsType(source, R.id.tv_ask_sporttype, "field 'tvAskSporttype'", TextView.class);
    target.tvAskTag = Utils.findRequiredViewAsType(source, R.id.tv_ask_tag, "field 'tvAskTag'", TextView.class);
    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RelativeLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAskSporttype = null;
    target.tvAskTag = null;
    target.rlvContent = null;
    target.etTitle = null;
    target.etDes = null;
  }
}
