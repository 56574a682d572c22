/*
 * Runs blocking HTTP GET, form POST and JSON POST calls with Apache HttpClient and turns every
 * outcome, success or exception, into an android.os.Message handed to a DataServiceListener.
 * Callers first get a request from getGetRequest or getPostRequest, which add the gzip and
 * listener headers, then pass it with a message code to getData, PostData or PostjsonData. Each
 * call builds its own DefaultHttpClient with 10-second timeouts, attaches a PersistentCookieStore
 * made from the stored Context, and shuts the client down in finally. The POST paths also write
 * the cookies held after the response into Setting through getCookie.
 */
package com.prinonix.kungfufinance.http;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.prinonix.kungfufinance.setting.Setting;
import com.prinonix.kungfufinance.tools.PersistentCookieStore;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;

/**
 * httpget,httppost数据请求模板类
 */
public class BaseRequest {
	/**
	 * Held softly so this object does not keep the listener alive; every delivery checks both the
	 * reference and its referent, and results are dropped once it has been cleared.
	 */
	private SoftReference<DataServiceListener> softDataServiceListener=null;
	/**
	 * Replaced with a new store on every request, so it only reflects the most recent call.
	 */
	private PersistentCookieStore myCookieStore =null;
	/**
	 * Needed by PersistentCookieStore and by Setting in getCookie; it is kept for the object's
	 * whole life.
	 */
	private Context context;
	public BaseRequest(DataServiceListener dataServiceListener,Context _context){
	  softDataServiceListener=new SoftReference<DataServiceListener>(dataServiceListener);
	  context=_context;
	}
	
	/**
	 * Exposes the same soft reference, so a caller sees null from get() once the listener has been
	 * collected.
	 */
	public SoftReference<DataServiceListener> getSoftDataServiceListener(){
		return softDataServiceListener;
	}
  
	/**
	 * Gzip is always requested; the listener then adds its own headers, and this step is skipped
	 * when the listener is gone.
	 */
	private void setAuthorization(HttpRequestBase httpRequest){
		
		httpRequest.addHeader("Accept-Encoding", "gzip");
		if(softDataServiceListener!=null&&softDataServiceListener.get()!=null){
		 softDataServiceListener.get().setHttpHeader(httpRequest);
		}
	}
	
	/**
	 * Use this rather than new HttpGet so the shared headers are in place before getData runs the
	 * request.
	 */
	protected HttpGet getGetRequest(String strurl) {
		HttpGet httpRequest = new HttpGet(strurl);
		
		this.setAuthorization(httpRequest);
		return httpRequest;
	}

	/**
	 * Same as the GET builder; the body is set later by PostData or PostjsonData.
	 */
	protected HttpPost getPostRequest(String strurl) {
		HttpPost httpRequest = new HttpPost(strurl);
		this.setAuthorization(httpRequest);
		return httpRequest;
	}

	/**
	 * Blocks until a response or a timeout, so it must run off the main thread, where Android
	 * rejects network calls; message becomes Message.what, letting the receiver tell which request
	 * answered.
	 */
	protected void getData(final HttpGet httpGet,final int message) {
		
		//采用自带的connectmanager
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			//设置链接超时和 Socket 超时
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
			//超时  设置等待数据超时时间
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);

			// Built from the context for each call so stored cookies go out with this request.
			myCookieStore = new PersistentCookieStore(context);
			//将存库中的cookie赋予当先会话中
			httpClient.setCookieStore(myCookieStore);
			Log.d("BaseRequest", "http:request begin........");
			// With both timeouts at 10000 ms, a silent server fails after about 10 seconds with a
			// timeout exception rather than hanging.
			HttpResponse httpResponse=httpClient.execute(httpGet);
			// The body is read before finally shuts the connection manager down, which would
			// otherwise close the stream.
			JsonResult jr = JsonResult.loadJsonResult(httpResponse.getEntity());
			Log.d("BaseRequest", "http:request return end........");
			Message msg=new Message();
			msg.what=message;
			// On success arg1 carries the server status, while every catch branch below leaves
			// arg1 at its default 0 and puts a JsonResult in obj instead.
			if(jr!=null) msg.arg1=jr.status;
			// Status 0 puts the result's message in obj; any other status puts its data there.
			if(jr.status==0){
			   msg.obj=jr.message;	
			}
			else {
			   msg.obj=jr.data;
			}
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
		}
		catch (ClientProtocolException e) {
			// Error results carry their code in the JsonResult inside obj; here 10005 has no
			// message text.
			JsonResult jr=new JsonResult();
			jr.status=10005;
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		} 
		catch (UnknownHostException e){
			// DNS lookup failure, for example with no network, is reported as 10006.
			JsonResult jr=new JsonResult();
			jr.status=10006;
			jr.message="网络无法访问";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		catch (HttpHostConnectException  e) {
			// Must stay ahead of the SocketException branch because HttpHostConnectException is a
			// ConnectException and so a SocketException; moved below, refused connections would
			// report 10010.
			JsonResult jr=new JsonResult();
			jr.status=10007;
			jr.message="连接服务器失败";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		catch (ConnectTimeoutException  e) {
			// Connect and read timeouts share 10008, so a receiver tells them apart only by the
			// message text.
			JsonResult jr=new JsonResult();
			jr.status=10008;
			jr.message="连接服务超时";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
	   catch (SocketTimeoutException  e) {
		   JsonResult jr=new JsonResult();
		   jr.status=10008;
		   jr.message="服务超访问超时";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		catch (SocketException  e) {
			// Resets and other socket errors that are not refused connections land here as 10010.
			JsonResult jr=new JsonResult();
			jr.status=10010;
			jr.message="网络不稳定，访问异常";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		catch (IOException e) {
			// Any other I/O failure, such as an error while reading the body, gives 10003 with no
			// message.
			JsonResult jr=new JsonResult();
			jr.status=10003;
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
	   catch (Exception e) {
		   
			// Non-I/O failures, including runtime exceptions from parsing or message building,
			// become 10004.
			JsonResult jr=new JsonResult();
			jr.status=10004;
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		finally {
			// The client is created per call, so its connection manager is shut down here on every
			// path to free the socket.
			httpClient.getConnectionManager().shutdown();
		}
	}

	/**
	 * Sends params as an application/x-www-form-urlencoded UTF-8 body; result delivery and error
	 * codes match getData.
	 */
	protected void PostData(final HttpPost httpost,final List<NameValuePair> params,final int message) {
		
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			// Inside the try so an encoding failure is reported through the catch branches instead
			// of thrown to the caller.
			httpost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8)); 

			//设置链接超时和 Socket 超时
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
			//超时  设置等待数据超时时间
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
			// Timeouts are 10000 ms each, the same as for GET.
			Log.d("BaseRequest", "http:request begin........");
			//将存库中的cookie赋予当先会话中
			myCookieStore = new PersistentCookieStore(context);
			
			//第一次请求cookiestore=0
			if(httpClient.getCookieStore().getCookies().size()>1)
			{
				//从httpClient从获取所有cookie
				List<Cookie> cookies = httpClient.getCookieStore().getCookies();
				for (Cookie cookie : cookies) {
					myCookieStore.addCookie(cookie);

				}  
			}
			
			// Stored cookies must be attached before execute so they are sent with this request.
			httpClient.setCookieStore(myCookieStore);
			
			// Cookies set by the response are added to the attached store during execute.
			HttpResponse httpResponse=httpClient.execute(httpost);
			// Any cookie held after the response, whether stored or newly set, is copied into
			// Setting by getCookie.
			if(httpClient.getCookieStore().getCookies().size()>0)
			{
				getCookie(httpClient);
			}
			// The cookies are saved before the body is parsed, so a parse failure reaching the
			// 10004 branch still keeps them.
			JsonResult jr = JsonResult.loadJsonResult(httpResponse.getEntity());
			Log.d("BaseRequest", "http:request return end........");
			Message msg=new Message();
			msg.what=message;
			if(jr!=null)
				msg.arg1 = jr.status;
			// Same rule as GET: status 0 sends message, otherwise data.
			if(jr.status==0){
			   msg.obj=jr.message;	
			}
			else {
			   msg.obj=jr.data;	
			}
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
		}
		catch (ClientProtocolException e) {
			// A malformed HTTP exchange gives 10005, as in getData.
			JsonResult jr=new JsonResult();
			jr.status=10005;
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		} 
		catch (UnknownHostException e){
			JsonResult jr=new JsonResult();
			jr.status=10006;
			jr.message="网络无法访问";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		catch (HttpHostConnectException  e) {
			// Kept ahead of SocketException for the same subclass reason as in getData.
			JsonResult jr=new JsonResult();
			jr.status=10007;
			jr.message="连接服务器失败";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		catch (ConnectTimeoutException  e) {
			JsonResult jr=new JsonResult();
			jr.status=10008;
			jr.message="连接服务超时";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
	   catch (SocketTimeoutException  e) {
		   JsonResult jr=new JsonResult();
		   jr.status=10008;
		   jr.message="服务超访问超时";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		catch (SocketException  e) {
			JsonResult jr=new JsonResult();
			jr.status=10010;
			jr.message="网络不稳定，访问异常";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		catch (IOException e) {
			// The generic I/O branch, 10003, also catches failures while reading the response
			// body.
			JsonResult jr=new JsonResult();
			jr.status=10003;
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
	   catch (Exception e) {
		   
			// Gives 10004 for non-I/O failures, as in getData.
			JsonResult jr=new JsonResult();
			jr.status=10004;
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		finally {
			// Runs after every branch, including after a message has already been sent.
			httpClient.getConnectionManager().shutdown();
		}
	}

	
    /**
     * Sends params as a raw JSON string body; cookie handling, result delivery and error codes
     * follow PostData.
     */
    protected void PostjsonData(final HttpPost httpost,final String params,final int message) {
		
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			// Set on the request because HttpClient only adds the entity's own text/plain type
			// when the request has no Content-Type header.
			httpost.addHeader("Content-Type", "application/json");
			// params is sent as given, encoded in UTF-8, with no check that it is valid JSON.
			httpost.setEntity(new StringEntity(params,HTTP.UTF_8)); 

			//设置链接超时和 Socket 超时
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
			//超时  设置等待数据超时时间
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
			Log.d("BaseRequest", "http:request begin........");
			//将存库中的cookie赋予当先会话中
			myCookieStore = new PersistentCookieStore(context);
			
			//第一次请求cookiestore=0
			if(httpClient.getCookieStore().getCookies().size()>1)
			{
				//从httpClient从获取所有cookie
				List<Cookie> cookies = httpClient.getCookieStore().getCookies();
				for (Cookie cookie : cookies) {
					myCookieStore.addCookie(cookie);

				}  
			}
			
			httpClient.setCookieStore(myCookieStore);
			
			// Blocks up to the 10-second limits like the other calls.
			HttpResponse httpResponse=httpClient.execute(httpost);
			if(httpClient.getCookieStore().getCookies().size()>0)
			{
				getCookie(httpClient);
			}
			// Parsed only after getCookie, as in PostData.
			JsonResult jr = JsonResult.loadJsonResult(httpResponse.getEntity());
			Log.d("BaseRequest", "http:request return end........");
			Message msg=new Message();
			msg.what=message;
			if(jr!=null)
				msg.arg1 = jr.status;
			// A status of 0 sends message, any other sends data.
			if(jr.status==0){
			   msg.obj=jr.message;	
			}
			else {
			   msg.obj=jr.data;	
			}
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
		}
		catch (ClientProtocolException e) {
			// Code 10005 is set without message text, so a receiver has only the code to act on.
			JsonResult jr=new JsonResult();
			jr.status=10005;
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		} 
		catch (UnknownHostException e){
			JsonResult jr=new JsonResult();
			jr.status=10006;
			jr.message="网络无法访问";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		catch (HttpHostConnectException  e) {
			// Refused connection, 10007, checked before the SocketException branch.
			JsonResult jr=new JsonResult();
			jr.status=10007;
			jr.message="连接服务器失败";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		catch (ConnectTimeoutException  e) {
			JsonResult jr=new JsonResult();
			jr.status=10008;
			jr.message="连接服务超时";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
	   catch (SocketTimeoutException  e) {
		   // Shares code 10008 with connect timeouts.
		   JsonResult jr=new JsonResult();
		   jr.status=10008;
		   jr.message="服务超访问超时";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		catch (SocketException  e) {
			JsonResult jr=new JsonResult();
			jr.status=10010;
			jr.message="网络不稳定，访问异常";
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		catch (IOException e) {
			// Code 10003 covers remaining I/O failures.
			JsonResult jr=new JsonResult();
			jr.status=10003;
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
	   catch (Exception e) {
		   
			// Code 10004 is the last branch; nothing escapes to the caller.
			JsonResult jr=new JsonResult();
			jr.status=10004;
			Message msg=new Message();
			msg.what=message;
			msg.obj=jr;
			if(softDataServiceListener!=null&&softDataServiceListener.get()!=null)			
			   softDataServiceListener.get().sendMessage(msg);
			e.printStackTrace();
		}
		finally {
			// Releases the per-call client whatever happened above.
			httpClient.getConnectionManager().shutdown();
		}
	}
    
    /**
     * The cast requires the client to be an AbstractHttpClient; the callers here always pass a
     * DefaultHttpClient.
     */
    private   void getCookie(final HttpClient httpClient)
	{
		//httpclient.getcookie "key=value;"
		java.util.List<Cookie> cookies = ((AbstractHttpClient) httpClient).getCookieStore().getCookies();
		StringBuffer sb = new StringBuffer();
		String  cookieName = "";
		String  cookieValue = "";
		for (int i = 0; i < cookies.size(); i++) {
			Cookie cookie = cookies.get(i);
			cookieName = cookie.getName();
			cookieValue = cookie.getValue();
			
			// A Setting is created per cookie, and the pair is written even when the name or value
			// is empty, because the emptiness check below comes after.
			Setting setting =new Setting(context);
		
			setting.setSetting(cookieName, cookieValue);
			
			Log.d("sfsdfsadfadfadfa", "------d---------"+cookieName);

			if (!TextUtils.isEmpty(cookieName) && !TextUtils.isEmpty(cookieValue)) {
				sb.append(cookieName + "=");
				sb.append(cookieValue + ";");
			}
		}
		
		
	}

}
