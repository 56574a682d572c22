/*
 * Offers native widgets to the hybrid page: toasts, a loading overlay, a popup that shows a URL, a
 * date picker and a label/value picker. execute sends each action to a helper. The date picker
 * returns its result through the CallbackContext captured when it was opened. The loading overlay
 * calls are passed to UpWebViewActivity, so the plugin has to run inside that activity. The URL
 * popup uses an app layout resource when one exists and otherwise builds an equivalent view tree
 * in code.
 */
package com.velrodor.investmentadviser;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.velrodor.android.uphybrid.CallbackContext;
import com.velrodor.android.uphybrid.UPHybridPlugin;
import com.velrodor.android.uphybrid.UPWebView;
import com.velrodor.investmentadviser.util.FixDatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WidgetPlugin extends UPHybridPlugin {
    public final static String SERVICE_NAME = "Widget";

    @Override
    public boolean execute(String action, JSONObject params, CallbackContext callbackContext) throws JSONException {
        mCallbackContext = callbackContext;
        // "options" is a JSON array in string form. Each element is itself parsed as an object,
        // and elements that lack "label" or "value" are skipped. The two lists stay parallel by
        // index.
        if (TextUtils.equals(action, "pick")) {//PickerView选择
            String options = null;
            if (params.has("options")) {
                options = params.getString("options");
            }
            if (!TextUtils.isEmpty(options)) {
                JSONArray jsonArray = new JSONArray(options);
                if (jsonArray.length() > 0) {
                    List<String> labels = new ArrayList<String>(jsonArray.length());
                    List<String> values = new ArrayList<String>(jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject;
                        String jsonItem = jsonArray.getString(i);
                        jsonObject = new JSONObject(jsonItem);
                        if (jsonObject.has("label") && jsonObject.has("value")) {
                            labels.add(jsonObject.getString("label"));
                            values.add(jsonObject.getString("value"));
                        }
                    }
                    // Called only when the array has at least one element. Skipped entries can
                    // still leave both lists empty.
                    showPickDialog(labels, values);
                }
            }
            return true;
        } else if (TextUtils.equals(action, "datePick")) {//时间选择
            pickDate(params);
            return true;
        } else if (TextUtils.equals(action, "showToast")) {
            String message = null;
            if (params.has("content")) {
                message = params.getString("content");
            }
            if (!TextUtils.isEmpty(message)) {
                showToast(message);
            }
            return true;
        } else if (TextUtils.equals(action, "showProgressDialog")) {//加载框
            if (params.has("status")) {
                String status = params.getString("status");
                // Status "1" shows the loading popup and "2" hides it. Any other value is ignored.
                if ("1".equals(status)) {
                    ((UpWebViewActivity) getContext()).showPopupWindow();
                } else if ("2".equals(status)) {
                    ((UpWebViewActivity) getContext()).dismissPopupWindow();
                }
            }
            return true;
        } else if (TextUtils.equals(action, "popupWindow")) {
            if (params.has("url")) {
                String link = params.getString("url");
                showUpPopupWindow(link);
            }
            return true;
        }
        return false;
    }

    /**
     * Earliest selectable date when the page sends no "startDate". It is parsed at local midnight
     * in sdf1's format.
     */
    public String START_DATE = "2015-12-01";
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * All three dates are epoch milliseconds. "startDate" defaults to START_DATE, while
     * "defaultDate" and "endDate" both default to now. If START_DATE fails to parse, the minimum
     * stays at 0.
     */
    private void pickDate(JSONObject jsonObject) throws JSONException {
        long startTime = 0;
        long currTime, endTime;
        Date date = new Date();
        currTime = date.getTime();
        if (jsonObject.has("startDate")) {
            startTime = jsonObject.getLong("startDate");
        } else {
            try {
                startTime = sdf1.parse(START_DATE).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject.has("defaultDate")) {
            currTime = jsonObject.getLong("defaultDate");
        }
        if (jsonObject.has("endDate")) {
            endTime = jsonObject.getLong("endDate");
        } else {
            endTime = date.getTime();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(currTime));
        // Captures the callback as it is now, so a later execute call that replaces
        // mCallbackContext does not redirect this dialog's result.
        final CallbackContext dateCallbackContext = mCallbackContext;
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener()// 启用配置的选择器
        {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayofMonth) {
                Calendar curr = Calendar.getInstance();
                // set() changes only the date fields and keeps the current time of day. The
                // returned "value" is the chosen day at the time of picking, in milliseconds.
                curr.set(year, month, dayofMonth);
                try {
                    Log.e("dateChoice", curr.getTime().getTime() + "");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ret", 0);
                    jsonObject.put("value", curr.getTime().getTime());
                    // A pick replies {"ret":0,"value":millis}, and a cancel replies {"ret":-1}.
                    // Exactly one reply is sent for each completed pick or cancel.
                    dateCallbackContext.success(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Calendar.MONTH is already 0-based, as the dialog expects, so it is passed through
        // unchanged.
        FixDatePickerDialog dialog = new FixDatePickerDialog(getContext(), dateListener, c.get(Calendar.YEAR),
                c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        final DatePicker picker = dialog.getDatePicker();
        // These bounds limit what the user can pick. A defaultDate outside them is left for the
        // picker to handle.
        picker.setMinDate(startTime);
        picker.setMaxDate(endTime);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ret", -1);
                    dateCallbackContext.success(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    private Toast mToast;

    public void showToast(String string) {
        if (TextUtils.isEmpty(string))
            return;
        // Reusing one Toast replaces its text in place, so rapid calls do not queue several
        // toasts.
        if (mToast != null) {
            mToast.setText(string);
        } else {
            mToast = Toast.makeText(getContext(), string, Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 1.5, 5dp gives
        // 7.5 + 0.5 = 8px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Builds the popup in code when no layout resource is found. A full-screen translucent dark
     * backdrop holds a panel, and the panel stacks a web view that fills the remaining height, a
     * 1px divider and a 50dp button that closes the popup.
     */
    private void showPopupWindow(String url) {
        LinearLayout conentLayout = new LinearLayout(getContext());
        ViewGroup.LayoutParams lp2 = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        conentLayout.setLayoutParams(lp2);
        conentLayout.setOrientation(LinearLayout.VERTICAL);
        conentLayout.setBackgroundColor(0x99000000);

        LinearLayout verticalLayout = new LinearLayout(getContext());
        verticalLayout.setOrientation(LinearLayout.VERTICAL);
        // getIdentifier returns 0 when the drawable is missing, so the panel then falls back to
        // plain white.
        int drawableId = getContext().getResources().getIdentifier("up_popupwindow_bg", "drawable",
                getContext().getPackageName());
        if (drawableId > 0) {
            verticalLayout.setBackgroundResource(drawableId);
        } else {
            verticalLayout.setBackgroundColor(0xffffffff);
        }
        int margin = dip2px(getContext(), 5);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // With margin at 5dp, the panel sits 15dp from the sides and 60dp from the top and bottom
        // of the screen.
        lp1.setMargins(margin * 3, margin * 12, margin * 3, margin * 12);
        conentLayout.addView(verticalLayout, lp1);

        UPWebView contentView = new UPWebView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0, 1);
        lp.setMargins(margin, margin, margin, margin);
        verticalLayout.addView(contentView, lp);

        View view = new View(getContext());
        view.setBackgroundColor(0xffdedfe1);
        LinearLayout.LayoutParams lp2_1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        verticalLayout.addView(view, lp2_1);

        Button button = new Button(getContext());
        button.setText("\u786e\u5b9a");
        button.setTextColor(0xff4fa2ff);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setBackgroundDrawable(null);
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dip2px(getContext(), 50));
        verticalLayout.addView(button, lp3);
        final PopupWindow pWindow = new PopupWindow(conentLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pWindow.dismiss();
            }
        });
        contentView.loadUrl(url);
        // Touches outside do not close the popup. The button's dismiss is the way out that is
        // wired here.
        pWindow.setOutsideTouchable(false);
        pWindow.setFocusable(true);
        // The popup is anchored to the page's web view, so this needs getWebView() to be attached
        // to a window.
        pWindow.showAtLocation(getWebView(), Gravity.CENTER, 0, 0);
    }

    private void showUpPopupWindow(String url) {
        int layoutId = getContext().getResources().getIdentifier("up_popupwindow_layout", "layout",
                getContext().getPackageName());
        // When the app provides "up_popupwindow_layout", that layout is used. It must contain a
        // WebView tagged "up_webview" and a Button tagged "up_btn_ok", because both are used
        // without a null check.
        if (layoutId > 0) {
            View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
            WebView webView = (WebView) view.findViewWithTag("up_webview");
            // JavaScript is turned on explicitly for the inflated WebView. The code-built fallback
            // instead uses UPWebView.
            webView.getSettings().setJavaScriptEnabled(true);
            String bUrl = url;
            webView.loadUrl(bUrl);
            Button button = (Button) view.findViewWithTag("up_btn_ok");
            final PopupWindow pWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pWindow.dismiss();
                }
            });
            pWindow.setOutsideTouchable(false);
            pWindow.setFocusable(true);
            pWindow.showAtLocation(getWebView(), Gravity.CENTER, 0, 0);
        } else {
            showPopupWindow(url);
        }
    }

    /**
     * Holds the callback of the most recent execute call. pickDate copies it when it opens a
     * dialog, because the next call overwrites it.
     */
    private CallbackContext mCallbackContext;

    private void showPickDialog(List<String> labels, List<String> values) {

    }
}
