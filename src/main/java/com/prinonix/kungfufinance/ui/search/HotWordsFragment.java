/*
 * Loads the hot search words from the server and shows them as centred chips. A tapped word is
 * reported to the host through `OnHotWordClickListener`. `onCreateView` builds the adapter and
 * layout manager, then starts the request. The list's empty view switches the loading state:
 * `initView` while waiting, `errorView` after a failure. The error view's load button re-runs
 * `getHotWords`. The host must call `setOnHotWordClickListener`; until it does, taps are ignored.
 */
package com.prinonix.kungfufinance.ui.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.HotWord;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class HotWordsFragment extends BaseFragment implements RecyclerViewAdapter.OnItemClickListener<HotWord> {

    private  BaseRecyclerView recyclerView;
    private HotWordAdapter adapter;
    private View initView, errorView;
    private OnHotWordClickListener onHotWordClickListener;

    public void setOnHotWordClickListener(OnHotWordClickListener onHotWordClickListener) {
        this.onHotWordClickListener = onHotWordClickListener;
    }

    public static HotWordsFragment newInstance() {
        return new HotWordsFragment();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_hot_word, container, false);
        adapter = new HotWordAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        recyclerView = (BaseRecyclerView) view.findViewById(com.welnetro.buy.R.id.list);
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        initView = view.findViewById(R.id.layout_init);
        errorView = view.findViewById(R.id.layout_error);
        // The request is fired on every view creation, so a recreated view reloads the words.
        getHotWords();
        return view;
    }

    private ChipsLayoutManager getLayoutManager() {
        // Rows flow horizontally, children are aligned to the top within a row, and every position
        // is centred by the gravity resolver. `withLastRow(true)` applies the row strategy to the
        // last row too.
        return ChipsLayoutManager.newBuilder(getActivity()).setChildGravity(Gravity.TOP).setScrollingEnabled(true)
            .setGravityResolver(position -> Gravity.CENTER).setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT).withLastRow(true).build();
    }

    private void getHotWords() {
        // Hides any error left from a previous failure and restores the loading view as the empty
        // view, so a retry shows the loading state again.
        errorView.setVisibility(View.GONE);
        recyclerView.setEmptyView(initView);
        // No query parameters are sent. The result goes to `parse` on success and to `fail` on
        // error.
        sendRequest(UrlFactory.CODE_API_SEARCH_HOT_WORDS, new HashMap<String, String>(), this::parse, this::fail);
    }

    private void parse(ResponseData responseData) {
        JSONObject response = responseData.getResponse();
        // The words are read from the `items` array of the response.
        ArrayList<HotWord> hotWords = JsonUtil.fromJson(response.optJSONArray("items"), HotWord.class);

        // The data is replaced rather than appended, followed by a full refresh.
        adapter.setData(hotWords);
        adapter.notifyDataSetChanged();
    }

    private void fail(com.welnetro.core.network.Error error) {
        // The loading view is hidden explicitly because the empty view is about to change.
        initView.setVisibility(View.GONE);
        // An empty error message keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(error.getMessage())) {
            ((AppCompatTextView) errorView.findViewById(R.id.text)).setText(error.getMessage());
        }
        // The retry listener is set again on each failure. Clicking it goes back through
        // `getHotWords`, resetting to the loading state.
        errorView.findViewById(R.id.load).setOnClickListener(v -> getHotWords());
        recyclerView.setEmptyView(errorView);
    }

    @Override public void onItemClick(HotWord item, int position) {
        if (onHotWordClickListener != null) {
            // Only the word string is passed on, not the `HotWord` or its position.
            onHotWordClickListener.onHotWordClick(item.getWord());
        }
    }

    public interface OnHotWordClickListener {
        void onHotWordClick(String word);
    }
}
