/*
 * Lets the user add a receiver or change one passed in the intent, keeping the chosen region in
 * three fields shared by onCreate, the picker and save. onCreate splits a stored address back into
 * region and detail. Tapping the area row opens the region dialog, whose choice comes back through
 * setRegion. The save menu item checks the entries, posts them to the add or update url, and
 * closes the screen only once the server has answered with success.
 */
package com.welnetro.pay.ui.address;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.Constant;
import com.welnetro.pay.R;
import com.welnetro.pay.UrlFactory;
import com.welnetro.pay.databinding.AddressAddActivityBinding;
import com.welnetro.pay.model.Receiver;

import java.util.HashMap;

/**
 * Adds a receiving address, or edits the one it is opened with. The region comes from the picker;
 * the address is stored as province@city@section@detail. A save answers RESULT_OK.
 */
public class AddressAddActivity extends CoreActivity {
    private static final String ARG_RECEIVER = "receiver";

    private AddressAddActivityBinding binding;
    private String province;
    private String city;
    private String section;

    /** A null receiver opens the screen empty, to add one. */
    public static Intent newIntent(Context context, Receiver receiver) {
        return new Intent(context, AddressAddActivity.class).putExtra(ARG_RECEIVER, receiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.address_add_activity);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Receiver receiver = getIntent().getParcelableExtra(ARG_RECEIVER);
        binding.setReceiver(receiver);
        if (receiver != null && receiver.getAddress() != null) {
            // The limit of 4 keeps any later divider inside the last part, so a detail that itself
            // holds the divider is returned whole instead of being cut.
            String[] parts = receiver.getAddress().split(Constant.ADDRESS_DIVIDER, 4);
            // The last part is always the detail, so an address with no divider at all fills only
            // the detail box.
            binding.areaDetail.setText(parts[parts.length - 1]);
            // Only a full four-part address restores the region; otherwise province stays null and
            // save refuses until the user picks one.
            if (parts.length == 4) {
                setRegion(parts[0], parts[1], parts[2]);
            }
        }
        binding.layoutArea.setOnClickListener(v -> pickRegion());
    }

    /**
     * Used both when loading a stored address and as the dialog's listener, which passes the same
     * three strings. The label joins the names with no separator.
     */
    private void setRegion(String province, String city, String section) {
        this.province = province;
        this.city = city;
        this.section = section;
        binding.addressSelect.setText(province + city + section);
    }

    /**
     * The picker opens at the region already chosen.
     */
    private void pickRegion() {
        Bundle args = new Bundle();
        // On a first pick these are null, and the dialog gets no starting region.
        args.putString(AddressDialogFragment.BUNDLE_KEY_PROVINCE, province);
        args.putString(AddressDialogFragment.BUNDLE_KEY_CITY, city);
        args.putString(AddressDialogFragment.BUNDLE_KEY_SECTION, section);
        AddressDialogFragment dialog = new AddressDialogFragment();
        dialog.setArguments(args);
        dialog.setOnSelectSuccessListener(this::setRegion);
        dialog.show(getSupportFragmentManager(), "region");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.address_add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts add for a new address, update with its uuid for an edited one, then finishes.
     */
    private void save() {
        String name = binding.name.getText().toString().trim();
        String phone = binding.phone.getText().toString().trim();
        String detail = binding.areaDetail.getText().toString().trim();
        // Province alone stands for the region because setRegion always sets all three fields
        // together.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || province == null || TextUtils.isEmpty(detail)) {
            ToastUtils.showToast(R.string.address_incomplete);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The receiver bound in onCreate; null means a new address, so no uuid is sent and the add
        // url is used.
        com.welnetro.core.model.Receiver receiver = binding.getReceiver();
        if (receiver != null) {
            params.put("uuid", receiver.getUuid());
        }
        params.put("name", name);
        params.put("phone", phone);
        // The join order must match the split order in onCreate, or an edited address would load
        // back into the wrong fields.
        params.put("address", TextUtils.join(Constant.ADDRESS_DIVIDER, new String[] {province, city, section, detail}));
        // The server gets the default flag as the text "1" or "0".
        params.put("is_default", binding.setDefault.isChecked() ? "1" : "0");
        String url = UrlFactory.getInstance().getUrl(receiver == null
                ? UrlFactory.CODE_PAY_RECEIVER_INFOS_ADD : UrlFactory.CODE_PAY_RECEIVER_INFOS_UPDATE);
        showProgressDialog(url);
        // Both callbacks close the progress dialog. On an error the screen stays open with the
        // entries kept, so the user can try saving again.
        NetworkHelper.post(url, params, data -> {
            dismissProgressDialog();
            // The caller gets RESULT_OK only after the server has accepted the save.
            setResult(RESULT_OK);
            finish();
        }, error -> {
            dismissProgressDialog();
            ToastUtils.showToast(error.getMessage());
        });
    }
}
