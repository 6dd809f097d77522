/*
 * Generated ButterKnife binding: the constructor finds the required RecyclerView and stores it on
 * the fragment, and unbind clears it again.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class MoreServiceManagarFragment_ViewBinding implements Unbinder {
  private MoreServiceManagarFragment target;

  @UiThread
  public MoreServiceManagarFragment_ViewBinding(MoreServiceManagarFragment target, View source) {
    this.target = target;

    target.rvMoreService = Utils.findRequiredViewAsType(source, R.id.rv_more_service, "field 'rvMoreService'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreServiceManagarFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreService = null;
  }
}
