/*
 * Fetches video, author, ad and activity lists from the server and posts favorite and sign-up
 * actions for one item. Every public method starts its own thread that builds a URL from a Url
 * constant, formatting an id into it where one is given. It then either sends a GET through the
 * inherited getGetRequest and getData, or a POST through getPostRequest and PostData, passing
 * along the caller's what code. Read methods use GET with no body; action methods use POST and put
 * the item id in the URL. No fields hold state, so concurrent calls are independent.
 */
package com.prinonix.kungfufinance.dataservice;

import android.content.Context;
import android.util.Log;

import com.prinonix.kungfufinance.http.BaseRequest;
import com.prinonix.kungfufinance.http.DataServiceListener;
import com.prinonix.kungfufinance.url.Url;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;

public class VideoService extends BaseRequest {

	public VideoService(DataServiceListener listener, Context context) {
		super(listener, context);
	}
	
	public void getvideoList(final int what) {

		new Thread(new Runnable() {

			@Override
			public void run() {
				// String.format with no arguments only leaves the template unchanged when it holds
				// no format specifiers, which this call relies on for the plain list address.
				final String url = String.format(Url.videolist_url);

				Log.d(getClass().getSimpleName(), url);
				
				HttpGet get=getGetRequest(url);
				
				VideoService.this.getData(get, what);
				
			}

		}).start();
	}
	
	public void getauthervideoList(final int what,final int id) {
		
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// An id of zero means no author is chosen and falls back to the full video list;
				// any other value, such as 7, is formatted into authervideolist_url, so that
				// template must accept an int argument.
				if (id==0) {
					final String url = String.format(Url.videolist_url);
					
					Log.d(getClass().getSimpleName(), url);
					
					HttpGet get=getGetRequest(url);
					
					VideoService.this.getData(get, what);
				} else {
					final String url = String.format(Url.authervideolist_url,id);
					
					Log.d(getClass().getSimpleName(), url);
					
					HttpGet get=getGetRequest(url);
					
					VideoService.this.getData(get, what);
				}
			}
			
		}).start();
		
	}
	
	public void getAdsList(final int what) {

		new Thread(new Runnable() {

			@Override
			public void run() {
				final String url = String.format(Url.ads_url);

				Log.d(getClass().getSimpleName(), url);
				
				HttpGet get=getGetRequest(url);
				
				VideoService.this.getData(get, what);
			}

		}).start();
	}
	
	/**
	 * Same GET flow as getAdsList, only against the old-activities address.
	 */
	public void getOldAdsList(final int what) {
		
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				final String url = String.format(Url.old_activities_url);
				
				Log.d(getClass().getSimpleName(), url);
				
				HttpGet get=getGetRequest(url);
				
				VideoService.this.getData(get, what);
			}
			
		}).start();
	}
	
	public void getAutherList(final int what) {

		new Thread(new Runnable() {

			@Override
			public void run() {
				final String url = String.format(Url.auther_url);

				Log.d(getClass().getSimpleName(), url);
				
				HttpGet get=getGetRequest(url);
				
				VideoService.this.getData(get, what);
			}

		}).start();
	}

	public void favarity(final int what, final String id) {

		new Thread(new Runnable() {

			@Override
			public void run() {
				// The id is formatted into the URL template; the empty pair list below means the
				// POST sends no form fields.
				final String url = String.format(Url.favarity_url, id);
				final HttpPost post = VideoService.this.getPostRequest(url);
				
				Log.d("", url);
				
				final List<NameValuePair> nvps = new ArrayList<NameValuePair>();
				
				PostData(post, nvps, what);
			}

		}).start();
	}
	
	public void canclefavarity(final int what, final String id) {

		new Thread(new Runnable() {

			@Override
			public void run() {
				// Mirrors favarity against the canclefavorite template; the id again travels only
				// in the URL.
				final String url = String.format(Url.canclefavorite,id);
				final HttpPost post = VideoService.this.getPostRequest(url);
				Log.d("", url);
				
				final List<NameValuePair> nvps = new ArrayList<NameValuePair>();
				
				PostData(post, nvps, what);
			}

		}).start();
	}
	
	public void signup(final int what, final String id,final String phone_no) {

		new Thread(new Runnable() {

			@Override
			public void run() {
				final String url = String.format(Url.signup_url,id);
				final HttpPost post = VideoService.this.getPostRequest(url);
				Log.d("", url);
				
				final List<NameValuePair> nvps = new ArrayList<NameValuePair>();
				// Unlike the other actions, sign-up posts one form field, the phone number,
				// alongside the id placed in the URL.
				nvps.add(new BasicNameValuePair("phone_no", phone_no));
				
				PostData(post, nvps, what);
			}

		}).start();
	}
	
	public void canclesignup(final int what, final String id) {

		new Thread(new Runnable() {

			@Override
			public void run() {
				// Cancelling needs no phone number, so only the id in the URL identifies the item.
				final String url = String.format(Url.canclesignup_url,id);
				final HttpPost post = VideoService.this.getPostRequest(url);
				Log.d("", url);
				
				final List<NameValuePair> nvps = new ArrayList<NameValuePair>();
				
				PostData(post, nvps, what);
			}

		}).start();
	}
	
	public void getmyfavoritelist(final int what) {

		new Thread(new Runnable() {

			@Override
			public void run() {
				final String url = String.format(Url.my_favorite_url);

				Log.d(getClass().getSimpleName(), url);
				
				HttpGet get=getGetRequest(url);
				
				VideoService.this.getData(get, what);
				
			}

		}).start();
	}
	
	/**
	 * Same GET flow as getmyfavoritelist, against the joined address.
	 */
	public void getmyactivities(final int what) {

		new Thread(new Runnable() {

			@Override
			public void run() {
				final String url = String.format(Url.joined_url);

				Log.d(getClass().getSimpleName(), url);
				
				HttpGet get=getGetRequest(url);
				
				VideoService.this.getData(get, what);
				
			}

		}).start();
	}

}
