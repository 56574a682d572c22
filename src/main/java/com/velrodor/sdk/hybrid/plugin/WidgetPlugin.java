/*
 * Serves three actions from the web layer: a single-choice picker, a date picker and a toast.
 * execute sends each action to its own helper and returns false only for unknown actions. Both
 * pickers answer the caller through sendSuccessResult with the same callbackId, sending
 * {"ret":0,"value":…} on a choice and {"ret":-1} on cancel. The dialogs are built on mContext,
 * which the list picker casts to Activity.
 */
package com.velrodor.sdk.hybrid.plugin;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.Toast;

import com.velrodor.sdk.hybrid.UPHybridPlugin;
import com.velrodor.sdk.hybrid.widget.ChoosePopView;
import com.velrodor.sdk.hybrid.widget.pickview.OnCancelListener;
import com.velrodor.sdk.hybrid.widget.pickview.OnItemSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WidgetPlugin extends UPHybridPlugin {

    private Toast mToast;
    /**
     * Parsed with dateFormat in the default time zone, so it stands for local midnight of that
     * day; it is the earliest selectable date when the caller sends no startDate.
     */
    public String START_DATE = "2015-12-01";
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public WidgetPlugin() {
        super("Widget");
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    /**
     * Returns true for the three known actions even when the args are missing or empty and nothing
     * is shown, so in those cases the caller gets no callback at all.
     */
    @Override
    public boolean execute(final String callbackId, String action, JSONObject args) throws JSONException {
        Log.d("Widget", "callbackId : " + callbackId + " action: " + action);
        Log.d("Widget", "args : " + args.toString());
        if (TextUtils.equals(action, "pick")) {
            String picks = null;
            if (args.has("options")) {
                // "options" is read as a string and then parsed again. Each element is likewise
                // taken in string form and parsed as a JSON object.
                picks = args.getString("options");
            }
            if (!TextUtils.isEmpty(picks)) {
                 JSONArray arrays = new JSONArray(picks);
                 if (arrays.length() > 0) {
                     final List<String> choiceList = new ArrayList<>(arrays.length());
                     final List<String> valueList = new ArrayList<>(arrays.length());
                     for (int i = 0; i < arrays.length(); i++) {
                         String itemChoice = arrays.getString(i);
                         JSONObject itemObj = new JSONObject(itemChoice);
                         // Items lacking either key are skipped in both lists together, so index i
                         // of choiceList always matches index i of valueList and a picked position
                         // maps to its value.
                         if (itemObj.has("label") && itemObj.has("value")) {
                             choiceList.add(itemObj.getString("label"));
                             valueList.add(itemObj.getString("value"));
                         }
                     }
                     showPickDialog(callbackId, choiceList, valueList);
                 }

            }
        } else if (TextUtils.equals(action, "datePick")) {
            pickDate(callbackId, args);

        } else if (TextUtils.equals(action, "showToast")) {

            if (args.has("content")) {
                String content = args.getString("content");
                if (!TextUtils.isEmpty(content)) {
                    showToast(content);
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * All three bounds are epoch milliseconds, because args.getLong feeds Date(long) and
     * DatePicker.setMinDate/setMaxDate. An absent default or end date means the current moment.
     */
    private void pickDate(String callbackId, JSONObject args) throws JSONException {
        long startDate = 0;
        long defaultDate = 0;
        long endDate = 0;
        Date cDate = new Date();

        if (args.has("startDate")) {
            startDate = args.getLong("startDate");
        } else {
            try {
                // If parsing fails, startDate stays 0 and only the stack trace is printed.
                startDate = dateFormat.parse(START_DATE).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (args.has("defaultDate")) {
            defaultDate = args.getLong("defaultDate");
        } else {
            defaultDate = cDate.getTime();
        }
        if (args.has("endDate")) {
            endDate = args.getLong("endDate");
        } else {
            endDate = cDate.getTime();
        }

        // Calendar months are 0-based (January = 0). The dialog takes and returns that same form,
        // so no offset is applied either way.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(defaultDate));
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    // Only year, month and day are replaced, so the other fields keep the time
                    // taken by getInstance. Picking 2016-03-05 at 14:30 therefore yields that day
                    // at 14:30 local time, in milliseconds.
                    calendar.set(year, month, dayOfMonth);
                    Log.e("dateChoice", "" + calendar.getTime().getTime());
                    JSONObject resultObj = new JSONObject();
                    resultObj.put("ret", 0);
                    resultObj.put("value", calendar.getTime().getTime());
                    sendSuccessResult(callbackId, resultObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker dp = dialog.getDatePicker();
        // Both limits must be set on the picker before show(), so the user can never scroll
        // outside startDate..endDate.
        dp.setMinDate(startDate);
        dp.setMaxDate(endDate);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                try {
                    JSONObject resultObj = new JSONObject();
                    // A cancel also goes through sendSuccessResult; the caller tells it apart only
                    // by ret being -1.
                    resultObj.put("ret", -1);
                    sendSuccessResult(callbackId, resultObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();
    }


    private void showPickDialog(final String callbackId, List<String> choiceList, final List<String> valueList) {
        ChoosePopView choosePop = new ChoosePopView(mContext);
        choosePop.initData(choiceList);
        choosePop.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int pos) {
                // The position from the picker is range-checked against valueList; an out-of-range
                // position sends nothing.
                if (pos >= 0 && pos < valueList.size()) {
                    try {
                        JSONObject resultObj = new JSONObject();
                        resultObj.put("ret", 0);
                        resultObj.put("value", valueList.get(pos));
                        sendSuccessResult(callbackId, resultObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        choosePop.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                try {
                    JSONObject resultObj = new JSONObject();
                    resultObj.put("ret", -1);
                    sendSuccessResult(callbackId, resultObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // mContext must be an Activity here, or the cast throws ClassCastException. The popup is
        // anchored to the bottom of that Activity's decor view.
        choosePop.show(((Activity) mContext).getWindow().getDecorView());
    }

    /**
     * Shows a toast, reusing the existing one if present.
     *
     * @param str text to show; ignored when empty
     */
    public void showToast(String str) {
        if (!TextUtils.isEmpty(str)) {
            // One Toast instance is kept per plugin, and later calls only change its text and show
            // it again.
            if (mToast != null) {
                mToast.setText(str);
            } else {
                mToast = Toast.makeText(mContext, str, Toast.LENGTH_SHORT);
            }
            mToast.show();
        }
    }

}
