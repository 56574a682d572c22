/*
 * Renders downloaded AudioPlay entries in data-bound rows, each with a checkbox whose visibility
 * the owner switches on through showCheckBox. The flag is only read in onBindViewHolder, so the
 * caller must refresh the rows after changing it. Checkbox clicks write the checked state onto the
 * bound AudioPlay's selected flag and then call the OnCheckListener, so selection is kept in the
 * model objects rather than in the adapter.
 */
package com.prinonix.kungfufinance.ui.download;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.utils.MediaHelper;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.databinding.DownloadedAudioItemBinding;

class DownloadedAdapter extends RecyclerViewAdapter<AudioPlay, DownloadedAdapter.ViewHolder> {
    private boolean showCheckBox;
    private OnCheckListener onCheckListener;

    DownloadedAdapter(Context context) {
        super(context);
    }

    void showCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    /**
     * The title uses the primary color when MediaHelper reports this item's id, as a string, as
     * playing, or when the item is already read; only unread items that are not playing are black.
     */
    private int getColor(AudioPlay audioPlay) {
        if (MediaHelper.isMediaItemPlaying(context, String.valueOf(audioPlay.getId())))
            return ContextCompat.getColor(context, R.color.primary);
        else
            return audioPlay.isRead() ? ContextCompat.getColor(context, R.color.primary) :
                    ContextCompat.getColor(context, R.color.black);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.downloaded_audio_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AudioPlay audioPlay = data.get(position);
        holder.binding.setAudioPlay(audioPlay);
        holder.binding.setShowCheck(showCheckBox);
        holder.binding.title.setTextColor(getColor(audioPlay));
        // Forces the binding to apply now, so a recycled row shows this item's values in the same
        // frame instead of the previous item's.
        holder.binding.executePendingBindings();
    }

    void setOnCheckListener(OnCheckListener listener) {
        onCheckListener = listener;
    }

    interface OnCheckListener {
        void onCheckedChanged();
    }

    /**
     * The click handler is attached once when the holder is created and reads getAudioPlay at
     * click time, so it always acts on whichever item is currently bound to this holder.
     */
    class ViewHolder extends RecyclerViewAdapter.BaseViewHolder {
        final DownloadedAudioItemBinding binding;

        ViewHolder(DownloadedAudioItemBinding b) {
            super(b.getRoot());
            binding = b;
            binding.checkbox.setOnClickListener(view -> {
                boolean checked = binding.checkbox.isChecked();
                binding.getAudioPlay().setSelected(checked);
                if (onCheckListener != null) onCheckListener.onCheckedChanged();
            });
        }
    }
}
