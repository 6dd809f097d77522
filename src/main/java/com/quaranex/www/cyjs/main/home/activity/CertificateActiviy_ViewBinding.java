/*
 * Generated ButterKnife binder for CertificateActiviy that fills its four ImageView fields, one
 * RelativeLayout and the certificate RecyclerView by id. The two-argument constructor does the
 * lookups, and the one-argument form uses the window's decor view as the root. unbind nulls the
 * same six fields and throws if it is called a second time.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class CertificateActiviy_ViewBinding implements Unbinder {
  private CertificateActiviy target;

  @UiThread
  public CertificateActiviy_ViewBinding(CertificateActiviy target) {
    // The decor view covers the whole window, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateActiviy_ViewBinding(CertificateActiviy target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.ivFialed = Utils.findRequiredViewAsType(source, R.id.iv_fialed, "field 'ivFialed'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlvCertificate = Utils.findRequiredViewAsType(source, R.id.rlv_certificate, "field 'rlvCertificate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateActiviy target = this.target;
    // Guards against double unbinding, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubmit = null;
    target.ivCheck = null;
    target.ivFinish = null;
    target.ivFialed = null;
    target.rlContent = null;
    target.rlvCertificate = null;
  }
}
