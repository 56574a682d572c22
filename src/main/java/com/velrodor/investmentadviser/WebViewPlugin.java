/*
 * Drives the hosting web view screen from page calls. It opens further pages, closes the activity,
 * sets the title text and colours, and passes action lists on to the activity. It also wires the
 * top-right action button to open a link, call a page function or show a date picker. Several
 * branches cast the context to UpWebViewActivity, so the plugin must run inside that activity. The
 * "event" and "query" values are kept in fields because the click listener reads them later, long
 * after execute has returned.
 */
package com.velrodor.investmentadviser;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.ta.utdid2.android.utils.StringUtils;
import com.velrodor.android.uphybrid.CallbackContext;
import com.velrodor.android.uphybrid.UPHybridPlugin;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UIWebView插件
 */
public class WebViewPlugin extends UPHybridPlugin {
    private static final String OPENDATE = "openDate";
    public final static String SERVICE_NAME = "WebView";

    @Override
    public boolean execute(String action, JSONObject params, CallbackContext callbackContext) throws JSONException {
        mCallbackContext = callbackContext;
        String url;
        if (TextUtils.equals(action, "open")) {//打开新webview
            if (params.has("url"))
                url = params.getString("url");
            else
                url = null;
            // An absent or empty "url" opens nothing, though the call still counts as handled.
            if (!TextUtils.isEmpty(url)) {
                ((UpWebViewActivity) getContext()).startWebFunc(getContext(), url, true);
            }
            return true;
        } else if (TextUtils.equals(action, "close")) {//关闭webview
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
            return true;
        } else if (TextUtils.equals(action, "showAction")) {//右上角文字按钮
            String titleText, link;
            if (params.has("action")) {
                titleText = params.getString("action");
            } else {
                titleText = null;
            }
            if (params.has("url")) {
                link = params.getString("url");
            } else {
                link = null;
            }
            if (params.has("event")) {
                // event and callback are fields that are not cleared between calls. A later
                // showAction without "event" or "query" still uses the values from an earlier
                // call.
                event = params.getString("event");
            }
            if (params.has("query")) {
                callback = params.getString("query");
            }
            if (getWebView() != null && !StringUtils.isEmpty(link)) {
                getWebView().showAction(titleText, link);
            } else if (getWebView() != null && !StringUtils.isEmpty(event)) {
                ((UpWebViewActivity) getContext()).setActionViewClickListener(titleText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Event "openDate" together with a query callback shows the date picker.
                        // Any other event runs "javascript:<event>()" in the page, for example
                        // "javascript:refresh()".
                        if ("openDate".equals(event) && !TextUtils.isEmpty(callback)) {
                            showDateDialog(callback);
                        } else {
                            String func = "javascript:" + event + "()";
                            loadJSFunc(func);
                        }
                    }
                });
            }
            return true;
        } else if (TextUtils.equals(action, "setTitle")) {
            if (params.has("title")) {
                String title = params.getString("title");
                if(getWebView()!=null){
                	getWebView().setTitle(title);
                }
            }
            if (params.has("bgColor")) {
                String bgColor = params.getString("bgColor");
                // A 7-character "#RRGGBB" value gets a fully opaque alpha, so "#336699" becomes
                // "#ff336699". Other lengths go to parseColor unchanged, and values without "#"
                // are ignored.
                if (bgColor.startsWith("#")) {
                    if (bgColor.length() == 7) {
                        bgColor = bgColor.replace("#", "#ff");
                    }
                    int color = Color.parseColor(bgColor);
                    ((UpWebViewActivity) getContext()).setTitleBgColor(color);
                }

            }
            if (params.has("textColor")) {
                String textColor = params.getString("textColor");
                if (textColor.startsWith("#")) {
                    if (textColor.length() == 7) {
                        textColor = textColor.replace("#", "#ff");
                    }
                    int color = Color.parseColor(textColor);
                    ((UpWebViewActivity) getContext()).setTitleTextColor(color);
                }

            }
        } else if (TextUtils.equals(action, "showActions")) {
            ((UpWebViewActivity) getContext()).showActions(params);
        }
        // The setTitle and showActions branches, like unknown actions, reach this return false.
        return false;
    }

    /**
     * Posting runs the script load on the web view's UI thread, because this method is called from
     * click and date callbacks.
     */
    private void loadJSFunc(final String jsFunction) {
        getWebView().post(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(jsFunction);
            }
        });
    }

    private CallbackContext mCallbackContext;
    private String event;
    private DatePickerDialog dpd;
    /**
     * Holds the last date picked, with a 0-based month. updateDate reads these fields when it
     * builds the string.
     */
    private int year, month, day;
    private String callback;

    private DatePickerDialog.OnDateSetListener Datelistener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int mYear, int monthOfYear, int dayOfMonth) {
            year = mYear;
            month = monthOfYear;
            day = dayOfMonth;
            updateDate();
        }

        // 选择日期后，将日期回传给页面
        private void updateDate() {
            // Builds yyyy-MM-dd and turns the 0-based month into 1-based. Year 2020, month 2, day
            // 5 gives "2020-03-05".
            String date = new StringBuilder()
                    .append(year)
                    .append("-")
                    .append(((month + 1) < 10) ? ("0" + (month + 1)) : (month + 1))
                    .append("-")
                    .append((day < 10) ? ("0" + day) : day).toString();
            // With callback "onDate" this runs "javascript:onDate('2020-03-05')".
            String func = "javascript:" + callback + "('" + date + "')";
            loadJSFunc(func);
        }
    };

    private void showDateDialog(String condition) {
        // The dialog is built once and starts on today's date. Later calls reuse the same dialog,
        // so it opens on whatever date was last in its picker.
        if (dpd == null) {
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            dpd = new DatePickerDialog(getContext(), Datelistener, year, month, day);
        }
        // 显示日期选择dialog
        dpd.show();
    }

}
