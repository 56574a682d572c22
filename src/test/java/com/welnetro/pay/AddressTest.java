package com.welnetro.pay;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.welnetro.pay.databinding.AddressItemBinding;
import com.welnetro.pay.model.Receiver;
import com.welnetro.pay.ui.address.AddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Managing receiving addresses: the list comes from the server, a change is sent and the list read
 * again, and in selection mode a tapped address is handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private static final String ADDRESSES = "{\"status\":0,\"rows\":[{\"receiver_infos\":["
            + "{\"uuid\":\"a-1\",\"name\":\"张三\",\"phone\":\"13800000000\",\"address\":\"上海@浦东@世纪大道1号\",\"is_default\":true},"
            + "{\"uuid\":\"a-2\",\"name\":\"李四\",\"phone\":\"13900000000\",\"address\":\"北京@海淀@中关村2号\",\"is_default\":false}]}]}";

    @Test
    public void addressesAreListedChangedAndPicked() throws Exception {
        LoopbackServer.start(r -> r.path.equals("/pay/receiver_infos/my") ? ADDRESSES : "{\"status\":0}");
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class,
                AddressActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        ((AddressItemBinding) DataBindingUtil.getBinding(list.getChildAt(1))).setDefault.performClick();
        assertTrue(waitFor(() -> requests("/pay/receiver_infos/my").size() == 2));
        assertEquals("a-2", requests("/pay/receiver_infos/update").get(0).params.get("uuid"));

        list.getChildAt(0).findViewById(R.id.delete).performClick();
        assertTrue(waitFor(() -> requests("/pay/receiver_infos/my").size() == 3));
        assertEquals("a-1", requests("/pay/receiver_infos/delete").get(0).params.get("uuid"));

        list.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Receiver picked = shadowOf(activity).getResultIntent().getParcelableExtra(AddressActivity.RESULT_RECEIVER);
        assertEquals("a-2", picked.getUuid());
        assertEquals("李四", picked.getName());
    }
}
