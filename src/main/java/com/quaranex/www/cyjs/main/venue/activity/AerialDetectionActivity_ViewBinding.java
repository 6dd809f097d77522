/*
 * Looks up each of the seventeen views the activity marks with @BindView and assigns it to the
 * matching activity field, then clears them all again in unbind. The one-argument constructor
 * searches from the window's decor view. Utils.findRequiredViewAsType throws if an id is missing
 * or the view is of another type, and the field name string goes into that message. unbind works
 * once: it drops the stored activity and a second call throws IllegalStateException.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.view.RefreshLayout;

public class AerialDetectionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses it to reach the fields to clear.
   */
  private AerialDetectionActivity target;

  @UiThread
  public AerialDetectionActivity_ViewBinding(AerialDetectionActivity target) {
    // The decor view is the window's root, so ids anywhere in the set content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AerialDetectionActivity_ViewBinding(AerialDetectionActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.v_toolbar, "field 'vToolbar'", LToolBar.class);
    target.rvPmLevelQuota = Utils.findRequiredViewAsType(source, R.id.rv_pm_level_quota, "field 'rvPmLevelQuota'", RecyclerView.class);
    target.ivPmQuotaBg = Utils.findRequiredViewAsType(source, R.id.iv_pm_quota_bg, "field 'ivPmQuotaBg'", ImageView.class);
    target.tvPmValue = Utils.findRequiredViewAsType(source, R.id.tv_pm_value, "field 'tvPmValue'", TextView.class);
    target.tvPmUnit = Utils.findRequiredViewAsType(source, R.id.tv_pm_unit, "field 'tvPmUnit'", TextView.class);
    target.tvPmUnitLabel = Utils.findRequiredViewAsType(source, R.id.tv_pm_unit_label, "field 'tvPmUnitLabel'", TextView.class);
    target.tvTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value, "field 'tvTemperatureValue'", TextView.class);
    target.ivTemperatureIcon = Utils.findRequiredViewAsType(source, R.id.iv_temperature_icon, "field 'ivTemperatureIcon'", ImageView.class);
    target.tvTemperatureLabel = Utils.findRequiredViewAsType(source, R.id.tv_temperature_label, "field 'tvTemperatureLabel'", TextView.class);
    target.tvHumidityLabel = Utils.findRequiredViewAsType(source, R.id.tv_humidity_label, "field 'tvHumidityLabel'", TextView.class);
    target.tvHumidityValue = Utils.findRequiredViewAsType(source, R.id.tv_humidity_value, "field 'tvHumidityValue'", TextView.class);
    target.tvHumidityUnit = Utils.findRequiredViewAsType(source, R.id.tv_humidity_unit, "field 'tvHumidityUnit'", TextView.class);
    target.tvCh2oLabel = Utils.findRequiredViewAsType(source, R.id.tv_ch2o_label, "field 'tvCh2oLabel'", TextView.class);
    target.tvCh2oValue = Utils.findRequiredViewAsType(source, R.id.tv_ch2o_value, "field 'tvCh2oValue'", TextView.class);
    target.tvCh2oUnit = Utils.findRequiredViewAsType(source, R.id.tv_ch2o_unit, "field 'tvCh2oUnit'", TextView.class);
    // The type check also covers container views, so the sv_container id must be a ScrollView in
    // the layout.
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", ScrollView.class);
    // RefreshLayout is the app's own view class and is checked the same way.
    target.rflRefresh = Utils.findRequiredViewAsType(source, R.id.rfl_refresh, "field 'rflRefresh'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AerialDetectionActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call fails at the guard above.
    this.target = null;

    // Nulling every field releases the activity's references to the layout's views; any later use
    // of them throws NullPointerException.
    target.vToolbar = null;
    target.rvPmLevelQuota = null;
    target.ivPmQuotaBg = null;
    target.tvPmValue = null;
    target.tvPmUnit = null;
    target.tvPmUnitLabel = null;
    target.tvTemperatureValue = null;
    target.ivTemperatureIcon = null;
    target.tvTemperatureLabel = null;
    target.tvHumidityLabel = null;
    target.tvHumidityValue = null;
    target.tvHumidityUnit = null;
    target.tvCh2oLabel = null;
    target.tvCh2oValue = null;
    target.tvCh2oUnit = null;
    target.svContainer = null;
    target.rflRefresh = null;
  }
}
