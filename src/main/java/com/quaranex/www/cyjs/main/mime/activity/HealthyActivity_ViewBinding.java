/*
 * Binds HealthyActivity's two ImageViews and routes their clicks to its onClick method. It keeps
 * its own references to those views so that unbind can detach the listeners. Clicks reach the
 * activity only after this constructor has run, and unbind may be called only once.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class HealthyActivity_ViewBinding implements Unbinder {
  private HealthyActivity target;

  /**
   * Held apart from the activity's fields so the listeners can still be removed after those fields
   * are set to null.
   */
  private View ivHealtlReportView;
  private View ivHealthRecordsView;

  @UiThread
  public HealthyActivity_ViewBinding(HealthyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyActivity_ViewBinding(final HealthyActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up once, then castView checks that it is an ImageView. Either step throws if
    // the layout does not match.
    view = Utils.findRequiredView(source, R.id.iv_healtl_report, "field 'ivHealtlReport' and method 'onClick'");
    target.ivHealtlReport = Utils.castView(view, R.id.iv_healtl_report, "field 'ivHealtlReport'", ImageView.class);
    ivHealtlReportView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before passing them
    // on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_records, "field 'ivHealthRecords' and method 'onClick'");
    target.ivHealthRecords = Utils.castView(view, R.id.iv_health_records, "field 'ivHealthRecords'", ImageView.class);
    ivHealthRecordsView = view;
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
    HealthyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHealtlReport = null;
    target.ivHealthRecords = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    ivHealtlReportView.setOnClickListener(null);
    ivHealtlReportView = null;
    ivHealthRecordsView.setOnClickListener(null);
    ivHealthRecordsView = null;
  }
}
