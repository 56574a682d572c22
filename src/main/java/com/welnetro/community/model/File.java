package com.welnetro.community.model;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of a community's files: a folder (with its file count) or a file opened by its url.
 */
public class File {

    private int id;
    private String name;
    private String url;
    private String ext;
    @SerializedName("is_dir")
    private boolean dir;
    @SerializedName("file_count")
    private int fileCount;
    @SerializedName("create_time")
    private long createTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getExt() {
        return ext;
    }

    public boolean isDir() {
        return dir;
    }

    public int getFileCount() {
        return fileCount;
    }

    public long getCreateTime() {
        return createTime;
    }
}
