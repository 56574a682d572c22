/*
 * Holds one server reply as data, status and message. The HttpEntity overload reads the body,
 * inflating it with GZIP when the Content-Encoding header contains "gzip", and passes the text to
 * the String overload. That overload parses the text as a JSON object and copies whichever of the
 * three keys are present. Failures do not throw: the exception text is put into message instead.
 */
package com.prinonix.kungfufinance.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResult {
	
	public static final int HTTP_NONE = 					0;
	public static final int HTTP_OK = 						0;
	//3xx
	public static final int HTTP_MOVED_PERMANENTLY = 		301;		
	public static final int HTTP_FOUND = 					302;

	//4xx
	public static final int HTTP_BAD_REQUEST = 				400;
	public static final int HTTP_UNAUTHORIZED = 			401;
	public static final int HTTP_FORBIDDEN = 				403;
	public static final int HTTP_NOT_FOUND = 				404;
	//5xx
	public static final int HTTP_INTERNAL_SERVER_ERROR = 	500;
	
	public static final int INVALID = -1;

    public static final int Exception = 10004;

	public static final int JSONException = 10001;
	public static final int ParseException = 10002;
	public static final int IOException = 10003;
	public static final int ClientProtocolException = 10005;
	public static final int UnknownHostException = 10006;
	public static final int HttpHostConnectException = 10007;
	public static final int ConnectTimeoutException = 10008;
	public static final int SocketTimeoutException = 10009;
	public static final int SocketException = 10010;
	
	public Object data;					//数据包
	public int status;					//服务器端脚本返回的状态码
	public String message;			//失败后的出错信息，成功的提示信息
	public String sKey;
	public String sIv;
	
	public JsonResult(){
		data = null;
		message = null;
		sKey = null;
		sIv = null;
	}

	public static JsonResult loadJsonResult(HttpEntity entity) {
		JsonResult result = new JsonResult();
		try {
			String strResult = null;

			if (entity.getContentEncoding() != null
					&& entity.getContentEncoding().getValue() != null
					&& entity.getContentEncoding().getValue().contains("gzip")) {

				InputStream instream = entity.getContent();
				BufferedReader in = null;
				try {
					InputStream ungzippedContent = new GZIPInputStream(instream);
					in = new BufferedReader(new InputStreamReader(
							ungzippedContent));

					StringBuffer response_buffer = new StringBuffer();

					// readLine drops the line breaks, so the gzip body is joined into one line.
					// JSON parsing is unaffected, but this differs from the plain path, which
					// keeps the breaks.
					while (true) {
						String line = in.readLine();
						if (line == null)
							break;
						response_buffer.append(line);
					}
					strResult = response_buffer.toString();
				} finally {
					if (in != null)
						in.close();
					// The raw stream is closed separately because the GZIPInputStream constructor
					// can throw on a bad header before the reader exists.
					instream.close();
				}

			} else {
				strResult = EntityUtils.toString(entity);
			}
			Log.d("JsonResult", strResult);
			// This replaces the empty result, so a blank body makes this method return null as
			// well.
			result = loadJsonResult(strResult);
		} catch (ParseException e) {
			// An I/O or parse failure returns the fresh result with status 0 and only message set.
			result.message = e.getMessage();
			e.printStackTrace();
		} catch (IOException e) {
			result.message = e.getMessage();
			e.printStackTrace();
		}
		
		return result;
	}

	public static JsonResult loadJsonResult(String strResult) {
		JsonResult result = null;
		if (strResult != null && strResult.trim().length() != 0) {
			result = new JsonResult();
			try {
				JSONObject jsResult = new JSONObject(strResult);
				if (jsResult.has("data")) {
					// getString stores the value as text, so an object or array under "data"
					// arrives as its JSON string.
					result.data = jsResult.getString("data");
				}
				if(jsResult.has("status")){
					// The value is read as a string first, so both 1 and "1" give 1. A reply
					// without "status" leaves it 0, the same value as HTTP_NONE and HTTP_OK.
					result.status = Integer.valueOf(jsResult.getString("status"));
				}
				if (jsResult.has("message")) {
					result.message = jsResult.getString("message");
				}
			} catch (JSONException e) {
				// Keys copied before the parse failure stay set alongside the message.
				result.message = e.getMessage();
				e.printStackTrace();
			}
		}
		
		return result;
	}

}
