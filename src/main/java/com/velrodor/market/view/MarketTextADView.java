/*
 * Shows one text advertisement with an optional image and stays hidden until an ad arrives.
 * requestAD asks UPADManager for a position and passes the callback wrapped in a SoftReference. A
 * successful response binds its first material through setData, which loads the image, sets the
 * text, stores the material as the view's tag and reports exposure, while an empty list hides the
 * view. A click reads the tag back, reports the click, navigates to the material's URL and tells
 * the ADClickListener which position was clicked.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrodor.base.ui.imageloader.UPImageLoader;
import com.velrodor.common.UPRouter;
import com.velrodor.common.ad.UPADCallback;
import com.velrodor.common.ad.UPADManager;
import com.velrodor.common.ad.UPADMaterial;
import com.velrodor.common.ad.UPADResponse;
import com.velrodor.sdk.R;

import java.lang.ref.SoftReference;

public class MarketTextADView extends LinearLayout implements View.OnClickListener {
    private ImageView mImageView;
    private TextView mTextView;

    private ADClickListener mADClickListener;

    /**
     * Kept in a field so the SoftReference handed to the manager has a strong referent for as long
     * as this view exists.
     */
    private UPADCallback mADCallback = new UPADCallback() {
        @Override
        public void onResponse(boolean isSuccess, UPADResponse response) {
            // A failed or null response leaves the visibility as it was.
            if (isSuccess && response != null) {
                if (response.materials.isEmpty()) {
                    setVisibility(GONE);
                } else {
                    setData(response.materials.get(0));
                    setVisibility(VISIBLE);
                }
            }
        }
    };

    public void setADClickListener(ADClickListener listener) {
        mADClickListener = listener;
    }

    public MarketTextADView(Context context) {
        this(context, null);
    }

    public MarketTextADView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.up_market_ad_view, this, true);
        mImageView = (ImageView) findViewById(R.id.up_market_ad_image);
        mTextView = (TextView) findViewById(R.id.up_market_ad_text);

        setOnClickListener(this);
        // Hidden until the callback receives at least one material.
        setVisibility(GONE);
    }

    public void requestAD(String adPos) {
        UPADManager.getInstance(getContext()).request(adPos, true, new SoftReference<>(mADCallback));
    }

    private void setData(UPADMaterial material) {
        if (!TextUtils.isEmpty(material.image)) {
            UPImageLoader.load(getContext(), material.image).into(mImageView);
        } else {
            // Clears any image from an earlier material when this one has none.
            mImageView.setImageBitmap(null);
        }
        mTextView.setText(material.content);
        // The tag is how onClick finds the material currently shown.
        setTag(material);
        UPADManager.getInstance(getContext()).exposure(material);
    }

    @Override
    public void onClick(View v) {
        // The click listener is set only on this view, so v is this view. Before any ad is bound,
        // or when the URL is empty, a click does nothing.
        UPADMaterial material = (UPADMaterial) v.getTag();
        if (material != null && !TextUtils.isEmpty(material.url)) {
            UPADManager.getInstance(getContext()).click(material);
            UPRouter.navigate(getContext(), material.url);
            if (mADClickListener != null) {
                mADClickListener.onClick(material.position);
            }
        }
    }

    public interface ADClickListener {
        void onClick(String position);
    }

}
