/*
 * Edits one free-text entry whose kind arrives as the intent's "type" extra, and returns it
 * together with the edited text. onCreate first fills the field from the "content" extra, then
 * picks the title, hint and length limit by type. The save button, set up in setToolBar, sends
 * type and text back and finishes.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;

public class ExpActivity extends BaseActivity {

    /**
     * Both start as empty strings, so etMsg.setText never receives null when no content extra is
     * passed.
     */
    String type = new String();
    String content = new String();
    @BindView(R.id.et_msg)
    EditText etMsg;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_exp;
    }

    @Override
    public LToolBar setToolBar() {

        LToolBar toolBar = new LToolBar(this, R.mipmap.arrow_back, "个人荣誉", "保存");

        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExpActivity.this, CoachAuthenticationActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("content", etMsg.getText().toString());
                setResult(getRequestedOrientation(), intent);
                finish();
            }
        });
        return toolBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        // Only a non-null extra replaces the empty default.
        if (getIntent().getStringExtra("content")!=null){
            content=getIntent().getStringExtra("content");
        }
        etMsg.setText(content);


        // Type "2004" allows 500 characters and "2005" allows 200. Any other type keeps the
        // default toolbar title and adds no length filter.
        if (type.equals("2004")) {
            Log.d("TAGDD", "type:" + type);
            toolBar.setTitle("过往经历");
            etMsg.setHint("编辑您的过往经历");
            etMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});//限制的字数
        } else if (type.equals("2005")) {
            Log.d("TAGDD", "type:" + type);
            toolBar.setTitle("成果与荣誉");
            etMsg.setHint("编辑您的成果与荣誉");
            etMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});//限制的字数
        }

    }
}
