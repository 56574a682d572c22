/*
 * Shows a banner advert image and routes a tap on it to a screen chosen from the advert's link.
 * The JSON constructor shows a default poster, keeps the channel list and calls bindViewData,
 * which starts the image download and reads the link and id; the downloaded bytes come back
 * through onSucceed. onSucceed crops the decoded bitmap to the poster's shape with drawRectImage
 * and only then installs the click handler, so a tap before the image arrives does nothing. The
 * handler opens a goods, article or channel screen, or passes any other link to the in-app
 * browser.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.common.MobEvent;
import com.prinonix.kungfufinance.activities.ContentActivity;
import com.prinonix.kungfufinance.activities.GoodDetailActivity;
import com.prinonix.kungfufinance.activities.SubscribedActivity;
import com.prinonix.kungfufinance.activities.SubscriptionDetailActivity;
import com.welnetro.router.Router;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomImageView extends ImageView implements ImageCallback {
	
	JSONObject mData;
	String url;
	int id;
	Context mContext;
	ArrayList<JSONObject> mList;

	public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	public CustomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * The default poster shows until the image arrives. The list holds channel objects used to
	 * route "channel/" links, and is also opened in the in-app browser.
	 */
	public CustomImageView(Context context, JSONObject data, ArrayList<JSONObject> list) {
		this(context);
		mContext = context;
		mData = data;
		mList = list;
		setScaleType(ScaleType.CENTER_CROP);
		setImageResource(R.drawable.default_poster);
		bindViewData(data);
	}

	public CustomImageView(Context context) {
		super(context);
	}
	
	/**
	 * Starts the image request before reading "ad_url" and "ad_id". A missing key stops the method
	 * at that point and the exception is dropped, so a missing "ad_image" also leaves url and id
	 * unset.
	 */
	public void bindViewData(JSONObject data){
		try {
			ImageExecutors.request(data.getString("ad_image"), this);
			url = data.getString("ad_url");
			id = data.getInt("ad_id");
		} catch (JSONException e) {
		}
	}

	/**
	 * The decode targets 1080 pixels wide and the poster_height dimension, the same box that
	 * drawRectImage crops to.
	 */
	@Override
	public void onSucceed(byte[] bytes) {
		Bitmap bitmap = ImageUtils.decodeSampledBitmapFromBytes(bytes, 1080,
				getResources().getDimensionPixelOffset(R.dimen.poster_height));
		setImageBitmap(drawRectImage(bitmap));
		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				MobclickAgent.onEvent(mContext, MobEvent.BANNER_CLICK);
				Intent intent = null;
				if (url.contains("good/")){
					intent =new Intent(mContext, GoodDetailActivity.class);
					// The id is the text after the first slash, so "good/42" yields 42; the
					// article and channel branches parse it the same way.
					id = Integer.valueOf(url.substring(url.indexOf("/")+1));
					intent.putExtra("WebViewActivity_get_url", id);
				} else if(url.contains("article/")){
					intent = new Intent(mContext, ContentActivity.class);
					id = Integer.valueOf(url.substring(url.indexOf("/")+1));
					intent.putExtra("ContentActivity_get_id", id);
				} else if (url.contains("channel/")){
					id = Integer.valueOf(url.substring(url.indexOf("/")+1));
					// Looks up the channel whose channel_id matches. A non-"null" member opens the
					// subscribed page; otherwise the detail page gets a price text built from the
					// first suite. A JSONException on an entry opens the raw url in the in-app
					// browser.
					for (JSONObject jsonObject: mList){
						try {
							if (id==jsonObject.getInt("channel_id")){
								if(!jsonObject.get("member").toString().equalsIgnoreCase("null")){
									intent = new Intent(mContext, SubscribedActivity.class);
									intent.putExtra("SubscribedActivity_id", id);
								} else {
									// The price text is the price, a slash, the duration only if
									// it is above 1, then the year, month or day character. Price
									// 30, effectDuration 3 and unit "m" give "30/3月";
									// effectDuration 1 with unit "y" gives "30/年".
									JSONObject suit = jsonObject.getJSONArray("channel_suites").getJSONObject(0);
									String singlePrice = "";
									if (suit.getInt("effectDuration")>1){
										singlePrice += suit.getInt("effectDuration");
									}
									if (suit.getString("unit").equalsIgnoreCase("y")){
										singlePrice += "年";
									} else if (suit.getString("unit").equalsIgnoreCase("m")){
										singlePrice += "月";
									} else if (suit.getString("unit").equalsIgnoreCase("d")){
										singlePrice += "天";
									}
									singlePrice = Integer.toString(suit.getInt("price"))+"/"+singlePrice;
									intent = new Intent(mContext, SubscriptionDetailActivity.class);
									intent.putExtra("SubscriptionDetailActivity_single_price", singlePrice);
									intent.putExtra("SubscriptionDetailActivity_id", id);
								}
							}
						} catch (JSONException e) {
							Router.web(url);
							return;
						}
					}
				} else {
					Router.web(url);
					return;
				}
				// The intent stays null when no channel_id matches, so such a tap then does
				// nothing.
				if (intent != null) {
					mContext.startActivity(intent);
				}
			}
		});
	}

	/**
	 * Keeps the largest region of the bitmap with the poster's aspect ratio, taken from its
	 * top-left corner, because the shader is anchored at the origin and the rectangle starts at
	 * 0,0.
	 */
	public Bitmap drawRectImage(Bitmap bitmap) {
		int width = 1080;
		int height = getResources().getDimensionPixelOffset(R.dimen.poster_height);
		// Example: if poster_height were 540, r is 2. A 1000x800 bitmap gives 800*2 > 1000, so
		// width stays 1000 and height becomes 500.
		float r = (float) width / (float) height;
		// crop the bitmap to the poster's aspect ratio
		if (bitmap.getHeight() * r > bitmap.getWidth()) {
			width = bitmap.getWidth();
			height = (int) (width / r);
		} else {
			height = bitmap.getHeight();
			width = (int) (height * r);
		}
		Bitmap rectImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(rectImage);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		paint.setShader(shader);
		canvas.drawRect(0, 0, width, height, paint);
		// The source bitmap is recycled here, so callers must not draw it after this call.
		bitmap.recycle();
		return rectImage;
	}
	
}
