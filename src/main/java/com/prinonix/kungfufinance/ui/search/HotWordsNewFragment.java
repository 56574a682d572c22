/*
 * Shows search suggestions as up to two AllSearch rows: the locally stored search history and the
 * hot words returned by the server. onCreateView builds the list and immediately requests hot
 * words. Only a successful response reads the history from the dao, so history appears only
 * alongside fetched hot words. Hot word taps reach the host as plain text through
 * OnHotWordClickListener, and the binder's first callback removes the history row and clears the
 * stored history. A failed request shows the error layout, whose load button retries.
 */
package com.prinonix.kungfufinance.ui.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.bean.AllSearch;
import com.prinonix.kungfufinance.bean.HotWord;
import com.prinonix.kungfufinance.databinding.FragmentHotWordsNewBinding;
import com.prinonix.kungfufinance.ui.search.binder.SearchItemViewBinder;
import com.prinonix.kungfufinance.ui.search.db.SearchHistoryDao;
import com.prinonix.kungfufinance.ui.search.db.SearchHistoryDatabase;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class HotWordsNewFragment extends BaseFragment {

    private FragmentHotWordsNewBinding binding;
    private OnHotWordClickListener onHotWordClickListener;
    private MultiTypeItems items;
    private MultiTypeAdapter adapter;
    private SearchHistoryDao dao;

    public void setOnHotWordClickListener(OnHotWordClickListener onHotWordClickListener) {
        this.onHotWordClickListener = onHotWordClickListener;
    }

    public static HotWordsNewFragment newInstance() {
        return new HotWordsNewFragment();
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot_words_new, container,
                false);

        initView();
        getHotWords();

        return binding.getRoot();
    }

    private void initView() {
        // Uses the database singleton; getContext must be non-null, which holds while onCreateView
        // runs.
        dao = SearchHistoryDatabase.getInstance(getContext()).searchHistoryDao();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        // The binder's first callback receives a whole AllSearch row; the second receives a single
        // HotWord.
        adapter.register(AllSearch.class, new SearchItemViewBinder(s -> onClick(s), hotWord -> onHotWordClick(hotWord)));
        binding.recyclerView.setAdapter(adapter);
        View layoutError = binding.layoutError.findViewById(R.id.load);
        // The retry button in the error layout reruns the full request.
        layoutError.setOnClickListener(v -> getHotWords());
    }

    private void onHotWordClick(HotWord hotWord) {
        // The host must set onHotWordClickListener before any hot word is tapped.
        onHotWordClickListener.onHotWordClick(hotWord.getWord());
    }

    private void onClick(AllSearch search) {
        // The position is read before removal so the notified index matches the removed row.
        int position = items.indexOf(search);
        items.remove(search);
        adapter.notifyItemRemoved(position);
        // Deletes every stored history entry, not only the entries shown in the removed row.
        dao.deleteAll();
    }

    public void getHotWords() {
        // Puts the layout into its loading state and hides any previous error.
        binding.setInit(true);
        binding.setError(false);
        sendRequest(UrlFactory.CODE_API_SEARCH_HOT_WORDS, new HashMap<String, String>(), data -> parse(data), e -> fail(e));
    }

    private void fail(com.welnetro.core.network.Error e) {
        binding.setError(true);
        binding.setInit(false);
        ToastUtils.showToast(e.getMessage());
    }

    private void parse(ResponseData data) {
        binding.setInit(false);
        // Clearing first keeps retries and repeated calls from stacking duplicate rows.
        items.clear();

        List<HotWord> list = dao.findAll();
        if(list != null && !list.isEmpty()){
            //inverted order
            Collections.reverse(list);
            // The history row is added before the hot words row, so it is shown at the top.
            items.add(new AllSearch(list, 1));
        }
        // The server's response becomes the last row, placed after any history.
        AllSearch search = JsonUtil.fromJson(data.getResponse(), AllSearch.class);
        items.add(search);
        adapter.notifyDataSetChanged();
    }

    public interface OnHotWordClickListener {
        void onHotWordClick(String keyword);
    }
}
