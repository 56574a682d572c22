/*
 * Serializes a JSON object as an HTTP request body by writing its text form to the output stream,
 * and reports the JSON content type.
 */
package com.velrodor.taf.http;

import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONObject;

/**
 * 描述: JSON格式的请求体
 */
public class HttpRequestJSONBody implements HttpRequestBody {

    private final JSONObject mJSONObject;

    public HttpRequestJSONBody(JSONObject json) {
        mJSONObject = json;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        byte[] bytes = toData();
        if (bytes != null) {
            out.write(bytes);
        }
    }

    /**
     * Encodes the text with the platform default charset and returns null for a null object, in
     * which case writeTo writes nothing.
     */
    private byte[] toData() {
        if (mJSONObject != null) {
            String body = mJSONObject.toString();
            if (body != null) {
                return body.getBytes();
            }
        }
        return null;
    }

    @Override
    public String contentType() {
        return "application/json";
    }
}
