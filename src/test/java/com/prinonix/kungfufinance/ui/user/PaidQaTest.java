/*
 * Drives the paid Q&A screens end to end under Robolectric against the pay module's loopback
 * server, whose handler picks a JSON answer by request path. Each test checks the requests the
 * server recorded, reading their params by path. setUp resets the global EventBus and the user
 * token, and makes the player service unbindable. Lists are read through their data bindings after
 * being forced through layout. The pay sheet is found by its fragment tag, its button label is
 * checked, and the button is clicked. The first test needs a set order across two screens. The
 * question is sent once and falls short, the wallet recharges, and a resume sends the question
 * again so the coins can pay.
 */
package com.prinonix.kungfufinance.ui.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.MusicService;
import com.prinonix.kungfufinance.databinding.ActivityAskQuestionBinding;
import com.prinonix.kungfufinance.databinding.ActivityMyQaBinding;
import com.prinonix.kungfufinance.databinding.ActivityQaListNewBinding;
import com.prinonix.kungfufinance.databinding.ActivityRefuseAnswerBinding;
import com.prinonix.kungfufinance.databinding.ConsultNoAnswerBinding;
import com.prinonix.kungfufinance.databinding.HotScholarItemBinding;
import com.welnetro.community.databinding.TweetCommentItemBinding;
import com.welnetro.community.ui.qa.AnswerByTextActivity;
import com.welnetro.community.ui.qa.AudioAnswerActivity;
import com.welnetro.core.user.UserInfo;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.databinding.PayWalletActivityBinding;
import com.welnetro.pay.ui.wallet.WalletActivity;
import com.welnetro.router.Router;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static com.prinonix.kungfufinance.ui.ContentScreens.await;
import static com.prinonix.kungfufinance.ui.ContentScreens.find;
import static com.prinonix.kungfufinance.ui.ContentScreens.onScreen;
import static com.prinonix.kungfufinance.ui.ContentScreens.shows;
import static com.prinonix.kungfufinance.ui.ContentScreens.started;
import static com.prinonix.kungfufinance.ui.ContentScreens.touch;
import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paid Q&A: asking a scholar from the Q&A square and paying with coins, recharged through the
 * pay module first; overhearing an answer; the teacher's inbox, answering and refusing, and the
 * refusal as the asker sees it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidQaTest {
    /**
     * ASK and PAY serve both as routes in the server handlers and as keys when counting recorded
     * requests.
     */
    private static final String ASK = "/api/communities/qa/ask_question";
    private static final String PAY = "/pay/apple/pay_success";

    /**
     * Runs before each test, so every test starts with a new default bus, the same token and an
     * unbindable player service.
     */
    @Before
    public void setUp() throws Exception {
        // The screens of an earlier test stay open and would take this test's events: a fresh bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // Clearing the static default instance makes the next EventBus.getDefault() build a new
        // bus, so subscribers left by earlier tests no longer receive events.
        bus.setAccessible(true);
        bus.set(null, null);
        UserInfo.getInstance().setToken("token-qa");
        // The player service the screens connect to can't be bound here.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class));
    }

    /**
     * Takes the binding of the layout the activity placed as the first child of the content frame.
     * The type comes from the caller, e.g. PaidQaTest.<ActivityQaListNewBinding>binding(square),
     * and is not checked, so a wrong type fails only where the result is used.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The binding of a row of a list, laid out on its own (placeholder art leaves lists no room on the small test screen). */
    private static <T extends ViewDataBinding> T row(RecyclerView list, int position) throws Exception {
        // Waits until the adapter holds more than position items. For position 1 that means at
        // least two.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Measuring exactly 1080×4000 and laying out makes the RecyclerView create child views
        // even though nothing has been drawn.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // getChildAt counts laid-out children, so it matches the adapter position only while the
        // list sits at its top.
        return DataBindingUtil.getBinding(list.getChildAt(position));
    }

    /**
     * The pay sheet is a fragment tagged with the host's simple class name, e.g.
     * "AskQuestionActivity". The test waits for it, asserts the label on its pay button and then
     * clicks it.
     */
    private static void tapPay(AppCompatActivity activity, String expected) throws Exception {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(activity.getClass().getSimpleName()) != null);
        View sheet = activity.getSupportFragmentManager().findFragmentByTag(activity.getClass().getSimpleName()).getView();
        TextView pay = sheet.findViewById(R.id.pay);
        assertEquals(expected, pay.getText().toString());
        pay.performClick();
    }

    @Test
    public void aScholarOfTheSquareIsAskedAndPaidOnceTheWalletIsRecharged() throws Exception {
        // The answers are chosen so that 3 coins fall short of the price of 10 and the 13 coins
        // after recharge cover it.
        start(r -> {
            switch (r.path) {
                case "/api/communities/qa/follow_teacher_list":
                    return "{\"status\":0,\"items\":[{\"member_id\":30,\"person_name\":\"王老师\",\"price\":\"10\",\"market_price\":\"20\"}]}";
                case "/api/communities/qa/init_question":
                    return "{\"status\":0,\"config\":{\"member_id\":31,\"price\":10,\"free_type\":0,\"question_len\":200,\"wallet_money\":3}}";
                case ASK:
                    // The first ask reports 3 coins in the wallet and every later one reports 13,
                    // matching the wallet total after the recharge.
                    return "{\"status\":0,\"question_id\":55,\"wallet_money\":" + (requests(ASK).size() == 1 ? 3 : 13) + "}";
                case "/api/wallet/my":
                    return "{\"status\":0,\"total\":\"13\",\"prices\":[{\"id\":6,\"price\":10}]}";
                default:
                    return "{\"status\":0}";
            }
        });
        Router.qaTeacherList(true);
        QaListActivity square = started(QaListActivity.class);
        HotScholarItemBinding scholar = row(PaidQaTest.<ActivityQaListNewBinding>binding(square).recyclerView, 1);
        assertEquals("王老师", scholar.getItem().getPersonName());
        scholar.askRoot.performClick();

        ActivityController<AskQuestionActivity> asking = Robolectric.buildActivity(AskQuestionActivity.class,
                shadowOf(square).getNextStartedActivity()).setup();
        AskQuestionActivity ask = asking.get();
        await(() -> requests("/api/communities/qa/init_question").size() == 1);
        // The init request sends the scholar's member_id 30 as mid. The ask at 192 sends 31, the
        // member_id that the init config returned.
        assertEquals("30", requests("/api/communities/qa/init_question").get(0).params.get("mid"));
        ActivityAskQuestionBinding form = binding(ask);
        // The counter reading "0/200" shows that the config's question_len of 200 has been applied
        // to the form.
        await(() -> form.textLen.getText().toString().equals("0/200"));
        form.question.setText("茅台还能买吗？");
        shadowOf(ask).clickMenuItem(R.id.ask_question);
        await(() -> requests(ASK).size() == 1);
        assertEquals("31", requests(ASK).get(0).params.get("mid"));
        assertEquals("茅台还能买吗？", requests(ASK).get(0).params.get("question"));

        // Three coins for a question of ten: the sheet sends the asker to the pay module's wallet.
        tapPay(ask, "去充值");
        WalletActivity wallet = started(WalletActivity.class);
        PayWalletActivityBinding coins = binding(wallet);
        // Picks the first price card (id 6, price 10) before the wallet's pay button is pressed.
        row(coins.recycler, 0).getRoot().performClick();
        coins.pay.performClick();
        Intent pay = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WelnetroPayActivity.class.getName(), pay.getComponent().getClassName());
        // The billing services pay nothing; the test's own result stands for a paid recharge.
        shadowOf(wallet).receiveResult(pay, WelnetroPayActivity.RESULT_SUCCESS, null);
        // The wallet loads the new balance and hands it to the question.
        await(wallet::getRecharge);

        // Back on the question, it is asked again and paid with the coins.
        asking.pause().resume();
        await(() -> requests(ASK).size() == 2);
        tapPay(ask, "功夫币支付10");
        await(() -> requests(PAY).size() == 1);
        // items is the question_id 55 from the ask answer. order_type 23 marks asking, while
        // overhearing at 254 sends 24.
        assertEquals("55", requests(PAY).get(0).params.get("items"));
        assertEquals("23", requests(PAY).get(0).params.get("order_type"));
        // After payment an AlertDialog appears. Its positive button is expected to close the
        // question screen, which is awaited at 217.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(ask::isFinishing);
    }

    @Test
    public void aWalletThatFailedToLoadKeepsItsBarAndLoadsOnRetry() throws Exception {
        // Only the first wallet request fails, with status 404; the retry and any later ones get a
        // total of 13.
        start(r -> requests("/api/wallet/my").size() == 1
                ? "{\"status\":404,\"error\":\"没有这个接口\"}"
                : "{\"status\":0,\"total\":\"13\",\"prices\":[{\"id\":6,\"price\":10}]}");
        Router.wallet("MineFragment");
        WalletActivity wallet = started(WalletActivity.class);
        // The bar (功夫币, back) stays on the screen above the error view.
        await(() -> onScreen(wallet, "加载失败，点击重试"));
        await(() -> onScreen(wallet, "功夫币"));
        touch(wallet, "加载失败，点击重试");
        await(() -> requests("/api/wallet/my").size() == 2 && onScreen(wallet, "13"));
        // A tapped price card looks picked: its background turns to its selected look.
        View card = (View) find(wallet.getWindow().getDecorView(), "10功夫币").getParent();
        // getCurrent returns the drawable for the present state, so an identity change after the
        // tap shows the selected state took effect.
        Drawable plain = card.getBackground().getCurrent();
        touch(wallet, "10功夫币");
        await(() -> card.getBackground().getCurrent() != plain);
    }

    @Test
    public void anAnswerIsOverheardForItsPriceInCoins() throws Exception {
        // The detail has peep_price 1 against wallet_money 5, so the sheet can pay 1 coin at once.
        start(r -> r.path.equals("/api/communities/qa/detail")
                ? "{\"status\":0,\"wallet_money\":5,\"can_question\":0,\"detail\":[{\"id\":40,\"question\":\"茅台还能买吗？\","
                + "\"show_status\":3,\"peep_price\":1,\"tweet\":{\"id\":9,\"type\":\"audio\",\"audio\":{\"url\":\"a.mp3\"}}}]}"
                : "{\"status\":0}");
        Router.qaDetailActivity(40);
        AskAnswerDetailActivity detail = started(AskAnswerDetailActivity.class);
        // The question and its pay words lie on the screen, and a finger's tap on them opens the sheet.
        await(() -> onScreen(detail, "茅台还能买吗？") && onScreen(detail, "我也想看1功夫币"));
        touch(detail, "我也想看1功夫币");

        tapPay(detail, "功夫币支付1");
        await(() -> requests(PAY).size() == 1);
        // items is the question id 40 from the routed detail, and order_type is 24 for
        // overhearing.
        assertEquals("40", requests(PAY).get(0).params.get("items"));
        assertEquals("24", requests(PAY).get(0).params.get("order_type"));
        // Once paid, the answer is loaded again.
        await(() -> requests("/api/communities/qa/detail").size() == 2);
    }

    @Test
    public void aCommentLikedAndTakenBackBeforeTheReplyIsUnliked() throws Exception {
        start(r -> r.path.equals("/api/communities/qa/detail")
                ? "{\"status\":0,\"wallet_money\":5,\"can_question\":0,\"detail\":[{\"id\":40,\"question\":\"茅台还能买吗？\","
                + "\"show_status\":3,\"peep_price\":1,\"tweet\":{\"id\":9,\"type\":\"audio\",\"audio\":{\"url\":\"a.mp3\"}}}],"
                + "\"comments\":{\"items\":[{\"id\":7,\"content\":\"说得好\",\"like_count\":3,\"user\":{\"id\":5,\"name\":\"小赵\"}}]}}"
                : "{\"status\":0}");
        Router.qaDetailActivity(40);
        AskAnswerDetailActivity detail = started(AskAnswerDetailActivity.class);
        await(() -> shows(detail, "说得好"));
        // findBinding walks up from the comment's text view to the bound root of its row.
        TweetCommentItemBinding comment = DataBindingUtil.findBinding(find(detail.getWindow().getDecorView(), "说得好"));
        // A second tap before the server answers the first takes the like back.
        comment.liked.performClick();
        comment.liked.performClick();
        await(() -> requests("/api/communities/tweets/comments/cancel_like").size() == 1);
        assertEquals("7", requests("/api/communities/tweets/comments/cancel_like").get(0).params.get("id"));
        await(() -> comment.liked.getText().toString().equals("3") && !comment.liked.isChecked());
    }

    @Test
    public void theTeacherAnswersOrRefusesTheQuestionsOfTheInbox() throws Exception {
        start(r -> {
            switch (r.path) {
                case "/api/communities/qa/get_my_qa_info":
                    return "{\"status\":0,\"infos\":[{\"label\":\"收入\",\"value\":\"9\"}],"
                            + "\"labs\":[{\"id\":3,\"name\":\"待回答\",\"unread_count\":1}]}";
                case "/api/communities/qa/get_my_question_by_type":
                    return "{\"status\":0,\"items\":[{\"id\":88,\"question\":\"茅台还能买吗？\",\"ask_person_name\":\"小明\"}]}";
                case "/api/communities/qa/detail":
                    return "{\"status\":0,\"detail\":[{\"id\":88,\"question\":\"茅台还能买吗？\",\"refuse_info\":{\"content\":\"请换个问题\"}}]}";
                case "/api/communities/qa/refuse/items":
                    return "{\"status\":0,\"items\":[{\"item_id\":\"2\",\"value\":\"不在擅长领域\"}]}";
                default:
                    return "{\"status\":0}";
            }
        });
        Router.teacherQa();
        MyQAActivity inbox = started(MyQAActivity.class);
        ActivityMyQaBinding tabs = binding(inbox);
        // The inbox gets one tab from "labs", id 3, and the question list is requested with that
        // id as type, as asserted at 299.
        await(() -> tabs.tabLayout.getTabCount() == 1);
        assertEquals("3", requests("/api/communities/qa/get_my_question_by_type").get(0).params.get("type"));
        // The list sits inside the view pager, so it is looked up there.
        RecyclerView questions = inbox.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        ConsultNoAnswerBinding question = row(questions, 0);
        assertEquals("茅台还能买吗？", question.getItem().getQuestion());

        // Answering in writing or by voice opens the community's answer screens.
        question.answer.performClick();
        // The answer button opens a dialog. Its "dynamic" view leads to the text answer screen and
        // its "audio" view to the voice answer screen, each given question 88 from the list row.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dynamic).performClick();
        assertEquals(88, started(AnswerByTextActivity.class).getIntent().getIntExtra("questionId", 0));
        question.answer.performClick();
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.audio).performClick();
        assertEquals("茅台还能买吗？", started(AudioAnswerActivity.class).getIntent().getStringExtra("question"));

        question.refuseAnswer.performClick();
        // The refuse screen is built from the intent the inbox started, so its extras come from
        // the clicked row.
        RefuseAnswerActivity refuse = Robolectric.buildActivity(RefuseAnswerActivity.class,
                shadowOf(inbox).getNextStartedActivity()).setup().get();
        ActivityRefuseAnswerBinding form = binding(refuse);
        // The title is expected to name 小明, the ask_person_name of the list row.
        await(() -> form.recyclerView.getAdapter() != null && shows(refuse, "拒绝回答小明的提问"));
        form.refuseReason.setText("请换个问题");
        await(() -> onScreen(refuse, "请换个问题"));
        touch(refuse, "提交");
        await(refuse::isFinishing);
        // No reason row is tapped, yet the request must carry item_id 2, the only reason the
        // server lists.
        assertEquals("88", requests("/api/communities/qa/refuse").get(0).params.get("qa_id"));
        assertEquals("2", requests("/api/communities/qa/refuse").get(0).params.get("item_id"));
        assertEquals("请换个问题", requests("/api/communities/qa/refuse").get(0).params.get("content"));
        // The inbox loads again after a refusal.
        await(() -> requests("/api/communities/qa/get_my_qa_info").size() == 2);

        // The asker's refused question shows the reason.
        Router.qaRefuseDetail("88");
        RefuseAnswerMessageActivity refused = started(RefuseAnswerMessageActivity.class);
        await(() -> shows(refused, "请换个问题") && onScreen(refused, "我的问答"));
        // The inbox never asks for /detail, so request 0 is the one made by the refusal message
        // screen.
        assertEquals("88", requests("/api/communities/qa/detail").get(0).params.get("id"));
    }
}
