/*
 * Shows a swipeable full-screen preview of a list of image URLs. A caller uses start to pack the
 * URL list and a starting index into the intent. onCreate reads them back, builds a pager adapter
 * that makes one fragment per URL, and jumps to the requested page.
 */
package com.zhihu.matisse.internal.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.ui.adapter.SimplePreviewPagerAdapter;

import java.util.ArrayList;

/**
 * 简单的图片预览组件
 *
 */
public class SimplePreviewActivity extends AppCompatActivity {

    private static final String ARG_ITEMS = "args_items";
    private static final String ARG_POSITION = "arg_position";

    /**
     * Opens the preview at the first item, index 0.
     */
    public static void start(Context context, ArrayList<String> items) {
        start(context, items, 0);
    }

    public static void start(Context context, ArrayList<String> items, int position) {
        Intent intent = new Intent(context, SimplePreviewActivity.class);
        intent.putStringArrayListExtra(ARG_ITEMS, items);
        intent.putExtra(ARG_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_preview_activity);

        ViewPager pager = findViewById(R.id.pager);

        ArrayList<String> items = getIntent().getStringArrayListExtra(ARG_ITEMS);
        SimplePreviewPagerAdapter adapter = new SimplePreviewPagerAdapter(getSupportFragmentManager(), items);
        adapter.notifyDataSetChanged();
        pager.setAdapter(adapter);
        // A missing position extra falls back to 0; with three items and position 2, the pager
        // opens on the last page.
        pager.setCurrentItem(getIntent().getIntExtra(ARG_POSITION, 0));
    }
}
