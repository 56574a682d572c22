/*
 * Shows a bottom-anchored dialog with three linked wheels for province, city and section, filled
 * from XML files in the app's assets. Provinces load when the view is created; each province
 * result picks an entry and loads its cities, and each city result picks one and loads its
 * sections, so the lists fill in that order. Turning the province or city wheel restarts the chain
 * from that level. Parsing runs on new threads, results return through a handler on the thread
 * that built the view, and OK reports the three selected names to the listener before dismissing.
 */
package com.welnetro.buy.fragment;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welnetro.buy.R;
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

/**
 * Callers may preset names in the arguments bundle under the three keys below; each name is
 * applied only on the first load of its list.
 */
public class AddressDialogFragment extends DialogFragment {
    // bundle中存放 省市区 的key
    public static final String BUNDLE_KEY_SECTION = "section";
    public static final String BUNDLE_KEY_PROVINCE = "province";
    public static final String BUNDLE_KEY_CITY = "city";

    /**
     * Assigned by the province loader thread and read in the handler callback after its message
     * arrives.
     */
    private List<Address> provinces;
    private List<Address> cities;
    /**
     * Parent id of the latest city request; a city result whose arg1 differs is dropped in the
     * handler, so a slow load for an earlier province cannot overwrite the wheel.
     */
    private int cityId;
    private AssetManager assets;
    private List<Address> sections;
    /**
     * Same role as cityId, for section requests.
     */
    private int sectionId;

    private WheelView wvProvince;
    private WheelView wvCity;
    private WheelView wvSection;

    /**
     * Message codes; city and section messages also carry the parent id in arg1 and the parsed
     * list in obj.
     */
    private static final int REQUEST_SUCCESS_PROVINCE = 1;
    private static final int REQUEST_SUCCESS_CITY = 2;
    private static final int REQUEST_SUCCESS_SECTION = 3;
    private AddressHandler handler;

    private OnSelectSuccessListener onSelectSuccessListener;
    /**
     * True until the first city result is handled while arguments exist; after that every city
     * load selects index 0. sectionFirst works the same way for sections.
     */
    private boolean cityFirst = true;
    private boolean sectionFirst = true;

    public interface OnSelectSuccessListener {
        void onSuccess(String province, String city, String section);
    }

    /**
     * With no listener set, OK only dismisses the dialog.
     */
    public void setOnSelectSuccessListener(OnSelectSuccessListener onSelectSuccessListener) {
        this.onSelectSuccessListener = onSelectSuccessListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog title; the BottomDialog theme supplies the rest of the
        // look.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the window gets its content, which is why it is called
        // here before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = View.inflate(getContext(), R.layout.buy_address_dialog_fragment, null);
        init(view);
        // Starts the chain; cities and sections are requested only after this result arrives.
        getProvinces();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Stretches the dialog across the bottom of the screen, only as high as its content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void init(@NonNull View view) {
        // Created on the thread running onCreateView, so handleMessage runs there and may update
        // the wheels.
        handler = new AddressHandler(this);
        assets = view.getContext().getApplicationContext().getAssets();

        wvProvince = view.findViewById(R.id.province);
        wvProvince.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, Address item) {
                super.onSelected(selectedIndex, item);
                // Each province change requests that province's cities; the city result then
                // cascades to sections.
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
        view.findViewById(R.id.ok).setOnClickListener(v -> {
            if (onSelectSuccessListener != null) {
                onSelectSuccessListener.onSuccess(wvProvince.getSeletedItem().getName(), wvCity.getSeletedItem().getName(), wvSection.getSeletedItem().getName());
            }
            dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Each loader parses on a new thread and only posts a message. The list is used later in the
     * handler callback, which drops a city or section list that is no longer the one wanted.
     */
    private void getProvinces() {
        new Thread(() -> {
            // Parent id 0 makes getData take every entry in the file.
            provinces = getData("provinces.xml", 0);
            handler.sendEmptyMessage(REQUEST_SUCCESS_PROVINCE);
        }).start();
    }

    private void getCities(int id) {
        // Recorded before the thread starts, so the handler can compare the arg1 that comes back
        // against the latest request.
        cityId = id;
        new Thread(() -> {
            List<Address> result = getData("cities.xml", id);
            // The id travels in arg1 and the list in obj rather than in a field, so an outdated
            // result can be recognised and discarded.
            handler.obtainMessage(REQUEST_SUCCESS_CITY, id, 0, result).sendToTarget();
        }).start();
    }

    private void getSections(int id) {
        sectionId = id;
        new Thread(() -> {
            List<Address> result = getData("sections.xml", id);
            handler.obtainMessage(REQUEST_SUCCESS_SECTION, id, 0, result).sendToTarget();
        }).start();
    }

    private void onRequestProvincesSuccess() {
        wvProvince.setItems(provinces);
        // Index 0 unless the preset province matches; with duplicate names the last match wins
        // because the loop never stops early.
        int position = 0;
        if (getArguments() != null) {
            String province = getArguments().getString(BUNDLE_KEY_PROVINCE);
            if (!TextUtils.isEmpty(province)) {
                for (int i = 0; i < provinces.size(); i++) {
                    if (TextUtils.equals(provinces.get(i).getName(), province)) {
                        position = i;
                    }
                }
            }
        }
        wvProvince.setSelection(position);
        // Loads cities for whichever province ended up selected.
        getCities(provinces.get(position).getId());
    }

    private void onRequestCitiesSuccess() {
        wvCity.setItems(cities);
        int position = 0;
        // The preset city belongs to the preset province, so it is looked for only on the first
        // city load.
        if (cityFirst) {
            if (getArguments() != null) {
                cityFirst = false;
                String city = getArguments().getString(BUNDLE_KEY_CITY);
                if (!TextUtils.isEmpty(city)) {
                    for (int i = 0; i < cities.size(); i++) {
                        if (TextUtils.equals(cities.get(i).getName(), city)) {
                            position = i;
                        }
                    }
                }
            }
        }
        wvCity.setSelection(position);
        // Continues the chain to the sections of the chosen city.
        getSections(cities.get(position).getId());
    }

    private void onRequestSectionsSuccess() {
        wvSection.setItems(sections);
        int position = 0;
        if (sectionFirst) {
            if (getArguments() != null) {
                sectionFirst = false;
                String section = getArguments().getString(BUNDLE_KEY_SECTION);
                if (!TextUtils.isEmpty(section)) {
                    for (int i = 0; i < sections.size(); i++) {
                        if (TextUtils.equals(sections.get(i).getName(), section)) {
                            position = i;
                        }
                    }
                }
            }
        }
        // Last step of the chain; nothing further is loaded.
        wvSection.setSelection(position);
    }


    /**
     * Reads Address elements by attribute position: 0 is the id, 1 the name, 2 the parent id and 3
     * the type. pId 0 takes every element; any other value takes only elements whose parent id
     * equals it. On an I/O or parse error the stack trace is printed and the entries read so far
     * are returned.
     */
    private List<Address> getData(String fileName, int pId) {
        List<Address> addresses = new ArrayList<>();
        InputStream inputStream = null;
        try {
            inputStream = assets.open(fileName);
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(inputStream, "UTF-8");
            int eventType = xmlPullParser.getEventType();
            // Set once a matching child is added; the first non-matching element after that ends
            // the scan early.
            boolean flag = false;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (xmlPullParser.getName().equals("Address")) {
                            // Top-level entries get parent id 0; attribute 2 is not read on this
                            // path.
                            if (pId == 0) {
                                Address address = new Address();
                                address.setId(Integer.parseInt(xmlPullParser.getAttributeValue(0)));
                                address.setName(xmlPullParser.getAttributeValue(1));
                                address.setpId(0);
                                address.setType(Integer.parseInt(xmlPullParser.getAttributeValue(3)));
                                addresses.add(address);
                            } else {
                                int id = Integer.valueOf(xmlPullParser.getAttributeValue(2));
                                if (id == pId) {
                                    Address address = new Address();
                                    address.setId(Integer.valueOf(xmlPullParser.getAttributeValue(0)));
                                    address.setName(xmlPullParser.getAttributeValue(1));
                                    address.setpId(id);
                                    address.setType(Integer.valueOf(xmlPullParser.getAttributeValue(3)));
                                    addresses.add(address);
                                    flag = true;
                                } else {
                                    // 子项在文件中连续存放，匹配结束后即可返回
                                    if (flag) {
                                        // Example: for pId 5, with the parent-5 elements stored
                                        // together, the scan returns at the first element with
                                        // another parent after them and skips the rest of the
                                        // file.
                                        return addresses;
                                    }
                                }
                            }
                        }
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (IOException | XmlPullParserException e) {
            e.printStackTrace();
        } finally {
            // In finally, so the early return and the error path release the asset stream as well.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached at the end of the document, or after an error with a partial list.
        return addresses;
    }

    /**
     * Holds the fragment weakly so a pending message from a loader thread does not keep a
     * dismissed fragment reachable; once it has been collected, messages are ignored.
     */
    private static class AddressHandler extends Handler {
        final WeakReference<AddressDialogFragment> reference;

        AddressHandler(AddressDialogFragment fragment) {
            this.reference = new WeakReference<>(fragment);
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
                    // Applies only the result for the most recently requested province; earlier
                    // ones are dropped.
                    if (msg.arg1 == fragment.cityId) {
                        // Only getCities sends this code, and its obj is the List built by
                        // getData.
                        fragment.cities = (List<Address>) msg.obj;
                        fragment.onRequestCitiesSuccess();
                    }
                    break;
                case REQUEST_SUCCESS_SECTION:
                    if (msg.arg1 == fragment.sectionId) {
                        fragment.sections = (List<Address>) msg.obj;
                        fragment.onRequestSectionsSuccess();
                    }
                    break;
            }
        }
    }
}
