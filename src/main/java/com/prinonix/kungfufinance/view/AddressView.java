/*
 * Inflates a receiver-address row and fills its name, phone, address and default toggle from a
 * JSON object. Clicks on the toggle and on the edit, delete and message controls all go to one
 * listener supplied by the caller. The address is stored with "@" separators and shown joined.
 * getArea splits the stored JSON value, while getAddress reads back the displayed text. mData is
 * set only by bindViewData, update or setData, so getArea needs one of them first.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressView extends LinearLayout {
	
	// member variables
	private Context mContext;
	private JSONObject mData;
	private ImageView mImage;
	private TextView mNameText;
	private TextView mPhoneText;
	private TextView mAddressText;
	
	public AddressView(Context context) {
		super(context);
		initView(context);
	}
	
	/**
	 * this(context) inflates the layout first, so the child views exist before bindViewData uses
	 * them.
	 */
	public AddressView(Context context, JSONObject addressData, View.OnClickListener listener){
		this(context);
		bindViewData(addressData, listener);
	}

	public AddressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public AddressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public void initView(Context context){
		mContext = context;
		((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_receiver_address,
				this);
		mNameText = (TextView) findViewById(R.id.layout_receiver_address_name);
		mPhoneText = (TextView) findViewById(R.id.layout_receiver_address_phone);
		mAddressText = (TextView) findViewById(R.id.layout_receiver_address_address);
		mImage = (ImageView) findViewById(R.id.layout_receiver_address_set_default);
	}
	
	/**
	 * All four controls share one listener, which tells them apart by view id. A missing key stops
	 * the try at that step and leaves later fields unchanged. is_default must hold a JSON boolean,
	 * since the cast is not caught.
	 */
	public void bindViewData(JSONObject data, View.OnClickListener listener){
		mData = data;
		mImage.setOnClickListener(listener);
		findViewById(R.id.layout_receiver_address_edit).setOnClickListener(listener);
		findViewById(R.id.layout_receiver_address_delete).setOnClickListener(listener);
		findViewById(R.id.layout_receiver_address_message).setOnClickListener(listener);
		try{
			mNameText.setText(data.get("name").toString());
			mPhoneText.setText(data.get("phone").toString());
			setAddressText(data.get("address").toString());
			mImage.setSelected((boolean)data.get("is_default"));
		}catch(JSONException e){
			
		}
	}
	
	private void setAddressText(String add){
		// the return is address@address@address@address
		String[] divideAddress = add.split("@", 4);
		// split with limit 4 keeps any further "@" in the last part. "a@b@c@d" shows as "abc d"
		// and "a@b" as "a b". Any other part count is shown unchanged.
		if(divideAddress.length == 4){
			add = divideAddress[0] + divideAddress[1] + divideAddress[2] + " " + divideAddress[3];
		}else if(divideAddress.length == 2){
			add = divideAddress[0] + " " + divideAddress[1];
		}
		mAddressText.setText(add);
	}
	
	// methods to deal with set the default address
	public void onImageClick(){
		// Changes only the on-screen state; mData keeps its old is_default.
		if(mImage.isSelected())
			mImage.setSelected(false);
		else
			mImage.setSelected(true);
	}
	
	public void onEdit(){
		
	}
	
	/**
	 * Unlike bindViewData, this casts values to String and leaves the click listeners as they
	 * were.
	 */
	public void update(JSONObject data){
		mData = data;
		try{
			mNameText.setText((String)data.get("name"));
			mPhoneText.setText((String)data.get("phone"));
			setAddressText((String)data.get("address"));
			mImage.setSelected((boolean)data.get("is_default"));
		}catch(JSONException e){
			
		}
	}
	
	// getters and setters
    public JSONObject getData() {
		return mData;
	}

	public void setData(JSONObject data) {
		mData = data;
	}

	public String getName(){
		return mNameText.getText().toString();
	}
	
	public String getPhone(){
		return mPhoneText.getText().toString();
	}

	/**
	 * Returns null if the address key is missing, otherwise up to four parts.
	 */
	public String[] getArea() {
		String[] ins = null;
		try {
			ins = mData.getString("address").split("@", 4);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ins;
	}

	public String getAddress(){
		String add = mAddressText.getText().toString();
		// Drops everything up to the first space, so "abc d" gives "d". With no space, indexOf is
		// -1 and the whole text is returned.
		add = add.substring(add.indexOf(" ") + 1);
		return add;
	}
	
	/**
	 * Reflects the toggle as shown, including taps through onImageClick since the last bind.
	 */
	public boolean isDefault(){
		return mImage.isSelected();
	}
}
