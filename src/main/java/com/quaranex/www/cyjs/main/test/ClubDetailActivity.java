/*
 * Shows the club detail layout. ButterKnife binds the back view after the layout is set, and
 * tapping that view closes the screen with finish.
 */
package com.quaranex.www.cyjs.main.test;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranex.www.cyjs.R;

public class ClubDetailActivity extends AppCompatActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_detail);
        // Runs after setContentView, so tv_back already exists in the window when it is looked up.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
