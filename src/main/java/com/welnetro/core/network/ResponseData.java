package com.welnetro.core.network;

import org.json.JSONObject;

/**
 * A successful reply (status 0): the url that was asked and the whole JSON body.
 */
public class ResponseData {

    private final String url;
    private final JSONObject response;

    public ResponseData(String url, JSONObject response) {
        this.url = url;
        this.response = response;
    }

    public String getUrl() {
        return url;
    }

    public JSONObject getResponse() {
        return response;
    }
}
