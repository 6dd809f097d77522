/*
 * Binds the activity's text box and image grid by id when constructed and nulls them again on
 * unbind. Both views are required, so a layout without either id fails at bind time.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.quaranex.www.cyjs.R;

public class CoachHonorEditActivity_ViewBinding implements Unbinder
{
    private CoachHonorEditActivity target;

    @UiThread
    public CoachHonorEditActivity_ViewBinding(CoachHonorEditActivity target)
    {
        // Without an explicit root, the views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoachHonorEditActivity_ViewBinding(CoachHonorEditActivity target, View source)
    {
        this.target = target;

        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", LSpreadGridView.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        CoachHonorEditActivity target = this.target;
        // A second unbind is rejected, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput = null;
        target.gvImg = null;
    }
}
