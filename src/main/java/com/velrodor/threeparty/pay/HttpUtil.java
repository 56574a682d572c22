/*
 * Fetches a URL with a GET request and returns the response body as one string, or whatever was
 * read before an error.
 */
package com.velrodor.threeparty.pay;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class HttpUtil {

	public static String getURLResponse(String urlstr){
		String jsonRtn="";
		InputStream is = null;
        HttpURLConnection urlConnection =null;
        try {
            URL url = new URL(urlstr);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            // Connecting and reading each time out after 10 seconds, and a timeout surfaces as an
            // IOException below.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(10000);

            is = urlConnection.getInputStream();

            BufferedReader in = null;
            InputStreamReader ir = new InputStreamReader(is);
            in = new BufferedReader(ir);
            String inputLine = "";
            // readLine drops line breaks, so the lines "a" and "b" come back as "ab".
            while ((inputLine = in.readLine()) != null) {
                jsonRtn += inputLine;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            if (is != null) {
                try {
                	is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(urlConnection != null){
            	urlConnection.disconnect();
            }
        }
		return jsonRtn;
	}
}
