/*
 * Drives the share-to-earn screen against a stub server that answers each request by its path. It
 * waits for the earnings to load, confirms the move to the wallet through the dialog, then follows
 * the withdraw button into the withdrawal screen. The two screens share nothing except the stub's
 * recorded requests. The assertions count those requests to show that each network step happened,
 * and how many times.
 */
package com.prinonix.kungfufinance.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.databinding.ActivityMakeMoneyNewBinding;
import com.prinonix.kungfufinance.databinding.ActivityWithdrawBinding;
import com.prinonix.kungfufinance.ui.mine.money.MakeMoneyActivity;
import com.prinonix.kungfufinance.ui.mine.money.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.welnetro.community.Screens.text;
import static com.welnetro.community.Screens.toast;
import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.start;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Share to earn: the earnings are moved into the wallet after the user confirms, and a
 * withdrawable amount opens the withdrawal screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeMoneyTest {

    @Test
    public void earningsGoToTheWalletAfterConfirmingAndAWithdrawalOpens() throws Exception {
        // The my and take_info paths each get their own canned JSON. Every other path, including
        // the wallet transfer, gets a bare status 0, and the test expects that to end in the
        // success toast.
        start(r -> r.path.equals("/api/share_money/my")
                ? "{\"status\":0,\"total\":\"12.5\",\"take\":\"8\",\"earned\":\"30\",\"need_auth\":false,\"to_wallet_tip\":\"转入后不可提现\"}"
                : r.path.equals("/api/share_money/take_info")
                ? "{\"status\":0,\"tip\":\"每日可提现一次\",\"weixin_name\":\"小明\",\"take_money\":\"8\",\"may_take_money\":\"5\",\"min_take_money\":\"1\",\"invalid_take_money_tip\":\"超出部分次日可提\"}"
                : "{\"status\":0}");
        MakeMoneyActivity activity = Robolectric.buildActivity(MakeMoneyActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layout is built by data binding, so the binding is read back from the content view's
        // first child rather than created here.
        ActivityMakeMoneyNewBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // The wait needs both one request and bound data, so the clicks below act on a screen
        // already filled with the server's figures.
        assertTrue(waitFor(() -> requests("/api/share_money/my").size() == 1 && binding.getData() != null));

        binding.transferInto.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("转入后不可提现", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Nothing has been sent before the positive button is pressed, so the transfer depends on
        // the confirmation.
        assertTrue(requests("/api/share_money/take2wallet").isEmpty());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A second my request shows that the screen reloaded its figures after the transfer; the
        // >= allows for any further reloads.
        assertTrue(waitFor(() -> requests("/api/share_money/my").size() >= 2));
        assertEquals(1, requests("/api/share_money/take2wallet").size());
        assertEquals("转入成功", toast());

        // The shadow records the started intent instead of launching the activity, so the intent
        // can be inspected and reused.
        binding.withdraw.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), started.getComponent().getClassName());

        // The withdrawal screen shows the server's tip and the amount that can be taken.
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, started).setup().get();
        // Text is searched over the whole window; take_info's take_money of 8 is expected to
        // appear in the formatted label "可提现金额：¥8".
        View screen = withdraw.getWindow().getDecorView();
        assertTrue(waitFor(() -> requests("/api/share_money/take_info").size() == 1 && text(screen, "可提现金额：¥8") != null));
        // A height above zero checks that both labels are laid out and visible, not merely present
        // in the view tree.
        assertTrue(text(screen, "每日可提现一次").getHeight() > 0);
        assertTrue(text(screen, "可提现金额：¥8").getHeight() > 0);

        // The button is enabled once an amount is typed.
        ActivityWithdrawBinding withdrawBinding = DataBindingUtil.getBinding(((ViewGroup) withdraw.findViewById(android.R.id.content)).getChildAt(0));
        // With the amount field still empty, the button starts disabled.
        assertFalse(withdrawBinding.withdraw.isEnabled());
        withdrawBinding.hint.setText("5");
        // executePendingBindings flushes the binding's queued update, so the enabled state is read
        // after the typed 5 has gone through.
        withdrawBinding.executePendingBindings();
        assertTrue(withdrawBinding.withdraw.isEnabled());
    }
}
