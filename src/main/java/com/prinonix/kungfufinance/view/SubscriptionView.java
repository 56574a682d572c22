/*
 * A smaller subscription card with an image, title and price, filled from either a resource id and
 * strings or a channel JSON object. The JSON path formats the price as "￥price/unit" and requests
 * the thumbnail. onSucceed then draws the decoded image into a 15:16 rectangle before showing it.
 * clearBitmap recycles whatever bitmap the image view currently holds.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.data.SubscriptionWrapper;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionView extends FrameLayout implements ImageCallback{

	private ImageView mImageView;
	private TextView mTitle;
	private TextView mPrice;
	private JSONObject mData;
	private Context mContext;
	
	public static int mWidth;
	public static int mHeight;

	public SubscriptionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SubscriptionView(Context context) {
		super(context);
		initView(context);
	}
	
	public SubscriptionView(Context context, SubscriptionWrapper wrapper){
		this(context);
		bindViewData(wrapper);
	}
	
	public SubscriptionView(Context context, JSONObject jsonObject){
		this(context);
		mContext = context;
		bindJsonData(jsonObject);
	}
	
	public void initView(Context context){
		LayoutInflater inflater =  (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.card_view_subscription, this);
		
		mImageView = (ImageView) findViewById(R.id.card_view_subscription_image);
		mTitle = (TextView) findViewById(R.id.card_view_subscription_title);
		mTitle.getPaint().setAntiAlias(true);
		mPrice = (TextView) findViewById(R.id.card_view_subscription_price);
		mPrice.getPaint().setAntiAlias(true);
	}
	
	public void setContent(int resId, String title, String price){
		mImageView.setImageResource(resId);
		mTitle.setText(title);
		mPrice.setText(price);
	}
	
	public void bindViewData(SubscriptionWrapper wrapper){
		mImageView.setImageResource(wrapper.getResId());
		mTitle.setText(wrapper.getTitle());
		mPrice.setText(wrapper.getPrice());
	}
	
	public void bindJsonData(JSONObject data){
		try {
			mTitle.setText(data.getString("channel_name"));
			// Only the first channel suite is used. A missing key or an empty array is caught
			// below and logged, so the title may already be set while the price and image are not.
			JSONObject object = data.getJSONArray("channel_suites").getJSONObject(0);
			int price = object.getInt("price");
			String unit = "";
			// With price 30, effectDuration 6 and unit "m", the text is "￥30/6月"; a duration of 1
			// is left out, giving "￥30/月".
			if(object.getInt("effectDuration") > 1){
				unit += object.getInt("effectDuration");
			}
			if(object.getString("unit").equalsIgnoreCase("y")){
				unit += "年";
			}else if(object.getString("unit").equalsIgnoreCase("m")){
				unit += "月";
			}else if(object.getString("unit").equalsIgnoreCase("d")){
				unit += "天";
			}
			
			mPrice.setText("￥" + price + "/" + unit);
			ImageExecutors.request(data.getJSONObject("tag").getString("thumb"), this);
		} catch (JSONException e) {
			Log.e("aaaaaa", e.toString());
		}
	}

	@Override
	public void onSucceed(byte[] bytes) {
		Bitmap result = ImageUtils.decodeSampledBitmapFromBytes(bytes, mImageView.getWidth(), mImageView.getHeight());
		// Images that fail to decode, or are 50 pixels or less on either side, are dropped and the
		// previous image stays in place.
		if(result != null && result.getWidth() > 50 && result.getHeight() > 50){
			mImageView.setImageBitmap(drawRectImage(getRoundCornerImage(result, getResources().getDimensionPixelOffset(R.dimen.corner))));
		}
	}
	
	/**
	 * Returns the given bitmap as is; roundPx is not used.
	 */
	public Bitmap getRoundCornerImage(Bitmap bitmap, int roundPx) {   
	    return bitmap; 
	}
	
	public Bitmap drawRectImage(Bitmap bitmap){

		int width = bitmap.getWidth();
		// Height is 16/15 of width with integer division, so a 150-pixel-wide image gives a 150 by
		// 160 result.
		int height = width * 16 / 15;
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		
		// CLAMP repeats the source's edge pixels, so rows past the source height copy its last
		// row.
		Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		paint.setShader(shader);
		canvas.drawRect(0, 0, width, height, paint);
		// The source bitmap is recycled here, so callers must not use it after this returns.
		bitmap.recycle();
		return result;
	}
	
	public void clearBitmap(){
		// A null drawable also fails instanceof, so an empty image view returns here.
		if(!(mImageView.getDrawable() instanceof BitmapDrawable)){
			return;
		}
		BitmapDrawable bitmapDrawable = (BitmapDrawable) mImageView.getDrawable();
		if(bitmapDrawable != null){
			Bitmap bitmap = bitmapDrawable.getBitmap();
			// The image view keeps its reference to the recycled bitmap, so a new image should be
			// set before it is drawn again.
			if(bitmap != null && !bitmap.isRecycled()){
				bitmap.recycle();
			}
		}
	}
}
