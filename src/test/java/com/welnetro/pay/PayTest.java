/*
 * Exercises the pay screen, the wallet screen and the order-polling service with Robolectric
 * against the loopback server. Before each test the server answers every request as not paid and
 * the stored orders are deleted, so each test installs its own answers and starts with an empty
 * order table. Helpers open the pay screen through a parcelled intent, pick a channel on its
 * sheet, wait for order creation and play the plugin's answer through onActivityResult. Tests then
 * check the fields sent, the result code the screen finishes with, the orders stored in the
 * database and the check requests the service repeats.
 */
package com.welnetro.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnetro.core.utils.JsonUtil;
import com.welnetro.pay.db.OrderDao;
import com.welnetro.pay.db.PayDatabase;
import com.welnetro.pay.model.Composite;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.model.Order;
import com.welnetro.pay.model.Payment;
import com.welnetro.pay.ui.wallet.WalletActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying for an order: the order is created on the server, the pay SDK answers, the server
 * confirms, and CheckOrderService keeps asking about orders the server could not confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Status 0 is a success answer. NOT_PAID, with status 1, is what check paths get when the
     * server must not confirm.
     */
    private static final String OK = "{\"status\":0}";
    private static final String NOT_PAID = "{\"status\":1,\"error\":\"未到账\"}";
    /**
     * The created order's id 77 is later sent as the check request's id and becomes the stored
     * order id.
     */
    private static final String UNION_ORDER = "{\"status\":0,\"id\":77,\"params\":\"tn-77\"}";
    private static final String CREATE = "/pay/unionpay/create_order";
    private static final String CHECK = "/pay/unionpay/check";

    @Before
    public void forgetStoredOrders() throws Exception {
        // Until a test installs its own answers, any request is answered as not paid.
        LoopbackServer.start(r -> NOT_PAID);
        // Orders saved by earlier tests are deleted so that the stored-order counts below start at
        // zero.
        OrderDao orders = PayDatabase.getInstance().getDatabase().orderDao();
        orders.deleteOrders(orders.getAll().toArray(new Order[0]));
    }

    private WelnetroPayActivity open(Payment payment) {
        // As on a phone, the pay screen gets a copy of its intent made through a parcel.
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a parcel and reading it back sends the Payment extra through its
        // parcel code before the screen sees it.
        WelnetroPayActivity.newIntent(RuntimeEnvironment.getApplication(), payment).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        WelnetroPayActivity activity = Robolectric.buildActivity(WelnetroPayActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        // Idling runs the work the screen posted while starting, before the test looks at its
        // fragments.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Payment payment(double price) {
        // Items 12 and order type 1 are the values later read back from the create request.
        return new Payment.Builder().setItems("12").setOrderType(1).setChannelPrice(-1.0).setPrice(price).build();
    }

    private static void choose(WelnetroPayActivity activity, int channel) {
        // The channel sheet is found by its tag pay_channel, and the channel's view in its dialog
        // is clicked.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pay_channel");
        sheet.getDialog().findViewById(channel).performClick();
    }

    /** Waits until the order is created and the "creating order" dialog is gone. */
    private static void awaitCreated(String path) {
        // Requires a dialog that exists but is not showing, so a dialog that has not appeared yet
        // does not pass as finished.
        assertTrue(waitFor(() -> requests(path).size() == 1
                && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
    }

    /** What the UnionPay plugin hands back (request 10, "pay_result"); the stand-in itself never pays. */
    private static void unionPayAnswers(WelnetroPayActivity activity, String result) {
        // Calling onActivityResult directly plays the plugin's answer without starting any plugin
        // screen.
        activity.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", result));
    }

    @Test
    public void paymentConfirmedByServerSucceeds() throws Exception {
        // Only create returns an order; the check path answers status 0, so the server confirms.
        LoopbackServer.start(r -> r.path.equals(CREATE) ? UNION_ORDER : OK);
        Payment payment = payment(9.9);
        // The selected coupon's id 5 is sent as coupon_id in the create request.
        payment.setSelectedCoupon(JsonUtil.fromJson(new JSONObject("{\"id\":5}"), Coupon.class));
        WelnetroPayActivity activity = open(payment);

        choose(activity, R.id.union_pay);
        awaitCreated(CREATE);
        assertEquals("12", requests(CREATE).get(0).params.get("items"));
        assertEquals("5", requests(CREATE).get(0).params.get("coupon_id"));
        assertEquals("1", requests(CREATE).get(0).params.get("order_type"));

        unionPayAnswers(activity, "success");

        // After success the screen sends a check and finishes with RESULT_SUCCESS; the check
        // carries the created order's id 77.
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(WelnetroPayActivity.RESULT_SUCCESS, shadowOf(activity).getResultCode());
        assertEquals("77", requests(CHECK).get(0).params.get("id"));
    }

    @Test
    public void freeOrderSkipsTheChannelChoiceAndWeChatRefusesLargeAmounts() throws Exception {
        LoopbackServer.start(r -> OK);
        // A price of 0 shows no channel sheet and pays through the pay_free path instead.
        WelnetroPayActivity free = open(new Payment.Builder().setItems("12").setOrderType(1).setChannelPrice(-1.0).setPrice(0).build());
        assertNull(free.getSupportFragmentManager().findFragmentByTag("pay_channel"));
        assertTrue(waitFor(free::isFinishing));
        assertEquals(WelnetroPayActivity.RESULT_SUCCESS, shadowOf(free).getResultCode());
        assertEquals("12", requests("/pay/orders/pay_free").get(0).params.get("items"));

        // 3500 is refused for the weixin channel: a toast shows the money_limit text and no create
        // request is sent.
        WelnetroPayActivity large = open(payment(3500));
        choose(large, R.id.weixin);
        // The toast uses a custom view, so its text is read from the core module's toast view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.welnetro.core.R.id.toast);
        assertEquals(large.getString(R.string.money_limit), toast.getText().toString());
        assertTrue(requests("/pay/weixin/create_order").isEmpty());
    }

    @Test
    public void unpaidAnswerLeavesOrderUnpaid() throws Exception {
        LoopbackServer.start(r -> r.path.equals(CREATE) ? UNION_ORDER : OK);
        WelnetroPayActivity activity = open(payment(9.9));

        choose(activity, R.id.union_pay);
        awaitCreated(CREATE);
        // The UnionPay stand-in pays nothing: no answer, no check, the screen keeps waiting.
        assertFalse(activity.isFinishing());

        unionPayAnswers(activity, "cancel");

        // A cancel answer finishes at once with RESULT_CANCEL, sends no check and stores no order.
        assertTrue(activity.isFinishing());
        assertEquals(WelnetroPayActivity.RESULT_CANCEL, shadowOf(activity).getResultCode());
        assertTrue(requests(CHECK).isEmpty());
        assertTrue(PayDatabase.getInstance().getDatabase().orderDao().getAll().isEmpty());
    }

    /** A UnionPay payment that UnionPay reports paid and the server hasn't confirmed: its notice is up. */
    private WelnetroPayActivity unionPaidAwaitingConfirmation() throws Exception {
        // Checks answer NOT_PAID here, so after the plugin reports success the screen shows an
        // alert instead of finishing.
        LoopbackServer.start(r -> r.path.equals(CREATE) ? UNION_ORDER : NOT_PAID);
        WelnetroPayActivity activity = open(payment(9.9));
        choose(activity, R.id.union_pay);
        awaitCreated(CREATE);
        unionPayAnswers(activity, "success");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        return activity;
    }

    @Test
    public void unconfirmedPaymentIsKeptAndPolledUntilConfirmed() throws Exception {
        WelnetroPayActivity activity = unionPaidAwaitingConfirmation();

        // The unconfirmed order is stored with server id 77, its union channel and a positive
        // insert time, ready for polling.
        List<Order> stored = PayDatabase.getInstance().getDatabase().orderDao().getAll();
        assertEquals(1, stored.size());
        assertEquals(77, stored.get(0).getOrderId());
        assertEquals(Constant.PAY_CHANNEL_UNION, stored.get(0).getPayChannel());
        assertTrue(stored.get(0).getInsertTime() > 0);
        // The started-service queue may first hold the app's setup service, which is skipped.
        Intent poll = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (poll.getComponent().getClassName().endsWith(".InitService")) {
            // the set-up service that the app's start started
            poll = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(CheckOrderService.class.getName(), poll.getComponent().getClassName());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Accepting the alert finishes with RESULT_FAIL while the order stays stored for polling.
        assertEquals(WelnetroPayActivity.RESULT_FAIL, shadowOf(activity).getResultCode());

        // The server now confirms the payment: the service forgets the order and stops.
        LoopbackServer.start(r -> OK);
        // Started with the same intent the screen used; one check confirms, the order is deleted
        // and the service stops itself.
        ServiceController<CheckOrderService> service = Robolectric.buildService(CheckOrderService.class, poll).create().startCommand(0, 1);
        assertTrue(waitFor(() -> shadowOf(service.get()).isStoppedBySelf()));
        assertEquals(1, requests(CHECK).size());
        assertTrue(PayDatabase.getInstance().getDatabase().orderDao().getAll().isEmpty());
    }

    @Test
    public void backingOutOfTheUnconfirmedPaymentNoticeReportsTheFailure() throws Exception {
        WelnetroPayActivity activity = unionPaidAwaitingConfirmation();

        // Backing out of the alert gives the same RESULT_FAIL as accepting it.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(WelnetroPayActivity.RESULT_FAIL, shadowOf(activity).getResultCode());
    }

    @Test
    public void coinPaymentAnsweredAfterItsSheetWasClosedSucceeds() throws Exception {
        // The latch holds every answer until released, keeping the purchase request open while the
        // sheet is closed.
        CountDownLatch answer = new CountDownLatch(1);
        LoopbackServer.start(r -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return OK;
        });
        // Opened with the longer newIntent form, after which the welnetro_pay channel shows a
        // sheet tagged WelnetroPayActivity.
        WelnetroPayActivity activity = Robolectric.buildActivity(WelnetroPayActivity.class, WelnetroPayActivity.newIntent(
                RuntimeEnvironment.getApplication(), payment(30), "NotFollowFragment", 100, 30, 3, "宏观课")).setup().get();
        choose(activity, R.id.welnetro_pay);
        shadowOf(getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("WelnetroPayActivity");
        sheet.getDialog().findViewById(R.id.pay).performClick();
        // The pay_success request has reached the server, but its answer is still held by the
        // latch.
        assertTrue(waitFor(() -> requests("/pay/apple/pay_success").size() == 1));

        // The user closes the sheet while the purchase is still on its way.
        sheet.getDialog().onBackPressed();
        shadowOf(getMainLooper()).idle();
        // Released only after the sheet is gone, so the success toast must appear without the
        // sheet.
        answer.countDown();
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null && "支付成功".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.welnetro.core.R.id.toast)).getText().toString())));
    }

    @Test
    public void turningTheScreenDuringTheBundleOfferKeepsThePayScreen() throws Exception {
        Payment payment = payment(9.9);
        // The payment carries a two-item bundle, the case in which turning the screen is tested.
        payment.setComposite(JsonUtil.fromJson(new JSONObject("{\"id\":3,\"name\":\"组合\",\"channel_price\":30,"
                + "\"items\":[{\"id\":1,\"name\":\"宏观课\"},{\"id\":2,\"name\":\"微观课\"}]}"), Composite.class));
        ActivityController<WelnetroPayActivity> controller = Robolectric.buildActivity(WelnetroPayActivity.class,
                WelnetroPayActivity.newIntent(RuntimeEnvironment.getApplication(), payment)).setup();
        Configuration turned = new Configuration(controller.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;

        // configurationChange recreates the activity unless it declares that it handles the
        // change; controller.get then returns the current instance.
        controller.configurationChange(turned);
        shadowOf(getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void pollingDropsOrdersOlderThanThreeDaysAndRetriesOthersEveryMinute() throws Exception {
        // Insert times are whole seconds since the epoch; one order is four days old, the other
        // one hour old.
        long now = System.currentTimeMillis() / 1000;
        Order old = order(1, (int) (now - TimeUnit.DAYS.toSeconds(4)));
        Order recent = order(2, (int) (now - TimeUnit.HOURS.toSeconds(1)));
        PayDatabase.getInstance().getDatabase().orderDao().insertOrders(old, recent);

        ServiceController<CheckOrderService> service = Robolectric.buildService(CheckOrderService.class).create();
        // Each order is started with its own start id, 1 and 2, so both are handled by the same
        // service.
        service.get().onStartCommand(CheckOrderService.newIntent(service.get(), old), 0, 1);
        service.get().onStartCommand(CheckOrderService.newIntent(service.get(), recent), 0, 2);
        // At least two checks are awaited along with only one stored order left; the remaining one
        // must be order 2, so the four-day-old order was dropped.
        assertTrue(waitFor(() -> requests("/pay/alipay/check").size() >= 2
                && PayDatabase.getInstance().getDatabase().orderDao().getAll().size() == 1));
        assertEquals(2, PayDatabase.getInstance().getDatabase().orderDao().getAll().get(0).getOrderId());

        int asked = requests("/pay/alipay/check").size();
        // Moving the main looper on by 60 seconds runs the delayed retry; every check after that
        // is for order 2 alone.
        shadowOf(getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertTrue(waitFor(() -> requests("/pay/alipay/check").size() > asked));
        for (LoopbackServer.Request request : requests("/pay/alipay/check").subList(asked, requests("/pay/alipay/check").size())) {
            assertEquals("2", request.params.get("id"));
        }
        // The service keeps running while an unconfirmed order remains.
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void aRechargeWhoseReloadIsRetriedStillReportsTheNewBalance() throws Exception {
        // The answer is picked after the request is recorded, so the second wallet request, the
        // reload after paying, gets status 404; the others get total 13 and one price.
        LoopbackServer.start(r -> requests("/api/wallet/my").size() == 2
                ? "{\"status\":404,\"error\":\"没有这个接口\"}"
                : "{\"status\":0,\"total\":\"13\",\"prices\":[{\"id\":6,\"price\":10}]}");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("tag", "WelnetroPayActivity")).setup().get();
        RecyclerView prices = wallet.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> prices.getAdapter().getItemCount() == 1));
        // Laid out so the single price row exists as a child view to click.
        prices.measure(0, 0);
        prices.layout(0, 0, 1080, 1920);
        prices.getChildAt(0).performClick();
        wallet.findViewById(R.id.pay).performClick();
        // The pay screen is never run; its success result is handed straight back for the request
        // the wallet started.
        shadowOf(wallet).receiveResult(shadowOf(wallet).getNextStartedActivity(), WelnetroPayActivity.RESULT_SUCCESS, null);

        // The reload after the payment fails, and the user retries it.
        View retry = wallet.findViewById(com.welnetro.core.R.id.load);
        // The failed reload shows the core load view as a retry button.
        assertTrue(waitFor(() -> requests("/api/wallet/my").size() == 2 && retry.isShown()));
        retry.performClick();
        View loading = wallet.findViewById(R.id.layout_init);
        // The third request succeeds, and both the loading layout and the retry view are hidden
        // again.
        assertTrue(waitFor(() -> requests("/api/wallet/my").size() == 3 && !loading.isShown() && !retry.isShown()));
        // getRecharge still reports true after the retried reload.
        assertTrue(wallet.getRecharge());
    }

    private static Order order(int id, int insertTime) {
        Order order = new Order("12", 1);
        order.setOrderId(id);
        order.setInsertTime(insertTime);
        // Orders here use the alipay channel, so the service checks them on the alipay check path.
        order.setPayChannel(Constant.PAY_CHANNEL_ALIPAY);
        return order;
    }
}
