/*
 * Robolectric checks of the Level-2 home screen and of the light entity's JSON parser. The first
 * test routes the L2 link into MarketL2MainActivity. It reads the expandable list's group and
 * child counts, the footer and the buy button, then clicks the first tool and the 客服 button, and
 * checks that both started intents and a plain http address resolve to the SDK's web activity
 * alone. The second test parses a two-row array in which only one row carries f3.
 */
package com.velrodor.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrodor.common.UPRouter;
import com.velrodor.common.webview.UPWebViewActivity;
import com.velrodor.market.l2.activity.MarketL2MainActivity;
import com.velrodor.market.l2.entity.MarketL2LightEntity;
import com.velrodor.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/**
 * The Level-2 home without an L2 user: it lists the banker tools and the strategies, offers the
 * purchase footer, and a tool opens its introduction instead of its data.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketL2ScreensTest {

    @Test
    public void l2HomeWithoutL2ListsToolsAndOpensIntroductions() {
        Intent intent = UPRouter.getIntent(RuntimeEnvironment.getApplication(), "velrodor://market/l2");
        // setup() runs create, start and resume, so the list, its adapter and the footer exist
        // before the asserts read them.
        MarketL2MainActivity activity = Robolectric.buildActivity(MarketL2MainActivity.class, intent).setup().get();
        ExpandableListView list = activity.findViewById(R.id.up_market_l2_main_list_view);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // These counts hold for a user without L2 rights: six tools in group 0 and four strategies
        // in group 1. Changing either set means changing these numbers.
        assertEquals(2, adapter.getGroupCount());
        assertEquals(6, adapter.getChildrenCount(0));
        assertEquals(4, adapter.getChildrenCount(1));
        // a tool's row lays its icon beside its words
        View row = adapter.getChildView(0, 0, false, null, list);
        // Only the orientation of the icon's parent is checked, so the row may hold other views.
        // The cast fails if the icon's parent is not a LinearLayout.
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) row.findViewById(R.id.up_market_l2_main_item_icon).getParent()).getOrientation());
        assertEquals(1, list.getFooterViewsCount());
        assertEquals("立即购买", ((TextView) activity.findViewById(R.id.up_market_l2_main_buy_btn)).getText().toString());

        long eyeId = adapter.getChildId(0, 0);
        // The child id comes from the adapter so the handler sees the same id a real tap would
        // give. The view argument is null, so the click path must not need the row view.
        activity.onChildClick(list, null, 0, 0, eyeId);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // Both the escaped and the plain form of the nav parameter are accepted, because toUri(0)
        // may encode it inside a nested address. The URI doubles as the failure message.
        assertTrue(next.toUri(0), next.toUri(0).contains("nav%3Dhysz") || next.toUri(0).contains("nav=hysz"));

        // the introduction, 客服 and an http address open the SDK's web screen, and only it
        activity.findViewById(R.id.up_market_l2_main_kf_btn).performClick();
        // The three intents are the tool's intent from above, the one the kf click started just
        // before, and a router intent for a loopback http address. Each must resolve to exactly
        // one activity, UPWebViewActivity, so any second activity matching the same filter fails
        // the size check.
        for (Intent web : new Intent[] {next, shadowOf(activity).getNextStartedActivity(), UPRouter.getIntent(activity, "http://127.0.0.1:1/a.html")}) {
            List<ResolveInfo> targets = activity.getPackageManager().queryIntentActivities(web, 0);
            assertEquals(1, targets.size());
            assertEquals(UPWebViewActivity.class.getName(), targets.get(0).activityInfo.name);
        }
    }

    @Test
    public void lightRowWithoutTimeStillParses() {
        // Keys lose the market prefix ("sh600000" is read back as "600000"). f3 "930" becomes
        // "09:30". A row without f3 is still kept, with an empty time rather than null.
        Map<String, MarketL2LightEntity> map = MarketL2LightEntity.parseJsonArray(
                "[{\"gpcode\":\"sh600000\",\"f3\":\"930\"},{\"gpcode\":\"sz000001\"}]");
        assertNotNull(map);
        assertEquals(2, map.size());
        assertEquals("09:30", map.get("600000").time);
        assertEquals("", map.get("000001").time);
    }
}
