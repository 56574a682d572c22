/*
 * Carries a Bitmap through a Parcel as PNG bytes instead of the bitmap itself. writeToParcel
 * compresses the bitmap into a single byte array. CREATOR feeds the Parcel to the protected
 * constructor, which reads that array and decodes a new Bitmap from it.
 */
package com.welnetro.core.bridge.wrapper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.io.ByteArrayOutputStream;

class BitmapWrapper implements Parcelable {

    private Bitmap mBitmap;

    public BitmapWrapper(@NonNull Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected BitmapWrapper(Parcel in) {
        byte[] bytes = in.createByteArray();
        // decodeByteArray yields null if the bytes are not a decodable image, and getBitmap would
        // then return null.
        mBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        dest.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<BitmapWrapper> CREATOR = new Parcelable.Creator<BitmapWrapper>() {
        @Override
        public BitmapWrapper createFromParcel(Parcel in) {
            return new BitmapWrapper(in);
        }

        @Override
        public BitmapWrapper[] newArray(int size) {
            return new BitmapWrapper[size];
        }
    };
}
