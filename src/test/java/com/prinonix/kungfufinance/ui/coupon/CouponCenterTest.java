package com.prinonix.kungfufinance.ui.coupon;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.CouponCenterActivityNewBinding;
import com.welnetro.core.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.welnetro.community.Screens.toast;
import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.start;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The coupon centre (J12): an exchange code is typed in groups of four, a short one is refused,
 * a whole one is redeemed and the user fetched again before the server's word is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponCenterTest {

    @Test
    public void aWholeCodeIsRedeemedAndTheServersWordShown() throws Exception {
        start(r -> {
            switch (r.path) {
                case "/api/codes/exchange":
                    return "{\"status\":0,\"message\":\"兑换成功\"}";
                case "/api/users/my_info":
                    return "{\"status\":0,\"user\":{\"id\":9,\"name\":\"小明\",\"coupon_count\":3}}";
                default:
                    return "{\"status\":0,\"coupon_count\":2,\"gift_count\":1}";
            }
        });
        UserInfo.getInstance().setToken("t-9");
        CouponCenterActivity activity = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        CouponCenterActivityNewBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertTrue(waitFor(() -> requests("/api/users/coupon_center").size() == 1));

        binding.code.setText("ABCD123");
        binding.ok.performClick();
        assertEquals(activity.getString(R.string.input_total_exchange_code), toast());
        assertTrue(requests("/api/codes/exchange").isEmpty());

        binding.code.setText("ABCD12345678");
        assertEquals("ABCD 1234 5678", binding.code.getText().toString());
        binding.ok.performClick();

        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("ABCD12345678", requests("/api/codes/exchange").get(0).params.get("code"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("兑换成功", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("小明", UserInfo.getInstance().getUser().getName());
    }
}
