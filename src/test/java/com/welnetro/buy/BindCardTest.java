/*
 * Walks the two bank-card binding screens under Robolectric against a local server. Its handler
 * answers each request path with a fixed JSON body, and the test reads the recorded requests back
 * by path through LoopbackServer.requests. Replies arrive asynchronously, so each step waits with
 * LoopbackServer.waitFor for a dialog, toast, started activity or recorded request. The second
 * test opens step two directly with a BindCardInfo built from JSON.
 */
package com.welnetro.buy;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.welnetro.buy.bean.BindCardInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.Util;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.pay.LoopbackServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Binding a bank card. Step one sends the card number without its spaces and goes on only
 * for a supported bank; step two asks for the SMS code only when its fields are filled and the
 * id and phone numbers have the right length, and binds the card once the rest is filled in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BindCardTest {
    /**
     * Read by the handler on every bind_card_info request, so flipping it between the two clicks
     * turns the same bank from unsupported to supported. volatile makes the test's change visible
     * to whichever thread runs the handler.
     */
    private volatile boolean supported;

    @Test
    public void cardNumberThenHolderDetails() throws Exception {
        // Gives Util's singleton the application context before any screen is built.
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        LoopbackServer.start(request -> {
            if (request.path.equals("/api/fund/buy/bind_card_info")) {
                // Only the support flag changes between calls; the single workCodeList entry, key
                // 01, is what the occupation picker offers later.
                return "{\"status\":0,\"support\":" + supported + ",\"tip\":\"暂不支持该银行\",\"bank_name\":\"招商银行\","
                        + "\"card_no\":\"6222021234567890\",\"bank_logo\":\"\",\"list\":[],\"workCodeList\":[{\"key\":\"01\",\"value\":\"教师\"}]}";
            }
            // Every other path, the final bind_card request included, gets a plain status 0.
            return request.path.equals("/api/fund/buy/bind_card_sms") ? "{\"status\":0}" : "{\"status\":0,\"msg\":\"\"}";
        });
        BindBankCardStepOneActivity one = Robolectric.buildActivity(BindBankCardStepOneActivity.class).setup().get();
        View next = one.findViewById(R.id.next);
        assertFalse(next.isEnabled());
        ((EditText) one.findViewById(R.id.bank_card_number)).setText("6222021234567890");
        assertTrue(next.isEnabled());

        next.performClick();
        // While unsupported, the reply's tip shows in a dialog and the flow stays on step one.
        assertTrue(LoopbackServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && HouseIndexTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂不支持该银行")));
        assertEquals("6222021234567890", LoopbackServer.requests("/api/fund/buy/bind_card_info").get(0).params.get("card_no"));

        supported = true;
        // The same click now starts step two, whose intent is kept to build that screen below.
        next.performClick();
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(one).peekNextStartedActivity() != null));
        Intent intent = shadowOf(one).getNextStartedActivity();
        assertEquals(BindBankCardStepTwoActivity.class.getName(), intent.getComponent().getClassName());

        BindBankCardStepTwoActivity two = Robolectric.buildActivity(BindBankCardStepTwoActivity.class, intent).setup().get();
        View getCode = two.findViewById(R.id.get_check_code);
        ((EditText) two.findViewById(R.id.name)).setText("张三");
        ((EditText) two.findViewById(R.id.id_number)).setText("11010119900101");
        ((EditText) two.findViewById(R.id.phone_number)).setText("13800138000");
        // Name, id number and phone alone leave the code button disabled; the validity date is
        // needed as well.
        assertFalse(getCode.isEnabled());
        ((EditText) two.findViewById(R.id.term_of_validity)).setText("20300101");
        assertTrue(getCode.isEnabled());

        getCode.performClick();
        // The 14-digit id number is refused on the screen with a toast, and no SMS request reaches
        // the server.
        assertTrue(HouseIndexTest.hasText(ShadowToast.getLatestToast().getView(), "请输入正确的证件号"));
        assertTrue(LoopbackServer.requests("/api/fund/buy/bind_card_sms").isEmpty());

        ((EditText) two.findViewById(R.id.id_number)).setText("110101199001011234");
        // With the 18-digit id number the SMS request goes out, carrying the card, id and phone
        // numbers.
        getCode.performClick();
        assertTrue(LoopbackServer.waitFor(() -> !LoopbackServer.requests("/api/fund/buy/bind_card_sms").isEmpty()));
        LoopbackServer.Request sms = LoopbackServer.requests("/api/fund/buy/bind_card_sms").get(0);
        assertEquals("6222021234567890", sms.params.get("card_no"));
        assertEquals("110101199001011234", sms.params.get("identity"));
        assertEquals("13800138000", sms.params.get("mobile"));

        // The rest as a user gives it: the code, an occupation from its picker, the address, the
        // agreement; then the screen scrolls down to the button that binds the card.
        ((EditText) two.findViewById(R.id.check_code)).setText("123456");
        HouseIndexTest.tap(two.findViewById(R.id.occupation));
        // The occupation row opens an AlertDialog list whose first row is the workCodeList entry
        // with key 01.
        ListView occupations = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        HouseIndexTest.tap(occupations.getChildAt(0));
        ((EditText) two.findViewById(R.id.et_address)).setText("北京市东城区");
        ((EditText) two.findViewById(R.id.et_detail_address)).setText("长安街1号");
        HouseIndexTest.tap(two.findViewById(R.id.agreement));
        View bind = two.findViewById(R.id.agree_and_continue);
        assertTrue(bind.isEnabled());
        // Scrolls the button's parents until its whole bounds are on screen, with true asking for
        // an immediate jump. Idling then lets the scroll and layout settle before the tap.
        bind.requestRectangleOnScreen(new Rect(0, 0, bind.getWidth(), bind.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        HouseIndexTest.tap(bind);
        assertTrue(LoopbackServer.waitFor(() -> !LoopbackServer.requests("/api/fund/buy/bind_card").isEmpty()));
        // The picked occupation is sent as its key, not its label.
        assertEquals("01", LoopbackServer.requests("/api/fund/buy/bind_card").get(0).params.get("workcode"));
        assertTrue(LoopbackServer.waitFor(() -> HouseIndexTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您已成功绑卡")));
    }

    /** The 所在地区 row opens the region picker on the shipped regions; its 确定 fills the row with the chosen ones. */
    @Test
    public void regionPickerFillsTheAddress() throws Exception {
        // Step two gets only a card number here, with no step-one request before it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindBankCardStepTwoActivity.class).putExtra("bindCardInfo",
                JsonUtil.fromJson(new JSONObject("{\"card_no\":\"6222021234567890\"}"), BindCardInfo.class));
        BindBankCardStepTwoActivity two = Robolectric.buildActivity(BindBankCardStepTwoActivity.class, intent).setup().get();
        HouseIndexTest.tap(two.findViewById(R.id.address));
        assertTrue(LoopbackServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && HouseIndexTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "东城区")));
        HouseIndexTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // The picked levels are joined with no separator: province and city are both 北京市, then the
        // district.
        assertEquals("北京市北京市东城区", ((EditText) two.findViewById(R.id.et_address)).getText().toString());
    }
}
