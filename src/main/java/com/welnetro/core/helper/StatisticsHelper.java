/*
 * Reports usage statistics by posting string parameter maps through NetworkHelper to three
 * endpoints on the server: the general log, the index stats log and the rank task endpoint. Each
 * post passes null for its last two arguments. Audio listening is tracked in one shared static
 * AudioTime. updateAudioTime records the current track's position and duration, and onAudioEvent
 * reports the listened fraction only once the position has moved forward more than
 * AUDIO_STATISTICS_DELAY since the last report.
 */
package com.welnetro.core.helper;

import android.util.Log;

import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.core.utils.Util;

import java.util.HashMap;
import java.util.Map;

public class StatisticsHelper {
    private static final String TAG = LogHelper.makeLogTag(StatisticsHelper.class);

    private static final String API = "api/log";
    private static final String API_STATISTICS = "api/index_stats/log";
    private static final String API_RANK_TASK_DO = "api/rank/task/do";

    /**
     * Compared with the growth of the recorded position since the last report, in the same unit
     * the caller uses for time.
     */
    private static final long AUDIO_STATISTICS_DELAY = 60000;
    private static final AudioTime audioTime = new AudioTime();

    public static void onDetailEvent(int id, long time) {
        Map<String, String> param = new HashMap<>();
        param.put("action", "item_detail");
        param.put("id", String.valueOf(id));
        param.put("time", String.valueOf(time));
        onEvent(param);
    }

    public static void updateAudioTime(int id, long time, long duration) {
        // A new positive id resets all tracking for that track. An id of zero or less, or the same
        // id, keeps the current track but still updates the position and duration.
        if (id >  0 && id != StatisticsHelper.audioTime.getId()) {
            StatisticsHelper.audioTime.setId(id);
            StatisticsHelper.audioTime.setTime(0);
            StatisticsHelper.audioTime.setLastTime(0);
            StatisticsHelper.audioTime.setDuration(0);
        }
        StatisticsHelper.audioTime.setTime(time);
        StatisticsHelper.audioTime.setDuration(duration);
    }

    public static void onAudioEvent() {
        // For example, with lastTime 0, a time of 61000 is 61000 over lastTime, which is more than
        // 60000, so a report is sent. Seeking backwards makes the difference negative, so nothing
        // is sent until the position moves more than 60000 past lastTime again.
        if (audioTime.getId() != 0 && audioTime.getTime() - audioTime.getLastTime() > AUDIO_STATISTICS_DELAY) {
            double percent = MathUtil.divide(audioTime.getTime(), audioTime.getDuration(), 2);
            Map<String, String> param = new HashMap<>();
            param.put("action", "audio");
            param.put("id", String.valueOf(audioTime.getId()));
            param.put("end_pos", String.valueOf(percent));
            onEvent(param);
            Log.e(TAG, param.toString());
            // Moves the baseline, so the next report needs another full delay of progress.
            audioTime.setLastTime(audioTime.getTime());
        }
    }

    public static void onIndexBannerEvent(int id) {
        Map<String, String> param = new HashMap<>();
        param.put("action", "index_advertisement");
        param.put("id", String.valueOf(id));
        onEvent(param);
    }

    /**
     * The caller builds the whole map; it goes to the rank task endpoint, not the log.
     */
    public static void onScoreShareEvent(Map<String, String> param) {
        NetworkHelper.post(
                Util.getServerUrl() + API_RANK_TASK_DO,
                param,
                null,
                null
        );
    }

    /**
     * Uses the same "audio" action as onAudioEvent but sends it to the rank task endpoint without
     * any position.
     */
    public static void onScoreAudioEvent(int id) {
        Map<String, String> param = new HashMap<>();
        param.put("action", "audio");
        param.put("id", String.valueOf(id));
        NetworkHelper.post(
                Util.getServerUrl() + API_RANK_TASK_DO,
                param,
                null,
                null
        );
    }

    /**
     * Every method here that reports to the general log endpoint goes through this method.
     */
    public static void onEvent(Map<String, String> param) {
        NetworkHelper.post(
                Util.getServerUrl() + API,
                param,
                null,
                null
        );
    }

    /**
     * Sends to the index stats endpoint, with each argument stored under its own key as given.
     */
    public static void channelClickNumber(String page_code, String banner_url, String type, String id, String source) {
        Map<String, String> mParam = new HashMap<>();
        mParam.put("page_code", page_code);
        mParam.put("banner_url", banner_url);
        mParam.put("type", type);
        mParam.put("id", id);
        mParam.put("source", source);
        NetworkHelper.post(Util.getServerUrl() + API_STATISTICS, mParam, null, null);
    }

    /**
     * Shared playback record: lastTime is the position at the last report and stays 0 until the
     * first one.
     */
    private static class AudioTime {
        private int id;
        private long time;
        private long lastTime;
        private long duration;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }
}
