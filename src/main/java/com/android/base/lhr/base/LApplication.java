/*
 * Keeps one process-wide reference to the application, set in onCreate, and a list of open
 * activities that screens add themselves to and that removeAct or clearAct finish; getInstance
 * returns null until onCreate has run.
 */
package com.android.base.lhr.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础Application：保存单例，并记录打开的Activity，以便逐个或全部关闭
 */
public class LApplication extends Application {
    private static LApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static LApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addAct(Activity activity) {
        // Duplicates are skipped, so adding the same activity twice leaves one entry.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 关闭并移除一个Activity
     */
    public void removeAct(Activity activity) {
        activities.remove(activity);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭全部Activity
     */
    public void clearAct() {
        // Iterates a copy, so the loop is not disturbed if the list changes while activities
        // finish.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
