/*
 * An empty Handler subclass that adds only a log tag.
 */
package com.prinonix.kungfufinance.pay;

import android.os.Handler;

public class PayHandler extends Handler {
	
	// static variables
	private static final String TAG = "PayHandler";
	
}
