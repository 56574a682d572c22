/*
 * Robolectric test of the watchlist editor. It first adds two stocks through UPOptionalManager and
 * waits until both callbacks have fired. It then opens MarketOptionalEditActivity and drives its
 * delete and select-all buttons, checking the button text, the enabled state and the latest
 * dialog. After the dialog is confirmed, it polls until neither stock is in the watchlist. It
 * reuses waitFor and Check from MarketListScreensTest.
 */
package com.velrodor.market;

import static com.velrodor.market.MarketListScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velrodor.market.activity.MarketOptionalEditActivity;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPOptionalManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The watchlist editor: it lists the saved watchlist, select-all counts the rows into the delete
 * button, and a confirmed delete takes them out of the watchlist; delete with nothing selected
 * opens no dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketOptionalScreensTest {

    @Test
    public void editorListsWatchlistAndDeletesSelectedRows() {
        final Context context = RuntimeEnvironment.getApplication();
        // Counts callbacks whatever their ret value; the test does not check the result code.
        final AtomicInteger added = new AtomicInteger();
        UPOptionalCallback.UPOptionalOperateCallback cb = new UPOptionalCallback.UPOptionalOperateCallback() {
            @Override
            public void onOptionalOperated(int ret) {
                added.incrementAndGet();
            }
        };
        // The market code matches the stock: 1 for 600000, 0 for 000001, the same pairs the
        // removal check asks about at the end.
        UPOptionalManager.addOptional(context, 1, "600000", "浦发银行", cb);
        UPOptionalManager.addOptional(context, 0, "000001", "平安银行", cb);
        // The editor reads the watchlist when it opens, so both adds must finish before it is
        // built.
        waitFor(new MarketListScreensTest.Check() {
            @Override
            public boolean done() {
                return added.get() == 2;
            }
        });

        MarketOptionalEditActivity activity = Robolectric.buildActivity(MarketOptionalEditActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.up_market_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView delete = activity.findViewById(R.id.up_market_delete_text);
        TextView selectAll = activity.findViewById(R.id.up_market_select_all_text);

        // Nothing selected: a tip, no dialog.
        delete.performClick();
        // With nothing selected no dialog has been shown in this test, so the latest dialog is
        // null.
        assertNull(ShadowDialog.getLatestDialog());

        selectAll.performClick();
        // Select-all puts the selected count into the label: two rows give "删除(2)", and the select
        // button turns into deselect.
        assertEquals("删除(2)", delete.getText().toString());
        assertEquals("取消全选", selectAll.getText().toString());
        selectAll.performClick();
        // A second select-all clears the selection: the plain label comes back and the button is
        // disabled.
        assertEquals("删除", delete.getText().toString());
        assertFalse(delete.isEnabled());

        // Selecting again first, because delete with nothing selected opens no dialog.
        selectAll.performClick();
        delete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The confirm button belongs to the dialog's own layout, so it is looked up on the dialog.
        dialog.findViewById(R.id.up_base_ui_confirm).performClick();
        // Removal goes through UPOptionalManager and may finish later, so the check polls for both
        // codes.
        waitFor(new MarketListScreensTest.Check() {
            @Override
            public boolean done() {
                return !UPOptionalManager.isInOptional(context, 1, "600000") && !UPOptionalManager.isInOptional(context, 0, "000001");
            }
        });
    }
}
