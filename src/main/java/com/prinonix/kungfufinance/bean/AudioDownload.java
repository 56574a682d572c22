/*
 * Model for one audio download record: article metadata, byte counters, a 0-100 progress value, a
 * state code, and UI flags for read and selected. Records come from the full constructor, from the
 * short constructor, which starts a record at zero bytes in the UNDONE state, or from the Builder,
 * which fills one shared instance. Callers update progress and state through setters, and reads of
 * progress are capped at 100.
 */
package com.prinonix.kungfufinance.bean;

public class AudioDownload {

    /**
     * State codes 1, 2 and 3; the field defaults to UNDONE, so a new record counts as not yet
     * downloaded.
     */
    public static final int DOWNLOAD_STATE_DONE = 1;

    public static final int DOWNLOAD_STATE_PAUSE = 2;

    public static final int DOWNLOAD_STATE_UNDONE = 3;

    private int articleId;

    private String articleTitle;

    private String articleAuthor;

    private String articleBanner;

    /**
     * Bytes fetched so far; lastBytesRead keeps a separate earlier count, and the code here does
     * not tie the two together.
     */
    private long bytesRead;

    private int downloadProgress;

    private int downloadState = DOWNLOAD_STATE_UNDONE;

    private long lastBytesRead;

    private int size;

    private int length;

    private boolean read;

    private String subTitle;

    private String image;

    private boolean selected;

    public AudioDownload() {
    }

    /**
     * Sets every persisted field. subTitle, image and selected stay at their defaults until set
     * separately.
     */
    public AudioDownload(int articleId, String articleTitle, String articleAuthor,
                         String articleBanner, long bytesRead, int downloadProgress,
                         int downloadState, long lastBytesRead, int size, int length, boolean read) {
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.articleAuthor = articleAuthor;
        this.articleBanner = articleBanner;
        this.bytesRead = bytesRead;
        this.downloadProgress = downloadProgress;
        this.downloadState = downloadState;
        this.lastBytesRead = lastBytesRead;
        this.size = size;
        this.length = length;
        this.read = read;
    }

    /**
     * Starts a fresh download: 0 bytes, 0 progress, UNDONE state, not read. For example, (7, "t",
     * "a", "b", 500, 60) keeps only the id, strings, size and length.
     */
    public AudioDownload(int articleId, String articleTitle, String articleAuthor,
                         String articleBanner, int size, int length) {
        this(articleId, articleTitle, articleAuthor, articleBanner, 0, 0,
                AudioDownload.DOWNLOAD_STATE_UNDONE, 0, size, length, false);
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleAuthor() {
        return articleAuthor;
    }

    public void setArticleAuthor(String articleAuthor) {
        this.articleAuthor = articleAuthor;
    }

    public String getArticleBanner() {
        return articleBanner;
    }

    public void setArticleBanner(String articleBanner) {
        this.articleBanner = articleBanner;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public void setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
    }

    public int getDownloadProgress() {
        // Caps the reported value at 100, so a stored 130 reads back as 100; the setter still
        // stores the raw value.
        return downloadProgress <= 100 ? downloadProgress : 100;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public long getLastBytesRead() {
        return lastBytesRead;
    }

    public void setLastBytesRead(long lastBytesRead) {
        this.lastBytesRead = lastBytesRead;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Prints the raw progress rather than the capped value, and leaves out subTitle, image and
        // selected.
        return "AudioDownload{" +
                "articleId=" + articleId +
                ", articleTitle='" + articleTitle + '\'' +
                ", articleAuthor='" + articleAuthor + '\'' +
                ", articleBanner='" + articleBanner + '\'' +
                ", bytesRead=" + bytesRead +
                ", downloadProgress=" + downloadProgress +
                ", downloadState=" + downloadState +
                ", lastBytesRead=" + lastBytesRead +
                ", size=" + size +
                ", length=" + length +
                ", read=" + read +
                '}';
    }

    /**
     * Each setter changes the one instance made in the constructor, and build returns that same
     * object, so calls after build still change it.
     */
    public static final class Builder {

        private AudioDownload download;

        public Builder() {
            download = new AudioDownload();
            download.setDownloadState(DOWNLOAD_STATE_UNDONE);
        }

        public AudioDownload build() {
            return download;
        }

        public Builder setId(int id) {
            download.setArticleId(id);
            return this;
        }

        public Builder setTitle(String title) {
            download.setArticleTitle(title);
            return this;
        }

        public Builder setAuthor(String author) {
            download.setArticleAuthor(author);
            return this;
        }

        /**
         * Writes into articleBanner, so getArticleBanner later returns the value passed here.
         */
        public Builder setAudio(String audio) {
            download.setArticleBanner(audio);
            return this;
        }

        public Builder setSize(int size) {
            download.setSize(size);
            return this;
        }

        public Builder setLength(int length) {
            download.setLength(length);
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            download.setSubTitle(subTitle);
            return this;
        }

        public Builder setImage(String image) {
            download.setImage(image);
            return this;
        }

        public Builder setDownloadState(int downloadState) {
            download.setDownloadState(downloadState);
            return this;
        }
    }
}
