/*
 * Shows the search result categories in a tabbed pager: start puts a page index in the Intent, and
 * onCreate passes the search_more_tabs titles and that index to SearchMoreAdapter, turns the pager
 * to the index, and then links the TabLayout to the pager.
 */
package com.prinonix.kungfufinance.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;

import java.util.Arrays;

/**
 * 搜索结果的分类页：各分类一个标签，各页由 SearchMoreAdapter 按其位置建，打开时显示传入位置的一页。
 */
public class SearchMoreActivity extends BaseActivity {

    public static void start(int position, Context context) {
        context.startActivity(new Intent(context, SearchMoreActivity.class).putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more);
        setSupportAppBar();
        setUpEnabled();
        // A missing extra falls back to index 0, the first page.
        int position = getIntent().getIntExtra("position", 0);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new SearchMoreAdapter(getSupportFragmentManager(),
                Arrays.asList(getResources().getStringArray(R.array.search_more_tabs)), position));
        viewPager.setCurrentItem(position);
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
