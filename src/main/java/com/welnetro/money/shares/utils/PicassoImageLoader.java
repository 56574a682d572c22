/*
 * Banner image loader that loads each item's image URL into the view, using a large default image
 * as the placeholder. Items whose image is empty are left untouched.
 */
package com.welnetro.money.shares.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.welnetro.core.utils.ImageUtils;
import com.welnetro.money.R;
import com.welnetro.money.bean.SharesBean;
import com.youth.banner.loader.ImageLoader;

public class PicassoImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Every banner item must be a SharesBean.BannersBean; any other type makes this cast throw
        // a ClassCastException.
        SharesBean.BannersBean bannersBean = (SharesBean.BannersBean) path;
        if (!TextUtils.isEmpty(bannersBean.getImage())) {
            ImageUtils.load(imageView, bannersBean.getImage(), R.drawable.image_default_big);
        }
    }
}
