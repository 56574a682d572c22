/*
 * Holds a teacher's id, name and photo, with a getter and a setter for each, and passes between
 * screens as a Parcelable.
 */
package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A teacher (lecturer) as shown on lives and lists.
 */
public class Teacher implements Parcelable {

    /**
     * The fields are protected, so a subclass can read and set them directly. A subclass that adds
     * fields would need its own writeToParcel and Parcel constructor to carry them.
     */
    protected int id;
    protected String name;
    protected String photo;

    public Teacher() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as id, name, photo, the same order in which the Parcel constructor reads them.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.photo);
    }

    protected Teacher(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.photo = in.readString();
    }

    public static final Creator<Teacher> CREATOR = new Creator<Teacher>() {
        @Override
        public Teacher createFromParcel(Parcel source) {
            return new Teacher(source);
        }

        @Override
        public Teacher[] newArray(int size) {
            return new Teacher[size];
        }
    };
}
