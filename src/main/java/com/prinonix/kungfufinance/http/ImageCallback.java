/*
 * Receives image bytes; both loaders call it only with non-null results.
 */
package com.prinonix.kungfufinance.http;

public interface ImageCallback {

	void onSucceed(byte[] result);

}
