/*
 * Test entry screen with three text views bound by ButterKnife. One click handler switches on the
 * view id: tv_club opens ClubDetailActivity, tv_activity opens ClubActivity and tv_back finishes.
 */
package com.quaranex.www.cyjs.main.test;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranex.www.cyjs.R;

public class TestOneActivity extends AppCompatActivity {

    @BindView(R.id.tv_club)
    TextView tvClub;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_one);
        // Binding follows setContentView so that all three ids can be found in this layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_club, R.id.tv_activity})
    public void onViewClicked(View view) {
        // Only the three bound ids reach this handler, so there is no default branch.
        switch (view.getId()) {
            case R.id.tv_club:
                startActivity(new Intent(this,ClubDetailActivity.class));
                break;
            case R.id.tv_activity:
                startActivity(new Intent(this,ClubActivity.class));
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
