/*
 * Shows a card with a thumbnail, title and short date for one update, built from either a
 * LatestUpdateData object or JSON. bindJson clears the title and date and sets a placeholder image
 * before parsing, so a reused card never keeps an older item's text when parsing fails. It then
 * toggles the header and starts the thumbnail download, which arrives through onSucceed.
 * enableOnclickListener opens the content screen for the id bound most recently.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.activities.ContentActivity;
import com.prinonix.kungfufinance.data.LatestUpdateData;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

public class LatestUpdateView extends FrameLayout implements ImageCallback {

	private ImageView mImage;
	private TextView mTitle, mDate;
	private Context mContext;
	
	private int mId;

	public LatestUpdateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public LatestUpdateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LatestUpdateView(Context context) {
		super(context);
		init(context);
	}
	
	public void init(Context context){
		mContext = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.card_latest_update_subscription, this);
		mImage = (ImageView) findViewById(R.id.latest_update_image);
		mTitle = (TextView) findViewById(R.id.latest_update_title);
		mDate = (TextView) findViewById(R.id.latest_update_date);
	}
	
	public void bindLatestUpdateData(LatestUpdateData data){
		mImage.setImageResource(data.getResId());
		mTitle.setText(data.getTitle());
		mDate.setText(data.getDate());
	}
	
	public void bindJson(JSONObject json, boolean isHead){
		mTitle.setText("");
		mDate.setText("");
		mImage.setImageResource(R.drawable.older_screens_placeholder);
		try {
			// The id is read first, so even when later fields fail, a click still opens the
			// content screen for that id once clicks are enabled.
			mId = json.getInt("id");
			if (isHead){
				findViewById(R.id.latest_update_view).setVisibility(View.VISIBLE);
			}else {
				findViewById(R.id.latest_update_view).setVisibility(View.GONE);
			}
			JSONObject jo = json.getJSONObject("tag");
			mTitle.setText(jo.getString("title"));
			// "created" is an ISO-8601 UTC timestamp
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			// Parsing in UTC gives the Date the correct instant. The "MM/dd" formatter below is
			// created fresh, so it uses the device's default zone.
			sdf.setTimeZone(TimeZone.getTimeZone("GMT+00"));
			Date date = sdf.parse(json.getString("created"));
			sdf.setTimeZone(TimeZone.getDefault());
			mDate.setText(new SimpleDateFormat("MM/dd").format(date));
			
			// The image request comes last, so a missing key or a timestamp that fails to parse
			// skips it; every failure is logged and otherwise ignored.
			ImageExecutors.request(jo.getString("thumb"), this);
		} catch (Exception e) {
			Log.w("LatestUpdateView", "bindJson failed", e);
		}
	}
	
	public void enableOnclickListener(){
		this.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,ContentActivity.class);
				// mId is read at click time, so rebinding the card changes where a tap leads
				// without needing a new listener.
				intent.putExtra("ContentActivity_get_id", mId);
				mContext.startActivity(intent);
			}
		});
	}

	@Override
	public void onSucceed(byte[] bytes) {
		// Decodes to the image view's current width and height.
		mImage.setImageBitmap(ImageUtils.decodeSampledBitmapFromBytes(bytes, mImage.getWidth(), mImage.getHeight()));
	}
}
