/*
 * Fills a six-row summary card for a digital-coin quote. A fixed title array goes into the title
 * views, and the value column is built from a per-coin string array chosen by the code's prefix.
 * The values at positions 3 and 4 are built in code as SpannableStrings with clickable spans. Each
 * span is a private URLSpan subclass that hands its URL to UPRouter. initView must run before
 * initWithData, which writes into the view arrays that initView fills. The refresh hooks are
 * empty, so the card does not change after its first fill.
 */
package com.velrodor.market.stock.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.velrodor.common.UPRouter;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 个股详情-数字币-简介Fragment
 *
 */
public class MarketStockSzbSummaryFragment extends MarketBaseFragment {
    /**
     * Two parallel arrays of six views each, filled by initView. Index i of the titles pairs with
     * index i of the values.
     */
    private TextView[] mTvValues;
    private TextView[] mTvTitles;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_stock_factor_tab_gs);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_szb_summary_fragment;
    }

    @Override
    public void initView(View rootView) {
        mTvTitles = new TextView[]{(TextView) rootView.findViewById(R.id.up_market_title_1), (TextView) rootView.findViewById(R.id.up_market_title_2),
                (TextView) rootView.findViewById(R.id.up_market_title_3), (TextView) rootView.findViewById(R.id.up_market_title_4),
                (TextView) rootView.findViewById(R.id.up_market_title_5), (TextView) rootView.findViewById(R.id.up_market_title_6)};
        mTvValues = new TextView[]{(TextView) rootView.findViewById(R.id.up_market_value_1), (TextView) rootView.findViewById(R.id.up_market_value_2),
                (TextView) rootView.findViewById(R.id.up_market_value_3), (TextView) rootView.findViewById(R.id.up_market_value_4),
                (TextView) rootView.findViewById(R.id.up_market_value_5), (TextView) rootView.findViewById(R.id.up_market_value_6)};
    }

    @Override
    public void initWithData(View rootView, @NonNull UPMarketData data) {
        // Both loops use this array's length, so it may hold at most six entries, and the value
        // list built below must be at least as long.
        String[] titles = getResources().getStringArray(R.array.up_market_stock_summary_szb_titles);
        for (int i = 0; i < titles.length; i++) {
            mTvTitles[i].setText(titles[i]);
        }
        // Holds plain resource strings plus spans. Inserting at index 3 and then at index 4 pushes
        // resource entries from index 3 onward down two places, so the resource item at index 3
        // ends up in row 5.
        List<CharSequence> list = new ArrayList<>();
        // The branch is picked by prefix, so any code starting with these letters takes it. A code
        // that matches none returns below with the titles set and the value views left unchanged.
        if (data.code.startsWith("BTC")) {
            list.addAll(Arrays.asList(getResources().getStringArray(R.array.up_market_stock_summary_szb_values_1)));
            try {
                SpannableString bps = new SpannableString(getString(R.string.up_market_stock_summary_bps));
                // Encoding the PDF address lets it travel as one query parameter of the in-app
                // route; for example ':' becomes %3A and '/' becomes %2F.
                String bpsUrl = URLEncoder.encode("https://bitcoin.org/bitcoin.pdf", "utf-8");
                // Only characters 0 to 3 of the label become the link; the rest stays plain text.
                bps.setSpan(new UPURLSpan("velrodor://pdf/main?url=" + bpsUrl), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                list.add(3, bps);
            } catch (UnsupportedEncodingException ignored) {
            }
            // The first address is 22 characters long, so index 22 is the newline. The spans cover
            // 0 to 22 and 23 to the end, and each opens its own address.
            SpannableString site = new SpannableString("https://bitcoin.org/en" + "\nhttps://www.bitcoin.com");
            site.setSpan(new UPURLSpan("https://bitcoin.org/en"), 0, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            site.setSpan(new UPURLSpan("https://www.bitcoin.com"), 23, site.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            list.add(4, site);
        } else if (data.code.startsWith("ETH")) {
            list.addAll(Arrays.asList(getResources().getStringArray(R.array.up_market_stock_summary_szb_values_2)));
            SpannableString bps = new SpannableString(getString(R.string.up_market_stock_summary_bps));
            bps.setSpan(new UPURLSpan("https://github.com/ethereum/wiki/wiki/White-Paper"), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            list.add(3, bps);
            SpannableString site = new SpannableString("https://www.ethereum.org");
            site.setSpan(new UPURLSpan("https://www.ethereum.org"), 0, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            list.add(4, site);
        } else if (data.code.startsWith("XRP")) {
            list.addAll(Arrays.asList(getResources().getStringArray(R.array.up_market_stock_summary_szb_values_3)));
            try {
                SpannableString bps = new SpannableString(getString(R.string.up_market_stock_summary_bps));
                String bpsUrl = URLEncoder.encode("https://ripple.com/files/ripple_consensus_whitepaper.pdf", "utf-8");
                bps.setSpan(new UPURLSpan("velrodor://pdf/main?url=" + bpsUrl), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                list.add(3, bps);
            } catch (UnsupportedEncodingException ignored) {
            }
            SpannableString site = new SpannableString("https://ripple.com");
            site.setSpan(new UPURLSpan("https://ripple.com"), 0, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            list.add(4, site);
        } else if (data.code.startsWith("LTC")) {
            list.addAll(Arrays.asList(getResources().getStringArray(R.array.up_market_stock_summary_szb_values_4)));
            // This branch has no paper link, so a plain placeholder takes row 3. That keeps the
            // site at row 4 and the resource entries in the same rows as in the other branches.
            list.add(3, "--");
            // The first address is 20 characters long, so the newline sits at index 20 and the
            // second span starts at 21.
            SpannableString site = new SpannableString("https://litecoin.com" + "\nhttps://litecoin.org");
            site.setSpan(new UPURLSpan("https://litecoin.com"), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            site.setSpan(new UPURLSpan("https://litecoin.org"), 21, site.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            list.add(4, site);
        } else {
            return;
        }
        // Only rows holding a span get LinkMovementMethod, which turns taps into span onClick
        // calls. Plain rows keep their default handling.
        for (int i = 0; i < titles.length; i++) {
            CharSequence s = list.get(i);
            if (s instanceof SpannableString) {
                mTvValues[i].setMovementMethod(LinkMovementMethod.getInstance());
            }
            mTvValues[i].setText(list.get(i));
        }
    }

    @Override
    public void startRefreshData(int firstRun) {

    }

    @Override
    public void stopRefreshData() {

    }

    /**
     * Link span used for every clickable value on this card.
     */
    private static class UPURLSpan extends URLSpan {
        UPURLSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the link colour and underline; the next line then removes only the
            // underline.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Sends the URL to the app router instead of URLSpan's default handling, so web
            // addresses and the in-app pdf route both go the same way.
            UPRouter.navigate(widget.getContext(), getURL());
        }
    }
}
