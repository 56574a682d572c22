/*
 * Shows a bottom-anchored dialog with three linked wheels for province, city and section, each
 * filled from an XML file in the app assets. Each list is parsed on a new background thread and
 * handed back through a Handler, which updates the wheel on the thread that built the view.
 * Picking a province loads its cities, and picking a city loads its sections. The province, city
 * and section fields hold the ids last asked for, so a late result for an older pick is dropped.
 * Names passed in the arguments preselect each wheel on its first load, and OK reports the three
 * selected names to the listener.
 */
package com.welnetro.pay.ui.address;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welnetro.pay.R;
import com.welnetro.pay.model.Address;
import com.welnetro.pay.view.WheelView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AddressDialogFragment extends DialogFragment {

    /**
     * Called only from the OK button, before the dialog dismisses, with the names read from the
     * three wheels' current items.
     */
    public interface OnSelectSuccessListener {
        void onSuccess(String province, String city, String section);
    }

    public static final String BUNDLE_KEY_PROVINCE = "province";
    public static final String BUNDLE_KEY_CITY = "city";
    public static final String BUNDLE_KEY_SECTION = "section";

    /**
     * The CITY and SECTION messages carry the parent id that was asked for in arg1 and the parsed
     * list in obj. The PROVINCE message carries nothing, because the list is already stored in the
     * field.
     */
    private static final int REQUEST_SUCCESS_PROVINCE = 1;
    private static final int REQUEST_SUCCESS_CITY = 2;
    private static final int REQUEST_SUCCESS_SECTION = 3;

    /**
     * These flags let the argument names preselect the city and section wheels only on their first
     * load. Later loads start at index 0. Provinces load once, so they need no flag.
     */
    private boolean cityFirst = true;
    private boolean sectionFirst = true;

    private WheelView wvProvince;
    private WheelView wvCity;
    private WheelView wvSection;

    private OnSelectSuccessListener onSelectSuccessListener;

    private AddressHandler handler;
    private List<Address> provinces;
    private List<Address> cities;
    private List<Address> sections;
    /**
     * Set on the main thread just before a city load starts. The handler drops any city result
     * whose arg1 no longer matches.
     */
    private int provinceId;
    private int cityId;
    private AssetManager assets;

    public void setOnSelectSuccessListener(OnSelectSuccessListener onSelectSuccessListener) {
        this.onSelectSuccessListener = onSelectSuccessListener;
    }

    /**
     * Holds the fragment weakly, so a pending message does not keep a dismissed fragment alive. If
     * the fragment is already gone, the message is ignored.
     */
    private static class AddressHandler extends Handler {
        final WeakReference<AddressDialogFragment> reference;
        AddressHandler(AddressDialogFragment fragment) {
            reference = new WeakReference<>(fragment);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddressDialogFragment fragment = reference.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case REQUEST_SUCCESS_PROVINCE:
                    fragment.onRequestProvincesSuccess();
                    break;
                case REQUEST_SUCCESS_CITY:
                    // Stale-result check. For example, picking province 11 and then 12 starts two
                    // loads. When the list for 11 arrives, arg1 is 11 but provinceId is 12, so
                    // that list is discarded.
                    if (msg.arg1 == fragment.provinceId) {
                        fragment.cities = (List<Address>) msg.obj;
                        fragment.onRequestCitiesSuccess();
                    }
                    break;
                case REQUEST_SUCCESS_SECTION:
                    if (msg.arg1 == fragment.cityId) {
                        fragment.sections = (List<Address>) msg.obj;
                        fragment.onRequestSectionsSuccess();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so its window is set up here, before
        // the content is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = View.inflate(getContext(), R.layout.address_dialog_fragment, null);
        init(view);
        getProvinces();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog window exists. It stretches the dialog to full
        // width, sizes it to its content and pins it to the bottom of the screen.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    private void init(View view) {
        // Built with no Looper argument, so the handler is bound to the thread running
        // onCreateView. It must exist before getProvinces starts its thread, which posts to it.
        handler = new AddressHandler(this);
        assets = view.getContext().getApplicationContext().getAssets();
        wvProvince = view.findViewById(R.id.province);
        wvProvince.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Address item) {
                super.onSelected(selectedIndex, item);
                // A province selection starts a city load for that province's id. The city result
                // then starts the section load in turn.
                getCities(item.getId());
            }
        });
        wvCity = view.findViewById(R.id.city);
        wvCity.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Address item) {
                super.onSelected(selectedIndex, item);
                getSections(item.getId());
            }
        });
        wvSection = view.findViewById(R.id.section);
        // OK reads all three wheels at once and then dismisses. Cancel only dismisses.
        view.findViewById(R.id.ok).setOnClickListener((v)->{
            if (null != onSelectSuccessListener) {
                onSelectSuccessListener.onSuccess(
                        wvProvince.getSeletedItem().getName(),
                        wvCity.getSeletedItem().getName(),
                        wvSection.getSeletedItem().getName()
                );
            }
            dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener((v)->{dismiss();});
    }

    /**
     * A parent id of 0 tells getData to return every entry in the file. The list is written
     * straight to the field, and the message only signals that it is ready.
     */
    private void getProvinces() {
        new Thread(() -> {
            provinces = getData("provinces.xml", 0);
            handler.sendEmptyMessage(REQUEST_SUCCESS_PROVINCE);
        }).start();
    }

    private void getCities(int provinceId) {
        // The field is written before the thread starts. The lambda captures the parameter, so the
        // message always carries the id this call asked for.
        this.provinceId = provinceId;
        new Thread(() -> {
            List<Address> result = getData("cities.xml", provinceId);
            handler.obtainMessage(REQUEST_SUCCESS_CITY, provinceId, 0, result).sendToTarget();
        }).start();
    }

    private void getSections(int cityId) {
        this.cityId = cityId;
        new Thread(() -> {
            List<Address> result = getData("sections.xml", cityId);
            handler.obtainMessage(REQUEST_SUCCESS_SECTION, cityId, 0, result).sendToTarget();
        }).start();
    }

    /**
     * Fills the province wheel, selects the entry whose name matches the argument, or index 0 if
     * none does, and then asks for that province's cities. This chains the first city and section
     * loads.
     */
    private void onRequestProvincesSuccess() {
        wvProvince.setItems(provinces);
        int position = 0;
        if (getArguments() != null) {
            String provinceName = getArguments().getString(BUNDLE_KEY_PROVINCE);
            if (!TextUtils.isEmpty(provinceName)) {
                // The loop does not break, so if two entries share a name, the last one is chosen.
                for (int i = 0; i < provinces.size(); i++) {
                    if (TextUtils.equals(provinces.get(i).getName(), provinceName)) {
                        position = i;
                    }
                }
            }
        }
        wvProvince.setSelection(position);
        getCities(provinces.get(position).getId());
    }

    private void onRequestCitiesSuccess() {
        wvCity.setItems(cities);
        int position = 0;
        // The flag is cleared before the name is looked up. A later city load, started by the user
        // picking a province, never reuses the argument.
        if (cityFirst && getArguments() != null) {
            cityFirst = false;
            String cityName = getArguments().getString(BUNDLE_KEY_CITY);
            if (!TextUtils.isEmpty(cityName)) {
                for (int i = 0; i < cities.size(); i++) {
                    if (TextUtils.equals(cities.get(i).getName(), cityName)) {
                        position = i;
                    }
                }
            }
        }
        wvCity.setSelection(position);
        // Chains to the section load for the chosen city. This runs after every city list arrives,
        // not only the first.
        getSections(cities.get(position).getId());
    }

    private void onRequestSectionsSuccess() {
        wvSection.setItems(sections);
        int position = 0;
        if (sectionFirst && getArguments() != null) {
            sectionFirst = false;
            String sectionName = getArguments().getString(BUNDLE_KEY_SECTION);
            if (!TextUtils.isEmpty(sectionName)) {
                for (int i = 0; i < sections.size(); i++) {
                    if (TextUtils.equals(sections.get(i).getName(), sectionName)) {
                        position = i;
                    }
                }
            }
        }
        wvSection.setSelection(position);
    }

    /**
     * Parses fileName with a pull parser and builds one Address per Address tag. With pId 0 it
     * takes every tag. Otherwise it takes only tags whose parent id equals pId.
     */
    private List<Address> getData(String fileName, int pId) {
        List<Address> data = new ArrayList<>();
        InputStream in = null;
        Address address;
        boolean canBreak = false;
        try {
            in = assets.open(fileName);

            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(in, "UTF-8");
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // Attributes are read by position, not by name: 0 is the id, 1 the name, 2
                        // the parent id and 3 the type.
                        if(parser.getName().equals("Address")){
                            if (pId == 0) {
                                address = new Address();
                                address.setId(Integer.parseInt(parser.getAttributeValue(0)));
                                address.setName(parser.getAttributeValue(1));
                                address.setpId(0);
                                address.setType(Integer.parseInt(parser.getAttributeValue(3)));
                                data.add(address);
                            } else {
                                // canBreak becomes true on the first match. The next tag with a
                                // different parent then ends the scan early.
                                int parentId = Integer.valueOf(parser.getAttributeValue(2));
                                if (parentId == pId) {
                                    address = new Address();
                                    address.setId(Integer.valueOf(parser.getAttributeValue(0)));
                                    address.setName(parser.getAttributeValue(1));
                                    address.setpId(parentId);
                                    address.setType(Integer.valueOf(parser.getAttributeValue(3)));
                                    data.add(address);
                                    canBreak = true;
                                } else if (canBreak) {
                                    // children of one parent are contiguous, so stop after the block
                                    return data;
                                }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = parser.next();
            }
        } catch (IOException | XmlPullParserException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != in) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

}
