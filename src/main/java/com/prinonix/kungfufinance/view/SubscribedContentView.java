/*
 * Shows a subscribed-content card with poster, title, MM/dd date and view count; tapping it opens
 * ContentActivity with the content id. bindJsonData reads the nested "tag" object, picks the image
 * field by "sub_type" and requests the picture with this view as the callback. onSucceed decodes
 * the bytes at the poster view's size. bindCustomData fills the same views from a model but sets
 * no click listener.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.activities.ContentActivity;
import com.prinonix.kungfufinance.data.SubscribedContentData;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

public class SubscribedContentView extends LinearLayout implements ImageCallback {
    private ImageView mPosterImage;
    private TextView mTitleText;
    private TextView mDateText;
    private TextView mAttentionText;
    private int mId;

    private Context mContext;

    public SubscribedContentView(Context context) {
        super(context);
        customInit(context);
    }

    public SubscribedContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        customInit(context);
    }

    public SubscribedContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        customInit(context);
    }

    public SubscribedContentView(Context context, JSONObject json) {
        this(context);
        bindJsonData(json);
    }

    private void customInit(Context context) {
        mContext = context;
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.card_subscribed_content_view, this);
        mPosterImage = (ImageView) findViewById(R.id.card_subscribed_content_view_image);
        mTitleText = (TextView) findViewById(R.id.card_subscribed_content_view_title);
        mDateText = (TextView) findViewById(R.id.card_subscribed_content_view_date);
        mAttentionText = (TextView) findViewById(R.id.card_subscribed_content_view_attention);
    }

    public void bindCustomData(SubscribedContentData data) {
        mPosterImage.setImageBitmap(data.getBitmap());
        mTitleText.setText(data.getTitle());
        mDateText.setText(data.getDate());
        mAttentionText.setText(data.getAttention());
    }

    /**
     * Any exception, such as a missing key or an unparseable date, is printed and ends the bind.
     * The image request comes first, so the poster can still load when later fields fail.
     */
    public void bindJsonData(JSONObject json) {
        try {
            JSONObject info = json.getJSONObject("tag");

            // 图片字段名随 sub_type 不同
            if (json.getString("sub_type").equalsIgnoreCase("a")) {
                ImageExecutors.request(info.getString("banner"), this);
            } else {
                ImageExecutors.request(info.getString("screenshots"), this);
            }
            mId = json.getInt("id");
            mTitleText.setText(info.getString("title"));
            // The pattern expects milliseconds and a literal Z; a "created" value in another shape
            // makes parse throw.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            format.setTimeZone(TimeZone.getTimeZone("GMT+00"));
            Date date = format.parse(json.getString("created"));
            format.setTimeZone(TimeZone.getDefault());
            // The new formatter uses the device's default time zone, so the shown month/day is the
            // local calendar day of the UTC instant and can differ from the UTC day near midnight.
            format = new SimpleDateFormat("MM/dd");
            mDateText.setText(format.format(date));
            mAttentionText.setText(Long.toString(json.getLong("view_count")));
            // Set last, so a bind that fails earlier adds no listener of its own.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ContentActivity.class);
                    intent.putExtra("ContentActivity_get_id", mId);
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSucceed(byte[] data) {
        Bitmap bitmap = ImageUtils.decodeSampledBitmapFromBytes(data, mPosterImage.getWidth(),
                mPosterImage.getHeight());
        mPosterImage.setImageBitmap(bitmap);
    }
}
