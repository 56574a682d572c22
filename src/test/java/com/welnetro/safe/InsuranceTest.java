/*
 * Robolectric tests of the insurance screens against the pay LoopbackServer, which serve() also
 * sets as SafeApi's debug URL. They cover the home list, a product's detail leading to its health
 * factors, the health statement's submit, an order's detail and payment through the pay page, the
 * policy's up arrow, and the insured form following the chosen relation. Further tests cover area
 * picking by a drag on the province wheel and DropdownBinder keeping a chip selected when it is
 * bound again. A started screen is built by hand from the captured intent. findText and hasText
 * search shown TextViews depth first, while tapping and position checks come from HouseIndexTest.
 */
package com.welnetro.safe;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welnetro.community.Screens;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.Util;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.router.Router;
import com.welnetro.safe.databinding.SafeInsuredDropdownItemBinding;
import com.welnetro.safe.model.Attr;
import com.welnetro.safe.model.AttrParent;
import com.welnetro.safe.model.AttrValue;
import com.welnetro.safe.model.AttrWrapper;
import com.welnetro.safe.ui.SafePayActivity;
import com.welnetro.safe.ui.SafeWebViewActivity;
import com.welnetro.safe.ui.detail.SafeDetailActivity;
import com.welnetro.safe.ui.gene.RestrictGeneActivity;
import com.welnetro.safe.ui.index.InsureIndexActivity;
import com.welnetro.safe.ui.insured.InsuredAttrActivity;
import com.welnetro.safe.ui.insured.adapter.DropdownBinder;
import com.welnetro.safe.ui.order.OrderDetailActivity;
import com.welnetro.safe.ui.statement.StatementActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The insurance home, a product's page leading to its health (gene) questions, and an order:
 * its detail and paying it.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

    /**
     * Product 9 with a single protection item, id 21 and value "A"; the later restrict_genes
     * request is expected to carry those two.
     */
    private static final String DETAIL = "{\"status\":0,\"banner\":\"\",\"company_name\":\"平安保险\",\"deadline\":\"1年\",\"id\":9,"
            + "\"insurance_age\":\"18-60岁\",\"insurance_time\":\"1年\",\"name\":\"百万医疗险\",\"price\":\"199\",\"price_type\":\"元起\","
            + "\"faqs\":[],\"features\":[\"住院医疗\"],\"flows\":[],\"introduces\":[],\"share_link\":\"\",\"share_msg\":\"\",\"share_image\":\"\","
            + "\"protect_items\":[{\"id\":21,\"name\":\"基础版\",\"price\":\"199\",\"text\":\"\",\"value\":\"A\","
            + "\"items\":[{\"description\":\"一般医疗\",\"text\":\"\",\"name\":\"一般医疗\",\"value\":\"100万\"}]}]}";
    /**
     * Three factors: sex with two items, age with six items where "30岁" is marked selected, and
     * remark of type 6 with no items. The genes screen is expected to show "30岁" among them.
     */
    private static final String GENES = "{\"status\":0,\"id\":9,\"name\":\"百万医疗险\",\"price\":\"199\",\"company_name\":\"平安保险\",\"areas\":[],"
            + "\"genes\":[{\"default_value\":\"\",\"key\":\"sex\",\"name\":\"性别\",\"protect_item_id\":0,\"type\":0,\"min_value\":\"\",\"max_value\":\"\","
            + "\"items\":[{\"name\":\"男\",\"selected\":true,\"value\":\"M\"},{\"name\":\"女\",\"selected\":false,\"value\":\"F\"}]},"
            + "{\"default_value\":\"3\",\"key\":\"age\",\"name\":\"年龄段\",\"protect_item_id\":0,\"type\":0,\"min_value\":\"\",\"max_value\":\"\",\"items\":["
            + "{\"name\":\"18岁\",\"value\":\"1\"},{\"name\":\"20岁\",\"value\":\"2\"},{\"name\":\"30岁\",\"selected\":true,\"value\":\"3\"},"
            + "{\"name\":\"40岁\",\"value\":\"4\"},{\"name\":\"50岁\",\"value\":\"5\"},{\"name\":\"60岁\",\"value\":\"6\"}]},"
            + "{\"default_value\":\"\",\"key\":\"remark\",\"name\":\"健康告知\",\"protect_item_id\":0,\"type\":6,\"min_value\":\"\",\"max_value\":\"\"}]}";

    /**
     * Set in setUp before each test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Util.getInstance().setContext(app);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void indexShowsEachGroupWithItsProducts() throws Exception {
        // One group, "健康险", holding two products with different show_type values; the test waits
        // until all three names show.
        serve(request -> request.path.equals("/api/safe/index_group/list")
                ? "{\"status\":0,\"total\":\"3\",\"in_money\":\"0\",\"out_money\":\"0\",\"items\":[{\"name\":\"健康险\",\"tip\":\"看病无忧\","
                + "\"items\":[{\"id\":9,\"name\":\"百万医疗险\",\"show_type\":2,\"index\":0},{\"id\":10,\"name\":\"重疾险\",\"show_type\":3,\"index\":1}]}]}"
                : "{\"status\":404}");
        InsureIndexActivity activity = Robolectric.buildActivity(InsureIndexActivity.class).setup().get();

        View root = activity.getWindow().getDecorView();
        assertTrue(LoopbackServer.waitFor(() -> hasText(root, "健康险") && hasText(root, "百万医疗险") && hasText(root, "重疾险")));
        assertEquals("保险", activity.getSupportActionBar().getTitle());
        // The up-arrow option is one bit of the display options, tested with a mask.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void productPageLeadsToItsHealthQuestions() throws Exception {
        serve(request -> {
            if (request.path.equals("/api/safe/detail/show")) {
                return DETAIL;
            }
            return request.path.equals("/api/safe/detail/restrict_genes") ? GENES : "{\"status\":404}";
        });
        // Only this test initialises Router; the finally block destroys it even when an assertion
        // fails.
        Router.init(app);
        try {
            openProductAndItsHealthQuestions();
        } finally {
            // ARouter keeps the application it was started with; the next test starts it afresh.
            ARouter.getInstance().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void statementAnsweredNoneIsSubmittedAndLeadsToTheInsuredForm() throws Exception {
        // Any path other than show2 gets status 0, so the submit below is answered as a success.
        serve(request -> request.path.equals("/api/safe/statement/show2")
                ? "{\"status\":0,\"statement_id\":3,\"no_button\":\"部分为是\",\"yes_button\":\"以上皆否\",\"content\":\"<p>健康告知</p>\"}"
                : "{\"status\":0}");
        // An empty genes list is enough for the statement screen to load.
        Intent intent = new Intent(app, StatementActivity.class).putExtra("args_id", 9)
                .putParcelableArrayListExtra("args_genes", new ArrayList<>());
        StatementActivity statement = Robolectric.buildActivity(StatementActivity.class, intent).setup().get();
        assertTrue(LoopbackServer.waitFor(() -> findText(statement.getWindow().getDecorView(), "以上皆否") != null));

        // The answers stand below the title bar, not over it.
        assertTrue(HouseIndexTest.below(statement.findViewById(R.id.toolbar), findText(statement.getWindow().getDecorView(), "部分为是")));
        // "以上皆否" is the yes_button label in the answer above, so this taps the all-no answer.
        HouseIndexTest.tap(findText(statement.getWindow().getDecorView(), "以上皆否"));

        assertTrue(LoopbackServer.waitFor(() -> !LoopbackServer.requests("/api/safe/statement/submit").isEmpty()));
        // The statement_id from show2 comes back in the submit as the string "3".
        assertEquals("3", LoopbackServer.requests("/api/safe/statement/submit").get(0).params.get("statement_id"));
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(statement).peekNextStartedActivity() != null));
        assertEquals(InsuredAttrActivity.class.getName(), shadowOf(statement).getNextStartedActivity().getComponent().getClassName());
    }

    private void openProductAndItsHealthQuestions() throws Exception {
        // A token is stored in UserInfo before the detail screen opens.
        UserInfo.getInstance().setToken("token");
        Intent intent = new Intent(app, SafeDetailActivity.class).putExtra("id", 9);
        SafeDetailActivity detail = Robolectric.buildActivity(SafeDetailActivity.class, intent).setup().get();

        assertTrue(LoopbackServer.waitFor(() -> hasText(detail.getWindow().getDecorView(), "百万医疗险")));
        // The int extra 9 reaches the request as the string "9".
        assertEquals("9", LoopbackServer.requests("/api/safe/detail/show").get(0).params.get("id"));
        // The bar stands above the product's name, not amid the page.
        assertTrue(HouseIndexTest.below(detail.findViewById(R.id.tool_bar), detail.findViewById(R.id.name)));
        HouseIndexTest.tap(detail.findViewById(R.id.buy));

        // Tapping buy only records the start of RestrictGeneActivity, which is then built by hand.
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(RestrictGeneActivity.class.getName(), started.getComponent().getClassName());
        RestrictGeneActivity genes = Robolectric.buildActivity(RestrictGeneActivity.class, started).setup().get();
        View root = genes.getWindow().getDecorView();
        // A factor of six options or more shows the one the server marks picked.
        assertTrue(LoopbackServer.waitFor(() -> hasText(root, "性别") && hasText(root, "健康告知") && hasText(root, "30岁")));
        // The first entry of the genes parameter carries the protection item from DETAIL: id 21,
        // value "A".
        JSONObject sent = new JSONArray(LoopbackServer.requests("/api/safe/detail/restrict_genes").get(0).params.get("genes")).getJSONObject(0);
        assertEquals(21, sent.getInt("protect_item_id"));
        assertEquals("A", sent.getString("value"));
    }

    @Test
    public void orderShowsItsDetailAndIsPaidThroughThePayPage() throws Exception {
        serve(request -> {
            if (request.path.equals("/api/safe/orders/detail")) {
                // An unpaid order: state -1 shown as "待支付".
                return "{\"status\":0,\"insure_num\":\"N100\",\"name\":\"百万医疗险\",\"price\":\"199\",\"state\":-1,\"state_value\":\"待支付\","
                        + "\"applicant\":[{\"name\":\"姓名\",\"value\":\"张三\"}],\"insurant\":[],\"projects\":[],\"start_date\":\"2027-01-01\","
                        + "\"end_date\":\"2027-12-31\",\"flows\":[],\"share_title\":\"\",\"share_link\":\"\",\"share_image\":\"\"}";
            }
            // pay_url is built on the loopback base, so the asserted web page URL is known in
            // advance.
            return request.path.equals("/api/safe/orders/create_order")
                    ? "{\"status\":0,\"pay_url\":\"" + LoopbackServer.baseUrl() + "pay/page\"}" : "{\"status\":404}";
        });
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("args_order_number", "N100")).setup().get();
        assertTrue(LoopbackServer.waitFor(() -> hasText(order.getWindow().getDecorView(), "待支付")));
        assertEquals("N100", LoopbackServer.requests("/api/safe/orders/detail").get(0).params.get("insure_num"));

        // The pay screen is started from the order screen and then built from that recorded
        // intent.
        SafePayActivity.Companion.startForResult(order, 9, "N100", 1);
        SafePayActivity pay = Robolectric.buildActivity(SafePayActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        pay.findViewById(R.id.ali).performClick();

        // The web page's start shows that create_order has been answered.
        assertTrue(LoopbackServer.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null));
        LoopbackServer.Request create = LoopbackServer.requests("/api/safe/orders/create_order").get(0);
        // Tapping the "ali" option sends pay_type "1" along with the order number.
        assertEquals("1", create.params.get("pay_type"));
        assertEquals("N100", create.params.get("insure_num"));
        Intent web = shadowOf(pay).getNextStartedActivity();
        assertEquals(SafeWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The pay_url from the answer is passed on unchanged as extra_url.
        assertEquals(LoopbackServer.baseUrl() + "pay/page", web.getStringExtra("extra_url"));
    }

    @Test
    public void policyDetailNamesItselfAndItsArrowGoesBack() throws Exception {
        serve(request -> request.path.equals("/api/safe/orders/detail")
                ? "{\"status\":0,\"insure_num\":\"N100\",\"name\":\"百万医疗险\",\"price\":\"199\",\"state\":1,\"state_value\":\"已生效\","
                + "\"applicant\":[],\"insurant\":[],\"projects\":[],\"start_date\":\"2027-01-01\",\"end_date\":\"2027-12-31\",\"flows\":[]}"
                : "{\"status\":404}");
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("args_order_number", "N100")).setup().get();
        assertTrue(LoopbackServer.waitFor(() -> hasText(order.getWindow().getDecorView(), "已生效")));

        assertEquals("保单详情", order.getSupportActionBar().getTitle());
        ViewGroup bar = order.findViewById(R.id.toolbar);
        // Keeps the last ImageButton among the toolbar's children, which is taken to be the up
        // arrow; null if none.
        View arrow = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                arrow = bar.getChildAt(i);
            }
        }
        assertNotNull("the bar shows the up arrow", arrow);
        HouseIndexTest.tap(arrow);
        // The up arrow finishes the screen instead of starting another.
        assertTrue(order.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void insuredPersonsFormFollowsTheChosenRelation() throws Exception {
        // A template for a required type-3 field; its first %s fills api_name and its second fills
        // name.
        String attr = "{\"regex\":null,\"error_remind\":\"\",\"default_remind\":\"请输入\",\"api_name\":\"%s\",\"values\":[],"
                + "\"name\":\"%s\",\"type\":3,\"required\":true}";
        // Three relations, with stored values only for "1" (self_name 李四). There are separate
        // field lists for applicant, insurant (a name and a card dropdown offering "护照") and self.
        serve(request -> request.path.equals("/api/safe/detail/insured_attr")
                ? "{\"status\":0,\"id\":9,\"insure_declare\":\"\",\"insure_tip\":\"\",\"name\":\"百万医疗险\",\"company_name\":\"平安保险\","
                + "\"price\":199.0,\"relations\":[{\"name\":\"本人\",\"value\":\"1\"},{\"name\":\"配偶\",\"value\":\"2\"},{\"name\":\"子女\",\"value\":\"3\"}],"
                + "\"default_relation_index\":0,\"areas\":[],\"jobs\":[],\"first_date\":1,\"relation_infos\":{\"1\":{\"self_name\":\"李四\"}},"
                + "\"applicant\":[" + String.format(attr, "applicant_name", "投保人姓名") + "],"
                + "\"insurant\":[" + String.format(attr, "insurant_name", "被保人姓名") + ","
                + "{\"error_remind\":\"\",\"default_remind\":\"请选择\",\"api_name\":\"card\",\"values\":[{\"name\":\"护照\",\"value\":\"2\","
                + "\"unit\":\"\",\"regex\":\"\",\"attribute_type\":\"\",\"control_value\":\"\",\"conditions\":\"\",\"remind\":\"\"}],\"name\":\"证件类型\",\"type\":0}],"
                + "\"self\":[" + String.format(attr, "self_name", "本人姓名") + "]}"
                : "{\"status\":404}");
        InsuredAttrActivity activity = Robolectric.buildActivity(InsuredAttrActivity.class,
                new Intent(app, InsuredAttrActivity.class).putExtra("args_id", 9)).setup().get();
        View root = activity.getWindow().getDecorView();

        assertTrue(LoopbackServer.waitFor(() -> hasText(root, "投保人姓名") && hasText(root, "被保人姓名")));
        assertEquals("9", LoopbackServer.requests("/api/safe/detail/insured_attr").get(0).params.get("id"));
        // The relation chips take room on the screen, where a finger can reach them.
        assertTrue(LoopbackServer.waitFor(() -> findText(root, "配偶").getGlobalVisibleRect(new Rect())));
        findText(root, "配偶").performClick();
        // With the required applicant name empty, buying is refused with the field's name in the
        // toast.
        activity.findViewById(R.id.buy_insurance).performClick();
        assertTrue(LoopbackServer.waitFor(() -> "请选择投保人姓名".equals(Screens.toast())));

        // A pick shows in its row, and a new relation's empty form no longer shows it.
        activity.findViewById(R.id.choose).performClick();
        assertTrue(LoopbackServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        HouseIndexTest.tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "护照"));
        assertTrue(LoopbackServer.waitFor(() -> hasText(root, "护照")));
        findText(root, "子女").performClick();
        // Switching to "子女" gives an empty form, so the passport pick made under "配偶" must no
        // longer show.
        assertTrue(LoopbackServer.waitFor(() -> !hasText(root, "护照")));

        // For oneself the form shows the values stored for the relation, and sends them.
        findText(root, "本人").performClick();
        // For "本人" the self fields replace the applicant field, and 李四 comes from relation_infos.
        assertTrue(LoopbackServer.waitFor(() -> hasText(root, "本人姓名") && !hasText(root, "投保人姓名")));
        assertTrue(hasText(root, "李四"));
        // The check view is tapped before buying, so the second buy reaches the insure request.
        HouseIndexTest.tap(activity.findViewById(R.id.check));
        HouseIndexTest.tap(activity.findViewById(R.id.buy_insurance));
        assertTrue(LoopbackServer.waitFor(() -> !LoopbackServer.requests("/api/safe/detail/insure").isEmpty()));
        // The self parameter is a JSON array whose first entry's value is the stored name.
        assertEquals("李四", new JSONArray(LoopbackServer.requests("/api/safe/detail/insure").get(0).params.get("self")).getJSONObject(0).getString("value"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void areaPickedInAnotherProvinceIsAllOfThatProvince() throws Exception {
        // Two provinces, each with one city and one district: 北京 (11) and 上海 (31). The applicant's
        // only field is a required area of type 4.
        serve(request -> request.path.equals("/api/safe/detail/insured_attr")
                ? "{\"status\":0,\"id\":9,\"insure_declare\":\"\",\"insure_tip\":\"\",\"name\":\"百万医疗险\",\"company_name\":\"平安保险\","
                + "\"price\":199.0,\"relations\":[{\"name\":\"本人\",\"value\":\"1\"}],\"default_relation_index\":0,\"jobs\":[],\"first_date\":1,"
                + "\"areas\":[{\"code\":\"11\",\"name\":\"北京\",\"items\":[{\"code\":\"1101\",\"name\":\"北京市\",\"items\":[{\"code\":\"110101\",\"name\":\"东城区\"}]}]},"
                + "{\"code\":\"31\",\"name\":\"上海\",\"items\":[{\"code\":\"3101\",\"name\":\"上海市\",\"items\":[{\"code\":\"310101\",\"name\":\"黄浦区\"}]}]}],"
                + "\"relation_infos\":{},\"applicant\":[{\"regex\":null,\"error_remind\":\"\",\"default_remind\":\"请选择\",\"api_name\":\"area\","
                + "\"values\":[],\"name\":\"所在地区\",\"type\":4,\"required\":true}],\"insurant\":[],\"self\":[]}"
                : "{\"status\":404}");
        InsuredAttrActivity activity = Robolectric.buildActivity(InsuredAttrActivity.class,
                new Intent(app, InsuredAttrActivity.class).putExtra("args_id", 9)).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(LoopbackServer.waitFor(() -> hasText(root, "所在地区")));

        HouseIndexTest.tap(activity.findViewById(R.id.choose));
        assertTrue(LoopbackServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The picker is a dialog; touches are dispatched to its root so they reach the wheel
        // through normal routing.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A finger drawn up the province wheel by one row turns it to the next province.
        View province = sheet.findViewById(R.id.province);
        int[] at = new int[2];
        // Window coordinates, which dispatching to the sheet's root expects.
        province.getLocationInWindow(at);
        float x = at[0] + province.getWidth() / 2f;
        float y = at[1] + province.getHeight() / 2f;
        // The row height is given in dp and turned into pixels by density: at density 2 it is 82
        // px.
        float row = 41 * province.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down at the wheel's centre, then a move up by one row 50 ms later, then up at the same
        // place at 100 ms.
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - row, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - row, 0));
        HouseIndexTest.tap(sheet.findViewById(R.id.ok));

        // The picked area shows as province, city and district joined with hyphens, taking the
        // second province's only city and district.
        assertTrue(LoopbackServer.waitFor(() -> hasText(root, "上海-上海市-黄浦区")));
    }

    @Test
    public void pickedChipStaysLitWhenItsRowIsBoundAgain() {
        // A bare Activity is enough to host the binding; no insurance screen is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // The pick callback does nothing; the test reads the pick from the wrapper instead.
        DropdownBinder binder = new DropdownBinder(activity, picked -> { });
        SafeInsuredDropdownItemBinding binding = binder.createDataBinding(LayoutInflater.from(activity), parent);
        parent.addView(binding.getRoot());
        // Only the value ("1" or "2") and the shown name are filled in; every other field is
        // empty.
        AttrValue card = new AttrValue("", "", "", "", "", "1", "", "身份证");
        AttrValue passport = new AttrValue("", "", "", "", "", "2", "", "护照");
        AttrWrapper wrapper = new AttrWrapper(new Attr(null, "", "请选择", "card", Arrays.asList(card, passport), "证件类型", 0, true),
                AttrParent.INSURANT, null, null);
        binder.bind(binding, wrapper);
        // Idling runs the binding work posted to the main thread before the chips are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ((View) findText(binding.getRoot(), "护照").getParent()).performClick();
        // The click stores the chip's value, "2", in the wrapper.
        assertEquals("2", wrapper.getValue());

        // Binding the same wrapper again must restore the lit chip from the wrapper's stored
        // value.
        binder.bind(binding, wrapper);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(findText(binding.getRoot(), "护照").isSelected());
        assertFalse(findText(binding.getRoot(), "身份证").isSelected());
    }

    /** The loopback server answers the app's and, through its own setting, the insurance requests. */
    private static void serve(Function<LoopbackServer.Request, String> answers) throws Exception {
        // The server must be running before its base URL can be read for SafeApi.
        LoopbackServer.start(answers);
        SafeApi.setDebugUrl(LoopbackServer.baseUrl());
    }

    static View findText(View view, String text) {
        // Only a shown TextView with exactly this text matches; contentEquals compares it with any
        // CharSequence, styled text included.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // Children are searched depth first in index order, and the first match wins; null if no
        // view matches.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean hasText(View view, String text) {
        return findText(view, text) != null;
    }
}
