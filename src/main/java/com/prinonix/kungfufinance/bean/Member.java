/*
 * Maps the membership purchase page from JSON: a category id, the current user's name and photo, a
 * list of price tiers, and two text blocks. The price list arrives under the key category_prices.
 * Only the nested price tier implements Parcelable, so a single tier can travel in a Parcel on its
 * own, without the rest of the page.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员购买页：会员类别 id、当前用户、各档价格和说明文字。
 */
public class Member {
    private int id;
    private User user;
    @SerializedName("category_prices")
    private List<CategoryPrices> categoryPrices = new ArrayList<>();
    private String detail;
    private String intro;

    public int getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public List<CategoryPrices> getCategoryPrices() {
        return categoryPrices;
    }

    public String getDetail() {
        return detail;
    }

    public String getIntro() {
        return intro;
    }

    public static class User {
        private String name;
        private String photo;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }
    }

    /**
     * 一档价格（如年卡、季卡）。
     */
    public static class CategoryPrices implements Parcelable {
        private int id;
        private String name;
        private String photo;
        private double price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public double getPrice() {
            return price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, name, photo and price in that order. The Parcel constructor below reads
            // them back in the same order, so both must change together.
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(photo);
            dest.writeDouble(price);
        }

        protected CategoryPrices(Parcel in) {
            // Each read must match the type and position of the write above. For example, price
            // must be read with readDouble, and it must be read last.
            id = in.readInt();
            name = in.readString();
            photo = in.readString();
            price = in.readDouble();
        }

        public static final Creator<CategoryPrices> CREATOR = new Creator<CategoryPrices>() {
            @Override
            public CategoryPrices createFromParcel(Parcel source) {
                return new CategoryPrices(source);
            }

            @Override
            public CategoryPrices[] newArray(int size) {
                return new CategoryPrices[size];
            }
        };
    }
}
