package com.welnetro.qrcode;

import android.widget.TextView;

import com.welnetro.LoopbackServer;
import com.welnetro.core.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void aScannedCheckInCodeShowsTheAttendee() throws Exception {
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        try (LoopbackServer server = new LoopbackServer().answer("/sign_in", 200,
                "{\"status\":0,\"result\":{\"user_name\":\"张三\",\"mobile\":\"13800000000\",\"pay_total\":99.5}}")) {
            CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class,
                    CaptureActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
            assertNotNull(activity.findViewById(R.id.viewfinder));

            activity.handleDecode(server.url("/sign_in?code=42"));
            LoopbackServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.name) != null);

            assertEquals("code=42", server.lastQuery);
            TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.name);
            assertEquals("姓名：张三", name.getText().toString());
            TextView balance = ShadowDialog.getLatestDialog().findViewById(R.id.order_balance);
            assertEquals("订单金额：99.5", balance.getText().toString());
        }
    }
}
