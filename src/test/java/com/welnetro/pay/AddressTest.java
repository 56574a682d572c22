/*
 * Tests the receiving-address screens with Robolectric and the loopback server, which answers the
 * address-list path with two addresses and any other path with a bare status 0. One test works
 * through the list in selection mode. There, setting a default or deleting must send the row's
 * uuid and be followed by a fresh list request, and tapping a row must finish with that receiver.
 * The other tests open the add-or-edit screen from the list, fill it, choose a region through the
 * wheel-picker helper and check the posted fields. Addresses travel as one field joining province,
 * city, district and detail with @.
 */
package com.welnetro.pay;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.pay.databinding.AddressAddActivityBinding;
import com.welnetro.pay.databinding.AddressItemBinding;
import com.welnetro.pay.model.Receiver;
import com.welnetro.pay.ui.address.AddressActivity;
import com.welnetro.pay.ui.address.AddressAddActivity;
import com.welnetro.pay.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Managing receiving addresses: the list comes from the server, a change is sent and the list read
 * again, and in selection mode a tapped address is handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Both addresses sit inside one rows entry. The first is the default, and the second's address
     * has only three @-separated parts.
     */
    private static final String ADDRESSES = "{\"status\":0,\"rows\":[{\"receiver_infos\":["
            + "{\"uuid\":\"a-1\",\"name\":\"张三\",\"phone\":\"13800000000\",\"address\":\"上海市@上海市@浦东新区@世纪大道1号\",\"is_default\":true},"
            + "{\"uuid\":\"a-2\",\"name\":\"李四\",\"phone\":\"13900000000\",\"address\":\"北京@海淀@中关村2号\",\"is_default\":false}]}]}";

    @Test
    public void addressesAreListedChangedAndPicked() throws Exception {
        // Every path but the list answers status 0, so each change succeeds and is followed by a
        // reload.
        LoopbackServer.start(r -> r.path.equals("/pay/receiver_infos/my") ? ADDRESSES : "{\"status\":0}");
        // Opened with the second argument true, unlike the other tests; in this mode tapping a row
        // below finishes the screen with a result.
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class,
                AddressActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Both counts are awaited, because a row can only be reached as a child view once the list
        // has created it.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        // Measuring and laying the list out in a 1080 by 1920 box keeps both rows as real child
        // views for the clicks that follow.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        ((AddressItemBinding) DataBindingUtil.getBinding(list.getChildAt(1))).setDefault.performClick();
        // A second list request means one reload after the second row was set as default, and the
        // update names that row's uuid a-2.
        assertTrue(waitFor(() -> requests("/pay/receiver_infos/my").size() == 2));
        assertEquals("a-2", requests("/pay/receiver_infos/update").get(0).params.get("uuid"));

        // Deleting the first row leads to the third list request, and the delete names a-1.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        assertTrue(waitFor(() -> requests("/pay/receiver_infos/my").size() == 3));
        assertEquals("a-1", requests("/pay/receiver_infos/delete").get(0).params.get("uuid"));

        // The list answer never changes, so after the reload child 1 is still the second address.
        list.getChildAt(1).performClick();
        // In selection mode the tap finishes the screen with RESULT_OK and puts the receiver under
        // RESULT_RECEIVER.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Receiver picked = shadowOf(activity).getResultIntent().getParcelableExtra(AddressActivity.RESULT_RECEIVER);
        assertEquals("a-2", picked.getUuid());
        assertEquals("李四", picked.getName());
    }

    @Test
    public void addPostsTheFieldsAndTheListReloads() throws Exception {
        LoopbackServer.start(r -> r.path.equals("/pay/receiver_infos/my") ? ADDRESSES : "{\"status\":0}");
        // Opened without the selection flag; the add menu item starts the editor for a result.
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        assertTrue(shadowOf(list).clickMenuItem(R.id.add));
        // The intent is kept so the editor's result can later be delivered back for the same
        // request.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class, intent).setup().get();
        // The binding is found through a view inside its inflated layout.
        AddressAddActivityBinding binding = DataBindingUtil.findBinding(add.findViewById(R.id.tool_bar));
        binding.name.setText("王五");
        binding.phone.setText("13700000000");
        binding.areaDetail.setText("长安街3号");
        pickRegion(add, binding, "东城区", "北京市北京市东城区");
        // Finishing is polled for, since it may only come once the add request has been answered.
        shadowOf(add).clickMenuItem(R.id.save);
        assertTrue(waitFor(add::isFinishing));
        Map<String, String> params = requests("/pay/receiver_infos/add").get(0).params;
        assertEquals("王五", params.get("name"));
        assertEquals("13700000000", params.get("phone"));
        // The posted address joins the chosen province, city and district with the typed detail,
        // using @ between parts.
        assertEquals("北京市@北京市@东城区@长安街3号", params.get("address"));
        // A new address carries no uuid field.
        assertNull(params.get("uuid"));
        // Handing the editor's result code back to the list makes it load again, which is the
        // second list request.
        shadowOf(list).receiveResult(intent, shadowOf(add).getResultCode(), null);
        assertTrue(waitFor(() -> requests("/pay/receiver_infos/my").size() == 2));
    }

    @Test
    public void editOpensWithTheRowAndPostsUpdateWithItsUuid() throws Exception {
        LoopbackServer.start(r -> r.path.equals("/pay/receiver_infos/my") ? ADDRESSES : "{\"status\":0}");
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        assertTrue(waitFor(() -> list.getChildCount() == 2));
        // The first row's edit button opens the editor filled with that default row's data.
        list.getChildAt(0).findViewById(R.id.edit).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        AddressAddActivity edit = Robolectric.buildActivity(AddressAddActivity.class, intent).setup().get();
        AddressAddActivityBinding binding = DataBindingUtil.findBinding(edit.findViewById(R.id.tool_bar));
        // The stored address is split at @, and only its last part fills the detail field.
        assertEquals("张三", binding.name.getText().toString());
        assertEquals("世纪大道1号", binding.areaDetail.getText().toString());
        // The picker opens at the row's region.
        pickRegion(edit, binding, "浦东新区", "上海市上海市浦东新区");
        // Only the phone is changed; the update must still carry the row's uuid a-1.
        binding.phone.setText("13600000000");
        shadowOf(edit).clickMenuItem(R.id.save);
        assertTrue(waitFor(edit::isFinishing));
        Map<String, String> params = requests("/pay/receiver_infos/update").get(0).params;
        assertEquals("a-1", params.get("uuid"));
        assertEquals("13600000000", params.get("phone"));
        assertEquals("上海市@上海市@浦东新区@世纪大道1号", params.get("address"));
    }

    /** Opens the region picker, waits for its districts to show the given one and confirms it. */
    private static void pickRegion(AddressAddActivity activity, AddressAddActivityBinding binding, String section, String shown) {
        // Tapping the area row adds the dialog tagged region. Running pending transactions lets
        // the next line find it at once.
        binding.layoutArea.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("region");
        WheelView sections = picker.getView().findViewById(R.id.section);
        // Waiting until the district wheel selects the wanted district shows the wheels were
        // filled and positioned.
        assertTrue(waitFor(() -> sections.getSeletedItem() != null && section.equals(sections.getSeletedItem().getName())));
        // each wheel shows its picked item in its middle row
        for (int id : new int[]{R.id.province, R.id.city, R.id.section}) {
            WheelView wheel = picker.getView().findViewById(id);
            // frames pass and are drawn while the wheel scrolls
            assertTrue(waitFor(() -> {
                // Each pass moves the main looper on by 16 ms and draws the dialog so a running
                // scroll can advance. A wheel is done when its selected item is the row drawn at
                // its middle.
                shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
                picker.getView().draw(new Canvas());
                return wheel.getSeletedItem().getName().equals(middleRow(wheel));
            }));
        }
        // Confirming writes province, city and district, run together, into the address-select
        // text.
        picker.getView().findViewById(R.id.ok).performClick();
        assertEquals(shown, binding.addressSelect.getText().toString());
    }

    /**
     * Finds the row under the wheel's vertical centre, taking row height from the first child.
     * With scroll 200, height 300 and rows 100 high, middle is 350 and row 3 is read.
     */
    private static String middleRow(WheelView wheel) {
        ViewGroup rows = (ViewGroup) wheel.getChildAt(0);
        View first = rows.getChildAt(0);
        int middle = wheel.getScrollY() + wheel.getHeight() / 2;
        // Null while rows have no height yet, which makes the caller's comparison fail and keeps
        // its wait looping.
        return first.getHeight() == 0 ? null : ((TextView) rows.getChildAt(middle / first.getHeight())).getText().toString();
    }
}
