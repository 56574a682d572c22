/*
 * Binds a home-screen row that splits a list of scholars into pages of three, each shown by a
 * StarScholarFragment in a ViewPager, with a TabLayout of custom tab views serving as a page
 * indicator. createDataBinding registers this binder as the tab listener, bind builds the pages
 * and tabs, and each tab selection repaints the tab views so only the selected one gets the darker
 * background. The fragment and context are held through weak references and read when pages and
 * tab views are built.
 */
package com.prinonix.kungfufinance.ui.main.scholars.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.HomeStarScholarsBinding;
import com.prinonix.kungfufinance.ui.main.IndexFragment;
import com.prinonix.kungfufinance.ui.main.scholars.fragment.StarScholarFragment;
import com.welnetro.community.model.StarScholars;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.base.BasePagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeStarScholarsBinder extends DataBoundViewBinder<StarScholars, HomeStarScholarsBinding> implements TabLayout.OnTabSelectedListener {
    /**
     * Supplies the child fragment manager that the pager adapter is built with.
     */
    private WeakReference<IndexFragment> fragmentWeakReference;
    /**
     * Holds the most recently created binding. Tab callbacks use this one, not the binding passed
     * to bind.
     */
    private HomeStarScholarsBinding binding;
    private WeakReference<Context> contextWeakReference;

    public HomeStarScholarsBinder(IndexFragment indexFragment) {
        fragmentWeakReference = new WeakReference<>(indexFragment);
        contextWeakReference = new WeakReference<>(indexFragment.getContext());
    }

    @Override
    public HomeStarScholarsBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_star_scholars, parent, false);
        binding.layoutTab.addOnTabSelectedListener(this);
        return binding;
    }

    @Override
    public void bind(HomeStarScholarsBinding binding, StarScholars starScholars) {
        List list = starScholars.getStarScholars();
        int count = 3;
        // one page per started group of three scholars
        int pageCount = (list.size() + count - 1) / count;
        List fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int index = 0; index < pageCount; index ++) {
            List scholarList = new ArrayList<>();
            for(int i = 0; i < count; i ++){
                if((index * count + i) < list.size()){
                    scholarList.add(list.get(index * count + i));
                }
            }
            fragmentList.add(StarScholarFragment.newInstance(scholarList));
            // Titles are empty; tabs show only the custom views attached below.
            titleList.add("");
        }
        // Every bind makes a new adapter, replacing the pager's pages.
        BasePagerAdapter adapter = new BasePagerAdapter(fragmentWeakReference.get().getChildFragmentManager(),fragmentList,titleList);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager recreates the tabs from the adapter, so the custom views can only be
        // attached after it.
        binding.layoutTab.setupWithViewPager(binding.viewPager);
        for (int index = 0; index < titleList.size(); index ++) {
            TabLayout.Tab tab = binding.layoutTab.getTabAt(index);
            if(tab != null) {
                tab.setCustomView(getTabView());
            }
        }
        // Highlights the first tab for page 0, using the binding passed to this bind.
        updateTabTextView(binding,0,titleList.size());
    }

    private void updateTabTextView(int position,int count){
        updateTabTextView(binding,position,count);
    }

    /**
     * Walks the first count tabs, giving the tab at position the 868686 drawable and each other
     * tab the cccccc one; tabs without a custom view are skipped.
     */
    private void updateTabTextView(HomeStarScholarsBinding binding,int position,int count){
        for (int index = 0;index < count; index ++) {
            TabLayout.Tab tab = binding.layoutTab.getTabAt(index);
            View customView;
            if(tab != null && (customView = tab.getCustomView()) != null) {
                View view = customView.findViewById(R.id.scholar_view);
                if (index == position) {
                    view.setBackgroundDrawable(contextWeakReference.get().getResources().getDrawable(R.drawable.shape_corner_10dp_868686));
                }else{
                    view.setBackgroundDrawable(contextWeakReference.get().getResources().getDrawable(R.drawable.shape_corner_10dp_cccccc));
                }
            }
        }
    }

    private View getTabView(){
        // Inflated without a parent; the tab attaches the view later.
        return LayoutInflater.from(contextWeakReference.get()).inflate(R.layout.scholar_tab_item, null);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateTabTextView(tab.getPosition(),binding.layoutTab.getTabCount());
    }

    /**
     * Nothing is needed here, because onTabSelected repaints every tab, including the one losing
     * selection.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
