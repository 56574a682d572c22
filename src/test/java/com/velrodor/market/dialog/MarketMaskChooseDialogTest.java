/*
 * Shows MarketMaskChooseDialog on a bare activity and checks its index tab: six entries are
 * listed, the second entry's data reaches the listener when tapped, and the tap closes the dialog.
 * Shown again, the dialog's sector tab switches the same grid to an empty list and shows its empty
 * view.
 */
package com.velrodor.market.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking an index to lay over the K-line chart. */
@RunWith(RobolectricTestRunner.class)
public class MarketMaskChooseDialogTest {

    @Test
    public void indexTabListsTheMarketIndexesAndReportsThePick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<UPMarketData> picked = new ArrayList<>();
        MarketMaskChooseDialog dialog = new MarketMaskChooseDialog(activity, new MarketMaskChooseDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(UPMarketData data) {
                picked.add(data);
            }

            @Override
            public void onSearchClicked() {
            }
        });
        // A newly built dialog reports that it should load block data.
        assertTrue(dialog.shouldLoadBlockData());
        dialog.show();
        // Runs the main-looper work posted while showing, so the grid has its adapter and items
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = dialog.findViewById(R.id.up_market_choose_mask_dialog_recycler_view);
        assertEquals(6, grid.getAdapter().getItemCount());
        // Exact 960 by 600 measure specs and a layout give the grid child views, so getChildAt can
        // find them.
        grid.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 960, 600);
        TextView second = (TextView) grid.getChildAt(1);
        assertEquals("深证成指", second.getText().toString());

        // Tapping the second entry passes its data, market 0 and code 399001, to onItemSelected.
        second.performClick();
        assertEquals(1, picked.size());
        assertEquals(0, picked.get(0).setCode);
        assertEquals("399001", picked.get(0).code);
        // A pick also closes the dialog.
        assertFalse(dialog.isShowing());

        // the sector tab shows its empty view until sector data comes
        dialog.show();
        // The sector tab reuses the same grid, so its item count drops to 0 while the empty view
        // shows.
        dialog.findViewById(R.id.up_market_stock_choose_mask_subject).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.up_market_choose_mask_dialog_empty_view).getVisibility());
        assertEquals(0, grid.getAdapter().getItemCount());
    }
}
