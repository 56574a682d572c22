/*
 * Builds one order line showing name, quantity, price and poster image. bindViewData formats the
 * price to two decimals, fetches the image from "large_thumb" and can show a divider. fillViewData
 * takes a ready bitmap and greys the price. fillViewData2 takes the count from the caller, shows
 * the price string as given and fetches the image from a nested "tag" object. Each fetched bitmap
 * is kept and exposed through getPicture, so another row can reuse it through fillViewData.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderItemView extends FrameLayout implements ImageCallback{
	
	private static final String TAG = "OrderItemView";

	/**
	 * Fixes two decimals: 12.5 shows as "12.50" and 3 as "3.00".
	 */
	private static DecimalFormat sDecimalFormat = new DecimalFormat("0.00");

	private TextView mNameText;
	private TextView mNumberText;
	private TextView mPriceText;
	private TextView mMoneySymbol;
	private ImageView mPosterImage;
	/**
	 * Last decoded poster; null until onSucceed has run.
	 */
	private Bitmap mBitmap;
	private Context mContext;
	
	public OrderItemView(Context context) {
		super(context);
		// mContext must be set before initView, which takes the inflater from it.
		mContext = context;
		initView();
	}
	
	/**
	 * fill view data
	 * @param context
	 * @param itemJson
	 * @param isDrawLine
	 */
	public OrderItemView(Context context, JSONObject itemJson, boolean isDrawLine) {
		this(context);
		bindViewData(itemJson, isDrawLine);
	}
	
	/**
	 * fill view data
	 * @param context
	 * @param itemJson
	 * @param bitmap
	 */
	public OrderItemView(Context context, JSONObject itemJson, Bitmap bitmap) {
		this(context);
		fillViewData(itemJson, bitmap);
	}
	
	/**
	 * fill view data
	 * @param count
	 */
	public OrderItemView(Context context, JSONObject json, int count, boolean isDrawLine) {
		this(context);
		fillViewData2(json, count, isDrawLine);
	}

	public OrderItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	public OrderItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initView();
	}

	/**
	 * Inflates the order row into this view and caches its text and image views.
	 */
	public void initView() {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_order_item, this);

		mNameText = (TextView) findViewById(R.id.layout_order_item_title);
		
		mPosterImage = (ImageView) findViewById(R.id.layout_order_item_poster);
		mNumberText = (TextView) findViewById(R.id.layout_order_item_number);
		mPriceText = (TextView) findViewById(R.id.layout_order_item_price);
		mMoneySymbol = (TextView) findViewById(R.id.layout_order_item_symbol);
	}

	//bind view data
	public void bindViewData(JSONObject itemJson, boolean isDrawLine) {
		try {
			mNameText.setText(itemJson.getString("name"));
			// The count is read as a long and printed as a plain integer, so 2 shows as "2".
			mNumberText.setText(String.format("%d", itemJson.getLong("count")));
			mPriceText.setText(sDecimalFormat.format(itemJson.getDouble("price")));
			if (isDrawLine) {
				findViewById(R.id.layout_order_item_bottom).setVisibility(VISIBLE);
			}
			ImageExecutors.request(itemJson.getString("large_thumb"), this);
		} catch (JSONException e) {}
	}
	
	//only fill view data, not bind
	public void fillViewData(JSONObject itemJson, Bitmap bitmap) {
		try {
			mNameText.setText(itemJson.getString("name"));
			mNumberText.setText(String.format("%d", itemJson.getLong("count")));
			mPriceText.setText(sDecimalFormat.format(itemJson.getDouble("price")));
			mPosterImage.setImageBitmap(bitmap);
			changeTextColor();
		} catch (JSONException e) {}
	}

	//fill view data with the given count, image taken from the "tag" object
	public void fillViewData2(JSONObject itemJson, int count, boolean isDrawLine) {
		try {
			mNameText.setText(itemJson.getString("name"));
			// The price goes in exactly as the JSON string holds it, without the two-decimal
			// formatting.
			mPriceText.setText(itemJson.getString("price"));
			mNumberText.setText(Integer.toString(count));
			if (isDrawLine) {
				findViewById(R.id.layout_order_item_bottom).setVisibility(VISIBLE);
			}
			// Unlike bindViewData, the thumbnail URL sits inside the nested "tag" object.
			ImageExecutors.request(itemJson.getJSONObject("tag").getString("large_thumb"), this);
		} catch (JSONException e) {}
	}
	
	/**
	 * Returns the poster from the last successful load, or null before one completes.
	 */
	public Bitmap getPicture() {
		return mBitmap;
	}
	
	public void changeTextColor() {
		mPriceText.setTextColor(getResources().getColor(R.color.text_color_666));
		mMoneySymbol.setTextColor(getResources().getColor(R.color.text_color_666));
	}

	/**
	 * Decodes sampled to the poster view's current size and keeps the result for getPicture.
	 */
	@Override
	public void onSucceed(byte[] bytes) {
		mBitmap = ImageUtils.decodeSampledBitmapFromBytes(bytes,
				mPosterImage.getWidth(), mPosterImage.getHeight());
		mPosterImage.setImageBitmap(mBitmap);
	}
}
