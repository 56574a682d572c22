package com.prinonix.kungfufinance.audio.model;

import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import com.prinonix.kungfufinance.audio.MediaMetadataFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The queues that the screens hand to the player, one per genre (category), in the order given.
 * A retained genre survives removeOtherGenre.
 */
public class MusicProvider {
    private static final MusicProvider INSTANCE = new MusicProvider();

    private final Map<String, List<MediaMetadataCompat>> musicByGenre = new LinkedHashMap<>();
    private final Set<String> retained = new HashSet<>();

    public static MusicProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the genre's queue with these audios.
     */
    public synchronized void addMusic(String genre, List<AudioPlay> audioPlays) {
        List<MediaMetadataCompat> list = new ArrayList<>(audioPlays.size());
        for (AudioPlay play : audioPlays) {
            list.add(MediaMetadataFactory.build(play));
        }
        musicByGenre.put(genre, list);
    }

    public synchronized void addRetain(String genre) {
        retained.add(genre);
    }

    /**
     * Null when no queue was handed under this genre.
     */
    public synchronized List<MediaMetadataCompat> getMusicsByGenre(String genre) {
        List<MediaMetadataCompat> list = musicByGenre.get(genre);
        return list == null ? null : new ArrayList<>(list);
    }

    /**
     * Drops every queue but this genre's and the retained ones.
     */
    public synchronized void removeOtherGenre(String genre) {
        Iterator<String> iterator = musicByGenre.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!TextUtils.equals(key, genre) && !retained.contains(key)) {
                iterator.remove();
            }
        }
    }
}
