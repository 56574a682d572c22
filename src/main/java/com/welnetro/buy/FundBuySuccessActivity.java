/*
 * Shows the result screen after a fund purchase or redemption. `start` packs two string lists into
 * the launch intent. `initViews` reads them back, picks the title from the first entry of
 * "strings", and hands both lists to an `AutoVerticalView` that is added into the result
 * container.
 */
package com.welnetro.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.buy.widget.AutoVerticalView;
import com.welnetro.core.base.CoreActivity;

import java.util.ArrayList;
import java.util.List;

public class FundBuySuccessActivity extends CoreActivity {


    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_fund_buy_success_activity);
        initViews();

    }

    public void initViews() {
        title = (TextView) findViewById(R.id.type);
        LinearLayout result = (LinearLayout) findViewById(R.id.result);
        Toolbar toolbar = (Toolbar) findViewById(R.id.buy_toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.buy_arrow_back_white));
        // The complete button only closes this screen and returns no result to the caller.
        findViewById(R.id.complete).setOnClickListener(view -> FundBuySuccessActivity.this.finish());
        Intent intent = getIntent();
        List<String> strings = intent.getStringArrayListExtra("strings");
        ArrayList<String> stringList = intent.getStringArrayListExtra("stringList");
        // A missing or empty "strings" list returns before the title is set and before any view is
        // added, so the layout's own title and an empty result area stay on screen; "stringList"
        // is not checked here.
        if (strings == null || strings.size() == 0) return;
        // Only the first entry decides the title: the redemption-success marker gives the
        // redemption-result title, and any other value is treated as a purchase.
        // FundTurnOutActivity puts that marker first.
        if (strings.get(0).equals("赎回成功")) {
            title.setText("赎回结果");
        } else {
            title.setText("购买结果");
        }
        AutoVerticalView autoView = new AutoVerticalView(this);
        autoView.init(strings, stringList);
        result.addView(autoView);

    }


    /**
     * The lists are typed as ArrayList because `putStringArrayListExtra` requires that type.
     */
    public static void start(Context context, ArrayList<String> strings, ArrayList<String> stringList) {
        Intent intent = new Intent(context, FundBuySuccessActivity.class);
        intent.putStringArrayListExtra("strings", strings);
        intent.putStringArrayListExtra("stringList", stringList);
        context.startActivity(intent);
    }
}
