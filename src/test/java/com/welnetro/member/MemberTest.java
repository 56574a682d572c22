/*
 * Tests membership screens against the loopback server, with each test installing a handler.
 * MEMBER serves the open, upgrade and privilege pages, and center builds the member centre's
 * response. Screens are built with Robolectric, and payments are checked by reading the Payment
 * parcelable from the intent each screen starts. receiveResult then plays back the pay screen's
 * answer. Layout checks compare window positions (HouseIndexTest.below) or view bounds. Taps made
 * with HouseIndexTest.tap go through the window's touch dispatch, so only a view that is on screen
 * can be hit.
 */
package com.welnetro.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.welnetro.component.Divider;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.member.databinding.MemberActivityOpenMembershipBinding;
import com.welnetro.member.databinding.MemberCenterTopBinding;
import com.welnetro.member.databinding.MemberChannelItemBinding;
import com.welnetro.member.databinding.MemberNowOpenBinding;
import com.welnetro.member.databinding.MemberPrivilegeDetailActivityBinding;
import com.welnetro.member.databinding.MemberPrivilegeDetailChannelItemBinding;
import com.welnetro.member.databinding.MemberPrivilegeNewBinding;
import com.welnetro.member.model.Banner;
import com.welnetro.member.model.ChannelList;
import com.welnetro.member.model.PrivilegeChannel;
import com.welnetro.member.ui.NewMemberCenterActivity;
import com.welnetro.member.ui.detail.PrivilegeDetailActivity;
import com.welnetro.member.ui.detail.PrivilegeDetailChannelActivity;
import com.welnetro.member.ui.detail.PrivilegeDetailGoodsActivity;
import com.welnetro.member.ui.open.MemberOpenActivity;
import com.welnetro.member.ui.open.MemberUpgradeActivity;
import com.welnetro.member.ui.open.NowOpenMemberActivity;
import com.welnetro.member.ui.open.OpenMemberActivity;
import com.welnetro.member.ui.open.OpenMembershipActivity;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member centre, opening or upgrading a membership, and the privileges each level shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    /**
     * The membership offer: member id "7", categories 1 (199.0) and 2 (599.0), and two privilege
     * levels. The first level has savings of "300" and a channel item, an unknown-typed item and a
     * banner item; the second has no items. A Payment's items pair the member id with the chosen
     * category id, so choosing 钻石会员 gives "7:2".
     */
    private static final String MEMBER = "{\"status\":0,\"id\":\"7\","
            + "\"category_prices\":[{\"id\":\"1\",\"name\":\"黄金会员\",\"price\":199.0,\"unit\":\"年\"},"
            + "{\"id\":\"2\",\"name\":\"钻石会员\",\"price\":599.0,\"unit\":\"年\"}],"
            + "\"privileges\":[{\"name\":\"黄金特权\",\"money\":\"300\",\"items\":["
            + "{\"type\":\"channel\",\"id\":11,\"name\":\"免费频道\",\"items\":[{\"id\":3,\"name\":\"频道A\",\"type\":0}]},"
            + "{\"type\":\"unknown\",\"id\":12,\"name\":\"未知\"},"
            + "{\"type\":\"banner\",\"id\":13,\"name\":\"活动\",\"items\":[{\"banner\":\"b.png\",\"url\":\"http://127.0.0.1/b\"}]}]},"
            + "{\"name\":\"钻石特权\",\"items\":[]}],"
            + "\"user\":{\"name\":\"张三\"}}";

    /**
     * Builds the member centre's response with the days left and the renew flag chosen by the
     * caller. It always holds one channel privilege with the single channel 频道A.
     */
    private static String center(int leftDay, boolean feeContinue) {
        return "{\"status\":0,\"user\":{\"name\":\"张三\",\"level\":1},\"level_name\":\"黄金会员\",\"left_day\":" + leftDay
                + ",\"fee_continue\":" + feeContinue + ",\"items\":[{\"type\":\"channel\",\"id\":11,\"name\":\"免费频道\","
                + "\"items\":[{\"id\":3,\"name\":\"频道A\",\"type\":0}]}]}";
    }

    @Before
    public void giveImagesAContext() {
        // Picasso takes its context from its provider, which a device starts from the manifest.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.prinonix.kungfufinance.com.squareup.picasso");
    }

    /**
     * Builds a screen with the default intent and runs it through setup (create, start,
     * post-create, resume, visible).
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void openingMembershipPaysForTheChosenCategory() throws Exception {
        // Only /api/members/member returns the offer. Every other path, including the user-info
        // refresh after paying, gets a plain user object.
        LoopbackServer.start(r -> r.path.equals("/api/members/member") ? MEMBER : "{\"status\":0,\"user\":{\"name\":\"张三\"}}");
        MemberOpenActivity activity = open(MemberOpenActivity.class);
        TextView price = activity.findViewById(R.id.price);
        // The price text is empty until the offer arrives, so a non-empty price means the screen
        // has loaded.
        assertTrue(waitFor(() -> price.getText().length() > 0));
        // The first category is chosen at first, so the price reads 199.0.
        assertEquals("¥199.0", price.getText().toString());
        TabLayout tabs = activity.findViewById(R.id.layout_tab);
        // One tab per privilege level, titled with the level's name.
        assertEquals(2, tabs.getTabCount());
        assertEquals("钻石特权", tabs.getTabAt(1).getText().toString());

        RecyclerView categories = activity.findViewById(R.id.level_list);
        // measure(0, 0) measures with an UNSPECIFIED spec, and layout then gives the list real
        // bounds of 1080 by 600. Without both, the list would have no child rows to click.
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 600);
        // Clicking the second row (钻石会员) updates the price at once, with no wait needed.
        categories.getChildAt(1).performClick();
        assertEquals("¥599.0", price.getText().toString());

        activity.findViewById(R.id.buy).performClick();
        // Buying starts the pay screen. Its Payment must carry member 7 with category 2, order
        // type 2 and the 599.0 price.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        Payment payment = pay.getParcelableExtra(WelnetroPayActivity.ARG_PAYMENT);
        assertEquals("7:2", payment.getItems());
        assertEquals(2, payment.getOrderType());
        assertEquals(599.0, payment.getPrice(), 0);

        // Plays back the pay screen reporting success to this activity.
        shadowOf(activity).receiveResult(pay, WelnetroPayActivity.RESULT_SUCCESS, null);
        assertTrue(waitFor(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK));
        // After a successful payment the user's info is fetched exactly once.
        assertEquals(1, requests("/api/users/my_info").size());
    }

    /** A paid membership is reported though the user's info fails to come in afterwards. */
    @Test
    public void paidMembershipIsReportedWhenTheUsersInfoFails() throws Exception {
        // Every path except the offer answers status 500, so the user-info request after paying
        // fails.
        LoopbackServer.start(r -> r.path.equals("/api/members/member") ? MEMBER : "{\"status\":500}");
        MemberOpenActivity activity = open(MemberOpenActivity.class);
        TextView price = activity.findViewById(R.id.price);
        assertTrue(waitFor(() -> price.getText().length() > 0));
        activity.findViewById(R.id.buy).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();

        shadowOf(activity).receiveResult(pay, WelnetroPayActivity.RESULT_SUCCESS, null);
        // The screen still returns RESULT_OK although the user's info failed.
        assertTrue(waitFor(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK));
    }

    @Test
    public void openMembershipScreenShowsItsControlsAndPaysOnceAgreed() throws Exception {
        // Every path answers with the offer, so the same body fills the list and any other
        // request.
        LoopbackServer.start(r -> MEMBER);
        OpenMembershipActivity activity = open(OpenMembershipActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        // openNow lives on the list's binding, found through DataBindingUtil rather than on the
        // activity.
        Button openNow = DataBindingUtil.<MemberActivityOpenMembershipBinding>findBinding(list).openNow;
        TextView agreement = activity.findViewById(R.id.service_agreement);
        ImageView checkbox = activity.findViewById(R.id.checkbox);
        assertEquals("立即开通", openNow.getText().toString());
        assertEquals("《会员服务协议》", agreement.getText().toString());
        // getCreatedFromResId tells which drawable resource the checkbox shows. It starts checked.
        assertEquals(R.drawable.ic_checked, shadowOf(checkbox.getDrawable()).getCreatedFromResId());

        // Unchecking the agreement swaps the icon at once, but the button's disabled state is
        // awaited because it may follow later.
        checkbox.performClick();
        assertEquals(R.drawable.ic_not_checked, shadowOf(checkbox.getDrawable()).getCreatedFromResId());
        assertTrue(waitFor(() -> !openNow.isEnabled()));
        checkbox.performClick();
        assertEquals(R.drawable.ic_checked, shadowOf(checkbox.getDrawable()).getCreatedFromResId());
        // Checking the box again must enable the button again before it is clicked.
        assertTrue(waitFor(openNow::isEnabled));

        openNow.performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelnetroPayActivity.class.getName(), pay.getComponent().getClassName());
        // With the default first category the order's items read "7:1".
        assertEquals("7:1", pay.<Payment>getParcelableExtra(WelnetroPayActivity.ARG_PAYMENT).getItems());
    }

    /** 《会员服务协议》 tapped while the member's data has not come in (its request failed) opens nothing. */
    @Test
    public void serviceAgreementWithoutTheMembersDataOpensNothing() throws Exception {
        LoopbackServer.start(r -> "{\"status\":500}");
        OpenMembershipActivity activity = open(OpenMembershipActivity.class);
        // Waits only until the member request has gone out, since it is meant to fail.
        assertTrue(waitFor(() -> !requests("/api/members/member").isEmpty()));

        // A tap through the window rather than performClick, so the agreement link must actually
        // be on screen.
        HouseIndexTest.tap(activity.findViewById(R.id.service_agreement));

        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void upgradeReadsTheUpgradeOfferAndOrdersAnUpgrade() throws Exception {
        // The upgrade offer is served from /api/members/level_upgrade. Other paths answer status
        // 1.
        LoopbackServer.start(r -> r.path.equals("/api/members/level_upgrade") ? MEMBER : "{\"status\":1}");
        MemberUpgradeActivity activity = open(MemberUpgradeActivity.class);
        TextView price = activity.findViewById(R.id.price);
        assertTrue(waitFor(() -> price.getText().length() > 0));

        activity.findViewById(R.id.buy).performClick();
        Payment payment = shadowOf(activity).getNextStartedActivity().getParcelableExtra(WelnetroPayActivity.ARG_PAYMENT);
        // An upgrade orders with type 13, where opening a membership orders with type 2.
        assertEquals(13, payment.getOrderType());
        assertEquals("7:1", payment.getItems());
    }

    @Test
    public void levelPageListsPrivilegesByTheirType() throws Exception {
        LoopbackServer.start(r -> MEMBER);
        MemberOpenActivity activity = open(MemberOpenActivity.class);
        // The first level's fragment must exist and have a view before its list is read.
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().getFragments().size() >= 1
                && activity.getSupportFragmentManager().getFragments().get(0).getView() != null));
        Fragment firstLevel = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = firstLevel.getView().findViewById(R.id.list);
        // Reads the rows as handed to the MultiTypeAdapter, not as drawn.
        List<?> rows = ((MultiTypeAdapter) list.getAdapter()).getItems();

        // The savings line, then the channel privilege with its channels; the unknown type is
        // dropped, and the single banner takes the place of the divider before it.
        assertEquals(4, rows.size());
        // The savings row is the privilege level's money string "300" itself.
        assertEquals("300", rows.get(0));
        assertTrue(rows.get(1) instanceof PrivilegeChannel);
        assertTrue(rows.get(2) instanceof ChannelList);
        assertTrue(rows.get(3) instanceof Banner);
        assertTrue(rows.stream().noneMatch(row -> row instanceof Divider));
    }

    @Test
    public void privilegePageStandsItsWordsApartAndNowOpenHasItsBarOnTop() throws Exception {
        LoopbackServer.start(r -> MEMBER);
        OpenMemberActivity activity = open(OpenMemberActivity.class);
        assertTrue(waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty()
                && activity.getSupportFragmentManager().getFragments().get(0).getView() != null));
        // The binding of the first level's page, taken from its fragment's root view.
        MemberPrivilegeNewBinding page = DataBindingUtil.getBinding(activity.getSupportFragmentManager().getFragments().get(0).getView());
        // Positions are compared only once the privileges list has drawn a row.
        assertTrue(waitFor(() -> page.recyclerView.getChildCount() > 0));
        // The level's name, its savings and its privileges stand one under another.
        assertTrue(HouseIndexTest.below(page.memberName, page.memberPrice));
        assertTrue(HouseIndexTest.below(page.memberPrice, page.recyclerView));

        page.openNow.performClick();
        // The intent that open now started is used to build the now-open screen.
        NowOpenMemberActivity now = Robolectric.buildActivity(NowOpenMemberActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        MemberNowOpenBinding screen = DataBindingUtil.findBinding(now.findViewById(R.id.toolbar));
        assertTrue(HouseIndexTest.below(screen.toolbar, screen.openNow));
        // The first card looks picked at first, and the tapped one after a tap.
        assertTrue(waitFor(() -> screen.recyclerView.getChildCount() == 2));
        View first = screen.recyclerView.getChildAt(0);
        View second = screen.recyclerView.getChildAt(1);
        // getCurrent gives the drawable each card's background shows for its present state. Both
        // are kept from before the tap so the change can be seen.
        Drawable picked = first.getBackground().getCurrent();
        Drawable plain = second.getBackground().getCurrent();
        HouseIndexTest.tap(second);
        // After the tap both cards must change: the first stops looking picked and the second
        // starts.
        assertTrue(waitFor(() -> first.getBackground().getCurrent() != picked && second.getBackground().getCurrent() != plain));
    }

    @Test
    public void privilegeDetailShowsItsIntroAndItsGoods() throws Exception {
        // A goods privilege with a text intro, no web intro, and two goods.
        LoopbackServer.start(r -> "{\"status\":0,\"id\":13,\"name\":\"实物特权\",\"intro\":\"每月兑换一件\","
                + "\"items\":[{\"id\":1,\"name\":\"笔记本\",\"price\":5.0},{\"id\":2,\"name\":\"书签\",\"price\":1.0}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivilegeDetailGoodsActivity.class)
                .putExtra(PrivilegeDetailActivity.ARGS_PRIVILEGE_ID, 13)
                .putExtra(PrivilegeDetailActivity.ARGS_PRIVILEGE_TITLE, "实物特权");
        PrivilegeDetailGoodsActivity activity = Robolectric.buildActivity(PrivilegeDetailGoodsActivity.class, intent).setup().get();
        MemberPrivilegeDetailActivityBinding binding = activity.getBinding();
        // The adapter is set only once the detail has arrived, so its presence marks the load.
        assertTrue(waitFor(() -> binding.list.getAdapter() != null));

        // The privilege id passed in the intent is sent as the id parameter.
        assertEquals("13", requests("/api/members/privilege_detail").get(0).params.get("id"));
        assertEquals("实物特权", binding.toolbar.getTitle().toString());
        assertEquals(2, binding.list.getAdapter().getItemCount());
        // Without a web intro the text intro shows and the web view stays hidden.
        assertEquals("每月兑换一件", binding.intro.getText().toString());
        assertEquals(View.VISIBLE, binding.intro.getVisibility());
        assertEquals(View.GONE, binding.webView.getVisibility());
    }

    @Test
    public void channelPrivilegeListsItsChannels() throws Exception {
        LoopbackServer.start(r -> "{\"status\":0,\"id\":11,\"name\":\"免费频道\",\"can_exchange\":true,"
                + "\"items\":[{\"id\":3,\"name\":\"频道A\",\"type\":0,\"price\":\"9.9\"},{\"id\":4,\"name\":\"频道B\",\"type\":1,\"price\":\"19.9\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivilegeDetailChannelActivity.class)
                .putExtra(PrivilegeDetailActivity.ARGS_PRIVILEGE_ID, 11)
                .putExtra(PrivilegeDetailActivity.ARGS_PRIVILEGE_TITLE, "免费频道");
        PrivilegeDetailChannelActivity activity = Robolectric.buildActivity(PrivilegeDetailChannelActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().list;
        assertTrue(waitFor(() -> list.getAdapter() != null));
        assertEquals(2, list.getAdapter().getItemCount());
        // A row lays its picture, name and 兑换 side by side.
        assertTrue(waitFor(() -> list.getChildCount() > 0));
        // The binding of the first channel row, used to compare its views' bounds.
        MemberPrivilegeDetailChannelItemBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        // Each view's left edge must not start before the previous view's right edge, which places
        // picture, name and 兑换 from left to right.
        assertTrue(row.name.getLeft() >= row.image.getRight() && row.exchange.getLeft() >= row.name.getRight());
    }

    @Test
    public void memberCentreShowsDaysLeftAndRenews() throws Exception {
        // Thirty days left, with no auto-renewal.
        LoopbackServer.start(r -> center(30, false));
        NewMemberCenterActivity activity = open(NewMemberCenterActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Four rows: the top card at index 0 and the channel list at index 2.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0));
        MemberCenterTopBinding top = DataBindingUtil.getBinding(list.getChildAt(0));
        // The days-left line is the resource string formatted with 30.
        assertEquals(activity.getString(R.string.member_left_day, 30), top.memberLeft.getText().toString());
        // The channel privilege lists the channels that the server sends under "items".
        ChannelList channels = (ChannelList) ((MultiTypeAdapter) list.getAdapter()).getItems().get(2);
        assertEquals("频道A", channels.getItems().get(0).getName());
        // Each channel's price stands under its name, not over it.
        MemberChannelItemBinding channel = DataBindingUtil.getBinding(((RecyclerView) list.getChildAt(2).findViewById(R.id.list)).getChildAt(0));
        assertTrue(channel.originPrice.getTop() >= channel.name.getBottom());
        // The screen takes the app's status bar: white with dark icons.
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // The top card's renew button starts a payment with order type 21.
        top.feeContinue.performClick();
        Payment payment = shadowOf(activity).getNextStartedActivity().getParcelableExtra(WelnetroPayActivity.ARG_PAYMENT);
        assertEquals(21, payment.getOrderType());

        // More than three years left is shown as a lasting membership.
        LoopbackServer.start(r -> center(2000, false));
        // A second screen is built after the handler swap, because the first one already holds its
        // 30-day data.
        NewMemberCenterActivity forever = open(NewMemberCenterActivity.class);
        RecyclerView foreverList = forever.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> foreverList.getAdapter().getItemCount() == 4 && foreverList.getChildCount() > 0));
        MemberCenterTopBinding foreverTop = DataBindingUtil.getBinding(foreverList.getChildAt(0));
        // With 2000 days left the line shows the lasting-membership string instead of a count of
        // days.
        assertEquals(forever.getString(R.string.member_forever_member), foreverTop.memberLeft.getText().toString());
    }
}
