/*
 * Exercises the mine tab, hosted in a bare AppCompatActivity, and the about and listing screens it
 * leads to, each against a stub server. The privilege tests build the tab through privilegeLine
 * and then poll until the server's user reaches the views. UserInfo is a process-wide singleton
 * that keeps its token and user between tests, so each wait compares against this test's own
 * values. ARouter is destroyed after the gift test so it does not keep that test's application.
 */
package com.prinonix.kungfufinance.ui.mine;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.coupon.CouponCenterActivity;
import com.prinonix.kungfufinance.ui.gift.beginner.BeginnerGiftPackageFragmentDialog;
import com.prinonix.kungfufinance.ui.mine.collect.MyFavActivity;
import com.prinonix.kungfufinance.ui.mine.message.MyMessageActivity;
import com.prinonix.kungfufinance.ui.mine.settings.AboutUsActivity;
import com.prinonix.kungfufinance.ui.user.ShowUserPrivacyActivity;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.core.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.start;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab: the user the server gives is shown, the sign button asks a user who
 * hasn't signed in today to sign in, and the privilege line tells a non-member how many privileges
 * membership brings and a member what is left to exchange; the contact screen's rows open what
 * they name.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Starts the stub so that my_info returns the given user JSON inside a status 0 answer and
     * every other path returns a bare status 0. It then sets a token before the fragment exists
     * and adds a new MineNewFragment with commitNow, so the views are attached on return. It
     * returns the privilege count view so the caller can poll its text while the answer arrives.
     */
    private static TextView privilegeLine(String user) throws Exception {
        start(r -> r.path.equals("/api/users/my_info") ? "{\"status\":0,\"user\":" + user + "}" : "{\"status\":0}");
        UserInfo.getInstance().setToken("t-9");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineNewFragment.newInstance()).commitNow();
        return home.findViewById(R.id.count_privilege);
    }

    @Test
    public void aNonMemberIsToldWhatMembershipBrings() throws Exception {
        // A user with level 0 and privilege_count 5 should see the count in the line, read as "享有
        // 5 项特权".
        TextView line = privilegeLine("{\"id\":9,\"name\":\"小明\",\"level\":0,\"privilege_count\":5}");
        // The user of an earlier test stays in UserInfo until this test's answer replaces it.
        assertTrue(waitFor(() -> "享有 5 项特权".contentEquals(line.getText())));
        // The name is checked only after the wait, once this test's answer has replaced the
        // singleton's user.
        assertEquals("小明", UserInfo.getInstance().getUser().getName());
        // Not signed in today: the sign button asks for it.
        assertEquals("签到领积分", ((TextView) line.getRootView().findViewById(R.id.sign)).getText().toString());
    }

    @Test
    public void aMemberWithPrivilegesLeftIsAskedToExchangeThem() throws Exception {
        TextView line = privilegeLine("{\"id\":9,\"name\":\"小明\",\"level\":2,\"privilege_count\":2}");
        // Level 2 with privilege_count 2 expects the exchange prompt rather than a count.
        assertTrue(waitFor(() -> "待兑换特权".contentEquals(line.getText())));
    }

    @Test
    public void theNoticeButtonOpensTheMessagesBeforeTheUserHasCome() throws Exception {
        // The stub answers null for every path, so the user never arrives and the click tests the
        // button before any user data.
        start(r -> null);
        UserInfo.getInstance().setToken("t-9");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineNewFragment.newInstance()).commitNow();

        home.findViewById(R.id.notice).performClick();
        assertEquals(MyMessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNewcomerGiftIsReceivedFromItsDialog() throws Exception {
        // One answer for every path, carrying a detail_url, serves both the dialog and the receive
        // call.
        start(r -> "{\"status\":0,\"detail_url\":\"https://example.com/gift\"}");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try {
            // The dialog gets its package as a JSON string; the id "1" in it is what the receive
            // request must carry.
            BeginnerGiftPackageFragmentDialog.newInstance("{\"new_comer_package\":{\"id\":\"1\",\"content\":\"新人专享\",\"floor\":\"仅限新用户\"}}")
                    .show(home.getSupportFragmentManager(), "gift");
            // Idling the main looper lets the dialog's fragment transaction run, so the dialog
            // exists before getLatestDialog reads it.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(HouseIndexTest.hasText(dialog.getWindow().getDecorView(), "新人专享"));

            HouseIndexTest.tap(ContentScreens.find(dialog.getWindow().getDecorView(), "立即领取"));

            assertTrue(waitFor(() -> !requests("/api/giftbag/receive").isEmpty()));
            // params holds the request's parameters, so the first receive request is checked for
            // the package id "1".
            assertEquals("1", requests("/api/giftbag/receive").get(0).params.get("id"));
        } finally {
            // ARouter keeps the application it was started with; the next test starts it afresh.
            ARouter.getInstance().destroy();
        }
    }

    /**
     * The qualifiers fix a 360 by 800 dp screen, so the layout the row is found in does not depend
     * on the default device.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theContactScreensPrivacyRowOpensThePolicyUnderItsBar() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The about screen must have a support action bar for the policy to open under.
        assertNotNull(about.getSupportActionBar());
        HouseIndexTest.tap(ContentScreens.find(about.getWindow().getDecorView(), "隐私政策"));
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(ShowUserPrivacyActivity.class.getName(), next.getComponent().getClassName());
        // The policy screen is told which file to show through its file_name extra.
        assertEquals("privacy.pdf", next.getStringExtra("file_name"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aTapOnTheContactScreensCopyWordPutsTheRowsTextOnTheClipboard() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The first 复制 is the QQ row's.
        ContentScreens.touch(about, about.getString(R.string.action_copy));
        // The clip is read back from the system clipboard service; a null clip would mean the tap
        // copied nothing.
        ClipData clip = ((ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertNotNull(clip);
        // The copied text must equal the qq_welnetro string, which is the QQ row's text.
        assertEquals(about.getString(R.string.qq_welnetro), clip.getItemAt(0).getText().toString());
    }

    @Test
    public void theScreensTheTabOpensCarryTheirOwnTitles() throws Exception {
        // Every path gets a bare status 0, so both screens can start without data while only their
        // titles are checked.
        start(r -> "{\"status\":0}");
        // The bar shows the manifest's label, not the app's name.
        assertEquals("我的收藏", Robolectric.buildActivity(MyFavActivity.class).setup().get().getSupportActionBar().getTitle());
        // The coupon centre is checked the same way, with its own title.
        assertEquals("功夫券", Robolectric.buildActivity(CouponCenterActivity.class).setup().get().getSupportActionBar().getTitle());
    }
}
