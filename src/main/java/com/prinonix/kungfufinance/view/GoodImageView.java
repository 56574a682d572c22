package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;

import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;

/**
 * One picture of a good in the detail pager: it loads its image from the address it is given.
 */
public class GoodImageView extends AppCompatImageView implements ImageCallback {

    public GoodImageView(Context context, String imageUrl) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        ImageExecutors.request(imageUrl, this);
    }

    @Override
    public void onSucceed(byte[] result) {
        if (result != null) {
            setImageBitmap(ImageUtils.decodeSampledBitmapFromBytes(result, getWidth(), getHeight()));
        }
    }
}
