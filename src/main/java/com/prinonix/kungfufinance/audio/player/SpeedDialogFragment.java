/*
 * Shows a list dialog of playback speeds and reports the chosen one through a Callback. The
 * current speed travels in the fragment arguments and is mapped to a highlighted row by
 * getLightPosition. A tapped row is mapped back to a speed in onCreateDialog. Both mappings use
 * the fixed order 0.75, 1, 1.25, 1.5, 2, which the rows of the playback_speed string array are
 * shown in.
 */
package com.prinonix.kungfufinance.audio.player;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;

import java.util.Arrays;
import java.util.List;

public class SpeedDialogFragment extends DialogFragment {

    private static final String ARG_SPEED = "speed";

    /**
     * Set by the caller after newInstance; it is a plain field, not an argument, so a tap with no
     * callback set does nothing.
     */
    private Callback callback;

    public static SpeedDialogFragment newInstance(float speed) {
        Bundle bundle = new Bundle();
        bundle.putFloat(ARG_SPEED, speed);
        SpeedDialogFragment dialogFragment = new SpeedDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    private float getSpeed() {
        return getArguments().getFloat(ARG_SPEED);
    }

    /**
     * Exact float comparison works because callers pass the same literal values; any other speed,
     * such as 1.1, highlights row 0.
     */
    private int getLightPosition() {
        float speed = getSpeed();
        if (speed == 0.75f) {
            return 0;
        }
        if (speed == 1f) {
            return 1;
        }
        if (speed == 1.25f) {
            return 2;
        }
        if (speed == 1.5f) {
            return 3;
        }
        if (speed == 2.f) {
            return 4;
        }
        return 0;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // The row labels come from a string array resource, while the speeds themselves come from
        // the switch below, so both must stay in the same order.
        SpeedAdapter adapter = new SpeedAdapter(getActivity(), Arrays.asList(getActivity().getResources().getStringArray(R.array.playback_speed)));
        adapter.setSelectPosition(getLightPosition());
        return new AlertDialog.Builder(getActivity())
                .setAdapter(adapter, (dialog, which) -> {
                    // Rows 0–4 map to 0.75, 1, 1.25, 1.5 and 2; any other row index leaves the
                    // default of 1.
                    float speed = 1.f;
                    switch (which) {
                        case 0:
                            speed = 0.75f;
                            break;
                        case 1:
                            speed = 1.f;
                            break;
                        case 2:
                            speed = 1.25f;
                            break;
                        case 3:
                            speed = 1.5f;
                            break;
                        case 4:
                            speed = 2.f;
                            break;
                    }
                    if (callback != null) {
                        callback.callback(speed);
                    }
                })
                .create();
    }

    interface Callback {
        void callback(float speed);
    }

    /**
     * Adapter for the speed rows; the row at lightPosition is coloured with the primary colour and
     * the others black.
     */
    static class SpeedAdapter extends BaseAdapter {

        private int lightPosition;

        private List<String> data;

        private LayoutInflater inflater;

        public SpeedAdapter(Context context, List<String> data) {
            this.data = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public String getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.playback_speed_item, parent, false);
                holder.platform = (TextView) convertView.findViewById(R.id.speed);
                // The colour is set only when a row view is first inflated; a recycled view keeps
                // the colour it was given then.
                holder.platform.setTextColor(ContextCompat.getColor(convertView.getContext(), position == lightPosition ? R.color.primary : R.color.black));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.platform.setText(getItem(position));
            return convertView;
        }

        /**
         * Must be called before the dialog builds its rows for the highlight to apply.
         */
        public void setSelectPosition(int lightPosition) {
            this.lightPosition = lightPosition;
        }

        static class ViewHolder {
            TextView platform;
        }

    }

}
