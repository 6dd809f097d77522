/*
 * Shows a card's usage explanation, taken from the "useExplain" intent extra, under the layout's
 * own toolbar. Its back button removes the activity from the application's list.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;

public class UseExplainActivity extends BaseActivity{

    @BindView(R.id.toolBar)
    LToolBar toolBar;
    @BindView(R.id.useExplain)
    TextView useExplain;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initOperation, which uses toolBar and useExplain.
        ButterKnife.bind(this);
        initOperation();
    }


    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_use_explain;
    }

    private void initOperation(){

        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(UseExplainActivity.this);
            }
        });

        Intent intent = getIntent();
        // With no extra, the text view keeps whatever the layout defines.
        if(intent!=null&&intent.getStringExtra("useExplain")!=null){

            useExplain.setText(intent.getStringExtra("useExplain"));
        }

    }
    @Override
    public LToolBar setToolBar() {
        // Returns null, so the toolbar declared in the layout (bound above) serves instead.
        return null;
    }
}
