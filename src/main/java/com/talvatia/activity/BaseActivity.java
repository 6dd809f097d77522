/*
 * Gives every screen two shared behaviours. In onCreate it registers with the default EventBus
 * when its class has a subscriber method, and in onDestroy it unregisters. After each layout is
 * set, it wires the back control.
 */
package com.talvatia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.talvatia.R;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the module's screens: the title bar's back arrow (iv_back) closes the screen, and a
 * screen that declares @Subscribe methods gets EventBus events while it lives.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getMethods sees only public methods, inherited ones included, so a non-public @Subscribe
        // method does not cause registration; the break keeps it to a single register call.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Looked up only after the layout is inflated; a layout without iv_back simply gets no
        // handler.
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded because screens without a public subscriber method never registered in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
