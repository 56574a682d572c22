/*
 * Holds one history message body, read through getters, with setters only for the file and picture
 * details: address, name, extension and size. Instances travel between screens as Parcels, written
 * by writeToParcel and rebuilt by the Parcel constructor, which must read the fields in the same
 * order.
 */
package com.welnetro.im.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The body of a message in a room's history: the text, a picture or file, a link, or a custom
 * type code for rewards.
 */
public class Attachment implements Parcelable {
    /**
     * Within this class, type, msg, title and link have no setters and get values only from the
     * Parcel constructor; width and height stay 0 until set.
     */
    private int type;
    private String msg;
    private String url;
    private String name;
    private String ext;
    private int width;
    private int height;
    private String title;
    private String link;

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is type, msg, url, name, ext, width, height, title, link; the Parcel constructor
        // reads in this exact order, so adding or moving a field here needs the same change there,
        // or values shift into the wrong fields.
        dest.writeInt(this.type);
        dest.writeString(this.msg);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.ext);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.title);
        dest.writeString(this.link);
    }

    public Attachment() {
    }

    protected Attachment(Parcel in) {
        this.type = in.readInt();
        this.msg = in.readString();
        this.url = in.readString();
        this.name = in.readString();
        this.ext = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.title = in.readString();
        this.link = in.readString();
    }

    public static final Parcelable.Creator<Attachment> CREATOR = new Parcelable.Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel source) {
            return new Attachment(source);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
