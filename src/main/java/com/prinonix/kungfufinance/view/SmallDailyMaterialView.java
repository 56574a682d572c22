/*
 * Shows a small daily-material card with poster, title, subtitle, view count and first tag, filled
 * from a DailyMaterial model or from JSON. The JSON path shows a placeholder, requests the picture
 * through ImageExecutors and applies the bytes only while the card still holds that same JSON
 * object. It also installs a click handler chosen by "type" that opens goods detail or an article.
 * onSucceed decodes the bytes at the poster view's size and rounds the corners below Lollipop. It
 * remembers the bitmap so clearBitmap recycles only one this view created.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.common.MobEvent;
import com.prinonix.kungfufinance.activities.ContentActivity;
import com.prinonix.kungfufinance.activities.GoodDetailActivity;
import com.prinonix.kungfufinance.data.DailyMaterial;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class SmallDailyMaterialView extends FrameLayout implements ImageCallback {
    private ImageView mPosterImage;
    private TextView mTitleText;
    private TextView mContentText;
    private ImageView mIconImage;
    private TextView mAttentionText;
    private TextView mTypeText;
    /**
     * Current JSON; the image callback compares it by reference to drop results for an earlier
     * bind.
     */
    private JSONObject mData;
    /**
     * Bitmap produced by onSucceed; clearBitmap recycles only this one, never the placeholder or
     * resource images.
     */
    private Bitmap mLoadedBitmap;
    /**
     * "item" value sent to ContentActivity when an article card is tapped.
     */
    private int mId;
    private Context mContext;

    public SmallDailyMaterialView(Context context) {
        super(context);
        init(context);
    }

    public SmallDailyMaterialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmallDailyMaterialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public SmallDailyMaterialView(Context context, JSONObject data) {
        this(context);
        mContext = context;
        bindViewData(data);
    }

    private void init(Context context) {
        mContext = context;
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.card_view_daily_material_small, this);
        mPosterImage = (ImageView) findViewById(R.id.daily_material_small_image);
        mTitleText = (TextView) findViewById(R.id.daily_material_small_title);
        mContentText = (TextView) findViewById(R.id.daily_material_small_content);
        mIconImage = (ImageView) findViewById(R.id.daily_material_small_attention_image);
        mAttentionText = (TextView) findViewById(R.id.daily_material_small_attention_text);
        mTypeText = (TextView) findViewById(R.id.daily_material_small_type_text);
    }

    /**
     * Fills the views from a local model; it leaves mData, the click listener and mLoadedBitmap
     * untouched.
     */
    public void bindDailyMaterial(DailyMaterial dailyMaterial) {
        mPosterImage.setImageResource(dailyMaterial.getResId());
        mTitleText.setText(dailyMaterial.getTitle());
        mContentText.setText(dailyMaterial.getContent());
        // Converted to a string so setText shows the number as text.
        mAttentionText.setText(String.valueOf(dailyMaterial.getAttention()));
        mTypeText.setText(dailyMaterial.getType());
    }

    public void bindViewData(JSONObject data) {
        mData = data;
        setOnClickListener(null);
        // Clearing the listener does not reset clickability, so it is turned off explicitly for
        // cards whose type gets no listener.
        setClickable(false);
        try {
            mId = data.getInt("item");
            mTitleText.setText(data.getString("title"));
            String subTitle = data.getString("sub_title");
            // A JSON null subtitle comes back from getString as the text "null", so it is compared
            // as a string and the row hidden.
            if (subTitle.equalsIgnoreCase("null")) {
                mContentText.setVisibility(GONE);
            } else {
                mContentText.setVisibility(VISIBLE);
                mContentText.setText(subTitle);
            }
            mAttentionText.setText(Long.toString(data.getLong("view_count")));
            // Only the first tag is shown; an empty "tags" array throws here, before the poster
            // request and the listener are set up.
            mTypeText.setText(data.getJSONArray("tags").getString(0));
            // This placeholder stays until onSucceed replaces it, so a reused card does not show
            // the previous poster while loading; a poster that arrives after the card is rebound
            // is dropped.
            mPosterImage.setImageResource(R.drawable.default_daily_small);
            ImageExecutors.request(data.getString("picture"), result -> {
                if (mData == data) {
                    onSucceed(result);
                }
            });

            String type = data.getString("type");
            // Only types "g" and "a" get a listener from this method; the previous item's is
            // dropped above.
            if (type.equalsIgnoreCase("g")) { // 商品详情
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(mContext, MobEvent.TODAY_CLICK);
                        Intent intent = new Intent(mContext, GoodDetailActivity.class);
                        // Goods detail receives the whole bound JSON as a string under this key.
                        intent.putExtra("WebViewActivity_get_url", mData.toString());
                        mContext.startActivity(intent);
                    }
                });
            } else if (type.equalsIgnoreCase("a")) { // 文章
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(mContext, MobEvent.TODAY_CLICK);
                        Intent intent = new Intent(mContext, ContentActivity.class);
                        intent.putExtra("ContentActivity_get_id", mId);
                        mContext.startActivity(intent);
                    }
                });
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Recycles only when the shown bitmap is the one this view decoded and it is not already
     * recycled. A recycled bitmap cannot be drawn, so the ImageView should get a new image before
     * it draws again.
     */
    public void clearBitmap() {
        if (!(mPosterImage.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        BitmapDrawable drawable = (BitmapDrawable) mPosterImage.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        if (bitmap != null && bitmap == mLoadedBitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void onSucceed(byte[] data) {
        // Below API 21 the decoded bitmap is redrawn with rounded corners of R.dimen.corner
        // pixels; newer versions show the decoded bitmap unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromBytes(data, mPosterImage.getWidth(),
                    mPosterImage.getHeight());
            Bitmap roundCornerBitmap = ImageUtils.drawRoundCornerImage(bitmap,
                    getResources().getDimensionPixelOffset(R.dimen.corner));
            mLoadedBitmap = roundCornerBitmap;
            mPosterImage.setImageBitmap(roundCornerBitmap);
        } else {
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromBytes(data, mPosterImage.getWidth(),
                    mPosterImage.getHeight());
            mLoadedBitmap = bitmap;
            mPosterImage.setImageBitmap(bitmap);
        }
    }
}
