package com.prinonix.kungfufinance.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.prinonix.kungfufinance.globaldata.Flags;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a pushed action string to the running app by broadcast, or stores it and starts
 * the app when it is not launched.
 */
public class MyPushReceiver extends BroadcastReceiver {
	
	// static variables
	private static final String TAG = "MyPushReceiver";
	public static final String ACTION_PUSH = "chx.example.com.com.avatar.kungfufinance.push.ACTION_PUSH";
	public static final String FLAG_GET_STRING = "chx.example.com.com.avatar.kungfufinance.push.get_string";
	
	@Override
	public void onReceive(final Context context, Intent intent) {
		Bundle data = intent.getExtras();
		// Only action 10001 carries a payload; every other code is ignored.
		switch (data.getInt("action")) {
		// receive massage
		case 10001:
			byte[] payload = data.getByteArray("payload");
			if(payload != null){
				try{
					JSONObject json = new JSONObject(new String(payload));
					String action = json.getString("action");
					// getString throws when the key is missing, so this check only filters out an
					// empty action.
					if(action != null && !action.equalsIgnoreCase("")){
						if(Flags.isMainLaunched){
							Intent startPushIntent = new Intent(ACTION_PUSH);
							startPushIntent.putExtra(FLAG_GET_STRING, action);
							context.sendBroadcast(startPushIntent);
						}else{
							// Stored in Flags before the app starts.
							Flags.broadcastData = action;
							Intent welcomeIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
							// NEW_TASK is required to start an activity from a receiver's context.
							welcomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(welcomeIntent);
						}
					}
				}catch(JSONException e){
					Log.e(TAG, "" + e.toString());
				}
			}
			break;
		default:
			break;
		}
	}
}
