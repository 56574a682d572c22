/*
 * Sends account requests to the server: registration, password login, third-party login (as form
 * fields or as one JSON string) and author detail lookup. Each public method returns at once after
 * starting a new thread. That thread gets a POST request for a fixed Url constant from the
 * inherited getPostRequest, fills a list of name-value form pairs, and hands both, with the
 * caller's what code, to the inherited PostData (or PostjsonData). No state is kept between calls,
 * so requests may overlap and finish in any order.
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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;

public class PersonService extends BaseRequest {
	
	public PersonService(DataServiceListener listener, Context context) {
		super(listener, context);
	}

	/**
	 * 用户注册
	 */
	public void regist(final int what, final String nickname, final String email, final String password, final String password_confirmation, final String format) {
		
		// Work moves to a fresh thread on every call, so the caller is never blocked by the
		// network; nothing joins or cancels it, and two calls may finish in either order.
		new Thread(new Runnable() {

			@Override
			public void run() {

				final HttpPost post = PersonService.this.getPostRequest(Url.regist_url);
				
				Log.d("", Url.regist_url);
				
				// Fields are posted as form pairs in this order; the password and its confirmation
				// are passed through as given, with no comparison between them here.
				final List<NameValuePair> nvps = new ArrayList<NameValuePair>();
				nvps.add(new BasicNameValuePair("nickname", nickname));
				nvps.add(new BasicNameValuePair("email", email));
				nvps.add(new BasicNameValuePair("password", password));
				nvps.add(new BasicNameValuePair("password_confirmation", password_confirmation));
				nvps.add(new BasicNameValuePair("format", "json"));
				
				PostData(post, nvps, what);
			}

		}).start();
		
	}
	
	public void login(final int what, final String auth_key, final String password, final String format) {
		
		new Thread(new Runnable() {

			@Override
			public void run() {

				final HttpPost post = PersonService.this.getPostRequest(Url.login_url);
				
				Log.d("", Url.login_url);
				
				final List<NameValuePair> nvps = new ArrayList<NameValuePair>();
				nvps.add(new BasicNameValuePair("auth_key", auth_key));
				nvps.add(new BasicNameValuePair("password", password));
				nvps.add(new BasicNameValuePair("format", "json"));
				
				PostData(post, nvps, what);
			}

		}).start();
		
	}
	
	/**
	 * Posts the third-party identity as three separate form fields; thirdloginjson targets the
	 * same address but sends a single string instead.
	 */
	public void thirdlogin(final int what, final String uid, final String provider, final String info) {
		
		new Thread(new Runnable() {

			@Override
			public void run() {

				final HttpPost post = PersonService.this.getPostRequest(Url.thridlogin_url);
				
				Log.d("", Url.thridlogin_url);
				
				final List<NameValuePair> nvps = new ArrayList<NameValuePair>();
				nvps.add(new BasicNameValuePair("uid", uid));
				nvps.add(new BasicNameValuePair("provider", provider));
				nvps.add(new BasicNameValuePair("info", info));
				
				PostData(post, nvps, what);
			}

		}).start();
		
	}
	
	public void thirdloginjson(final int what, final String string) {
		
		new Thread(new Runnable() {

			@Override
			public void run() {

				final HttpPost post = PersonService.this.getPostRequest(Url.thridlogin_url);
				
				Log.d("", Url.thridlogin_url);
				
				// The caller's string is handed to PostjsonData unchanged, and no form pairs are
				// built.
				PostjsonData(post, string, what);
			}

		}).start();
		
	}
	
	public void autherdetail(final int what,final String author_id) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				final HttpPost post = PersonService.this.getPostRequest(Url.autherdetail_url);
				
				Log.d("", Url.autherdetail_url);
				
				final List<NameValuePair> nvps = new ArrayList<NameValuePair>();
				// Only the author id is sent as a form field; it is not checked for null or empty
				// here.
				nvps.add(new BasicNameValuePair("author_id", author_id));
				
				PostData(post, nvps, what);
			}

		}).start();
	}

}
