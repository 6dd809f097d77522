/*
 * Edits a single text field and returns it to the caller. The launching intent supplies the
 * current text and a type code; onCreate prefills the box and, for three known codes, sets the
 * title and a length cap. Saving puts the received type and the edited text into the result intent
 * and finishes the screen.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;

public class UpdateInfoActivity extends BaseActivity {
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.et_msg)
    EditText etMsg;
    String type;
    String content;
    int reqCode;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_update_info;
    }

    @Override
    public LToolBar setToolBar() {
        LToolBar toolBar = new LToolBar(this, R.mipmap.arrow_back, "编辑", "保存");
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpdateInfoActivity.this, CoachAuthenticationActivity.class);
                // The type is sent back so the caller can tell which field the text belongs to.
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
        content = getIntent().getStringExtra("content");
        // The "type" extra must be present, since type.equals below is called on it directly.
        type = getIntent().getStringExtra("type");
        etMsg.setText(content);
        Log.d("TAGDD", "type:" + type);
        if (type.equals("2001")) {
            Log.d("TAGDD", "type:" + type);
            toolBar.setTitle("昵称");
            // Codes 2001 and 2003 cap input at 10 characters and 2002 at 200; any other code keeps
            // the default title and no cap set here.
            etMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if (type.equals("2003")) {
            Log.d("TAGDD", "type:" + type);
            toolBar.setTitle("真实姓名");
            etMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if (type.equals("2002")) {
            Log.d("TAGDD", "type:" + type);
            toolBar.setTitle("教学地点");
            etMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        }

    }
}
