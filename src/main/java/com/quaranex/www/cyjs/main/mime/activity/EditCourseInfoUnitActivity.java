/*
 * Shows a single-line editor whose title, hint and maximum length come from the launching intent,
 * and returns the trimmed text to the caller. onCreate binds the EditText through ButterKnife
 * before initiate runs, because initiate configures etInfo and registers both toolbar listeners.
 * The right toolbar button checks the input, then puts it under KEYWORD with RESULT_OK. The left
 * button hands the activity to removeAct without setting any result.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.main.wallet.view.DoubleTextWatcher;
import com.hjq.toast.ToastUtils;

public class EditCourseInfoUnitActivity extends BaseActivity {
    public static final String TITLE_EXTRA = "title";
    public static final String KEYWORD = "keyword";
    public static final String TEXT_LIMIT_EXTRA = "textLimit";
    /**
     * Static, so the value outlives this instance and is read again by the submit button's
     * empty-input toast.
     */
    public static String title;
    /**
     * Static default length. Because initiate writes the intent's value back here, a later launch
     * without TEXT_LIMIT_EXTRA keeps the previous launch's limit instead of 10.
     */
    public static int textLimit=10;
    @BindView(R.id.et_info)
    EditText etInfo;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_edit_course_info_with_unit;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "编辑", "提交");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initiate();
    }

    private void initiate() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(TITLE_EXTRA);
            toolBar.setTitle(title);
            etInfo.setHint("请输入" + title);
            // Example: an extra textLimit of 20 yields a LengthFilter of 20 characters. With no
            // extra, the current static value is kept.
            textLimit=intent.getIntExtra(TEXT_LIMIT_EXTRA,textLimit);
            InputFilter[] filters = {new InputFilter.LengthFilter(textLimit)};
            etInfo.setFilters(filters);
            etInfo.addTextChangedListener(new DoubleTextWatcher(etInfo));
        }
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(EditCourseInfoUnitActivity.this);
            }
        });
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty, so it shows the prompt
                // instead of returning a result.
                String info = etInfo.getText().toString().trim();
                if (TextUtils.isEmpty(info)) {
                    ToastUtils.show("请输入" + title);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(KEYWORD, info);
                setResult(Activity.RESULT_OK, intent);
                MyApplication.getInstance().removeAct(EditCourseInfoUnitActivity.this);
            }
        });


    }


}
