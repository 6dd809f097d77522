/*
 * Edits one text value and returns it to the caller. The screen title, the starting text and a
 * length limit come in as extras. Depending on the title, a maximum length is applied to the
 * input. Submitting rejects blank input; otherwise it returns the trimmed text with RESULT_OK and
 * closes.
 */
package com.quaranex.www.cyjs.main.mime.activity;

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
import com.hjq.toast.ToastUtils;

public class EditCourseInfoActivity extends BaseActivity {

    /**
     * Intent keys: the value goes in and comes back under KEYWORD, and the title doubles as the
     * field's name in the hint and the error toast.
     */
    public static final String KEYWORD = "keyword";
    public static final String TITLE_EXTRA = "title";
    public static final String TEXT_LIMIT_EXTRA = "textLimit";

    @BindView(R.id.et_info)
    EditText etInfo;

    /**
     * Both fields are static, so the last launch's values are shared by every instance. textLimit
     * starts at 50, and an extra overrides it.
     */
    public static String title;
    public static int textLimit = 50;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_edit_course_info;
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
            String keyword = intent.getStringExtra(KEYWORD);
            // A missing or empty keyword shows an empty box, and the hint asks for the title.
            etInfo.setText(TextUtils.isEmpty(keyword) ? "" : keyword);
            etInfo.setHint("请输入" + title);
            textLimit = intent.getIntExtra(TEXT_LIMIT_EXTRA, textLimit);
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(android.R.attr.maxLength);
            // Only two titles get a limit: 30 characters for one and 200 for the other. Any other
            // title keeps the input's existing filters.
            if ("课程名称".equals(title)) {
                etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            } else if ("一句话介绍".equals(title)){
                etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            }
        }
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(EditCourseInfoActivity.this);
            }
        });
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed first, so whitespace-only text counts as empty and triggers
                // the toast.
                String keyword = etInfo.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)){
                    ToastUtils.show("请输入" + title);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(KEYWORD, keyword);
                // The result is set before the activity is removed, so the caller receives the
                // text with RESULT_OK.
                setResult(RESULT_OK, intent);
                MyApplication.getInstance().removeAct(EditCourseInfoActivity.this);
            }
        });
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "编辑", "提交");
    }
}
