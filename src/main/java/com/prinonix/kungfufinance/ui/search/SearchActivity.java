/*
 * Hosts the search screen, with a SearchView on top and one container that swaps between the
 * hot-word fragment and the search-result fragment. A typed query, a tapped hot word and a
 * "message" extra in the launching intent all end in onQueryTextSubmit. That method hands the
 * query to the result fragment and records it in the search-history database. Clearing the text
 * reloads the hot words and swaps them back in. currentFragment tracks the visible fragment, so
 * each swap hides exactly that one.
 */
package com.prinonix.kungfufinance.ui.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.bean.HotWord;
import com.prinonix.kungfufinance.databinding.ActivitySearchNewBinding;
import com.prinonix.kungfufinance.ui.search.db.SearchHistoryDao;
import com.prinonix.kungfufinance.ui.search.db.SearchHistoryDatabase;

import java.util.List;

@Route(path = "/app/activity/search")
public class SearchActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    /**
     * Fragment currently shown in the container; switchFragment hides it before showing another
     * one.
     */
    private BaseFragment currentFragment;
    private ActivitySearchNewBinding binding;
    private HotWordsNewFragment hotWordsNewFragment;
    private SearchResultFragment searchResultFragment;
    private SearchHistoryDao dao;
    /**
     * Returns the "message" extra, which is null when the intent lacks it; callers test it with
     * TextUtils.isEmpty, which treats null and "" alike.
     */
    private String getMessage() {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getStringExtra("message");
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search_new);
        initView();
    }

    private void initView() {
        dao = SearchHistoryDatabase.getInstance(this).searchHistoryDao();
        binding.search.setOnQueryTextListener(this);
        binding.search.requestFocusFromTouch();
        binding.search.requestFocus();
        hotWordsNewFragment = HotWordsNewFragment.newInstance();
        hotWordsNewFragment.setOnHotWordClickListener(hotWordsClickListener);
        // The hot-word fragment is added first and becomes the starting currentFragment, so the
        // first switch has something to hide.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, hotWordsNewFragment)
                .commitAllowingStateLoss();
        currentFragment = hotWordsNewFragment;
        binding.cancel.setOnClickListener((View view) -> finish());
        // A non-empty "message" extra is submitted right away (second argument true), so
        // onQueryTextSubmit runs as if the user had searched it.
        if (!TextUtils.isEmpty(getMessage())) {
            binding.search.setQuery(getMessage(),true);
        }
    }

    /**
     * Tapping a hot word puts it in the box and submits it, taking the same path as a typed
     * search.
     */
    private HotWordsNewFragment.OnHotWordClickListener hotWordsClickListener = new HotWordsNewFragment.OnHotWordClickListener() {
        @Override
        public void onHotWordClick(String hotWord) {
            binding.search.setQuery(hotWord,true);
        }
    };

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only an emptied box reacts here: hot words are reloaded and brought back. Other edits do
        // nothing until they are submitted. Returning false leaves the SearchView's default
        // behaviour in place.
        if (TextUtils.isEmpty(newText)) {
            hotWordsNewFragment.getHotWords();
            switchFragment(hotWordsNewFragment);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        submit(query);
        // History is written only for a query that is not already stored. With exactly 8 entries,
        // the first one findAll returns is deleted before the insert, so the count stays at 8: 8
        // stored plus one new query gives 8 after the delete and save.
        if (dao.find(query) == null) {
            List<HotWord> result = dao.findAll();
            if (result != null && !result.isEmpty() && result.size() == 8) {
                dao.deleteItem(result.get(0));
            }
            dao.saveName(new HotWord(query));
        }


        return false;
    }

    private void submit(String query) {
        // The result fragment is created lazily on the first submit and reused afterwards. The
        // query is set before the switch, so the fragment already has it when its view is created
        // or when it is shown again.
        if (searchResultFragment == null) {
            searchResultFragment = SearchResultFragment.newInstance();
        }
        searchResultFragment.setQuery(query);
        switchFragment(searchResultFragment);
    }

    private void switchFragment(BaseFragment fragment) {
        // There are three paths. A fragment never added is added, and its onCreateView then
        // searches. An added but hidden fragment is shown, and its onHiddenChanged(false) then
        // searches. Submitting again while results are already visible calls search() directly,
        // since no hide or show event fires.
        if (fragment != currentFragment) {
            if (!fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .hide(currentFragment)
                        .add(R.id.container, fragment)
                        .commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .hide(currentFragment)
                        .show(fragment)
                        .commit();
            }
            currentFragment = fragment;
        } else if (fragment == searchResultFragment) {
            searchResultFragment.search();
        }
    }

}
