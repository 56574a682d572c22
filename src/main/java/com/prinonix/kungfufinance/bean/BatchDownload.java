/*
 * Parcelable and Gson-mapped page of batch-download items with a paging flag and a genre string.
 * It can be built from a Book: each chapter becomes one BatchDownloadItem, carrying both book and
 * chapter metadata and a downloaded flag looked up in DownloadAudioDAO. The parcel format writes
 * hasNext, then items, then genre, and the Parcel constructor must read them back in that order.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BatchDownload implements Parcelable {

    @SerializedName("has_next")
    private boolean hasNext;

    private List<BatchDownloadItem> items;

    private String genre;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<BatchDownloadItem> getItems() {
        return items;
    }

    public void setItems(List<BatchDownloadItem> items) {
        this.items = items;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes into the parcel as one byte, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.hasNext ? (byte) 1 : (byte) 0);
        dest.writeList(this.items);
        dest.writeString(this.genre);
    }

    public BatchDownload() {
    }

    protected BatchDownload(Parcel in) {
        this.hasNext = in.readByte() != 0;
        // readList fills an existing list, so it must be created before the read.
        this.items = new ArrayList<>();
        // The item class loader lets each parceled BatchDownloadItem be rebuilt through its
        // CREATOR.
        in.readList(this.items, BatchDownloadItem.class.getClassLoader());
        this.genre = in.readString();
    }

    public static final Parcelable.Creator<BatchDownload> CREATOR = new Parcelable.Creator<BatchDownload>() {
        @Override
        public BatchDownload createFromParcel(Parcel source) {
            return new BatchDownload(source);
        }

        @Override
        public BatchDownload[] newArray(int size) {
            return new BatchDownload[size];
        }
    };

    /**
     * The genre and each item's subtitle both come from the book's audio subtitle. The detail id
     * and parent id both hold the book id.
     */
    public BatchDownload(Book book) {
        setGenre(book.getAudioSubTitle());
        List<BatchDownloadItem> items = new ArrayList<>(book.getItems().size());
        BatchDownloadItem item;
        for (Book.Item i : book.getItems()) {
            item = new BatchDownloadItem();
            item.setId(i.getId());
            item.setDetailId(book.getId());
            item.setAudioType(0);
            item.setAudio(i.getAudio());
            item.setAuthor(book.getAuthorName());
            item.setImage(book.getThumb());
            item.setAudioLength(i.getAudioLength());
            item.setTitle(i.getTitle());
            item.setAudioSize(i.getAudioSize());
            item.setTryOut(i.isTryout());
            item.setSubTitle(book.getAudioSubTitle());
            // One DAO lookup per chapter: 1 if that chapter's audio is recorded as downloaded,
            // otherwise 0.
            item.setDownloadState(DownloadAudioDAO.INSTANCE.isAudioDownload(i.getId()) ? 1 : 0);
            // This later call decides the stored audio type, replacing the 0 set earlier in the
            // loop.
            item.setAudioType(GenreType.BOOK.getType());
            item.setParentId(book.getId());
            item.setParentName(book.getName());
            item.setParentThumb(book.getThumb());
            items.add(item);
        }
        setItems(items);
    }
}
