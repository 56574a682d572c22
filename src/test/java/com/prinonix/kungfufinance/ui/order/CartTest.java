/*
 * Covers the cart and the order lists against a stub server that answers by path. The cart tests
 * load two rows and select all, then change counts, selection or rows, checking the total and the
 * pay button's count after each step. The order tests cover a failed page retried from the footer,
 * row and tab layout, and the link to the physical orders. Rows are fetched through row, which
 * waits until the list has bound and measured that position.
 */
package com.prinonix.kungfufinance.ui.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.welnetro.core.model.CartItem;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.goods.ui.GoodsConfirmActivity;
import com.welnetro.house.HouseIndexTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static com.welnetro.pay.LoopbackServer.start;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart: the total is price × count over the rows chosen, the pay button counts them, and
 * settling hands the chosen rows to the confirm screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /** A row as the screen lays it out, shown with a height. */
    private static View row(RecyclerView list, int position) throws Exception {
        // The holder is null until the adapter binds the position and the list lays it out, and a
        // height above zero means the row is measured. Only then do clicks on its buttons land.
        ContentScreens.await(() -> list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).itemView.isShown()
                && list.findViewHolderForAdapterPosition(position).itemView.getHeight() > 0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theTotalFollowsTheChosenRowsAndTheirCounts() throws Exception {
        // Row 5 costs 12.5 with count 2, and row 7 costs 30 with count 1.
        start(r -> r.path.equals("/pay/shopping/list")
                ? "{\"status\":0,\"items\":[{\"id\":5,\"name\":\"投资笔记\",\"price\":12.5,\"count\":2},"
                + "{\"id\":7,\"name\":\"钢笔\",\"price\":30,\"count\":1}]}" : "{\"status\":0}");
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        TextView together = activity.findViewById(R.id.together);
        TextView pay = activity.findViewById(R.id.pay);
        // The rows arrive asynchronously, so the test waits for both before touching select all.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));

        ((CompoundButton) activity.findViewById(R.id.select_all)).setChecked(true);
        // With both rows chosen the total is 12.5 × 2 + 30 × 1 = 55, formatted by
        // MathUtil.getPrice into the together string.
        assertEquals(activity.getString(R.string.together, MathUtil.getPrice(55)), together.getText().toString());
        // The settlement text counts the chosen rows, here 2.
        assertEquals(activity.getString(R.string.settlement, 2), pay.getText().toString());

        // Adding one to the first row raises its count from 2 to 3, so the total becomes 12.5 × 3
        // + 30 = 67.5.
        row(list, 0).findViewById(R.id.count_add).performClick();
        assertEquals(activity.getString(R.string.together, MathUtil.getPrice(67.5)), together.getText().toString());

        ((CompoundButton) row(list, 1).findViewById(R.id.select)).setChecked(false);
        // Unchecking the second row leaves 12.5 × 3 = 37.5 and one row to settle.
        assertEquals(activity.getString(R.string.together, MathUtil.getPrice(37.5)), together.getText().toString());
        assertEquals(activity.getString(R.string.settlement, 1), pay.getText().toString());
        // Once any row is unchosen, select all clears itself.
        assertFalse(((CompoundButton) activity.findViewById(R.id.select_all)).isChecked());

        pay.performClick();
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm screen receives the chosen rows as a parcelable list under the "item" extra.
        // Only the first row is in it, with its raised count of 3.
        ArrayList<CartItem> chosen = confirm.getParcelableArrayListExtra("item");
        assertEquals(1, chosen.size());
        assertEquals(3, chosen.get(0).getCount());
    }

    @Test
    public void deletingAChosenRowTakesItOutOfTheTotal() throws Exception {
        start(r -> r.path.equals("/pay/shopping/list")
                ? "{\"status\":0,\"items\":[{\"id\":5,\"name\":\"投资笔记\",\"price\":12.5,\"count\":2},"
                + "{\"id\":7,\"name\":\"钢笔\",\"price\":30,\"count\":1}]}" : "{\"status\":0}");
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        TextView together = activity.findViewById(R.id.together);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        ((CompoundButton) activity.findViewById(R.id.select_all)).setChecked(true);

        // Deleting the first row removes its 12.5 × 2, leaving the second row's 30 and a pay count
        // of 1.
        row(list, 0).findViewById(R.id.delete).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(activity.getString(R.string.together, MathUtil.getPrice(30)), together.getText().toString());
        assertEquals(activity.getString(R.string.settlement, 1), ((TextView) activity.findViewById(R.id.pay)).getText().toString());
    }

    @Test
    public void aTapOnTheFailedFooterOfTheOrdersAsksForTheNextPageAgain() throws Exception {
        // Each full page holds eight orders, N0 to N7.
        StringBuilder orders = new StringBuilder("{\"order_no\":\"N0\",\"state\":\"O\"}");
        for (int i = 1; i < 8; i++) {
            orders.append(",{\"order_no\":\"N").append(i).append("\",\"state\":\"O\"}");
        }
        boolean[] failed = {false};
        // A request whose pn is not "1" gets the eight orders with has_next true. The first
        // request with pn 1 sets failed through the assignment inside the condition and gets null.
        // Every later pn 1 request gets the single order N99.
        start(r -> !"1".equals(r.params.get("pn")) ? "{\"status\":0,\"has_next\":true,\"items\":[" + orders + "]}"
                : !failed[0] && (failed[0] = true) ? null : "{\"status\":0,\"items\":[{\"order_no\":\"N99\",\"state\":\"O\"}]}");
        VirtualOrderActivity activity = Robolectric.buildActivity(VirtualOrderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        ContentScreens.await(() -> {
            // Scrolling on each poll pulls the list to its end, where the footer shows the failure
            // text once the next page has failed.
            list.scrollBy(0, 10000);
            return ContentScreens.onScreen(activity, "加载失败，点击重试");
        });
        // Tapping the failed footer asks for pn 1 again, which now returns N99.
        ContentScreens.touch(activity, "加载失败，点击重试");
        ContentScreens.await(() -> ContentScreens.shows(activity, "N99"));
    }

    @Test
    public void theOrdersBarLinksThePhysicalOrdersAndARowsButtonsShareALine() throws Exception {
        start(r -> "{\"status\":0,\"items\":[{\"order_no\":\"N1\",\"state\":\"p\"}]}");
        VirtualOrderActivity activity = Robolectric.buildActivity(VirtualOrderActivity.class).setup().get();
        View order = row(activity.findViewById(R.id.list), 0);
        // Equal tops mean the row's two buttons sit on one line.
        assertEquals(order.findViewById(R.id.button_first).getTop(), order.findViewById(R.id.button_second).getTop());
        ContentScreens.touch(activity, "实物订单");
        ContentScreens.await(() -> {
            // The physical orders screen is looked for on the application's shadow and polled for,
            // as its start comes asynchronously.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && OrderActivity.class.getName().equals(started.getComponent().getClassName());
        });
    }

    @Test
    public void thePhysicalOrdersTabsStandUnderTheBarAboveTheList() throws Exception {
        start(r -> "{\"status\":0,\"items\":[]}");
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        View tabs = activity.findViewById(R.id.tab_layout);
        // Positions mean nothing before layout, so the test waits until the tabs have a height.
        ContentScreens.await(() -> tabs.getHeight() > 0);
        // From top to bottom the order must be toolbar, then tabs, then pager.
        assertTrue(HouseIndexTest.below(activity.findViewById(R.id.tool_bar), tabs));
        assertTrue(HouseIndexTest.below(tabs, activity.findViewById(R.id.view_pager)));
    }
}
