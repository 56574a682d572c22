/*
 * Uses the same paging flow as the full live list, but filtered to one teacher. newIntent stores
 * the title and the teacher id as extras. getData reads the id again on each page request and
 * passes it to LiveApi.liveList.
 */
package com.welnetro.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.welnetro.component.LoadMoreActivity;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.utils.JsonUtil;

/**
 * The lives of one teacher, page by page.
 */
public class LiveListByTeacherActivity extends LoadMoreActivity<Live> {

    private static final String ARG_NAME = "name";
    private static final String ARG_TEACHER_ID = "teacher id";

    public static Intent newIntent(Context context, String name, int teacherId) {
        Intent intent = new Intent(context, LiveListByTeacherActivity.class);
        intent.putExtra(ARG_NAME, name);
        intent.putExtra(ARG_TEACHER_ID, teacherId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "name" extra leaves the title null.
        getSupportActionBar().setTitle(getIntent().getStringExtra(ARG_NAME));
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(Live.class, new LiveListViewBinder(this));
    }

    @Override
    protected void getData(int page) {
        // Without the extra the default -1 is sent, which LiveApi treats as no filter, so every
        // live is listed.
        int teacherId = getIntent().getIntExtra(ARG_TEACHER_ID, -1);
        LiveApi.liveList(page, teacherId, data -> parse(JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Live>>() {
        })), this::fail);
    }
}
