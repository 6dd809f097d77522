/*
 * Shows the activity_test_two layout and nothing else; no views are bound and no handlers are set.
 */
package com.quaranex.www.cyjs.main.test;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quaranex.www.cyjs.R;

public class TestTwoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_two);
    }
}
