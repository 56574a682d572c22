/*
 * Binds downloadable audio items to rows that each have a checkbox and a download status line.
 * refreshDownloadState takes a snapshot of saved downloads from the database and clears the
 * checked positions. Rows whose item id is in that snapshot show a check icon instead of a
 * checkbox, together with their status. Checkbox changes are stored by position in checkArray and
 * forwarded to the OnCheckListener, which the activity uses to build its own selection.
 */
package com.prinonix.kungfufinance.ui.main.all;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.DailyBaseWrapper;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.TimeUtils;

import java.util.List;

class BatchDownloadAdapter extends RecyclerViewAdapter<DailyBaseWrapper, BatchDownloadAdapter.DailyBaseHolder> {

    /**
     * Snapshot of stored downloads, replaced only by refreshDownloadState, so rows do not reflect
     * downloads added later until it is called again.
     */
    private List<DownloadAudio> downloads;
    /**
     * Checked state keyed by row position; positions never set read as false.
     */
    private SparseBooleanArray checkArray;
    private OnCheckListener onCheckListener;

    BatchDownloadAdapter(Context context) {
        super(context);
        refreshDownloadState();
    }

    void refreshDownloadState() {
        downloads = DownloadAudioDAO.INSTANCE.getAllDownloadAudio();
        checkArray = new SparseBooleanArray();
    }

    /**
     * Linear search by id that returns the first match or null; isExist repeats the same search as
     * a boolean.
     */
    private DownloadAudio getDownloaded(int id) {
        for (DownloadAudio downloadAudio : downloads) {
            if (downloadAudio.getId() == id) {
                return downloadAudio;
            }
        }
        return null;
    }

    @Override
    public DailyBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DailyBaseHolder(LayoutInflater.from(context).inflate(R.layout.item_batch_download, parent, false));
    }

    @Override
    public void onBindViewHolder(DailyBaseHolder holder, int position) {
        final DailyBaseWrapper data = this.data.get(position);
        holder.title.setText(data.getTitle());
        holder.name.setText(data.getAuthorName());
        holder.time.setText(context.getString(R.string.duration, TimeUtils.formatSeconds(data.getLength())));
        holder.time.setVisibility(data.getLength() > 0L ? View.VISIBLE: View.GONE);
        holder.size.setText(FileUtils.byte2FitMemorySize(data.getSize()));
        holder.size.setVisibility(data.getSize() > 0L ? View.VISIBLE : View.GONE);
        boolean isExist = isExist(data.getItem());
        // Already-stored items show the check icon and hide the checkbox, so they cannot be
        // selected again.
        holder.icCheck.setVisibility(isExist ? View.VISIBLE : View.GONE);
        holder.checkBox.setVisibility(isExist ? View.GONE : View.VISIBLE);
        // Restores the checked state from checkArray, because holders are reused for different
        // positions.
        holder.checkBox.setChecked(checkArray.get(position));
        DownloadAudio downloadAudio = getDownloaded(data.getItem());
        if (downloadAudio != null) {
            // A stored state of 1 or the item's own done flag shows the downloaded label.
            // Otherwise a positive progress shows the percentage when the size is known, or a
            // plain downloading label when it is not; zero shows waiting, and a negative value
            // hides the line.
            holder.downloadState.setVisibility(View.VISIBLE);
            // 1 = download complete
            if ((downloadAudio.getDownloadState() != 1) && !data.isDownloadDone()) {
                if (data.getDownloadProgress() > 0) {
                    if (data.getSize() > 0L) {
                        holder.downloadState.setText(context.getString(R.string.download_audio_progress,
                                data.getDownloadProgress()));
                    } else {
                        holder.downloadState.setText(R.string.downloading);
                    }
                } else {
                    if (data.getDownloadProgress() == 0) {
                        holder.downloadState.setText(R.string.download_waiting);
                    } else {
                        holder.downloadState.setText("");
                        holder.downloadState.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.downloadState.setText(R.string.downloaded);
            }
        } else {
            holder.downloadState.setVisibility(View.GONE);
        }
    }


    private boolean isExist(int id) {
        for (DownloadAudio downloadAudio : downloads) {
            if (downloadAudio.getId() == id) {
                return true;
            }
        }
        return false;
    }

    class DailyBaseHolder extends BaseViewHolder {

        AppCompatTextView title, name, time, size, downloadState;
        AppCompatImageView  icCheck;
        AppCompatCheckBox checkBox;

        DailyBaseHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            size = itemView.findViewById(R.id.size);
            downloadState = itemView.findViewById(R.id.download_state);
            icCheck = itemView.findViewById(R.id.ic_check);
            checkBox = itemView.findViewById(R.id.checkbox);

            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // getLayoutPosition gives the row currently bound to this holder, so the state is
                // recorded for that row rather than the one the holder was first created for.
                int position = getLayoutPosition();
                checkArray.put(position, isChecked);
                if (onCheckListener != null) {
                    onCheckListener.onCheckedChanged(position, isChecked);
                }
            });
        }
    }

    void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public interface OnCheckListener {
        void onCheckedChanged(int position, boolean isChecked);
    }
}
