/*
 * Binds the activity's single text field by id when constructed and nulls it on unbind. The field
 * is required, so a layout without that id fails at bind time.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class EditCourseInfoActivity_ViewBinding implements Unbinder
{
    private EditCourseInfoActivity target;

    @UiThread
    public EditCourseInfoActivity_ViewBinding(EditCourseInfoActivity target)
    {
        // Without an explicit root, the field is looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditCourseInfoActivity_ViewBinding(EditCourseInfoActivity target, View source)
    {
        this.target = target;

        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        EditCourseInfoActivity target = this.target;
        // A second unbind is rejected, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInfo = null;
    }
}
