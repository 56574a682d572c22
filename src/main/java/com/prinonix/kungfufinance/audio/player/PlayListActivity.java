/*
 * Shows the queue that MusicProvider holds for the genre in the intent, one bound row per
 * MediaMetadataCompat. Each row marks itself playing through isCurrent and passes taps to
 * handleAudioPlayPause with the genre and the numeric media id. A metadata change redraws every
 * row, so the mark follows playback.
 */
package com.prinonix.kungfufinance.audio.player;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.model.MusicProvider;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.databinding.PlayListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of the genre that is playing; a tap plays or pauses that audio.
 */
public class PlayListActivity extends AudioBaseActivity {
    private static final String ARG_GENRE = "genre";

    /**
     * A copy taken once in onCreate; later changes to MusicProvider's queue do not reach this
     * list.
     */
    private final List<MediaMetadataCompat> items = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PlayListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.play_list_item, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder keeps no binding field, so the binding is fetched from the view; this
            // works because the row was inflated through DataBindingUtil.
            PlayListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            MediaMetadataCompat metadata = items.get(position);
            String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            binding.setData(metadata);
            // Media ids must be decimal integers, or parseInt throws here and in the click
            // handler.
            binding.setPlaying(isCurrent(Integer.parseInt(mediaId)));
            // Applies the bindings now, so a recycled row does not briefly show the previous
            // audio.
            binding.executePendingBindings();
            // Set again on every bind because holders are reused for other positions.
            holder.itemView.setOnClickListener(v -> handleAudioPlayPause(getGenre(), Integer.parseInt(mediaId)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    public static Intent newIntent(Context context, String genre) {
        Intent intent = new Intent(context, PlayListActivity.class);
        intent.putExtra(ARG_GENRE, genre);
        return intent;
    }

    private String getGenre() {
        // Null if the intent carries no genre.
        return getIntent().getStringExtra(ARG_GENRE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_list_activity);
        setTitle(R.string.play_list);
        List<MediaMetadataCompat> list = MusicProvider.getInstance().getMusicsByGenre(getGenre());
        // With no queue for the genre the list stays empty.
        if (list != null) {
            items.addAll(list);
        }
        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        // Refreshes the whole list because any row may gain or lose the playing mark.
        adapter.notifyDataSetChanged();
    }
}
