/*
 * Connects MoreServiceManagerActivity to its layout. The constructor looks up the RecyclerView by
 * id under the given root, which defaults to the window's decor view, and stores it in the
 * activity field; unbind clears that field. A missing or wrongly typed view makes the lookup fail
 * at bind time rather than later.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class MoreServiceManagerActivity_ViewBinding implements Unbinder {
  private MoreServiceManagerActivity target;

  @UiThread
  public MoreServiceManagerActivity_ViewBinding(MoreServiceManagerActivity target) {
    this(target,target.getWindow().getDecorView());
  }
  @UiThread
  public MoreServiceManagerActivity_ViewBinding(MoreServiceManagerActivity target, View source) {
    this.target = target;
    target.rvMoreService = Utils.findRequiredViewAsType(source, R.id.rv_more_service, "field 'rvMoreService'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MoreServiceManagerActivity target = this.target;
    // A second call to unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvMoreService = null;
  }
}
