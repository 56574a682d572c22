package com.prinonix.kungfufinance.ui.channel;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.channel.big.BigChannelActivity;
import com.welnetro.house.HouseIndexTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * A course not subscribed yet offers its subscription (the router starts one screen per test
 * process, so it has a class of its own).
 */
@RunWith(RobolectricTestRunner.class)
public class NotSubscribedCourseTest {

    @After
    public void close() {
        BigChannelActivityTest.server.close();
    }

    @Test
    public void aCourseNotSubscribedOffersItsSubscription() throws Exception {
        BigChannelActivity activity = BigChannelActivityTest.open(false);
        ContentScreens.await(() -> ContentScreens.shows(activity, "订阅 ¥99/年"));
        // The bar stands at the top, the subscribe button below it (not over the bar).
        assertTrue(HouseIndexTest.below(activity.findViewById(R.id.tool_bar), ContentScreens.find(activity.getWindow().getDecorView(), "订阅 ¥99/年")));
    }

}
