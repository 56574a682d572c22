package com.welnetro.pay.api.impl;

import android.text.TextUtils;

/**
 * The answer of the Alipay SDK, a string of key={value} pairs joined by ';', of which the
 * resultStatus and memo are read.
 */
public class PayResult {
    private String resultStatus;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("memo")) {
                memo = getValue(resultParam, "memo");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return "";
        }
        return content.substring(start + prefix.length(), end);
    }

    /**
     * Empty when the SDK gave no status, so the caller's switch falls to its default.
     */
    public String getResultStatus() {
        return resultStatus == null ? "" : resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
