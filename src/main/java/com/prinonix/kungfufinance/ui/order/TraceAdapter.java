/*
 * Lists Trace entries, each showing a station and a time, and draws the connector line above and
 * below each entry. The line is hidden above the first entry and below the last, so the drawn line
 * runs only between entries. The data list and the context come from the base RecyclerViewAdapter.
 */
package com.prinonix.kungfufinance.ui.order;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.Trace;

public class TraceAdapter extends RecyclerViewAdapter<Trace, TraceAdapter.TraceHolder> {
    public TraceAdapter(Context context) {
        super(context);
    }

    @Override
    public TraceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TraceHolder(LayoutInflater.from(context).inflate(R.layout.item_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(TraceHolder holder, int position) {
        Trace item = data.get(position);
        holder.station.setText(item.getStation());
        holder.time.setText(item.getTime());
        // With 3 entries, position 0 hides its upper line, position 2 hides its lower line, and
        // position 1 shows both. A single entry hides both lines.
        holder.upper.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.under.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    class TraceHolder extends RecyclerViewAdapter.BaseViewHolder {

        AppCompatTextView station;
        AppCompatTextView time;
        View upper;
        View under;

        TraceHolder(View view) {
            super(view);
            station = view.findViewById(R.id.station);
            time = view.findViewById(R.id.time);
            upper = view.findViewById(R.id.upper_line);
            under = view.findViewById(R.id.under_line);
        }
    }
}
