/*
 * Builds one row of a shipment-tracking list from a JSON entry. It shows the station text, plus a
 * date and a time split out of one "AcceptTime" timestamp. The index argument picks how the row
 * sits in the timeline: highlighted first row, plain row, or closing row. Every constructor
 * inflates the layout first, because parseJson writes into the text views that initView caches.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.umeng.socialize.utils.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class LogisticsView extends FrameLayout {

	private TextView mContentText;
	private TextView mDateText;
	private TextView mTimeText;
	
	public LogisticsView(Context context) {
		super(context);
		initView(context);
	}

	public LogisticsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public LogisticsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	/**
	 * Inflates through this(context), then fills the row; index picks the timeline styling applied
	 * in parseJson.
	 */
	public LogisticsView(Context context, JSONObject jsonObj, int index) {
		this(context);
		parseJson(jsonObj, index);
	}
	
	/**
	 * Inflates the row layout into this view and caches the three text views that parseJson writes
	 * to.
	 */
	public void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_logistics_item, this);

		mTimeText = (TextView) findViewById(R.id.layout_logistics_item_time);
		mDateText = (TextView) findViewById(R.id.layout_logistics_item_date);
		mContentText = (TextView) findViewById(R.id.layout_logistics_item_text);
	}
	
	/**
	 * Any failure, such as a missing key or an unparsable time, is logged and skips the remaining
	 * steps. A bad "AcceptTime" therefore leaves the station text set, while the date, the time
	 * and the styling keep their layout defaults.
	 */
	public void parseJson(JSONObject jsonObj, int index) {
		try {
			mContentText.setText(jsonObj.getString("AcceptStation"));
			SimpleDateFormat getDf = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			// The time is read in the device's default zone and expected as "yyyy-MM-dd HH:mm:ss".
			// The same Date is then written twice, as a dotted date and as an HH:mm time.
			Date date = getDf.parse(jsonObj.getString("AcceptTime"));
			
			SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");
			mDateText.setText(df.format(date));
			df = new SimpleDateFormat("HH:mm");
			mTimeText.setText(df.format(date));
			
			// Index 0 gets the highlight colour on all three texts, a hidden top connector and a
			// selected icon. Indexes other than 0, 1 and 2 leave the layout as inflated.
			if (index == 0) {
				int id = getResources().getColor(R.color.color_order_state_not_cancel);
				mContentText.setTextColor(id);
				mDateText.setTextColor(id);
				mTimeText.setTextColor(id);
				findViewById(R.id.layout_logistics_item_top_line).setVisibility(INVISIBLE);
				findViewById(R.id.layout_logistics_item_image).setSelected(true);
			} else if (index == 1) {
				findViewById(R.id.layout_logistics_item_image).setSelected(false);
			} else if (index == 2) {
				// Index 2 hides the bottom connector, so the timeline line ends at this row.
				findViewById(R.id.layout_logistics_item_bottom_line).setVisibility(INVISIBLE);
				findViewById(R.id.layout_logistics_item_image).setSelected(false);
			}
			
		} catch (Exception e) {
			Log.e("LogisticsView", e.toString());
		}
	}
}
