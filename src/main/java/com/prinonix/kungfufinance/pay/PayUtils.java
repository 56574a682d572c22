package com.prinonix.kungfufinance.pay;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Static helpers that ask the server to start a payment and read the prepay reply.
 */
public class PayUtils {
	
	// static variables
	private static final String TAG = "PayUtils";
	
	// methods
	public static final String METHOD_PAY_WEIXIN = "PayOrder4Weixin";
	public static final String METHOD_PAY_UNION = "PayOrder4UnionPay";
	public static final String METHOD_PAY_ALIPAY = "PayOrder4Alipay";
	// common path
	public static final String PATH = "/privilege/person/memberService.d2js";
	
	// IWXAPI is the interface represent for weixin pay
	private static IWXAPI api;
	
	/**
	 * pay by weixin
	 * @param id 购买商品的id
	 * @param isOrderList 是否购物车购物
	 * @param callback
	 * @param context
	 */
	public static void payByWeixin(long id, boolean isOrderList, HttpCallback callback, Context context){
		// create json data to send the server
		try{
			// All three pay methods send this same body; only the method name in params differs.
			JSONObject data = new JSONObject();
			data.put("id", id);
			data.put("isOrderList", isOrderList);
			// create string[] for http request
			String[] params = new String[]{"post", PATH, METHOD_PAY_WEIXIN, data.toString()};
			// The params order is request type, path, method name, JSON body. On a JSONException
			// nothing is sent and the callback is never called.
			new HttpAsyncTask(callback, context).execute(params);
		}catch (JSONException ex){
			// nothing to do here
		}
	}
	
	/**
	 * parse the prepay id, nonce string, timestamp,sign return by net work from the byte[] array
	 * @param result
	 * @return 0 return prepay id, 1 return sign, 2 return timestamp, 3 return nonce string
	 */
	public static String[] parseXml(byte[] result){
		XmlPullParser xmlPullParser = Xml.newPullParser();
		// The reply is expected to be wrapped in one quote at each end. A reply shorter than two
		// characters makes the substring below throw, and that happens outside the try.
		String s = new String(result);
		Log.d(TAG, s);
		// remove the " at the begining and end
		s = s.substring(1, s.length() - 1);
		ByteArrayInputStream tInputStringStream = new ByteArrayInputStream(s.getBytes());
		// Tags missing from the reply stay as empty strings in the result. Only a parse exception
		// returns null.
		String prepayId = "", sign = "", timeStamp = "", nonceStr = "";
		try{
			xmlPullParser.setInput(tInputStringStream, "UTF-8");
			int eventType = xmlPullParser.getEventType();
			while(eventType != XmlPullParser.END_DOCUMENT){
				switch(eventType){
				case XmlPullParser.START_TAG:
					String nodeName = xmlPullParser.getName();
					// Tag names match case-insensitively, and nextText reads the element's text
					// content.
					if(nodeName.equalsIgnoreCase("prepay_id")){
						prepayId = xmlPullParser.nextText();
					}else if(nodeName.equalsIgnoreCase("sign")){
						sign = xmlPullParser.nextText();
					}else if(nodeName.equalsIgnoreCase("timestamp")){
						timeStamp = xmlPullParser.nextText();
					}else if(nodeName.equalsIgnoreCase("nonce_str")){
						nonceStr = xmlPullParser.nextText();
					}
					break;
				}
				eventType = xmlPullParser.next();
			}
			// Callers index by position: 0 prepay id, 1 sign, 2 timestamp, 3 nonce string.
			return new String[]{
					prepayId, sign, timeStamp, nonceStr
				};
		}catch(Exception e){
			Log.e(TAG, "parse xml error: " + e.toString());
		}
		return null;
	}
	
	/**
	 * pay by alipay
	 * @param id
	 * @param isOrderList 是否是购买购物车中的商品
	 * @param callback
	 * @param context
	 */
	public static void payByAlipay(long id, boolean isOrderList, HttpCallback callback, Context context){
		// create json data to send the server
		try{
			JSONObject data = new JSONObject();
			data.put("id", id);
			data.put("isOrderList", isOrderList);
			// create string[] for http request
			String[] params = new String[]{"post", PATH, METHOD_PAY_ALIPAY, data.toString()};
			new HttpAsyncTask(callback, context).execute(params);
		}catch (JSONException ex){
			// nothing to do here
		}
	}
	
	/**
	 * pay by union
	 * @param id 购买的东西的id 
	 * @param isOrderList 是否购买购物车中的数据
	 * @param callback
	 * @param context
	 */
	public static void payByUnion(long id, boolean isOrderList, HttpCallback callback, Context context){
		// create json data to send the server
		try{
			JSONObject data = new JSONObject();
			data.put("id", id);
			data.put("isOrderList", isOrderList);
			// create string[] for http request
			String[] params = new String[]{"post", PATH, METHOD_PAY_UNION, data.toString()};
			new HttpAsyncTask(callback, context).execute(params);
		}catch (JSONException ex){
			// nothing to do here
		}
	}
	
	/**
	 * return a new object of interface IWXAPI
	 * @param context
	 * @return
	 */
	public static IWXAPI getIWXAPI(Context context){
		// Builds a new IWXAPI on every call; the static api field is not assigned here.
		return WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
	}
	
}
