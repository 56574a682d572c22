/*
 * Renders one market-guess card. It inflates the layout once and wires the navigation, vote, tab,
 * share and rule buttons. On each bind it fills two grids from a MarketGuessUpDownInfo and shows
 * the result for one day. createDataBinding must run before bind, because initParam sets the
 * context, both item lists and both adapters that bind and the click handlers use. The last info
 * and the binding are kept in fields, so the tab handlers and day taps read whatever bind stored
 * most recently. A tap on a day cell comes back through clickDayInfo into showDay, which is the
 * same path bind uses for the current day.
 */
package com.welnetro.community.ui.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.view.JinDuTiaoView;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityMarketGuessUpDownBinding;
import com.welnetro.community.model.DayInfo;
import com.welnetro.community.model.DayInfoItem;
import com.welnetro.community.model.MarketGuessUpDownInfo;
import com.welnetro.community.model.VItem;
import com.welnetro.community.ui.detail.CommunityDetailActivity;
import com.welnetro.community.ui.stock.GuessStockHistoryRecordActivity;
import com.welnetro.community.ui.stock.GuessStockIncomeDetailActivity;
import com.welnetro.community.ui.stock.GuessStockRankingActivity;
import com.welnetro.community.ui.stock.binder.DayInfoItemViewBinder;
import com.welnetro.community.ui.stock.binder.InfoAndRecordViewBinder;
import com.welnetro.community.ui.stock.fragment.ActivityRuleDialogFragment;
import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.utils.FontUtil;
import com.welnetro.core.utils.ToastUtils;

import java.text.MessageFormat;

public class MarketGuessUpDownViewBinder extends DataBoundViewBinder<MarketGuessUpDownInfo, CommunityMarketGuessUpDownBinding> {
    private Context context;
    private MarketGuessUpDownInfo info;
    private MultiTypeItems items;
    private MultiTypeAdapter adapter;
    private MultiTypeAdapter dayInfoAdapter;
    private MultiTypeItems dayInfoItems;
    private OnItemClickListener<String> guessListener;
    /**
     * Position of the day flagged as now. It starts at 0, and bind leaves it unchanged when no day
     * carries that flag.
     */
    private int index;
    private static final String ACTIVITY_RULE = "activity_rule";
    private View.OnClickListener listener;
    /**
     * Codes sent to guessListener by the three vote buttons.
     */
    private static String RISE = "1";
    private static String BALANCE = "2";
    private static String FALL = "3";
    /**
     * Kept so that clickDayInfo, whose day-tap callback gets no binding, can reach the card's
     * views.
     */
    private CommunityMarketGuessUpDownBinding binding;

    public MarketGuessUpDownViewBinder(OnItemClickListener<String> guessListener,
                                       View.OnClickListener listener) {
        this.guessListener = guessListener;
        this.listener = listener;
    }

    @Override
    public CommunityMarketGuessUpDownBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.community_market_guess_up_down, parent, false);
        // Fills context, items, adapter and the day-list fields that every handler below reads
        // when it fires.
        initParam(binding);
        binding.ranking.setOnClickListener(v -> {
            //活动排行榜
            GuessStockRankingActivity.start(context);
        });

        binding.history.setOnClickListener(v -> {
            GuessStockHistoryRecordActivity.start(context);
        });
        binding.income.setOnClickListener(v -> {
            GuessStockIncomeDetailActivity.start(context);
        });

        binding.up.setOnClickListener(v -> {
            //猜涨
            guessListener.onItemClick(RISE);
        });

        binding.ping.setOnClickListener(v -> {
            //猜平
            guessListener.onItemClick(BALANCE);
        });

        binding.down.setOnClickListener(v -> {
            //猜跌
            guessListener.onItemClick(FALL);
        });

        // Tab switch: flips the myRecord flag, enlarges the chosen label to 18sp and shrinks the
        // other to 14sp, then refills the shared list from V0. The column count set in bind stays
        // unchanged.
        binding.currentInfo.setOnClickListener(v -> {
            //当前信息
            binding.setMyRecord(false);
            binding.currentInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.myRecord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            items.clear();
            items.addAll(info.getPeriodInfo().getV0().getItems());
            adapter.notifyDataSetChanged();

        });
        // Mirrors the current-info tab but refills the list from V1.
        binding.myRecord.setOnClickListener(v -> {
            //我的记录
            binding.setMyRecord(true);
            binding.myRecord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.currentInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            items.clear();
            items.addAll(info.getPeriodInfo().getV1().getItems());
            adapter.notifyDataSetChanged();

        });
        binding.share.setOnClickListener(v -> {
            //分享
            listener.onClick(binding.share);
        });
        // Fetches the rule text on every tap and shows it in a dialog tagged ACTIVITY_RULE, using
        // the fragment manager of the context cast to CommunityDetailActivity. On failure the
        // error message appears as a toast.
        binding.activityRule.setOnClickListener(v -> {
            //活动规则

            CommunityApi.Companion.stockVotesRule(response -> {
                String rules = response.getResponse().optString("content");
                ActivityRuleDialogFragment detailFragment = new ActivityRuleDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("rules",rules);
                detailFragment.setArguments(bundle);
                detailFragment.show(((CommunityDetailActivity)context).getFragmentManager(), ACTIVITY_RULE);
            },throwable -> {
                ToastUtils.showToast(throwable.getMessage());
            });
        });
        binding.communitySz.setTypeface(FontUtil.getMisoBoldTypeface(context));
        binding.communityZf.setTypeface(FontUtil.getMisoBoldTypeface(context));
        return binding;
    }

    /**
     * Builds two lists. The upper one renders VItem rows with InfoAndRecordViewBinder, and the
     * lower one renders DayInfo cells whose taps call clickDayInfo. Layout managers are set in
     * bind instead, because their column counts depend on the data.
     */
    private void initParam(CommunityMarketGuessUpDownBinding binding){
        context = binding.getRoot().getContext();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        adapter.register(VItem.class, new InfoAndRecordViewBinder());
        binding.infoRecordList.setHasFixedSize(true);
        binding.infoRecordList.setAdapter(adapter);

        dayInfoItems = new MultiTypeItems();
        dayInfoAdapter = new MultiTypeAdapter(dayInfoItems);
        dayInfoAdapter.register(DayInfo.class, new DayInfoItemViewBinder(value -> {
            clickDayInfo(value);
        }));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(dayInfoAdapter);
    }

    @Override
    public void bind(CommunityMarketGuessUpDownBinding binding, MarketGuessUpDownInfo info) {
        this.info = info;
        binding.setItem(info);
        // Shows the zf value followed by a percent sign.
        binding.communityZf.setText(MessageFormat.format("{0}%", info.getSzInfo().getZf()));
        //判断有无个人记录
        String v = info.getPeriodInfo().getV0().getV();
        // A V0 value of "0" means no personal record. In that case the current-info state is
        // chosen and V0 items are shown; any other value selects the record state and V1 items.
        // The tab text sizes are not touched here.
        binding.setMyRecord(!"0".equals(v));
        // The column count equals the number of items shown, so all of them sit on one row; for
        // example, three V1 items give three columns.
        AutoMeasureGridLayoutManager gridLayoutManager = new AutoMeasureGridLayoutManager(context, ("0".equals(v))?info.getPeriodInfo().getV0().getItems().size():info.getPeriodInfo().getV1().getItems().size());
        binding.infoRecordList.setLayoutManager(gridLayoutManager);
        items.clear();
        items.addAll((("0".equals(v))? info.getPeriodInfo().getV0():info.getPeriodInfo().getV1()).getItems());
        adapter.notifyDataSetChanged();

        // One column per day, so the days fill a single row.
        AutoMeasureGridLayoutManager gridLayoutManager1 = new AutoMeasureGridLayoutManager(context, info.getDayInfo().size());
        binding.recyclerView.setLayoutManager(gridLayoutManager1);
        // Stores each day's position in the list on the day itself, which showDay and the day
        // cells can then read.
        for(DayInfo dayInfo : info.getDayInfo()){
            dayInfo.setIndex(info.getDayInfo().indexOf(dayInfo));
        }
        dayInfoItems.clear();
        dayInfoItems.addAll(info.getDayInfo());
        dayInfoAdapter.notifyDataSetChanged();
        // The last day flagged now wins. If no day is flagged, index keeps its earlier value.
        for(int i = 0;i < info.getDayInfo().size();i++){
            if(info.getDayInfo().get(i).getNow()){
                index = info.getDayInfo().get(i).getIndex();
            }
        }

        // get(index) needs a non-empty day list whose size exceeds index.
        showDay(binding, info.getDayInfo().get(index));
    }

    /**
     * Uses the binding field stored in createDataBinding, since the day-cell callback passes only
     * the tapped day.
     */
    private void clickDayInfo(DayInfo dayInfo) {
        showDay(binding, dayInfo);
    }

    /**
     * Clears and rebuilds the vote bar from the three counts Z, P and D, binds the day, toggles
     * the vote buttons and colors the user's and the overall result.
     */
    private void showDay(CommunityMarketGuessUpDownBinding binding, DayInfo dayInfo) {
        DayInfoItem dayInfoItem = dayInfo.getDayInfoItem();
        // The previous bar is cleared first, so repeated taps and binds show only one bar.
        binding.guessResult.removeAllViews();
        JinDuTiaoView jinDuTiaoView = new JinDuTiaoView(context);
        jinDuTiaoView.initValue(dayInfoItem.getZCount(),dayInfoItem.getPCount(),dayInfoItem.getDCount());
        binding.guessResult.addView(jinDuTiaoView);
        binding.setDayInfo(dayInfo);
        // Vote buttons show only when voting is allowed and the user has not joined; for example,
        // an allowed day the user already joined hides them.
        binding.chooseGroup.setVisibility((dayInfo.getAllow()&&!dayInfo.getJoined())?View.VISIBLE:View.GONE);
        // The user's result colors both the myResult and the myCurrentResult views.
        String result = dayInfoItem.getMyResult();
        setTextColor(result,binding.myResult);
        setTextColor(result,binding.myCurrentResult);
        setTextColor(dayInfoItem.getResult(),binding.currentResult);
    }

    /**
     * Maps a result label to a fixed color: each of the three labels matching the code's rise,
     * fall and flat characters gets its own color, and any other string gets a fallback color.
     * result must not be null, because a String switch calls hashCode on it.
     */
    private void setTextColor(String result,AppCompatTextView textView){
        switch (result){
            case "涨":
                textView.setTextColor(Color.parseColor("#DE574F"));
                break;
            case "跌":
                textView.setTextColor(Color.parseColor("#62D2A6"));
                break;
            case "平":
                textView.setTextColor(Color.parseColor("#F2AB63"));
                break;
            default:
                textView.setTextColor(Color.parseColor("#666666"));
                break;
        }
    }
}
