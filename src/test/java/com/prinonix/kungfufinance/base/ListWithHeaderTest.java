/*
 * Checks that BaseRecyclerView shows its empty view only while there are no rows. It also checks
 * that HeaderFooterRecyclerViewWrapper offsets the wrapped adapter's rows by its header in item
 * counts, position mapping, click positions and forwarded change notices. A minimal string adapter
 * binds each title into a plain TextView.
 */
package com.prinonix.kungfufinance.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ListWithHeaderTest {

    /**
     * Shows each string item as the text of a bare TextView; the holder adds nothing to
     * BaseViewHolder.
     */
    static class TitleAdapter extends RecyclerViewAdapter<String, TitleAdapter.Holder> {
        TitleAdapter(Context context) {
            super(context);
        }

        class Holder extends BaseViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(new TextView(context));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ((TextView) holder.itemView).setText(getItem(position));
        }
    }

    @Test
    public void emptyViewGivesWayToRowsAndTapsSkipTheHeader() {
        Context context = RuntimeEnvironment.getApplication();
        BaseRecyclerView list = new BaseRecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        View empty = new View(context);
        list.setEmptyView(empty);
        TitleAdapter adapter = new TitleAdapter(context);
        AtomicReference<String> tapped = new AtomicReference<>();
        AtomicReference<Integer> tappedAt = new AtomicReference<>();
        adapter.setOnItemClickListener((title, position) -> {
            tapped.set(title);
            tappedAt.set(position);
        });
        HeaderFooterRecyclerViewWrapper<String> wrapper = new HeaderFooterRecyclerViewWrapper<>(adapter);
        list.setAdapter(wrapper);
        // With the wrapper set but no header and no rows yet, the empty view is shown.
        assertEquals(View.VISIBLE, empty.getVisibility());

        wrapper.addHeaderView(new TextView(context));
        adapter.setData(Arrays.asList("第一讲", "第二讲"));
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, empty.getVisibility());
        // One header plus two rows gives three items, and wrapped position 1 maps to wrapper
        // position 2.
        assertEquals(3, wrapper.getItemCount());
        assertEquals(2, wrapper.getPosition(1));

        // An exact 480 by 800 measure and layout creates the child views, so the rows exist to be
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Child 0 is the header, so child 2 is the second row; the listener receives it with its
        // wrapped position 1, not 2.
        list.getChildAt(2).performClick();
        assertEquals("第二讲", tapped.get());
        assertEquals(Integer.valueOf(1), tappedAt.get());

        // A change that the wrapped adapter reports redraws its row below the header.
        adapter.getData().set(1, "第二讲（已下载）");
        adapter.notifyItemChanged(1);
        // Laid out again so the changed row is rebound before its text is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("第二讲（已下载）", ((TextView) list.getChildAt(2)).getText().toString());
    }
}
