/*
 * Holds a membership offer as Gson reads it from JSON: the kind's id and name, the user, an
 * agreement text, the price categories and the privilege levels. Gson fills the private fields by
 * reflection, so fields with no setter, such as name and agreement, are set only from the JSON.
 * The nested Category can be written to and rebuilt from an Android Parcel, so a Category can
 * travel in a Bundle or Intent; Member itself is not Parcelable.
 */
package com.welnetro.member.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.user.User;

import java.util.List;

/**
 * Gson model of the membership offer: the member kind, its price categories, the privilege levels
 * and the current user.
 */
public class Member {
    private String id;
    private String name;
    private User user;
    private String agreement;
    /**
     * Gson reads the JSON key category_prices into this list; without the annotation it would look
     * for a key named categoryPrices.
     */
    @SerializedName("category_prices")
    private List<Category> categoryPrices;
    private List<PrivilegeLevel> privileges;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getAgreement() {
        return agreement;
    }

    public List<Category> getCategoryPrices() {
        return categoryPrices;
    }

    public void setCategoryPrices(List<Category> categoryPrices) {
        this.categoryPrices = categoryPrices;
    }

    public List<PrivilegeLevel> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<PrivilegeLevel> privileges) {
        this.privileges = privileges;
    }

    /**
     * One price category (for example a yearly membership of one level).
     */
    public static class Category implements Parcelable {
        private String id;
        private String name;
        private double price;
        /**
         * The original price is kept as text read from the key original_price, while price is a
         * double, so only price can be used in arithmetic.
         */
        @SerializedName("original_price")
        private String originalPrice;
        private String photo;
        private String unit;
        private String thumb;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUnit() {
            return unit;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public Category() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; a field added, removed
         * or moved in one method must be changed the same way in the other, or every later value
         * is read from the wrong place.
         */
        protected Category(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.price = in.readDouble();
            this.originalPrice = in.readString();
            this.photo = in.readString();
            this.unit = in.readString();
            this.thumb = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeDouble(this.price);
            dest.writeString(this.originalPrice);
            dest.writeString(this.photo);
            dest.writeString(this.unit);
            dest.writeString(this.thumb);
        }

        @Override
        public int describeContents() {
            // Zero, since a Category holds no file descriptors.
            return 0;
        }

        /**
         * Parcel finds this creator by its name when unparcelling, so it must stay public, static,
         * final and named CREATOR; newArray serves callers that need a typed array.
         */
        public static final Creator<Category> CREATOR = new Creator<Category>() {
            @Override
            public Category createFromParcel(Parcel source) {
                return new Category(source);
            }

            @Override
            public Category[] newArray(int size) {
                return new Category[size];
            }
        };
    }
}
