/*
 * Shows a community's images in a grid, loading pages from CommunityApi.imageList by offset and
 * parsing each reply as LoadMoreData<Image>. Tapping one opens a full-screen preview over every
 * image loaded so far.
 */
package com.welnetro.community.ui.manage.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.welnetro.community.CommunityApi;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.Image;
import com.welnetro.core.utils.JsonUtil;
import com.zhihu.matisse.internal.ui.SimplePreviewActivity;

import java.util.ArrayList;

public class AlbumActivity extends LoadMoreActivity<Image> {

    private static final String ARG_ID = "id";
    private static final String ARG_TITLE = "title";

    public static Intent newIntent(Context context, int id, String title) {
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_TITLE, title);
        return intent;
    }

    private int getId() {
        return getIntent().getIntExtra(ARG_ID, -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the list out four images per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.list.setLayoutManager(layoutManager);
        getSupportActionBar().setTitle(getIntent().getStringExtra(ARG_TITLE));
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(Image.class, new AlbumBinder(this::onItemClick));
    }

    /**
     * Collects the URLs of the Image entries in items, in list order, and starts the preview at
     * the tapped one; e.g. items [a, b, c] with b tapped gives URLs [a, b, c] and index 1. If the
     * item is not in items, indexOf gives -1 and that is passed on unchanged.
     */
    private void onItemClick(Image item) {
        ArrayList<String> images = new ArrayList<>();
        int index = items.indexOf(item);
        for (Object object : items) {
            if(object instanceof Image) {
                images.add(((Image) object).getUrl());
            }
        }
        SimplePreviewActivity.start(this, images, index);
    }

    @Override
    protected void getData(int offset) {
        CommunityApi.Companion.imageList(getId(), offset, o -> parse(JsonUtil.fromJson(o.getResponse(), new AlbumTypeToken(this))), this::fail);
    }
}
