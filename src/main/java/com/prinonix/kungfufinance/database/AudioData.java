/*
 * Record of one audio's stored playback state, matching the four columns that AudioHelper writes:
 * id, progress, played time and total duration.
 */
package com.prinonix.kungfufinance.database;

public class AudioData {
    /**
     * The id has no setter; AudioHelper matches rows on it when updating, so it stays fixed once
     * built.
     */
    private int id;        // 音频 id
    private int progress;  // 播放进度
    private String time;   // 已经播放的时间
    private String duration; // 总的时间

    public AudioData(int id, int progress, String time, String duration) {
        this.id = id;
        this.progress = progress;
        this.time = time;
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public String getTime() {
        return time;
    }

    public String getDuration() {
        return duration;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
