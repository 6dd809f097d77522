/*
 * Shows the club layout with a back view. ButterKnife binds tvBack once the layout is set, and
 * tapping it finishes the activity.
 */
package com.quaranex.www.cyjs.main.test;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranex.www.cyjs.R;

public class ClubActivity extends AppCompatActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club);
        // Must come after setContentView, because the views it looks up belong to that layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
