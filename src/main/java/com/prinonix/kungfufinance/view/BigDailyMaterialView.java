/*
 * Fills a large daily card from a JSON object: title, subtitle, view count and first tag. It shows
 * a placeholder poster and requests the real picture through ImageExecutors, which calls back
 * onSucceed to decode it into the poster. The item's type decides what a click opens. "g" opens
 * GoodDetailActivity and "a" opens ContentActivity, each passing the item id. mPosterLoaded
 * records whether the poster holds a downloaded bitmap, so clearBitmap recycles only that one.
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

public class BigDailyMaterialView extends FrameLayout implements ImageCallback {
	
	// member variables
	private Context mContext;
	private ImageView mPosterImage;
	private TextView mTitleText;
	private TextView mContentText;
	private ImageView mIconImage;
	private TextView mAttentionText;
	private TextView mTypeText;
	
	// member variables
	private int mId;
	private JSONObject mData;
	private boolean mPosterLoaded;

	public BigDailyMaterialView(Context context) {
		super(context);
		init(context);
	}
	
	public BigDailyMaterialView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BigDailyMaterialView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	public BigDailyMaterialView(Context context, JSONObject data){
		this(context);
		// mContext is assigned only in this constructor, and the click listeners read it.
		mContext = context;
		bindViewData(data);
	}
	
	private void init(Context context){
		((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.card_view_daily_material_big,
				this);
		mPosterImage = (ImageView) findViewById(R.id.daily_material_big_image);
		mTitleText = (TextView) findViewById(R.id.daily_material_big_title);
		mContentText = (TextView) findViewById(R.id.daily_material_big_content);
		mIconImage = (ImageView) findViewById(R.id.daily_material_big_attention_image);
		mAttentionText = (TextView) findViewById(R.id.daily_material_big_attention_text);
		mTypeText = (TextView) findViewById(R.id.daily_material_big_type_text);
	}

	/**
	 * The poster here is a bundled resource, so the flag is cleared and clearBitmap will leave it
	 * alone.
	 */
	public void bindDailyMaterial(DailyMaterial content){
		mPosterImage.setImageResource(content.getResId());
		mPosterLoaded = false;
		mTitleText.setText(content.getTitle());
		mContentText.setText(content.getContent());
		mAttentionText.setText(String.valueOf(content.getAttention()));
		mTypeText.setText(content.getType());
	}
	
	public void bindViewData(JSONObject data){
		mData = data;
		try{
			mId = data.getInt("item");
			mTitleText.setText(data.getString("title"));
			String s = data.getString("sub_title");
			// A subtitle equal to the text "null", in any case, hides the content line instead of
			// showing it.
			if (s.equalsIgnoreCase("null"))
			{
				mContentText.setVisibility(View.GONE);
			}else
			{
				mContentText.setVisibility(View.VISIBLE);
				mContentText.setText(s);
			}
			mAttentionText.setText(Long.toString(data.getLong("view_count")));
			// Only the first tag is shown. An empty tags array throws JSONException and skips the
			// remaining steps.
			mTypeText.setText(data.getJSONArray("tags").getString(0));
			mPosterImage.setImageResource(R.drawable.default_daily_big);
			// The placeholder goes in and the flag is cleared before the request, so the previous
			// bitmap is not recycled after the placeholder replaces it.
			mPosterLoaded = false;
			ImageExecutors.request(data.getString("picture"), this);
			String type = data.getString("type");
			// Other types set no listener, so a listener from an earlier bind stays attached.
			if(type.equalsIgnoreCase("g")){
				setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MobclickAgent.onEvent(mContext, MobEvent.TODAY_CLICK);
						Intent intent = new Intent(mContext, GoodDetailActivity.class);
						// The item id travels under the extra key "WebViewActivity_get_url".
						intent.putExtra("WebViewActivity_get_url", mId);
						mContext.startActivity(intent);
					}
				});
			}else if(type.equalsIgnoreCase("a")){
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
		}catch(JSONException e){
			
		}
	}
	
	public void clearBitmap(){
        // Only a poster set by onSucceed is recycled; a placeholder or resource image is left
        // alone. Once recycled, the bitmap must not be drawn again.
        if (!mPosterLoaded)
        	return;
        // The cast relies on the drawable set by onSucceed's setImageBitmap being a
        // BitmapDrawable.
        Bitmap bd = ((BitmapDrawable)mPosterImage.getDrawable()).getBitmap();
        if(bd != null && !bd.isRecycled())
        	bd.recycle();
	}
	
	@Override
	public void onSucceed(byte[] response) {
		// Before Lollipop, the top corners are rounded in the bitmap itself, with the radius from
		// R.dimen.corner. Later versions use the decoded bitmap as is. Both decode at the poster's
		// current width and height.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			Bitmap bm = ImageUtils.drawTopCornerImage(ImageUtils.decodeSampledBitmapFromBytes(response, mPosterImage.getWidth(),
					mPosterImage.getHeight()), getResources().getDimensionPixelOffset(R.dimen.corner));
			mPosterImage.setImageBitmap(bm);
		}else {
			mPosterImage.setImageBitmap(ImageUtils.decodeSampledBitmapFromBytes(response, mPosterImage.getWidth(),
					mPosterImage.getHeight()));
		}
		// Set only after the bitmap is in place, so clearBitmap recycles a downloaded image and
		// nothing else.
		mPosterLoaded = true;
	}
}
