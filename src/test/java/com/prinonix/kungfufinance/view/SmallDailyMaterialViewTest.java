package com.prinonix.kungfufinance.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.MyCache;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import static com.prinonix.kungfufinance.ui.ContentScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The small card of the older home page's daily list, as the list reuses it for another item.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallDailyMaterialViewTest {
    private static final String OLD_POSTER = "http://127.0.0.1:1/old.png";

    private static JSONObject card(int item, String type, String picture) throws Exception {
        return new JSONObject().put("item", item).put("title", "早知道" + item).put("sub_title", "null")
                .put("view_count", 3).put("tags", new JSONArray().put("早报")).put("picture", picture).put("type", type);
    }

    @Test
    public void aReusedCardShowsNeitherThePreviousPosterNorItsTap() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MyCache.saveCache(OLD_POSTER, png.toByteArray());
        SmallDailyMaterialView view = new SmallDailyMaterialView(screen, card(1, "a", OLD_POSTER));
        // The list reuses the card for an item of another type whose poster cannot be fetched.
        view.bindViewData(card(2, "v", "http://127.0.0.1:1/new.png"));
        // Requests run one at a time, so this one answers after both of the card's.
        boolean[] done = new boolean[1];
        ImageExecutors.request(OLD_POSTER, bytes -> done[0] = true);
        await(() -> done[0]);
        shadowOf(Looper.getMainLooper()).idle();

        ImageView poster = view.findViewById(R.id.daily_material_small_image);
        assertEquals(R.drawable.default_daily_small, shadowOf(poster.getDrawable()).getCreatedFromResId());
        view.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
