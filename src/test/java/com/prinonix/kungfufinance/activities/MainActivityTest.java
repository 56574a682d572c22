/*
 * Checks that the older main screen keeps the tab asked for by a later intent. The screen is built
 * with tab index 0, gets a new intent for index 1, and is then covered and shown again. After
 * that, the label activity_main_tv_2 must still be selected.
 */
package com.prinonix.kungfufinance.activities;

import android.app.Application;
import android.content.Intent;

import com.prinonix.kungfufinance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;

/**
 * The older main screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aTabAskedForByANewIntentStaysAfterAnotherScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra(MainActivity.FLAG_WHICH_FRAGMENT, 0)).setup();
        // newIntent hands this intent to the running screen through onNewIntent; it does not build
        // a new screen.
        main.newIntent(new Intent(app, MainActivity.class).putExtra(MainActivity.FLAG_WHICH_FRAGMENT, 1));
        // Another screen opens over the main screen and is closed again.
        main.pause().stop().restart().start().resume();

        assertTrue(main.get().findViewById(R.id.activity_main_tv_2).isSelected());
    }
}
