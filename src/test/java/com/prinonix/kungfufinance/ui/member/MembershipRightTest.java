/*
 * Tests the membership rights screen against the pay module's loopback server. The handler set up
 * before each test answers the member request with the member field and any request whose "id"
 * parameter is "13" with the rank page. It answers the channel list with the channels field and
 * everything else with an intro page. The member JSON lists three privileges, which the screen
 * shows as three tabs. Tests open the screen from the open-membership offer by tapping a
 * privilege, or through Router.membershipRight(0, 0). They check the selected tab, the open-now
 * button, channel rows, how the rank goods are grouped, and the payment and its result.
 */
package com.prinonix.kungfufinance.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.ListItemBinding;
import com.squareup.picasso.PicassoProvider;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.member.databinding.MemberActivityMembershipRightBinding;
import com.welnetro.member.ui.open.OpenMembershipActivity;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.router.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import static com.prinonix.kungfufinance.ui.ContentScreens.await;
import static com.prinonix.kungfufinance.ui.ContentScreens.shows;
import static com.prinonix.kungfufinance.ui.ContentScreens.started;
import static com.prinonix.kungfufinance.ui.ContentScreens.tap;
import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The membership rights (route /member_ship/right): a tab for each privilege of the chosen
 * level; a non-member, who comes from the offer, is offered the membership there, a member not.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipRightTest {
    /**
     * The member id "7" and the category price id "1" are what the payment's items string is
     * checked against: "7:1". The privilege's "level" "1" is the level the channel request must
     * carry.
     */
    private static final String MEMBER = "{\"status\":0,\"id\":\"7\","
            + "\"category_prices\":[{\"id\":\"1\",\"name\":\"黄金会员\",\"price\":199.0}],"
            + "\"privileges\":[{\"name\":\"黄金特权\",\"level\":\"1\",\"items\":["
            + "{\"type\":\"channel\",\"id\":11,\"name\":\"免费频道\"},{\"type\":\"intro\",\"id\":12,\"name\":\"专属客服\"},"
            + "{\"type\":\"rank\",\"id\":13,\"name\":\"积分兑换\"}]}]}";
    /**
     * The goods' kinds come in the order 2, 1, 2, 9. That gives 优惠券 with 满减券 and 折扣券, then 精品课程
     * with 课程, and drops kind 9: 3 + 2 = 5 rows.
     */
    private static final String RANK = "{\"status\":0,\"id\":13,\"name\":\"积分兑换\",\"rank_goods\":["
            + "{\"item_id\":1,\"item_type\":2,\"name\":\"满减券\"},{\"item_id\":2,\"item_type\":1,\"name\":\"课程\"},"
            + "{\"item_id\":3,\"item_type\":2,\"name\":\"折扣券\"},{\"item_id\":4,\"item_type\":9,\"name\":\"未知\"}]}";

    /**
     * The handler reads this field on every request, so a test that reassigns it before opening
     * the screen changes the member answer.
     */
    private String member = MEMBER;
    private String channels = "{\"status\":0,\"items\":[{\"id\":3,\"name\":\"入门课\",\"price\":\"99\"}]}";

    @Before
    public void setUp() throws Exception {
        // Registers Picasso's content provider under the app's authority before any screen loads
        // pictures.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.prinonix.kungfufinance.com.squareup.picasso");
        // The order of the checks matters: any request whose "id" parameter is "13" gets the rank
        // page, whatever its path.
        start(r -> r.path.equals("/api/members/member") ? member : "13".equals(r.params.get("id")) ? RANK
                : r.path.equals("/api/channels/list") ? channels
                : "{\"status\":0,\"id\":12,\"name\":\"专属客服\",\"intro\":\"一对一\",\"items\":[],\"user\":{\"name\":\"张三\"}}");
    }

    private static TabLayout tabs(Activity rights) throws Exception {
        TabLayout tabs = rights.findViewById(R.id.layout_tab);
        // Three tabs, one for each privilege in MEMBER. A banner privilege adds none, so the
        // banner test waits for three as well.
        await(() -> tabs.getTabCount() == 3);
        return tabs;
    }

    private static View openNow(Activity rights) {
        ViewGroup content = rights.findViewById(android.R.id.content);
        return DataBindingUtil.<MemberActivityMembershipRightBinding>getBinding(content.getChildAt(0)).openNow;
    }

    @Test
    public void aNonMemberSeesTheRightsOfTheOfferAndOpensAMembershipThere() throws Exception {
        OpenMembershipActivity offer = Robolectric.buildActivity(OpenMembershipActivity.class).setup().get();
        await(() -> shows(offer, "专属客服"));
        tap(offer, "专属客服");

        MembershipRightActivity rights = started(MembershipRightActivity.class);
        TabLayout tabs = tabs(rights);
        assertEquals("免费频道", tabs.getTabAt(0).getText().toString());
        // Position 1 is 专属客服, the privilege tapped on the offer, so the screen opens on the tab
        // that was tapped.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals("黄金会员权益", ((Toolbar) rights.findViewById(R.id.tool_bar)).getTitle().toString());
        // The channel page asks for the channels of the level.
        await(() -> requests("/api/channels/list").size() == 1);
        assertEquals("1", requests("/api/channels/list").get(0).params.get("level"));
        // A channel row lays its picture, name and price side by side.
        RecyclerView channels = rights.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        await(() -> channels.getChildCount() == 1);
        ListItemBinding row = DataBindingUtil.getBinding(channels.getChildAt(0));
        assertTrue(row.name.getLeft() >= row.layoutImage.getRight() && row.price.getLeft() >= row.layoutImage.getRight());

        // The rank page lists its goods by kind, each kind under its title, in the order the kinds
        // first come; a kind it doesn't know is left out.
        tabs.getTabAt(2).select();
        RecyclerView goods = rights.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.list);
        await(() -> goods.getAdapter() != null);
        List<?> rows = ((MultiTypeAdapter) goods.getAdapter()).getItems();
        assertEquals(5, rows.size());
        assertEquals("优惠券", ((ModuleTitle) rows.get(0)).getName());
        // The second kind's title sits at index 3, after the first title and the two goods of that
        // kind.
        assertEquals("精品课程", ((ModuleTitle) rows.get(3)).getName());

        View openNow = openNow(rights);
        assertEquals(View.VISIBLE, openNow.getVisibility());
        assertEquals("立即开通", ((Button) openNow).getText().toString());
        openNow.performClick();
        // The next activity the screen started is the pay module's screen, carrying the payment.
        Intent pay = shadowOf(rights).getNextStartedActivity();
        Payment payment = pay.getParcelableExtra(WelnetroPayActivity.ARG_PAYMENT);
        assertEquals("7:1", payment.getItems());
        assertEquals(2, payment.getOrderType());

        // The pay module pays nothing on its own: only its result opens the membership.
        shadowOf(rights).receiveResult(pay, WelnetroPayActivity.RESULT_SUCCESS, null);
        await(() -> shadowOf(rights).getResultCode() == Activity.RESULT_OK);
        // The user info is requested exactly once after a successful payment.
        assertEquals(1, requests("/api/users/my_info").size());
    }

    @Test
    public void aMemberSeesTheRightsWithoutTheOffer() throws Exception {
        // As the member centre's privilege grid opens them.
        Router.membershipRight(0, 0);

        MembershipRightActivity rights = started(MembershipRightActivity.class);
        // Opened without a tapped privilege, the screen selects the first tab.
        assertEquals(0, tabs(rights).getSelectedTabPosition());
        assertEquals(View.GONE, openNow(rights).getVisibility());
    }

    @Test
    public void aChannelShowsTheNewProductMarkOnlyWhenItHasOne() throws Exception {
        // The first row has a non-empty mark, the second an empty one, and the third none at all.
        channels = "{\"status\":0,\"items\":[{\"id\":3,\"name\":\"入门课\",\"price\":\"99\",\"new_product\":\"新品\"},"
                + "{\"id\":4,\"name\":\"进阶课\",\"price\":\"99\",\"new_product\":\"\"},"
                + "{\"id\":5,\"name\":\"高阶课\",\"price\":\"99\"}]}";
        Router.membershipRight(0, 0);

        MembershipRightActivity rights = started(MembershipRightActivity.class);
        tabs(rights);
        await(() -> requests("/api/channels/list").size() == 1);
        RecyclerView list = rights.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        ListItemBinding marked = row(list, 0);
        assertEquals(View.VISIBLE, marked.newProduct.getVisibility());
        assertEquals("新品", marked.newProduct.getText().toString());
        assertEquals(View.GONE, row(list, 1).newProduct.getVisibility());
        assertEquals(View.GONE, row(list, 2).newProduct.getVisibility());
    }

    /**
     * Scrolls first and waits for the holder, because rows off screen have no view holder to read.
     */
    private static ListItemBinding row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void aBannerAmongThePrivilegesGetsNoTabAndTheOthersKeepTheirs() throws Exception {
        // Inserts a banner privilege before the intro one, making four privileges in all.
        member = MEMBER.replace("{\"type\":\"intro\"", "{\"type\":\"banner\",\"id\":10,\"name\":\"横幅\"},{\"type\":\"intro\"");
        Router.membershipRight(0, 0);

        TabLayout tabs = tabs(started(MembershipRightActivity.class));
        assertEquals("专属客服", tabs.getTabAt(1).getText().toString());
        // The rank tab uses a custom view, so its text is read from that view's text field instead
        // of the tab's own text.
        assertEquals("积分兑换", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.text)).getText().toString());
    }
}
