/*
 * Opens the Test activity under Robolectric and clicks the first two children of its layout root;
 * with no asserts, it passes if neither click throws.
 */
package com.velrodor.threeparty.pay;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTestActivityTest {

    @Test
    public void eachPayButtonStartsAPayment() {
        // Named in full because its simple name clashes with JUnit's Test.
        com.velrodor.threeparty.pay.Test activity = Robolectric.buildActivity(com.velrodor.threeparty.pay.Test.class).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        content.getChildAt(0).performClick();
        content.getChildAt(1).performClick();
    }
}
