/*
 * Shows one message: its title, its content and its "readd" timestamp, converted from UTC to local
 * MM/dd and HH:mm. Only the JSON constructor inflates the layout and binds data. The other three
 * constructors leave the text fields null, so calling parseJson after them would fail inside its
 * try block.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

public class MyMessageView extends FrameLayout {
	
	private TextView mTitleText;
	private TextView mContentText;
	private TextView mDateText;
	private TextView mTimeText;

	public MyMessageView(Context context) {
		super(context);
	}

	public MyMessageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyMessageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public MyMessageView(Context context, JSONObject jsonObj) {
		this(context);
		initView(context);
		parseJson(jsonObj);
	}
	
	public void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_my_message, this);
		
		mTitleText = (TextView) findViewById(R.id.layout_my_message_title);
		mContentText = (TextView) findViewById(R.id.layout_my_message_content);
		mDateText = (TextView) findViewById(R.id.layout_my_message_date);
		mTimeText = (TextView) findViewById(R.id.layout_my_message_time);
	}
	
	/**
	 * Exceptions are dropped without logging. Fields set before the failing step stay set, so a
	 * bad timestamp still leaves the title and content shown.
	 */
	public void parseJson(JSONObject jsonObj) {
		try {
			mTitleText.setText(jsonObj.getString("title"));
			mContentText.setText(jsonObj.getString("content"));
			
			// 'Z' is literal text, so the parse is pinned to UTC; the MM/dd and HH:mm formatters
			// below use the device zone, giving local time.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			df.setTimeZone(TimeZone.getTimeZone("GMT+00"));
			Date date = df.parse(jsonObj.getString("readd"));
			df.setTimeZone(TimeZone.getDefault());
			
			SimpleDateFormat getDf = new SimpleDateFormat("MM/dd");
			mDateText.setText(getDf.format(date));
			getDf = new SimpleDateFormat("HH:mm");
			mTimeText.setText(getDf.format(date));
		} catch (Exception e) {}
	}
}
