package com.prinonix.kungfufinance.ui.article;

import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.channel.big.BigChannelActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * An article of a paid column, not bought (the router starts one screen per test process, so it
 * has a class of its own).
 */
@RunWith(RobolectricTestRunner.class)
public class PaidArticleTest {

    @After
    public void close() {
        ArticleActivityTest.server.close();
    }

    @Test
    public void aPaidArticleOffersItsColumnInsteadOfTheWholeAudio() throws Exception {
        ArticleActivity activity = ArticleActivityTest.open(ArticleActivityTest.ARTICLE + ",\"cut_time\":60,\"channel_info\":{\"id\":3,\"name\":\"宏观课\",\"price\":99.0,\"thumb\":\"\"}}");
        assertEquals(View.VISIBLE, ArticleActivityTest.audition(activity).getVisibility());
        activity.findViewById(R.id.column).performClick();
        ContentScreens.started(BigChannelActivity.class);
    }
}
