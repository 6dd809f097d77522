/*
 * A JUnit method serves as the entry point for one run. It builds an AppDriver from system
 * properties, grants permissions, and launches either the launcher activity or a named class. It
 * then prints the first screen and replays the steps. The driver is stopped in a finally block, so
 * a failing step still releases it.
 */
package com.quaranex.www.cyjs;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): starts the backend stand-in and the app from its launcher screen,
 * then acts on screens with the steps in -Drun.steps; -Drun.data names a data folder read before
 * stubs/server/data; -Drun.start names an activity class to start instead of the launcher (for screens
 * no path from the launcher reaches). Screens are printed and saved under target/run/. Not part of the
 * test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    static final String LAUNCHER = "com.quaranex.www.cyjs.main.home.activity.SplashActivity";

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        // An unset run.data and an empty one both mean no extra data folder, which reaches the
        // driver as null.
        String data = System.getProperty("run.data");
        AppDriver driver = new AppDriver(data == null || data.isEmpty() ? null : new File(data), System.out,
                new File("target/run"));
        try {
            driver.grantPermissions();
            String start = System.getProperty("run.start", "");
            // Only the launcher path gets the MAIN action and LAUNCHER category; a class named by
            // run.start gets a bare intent with no extras.
            Intent intent = start.isEmpty() ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER) : new Intent();
            // Class.forName throws for a misspelt run.start, ending the run before any screen is
            // shown.
            driver.launch((Class<? extends Activity>) Class.forName(start.isEmpty() ? LAUNCHER : start), intent);
            driver.show();
            driver.run(System.getProperty("run.steps"));
        } finally {
            driver.stop();
        }
    }
}
