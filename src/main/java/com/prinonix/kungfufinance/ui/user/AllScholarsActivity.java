/*
 * Shows a paged list of QaTeacher entries on a light grey background, using the paging flow of
 * LoadMoreActivity. The base class calls register once to set up the adapter, then calls getData
 * for each page; each response is parsed into a LoadMoreData page and passed to parse, and errors
 * go to fail.
 */
package com.prinonix.kungfufinance.ui.user;

import android.graphics.Color;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.Api;
import com.prinonix.kungfufinance.bean.QaTeacher;
import com.prinonix.kungfufinance.ui.user.binder.ScholarViewBinder;
import com.google.gson.reflect.TypeToken;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.Util;

@Route(path = "/user/qa/scholar_list")
public class AllScholarsActivity extends LoadMoreActivity<QaTeacher> {

    @Override
    protected void register(MultiTypeAdapter adapter) {
        binding.root.setBackgroundColor(Color.parseColor("#f5f5f5"));
        adapter.register(QaTeacher.class, new ScholarViewBinder());
    }

    @Override
    protected void getData(int page) {
        // The page number sent comes from loadMore's current page, not from the page argument. The
        // TypeToken keeps the generic QaTeacher type so Gson can rebuild the list items.
        Api.INSTANCE.qaTeacherList(loadMore.getCurrentPageNumber(),
                data -> parse(JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<QaTeacher>>() {})),
                this::fail);
    }

    @Override
    public void onResume() {
        // Every resume, including a return from another screen, passes a fixed code to
        // Util.setType.
        super.onResume();
        Util.setType("X007");
    }
}
