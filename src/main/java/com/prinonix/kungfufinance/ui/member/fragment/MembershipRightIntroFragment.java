/*
 * Shows the intro for one membership privilege. getInstance stores the Privilege in the fragment's
 * arguments, and onCreateView inflates the binding and copies the Privilege back into a field.
 * getData then fetches the full detail by that id, binds it, renders its intro2 HTML in the web
 * view, and toasts the error message on failure. getData relies on onCreateView having run first,
 * since it uses both the binding and that field.
 */
package com.prinonix.kungfufinance.ui.member.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.member.MemberApi;
import com.welnetro.member.databinding.MemberShipRightIntroFargmentBinding;
import com.welnetro.member.model.Privilege;

public class MembershipRightIntroFragment extends HomeFragment {

    private MemberShipRightIntroFargmentBinding binding;

    private Privilege privilege;

    public static MembershipRightIntroFragment getInstance(Privilege privilege) {
        MembershipRightIntroFragment fragment = new MembershipRightIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("privilege", privilege);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns null when no arguments were set, which happens if the fragment is created without
     * getInstance.
     */
    private Privilege getPrivilege() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getParcelable("privilege");
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.member_ship_right_intro_fargment, container, false);

        initView();

        return binding.getRoot();
    }

    private void initView() {
        privilege = getPrivilege();
    }

    @Override
    protected void getData() {
        MemberApi.Companion.privilegeDetail(privilege.getId(), data -> {
            Privilege privilege = JsonUtil.fromJson(data.getResponse(), Privilege.class);
            binding.setDetail(privilege);

            String html = privilege.getIntro2();
            if (!TextUtils.isEmpty(html)) {
                // loadData reads the string as URL-encoded, so '%' and '#' must be escaped. '%' is
                // replaced first so the '%23' added afterwards is not escaped again; for example
                // "50% #1" becomes "50%25 %231".
                binding.webView.loadData(html.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
            }
        }, ex -> {
            ToastUtils.showToast(ex.getMessage());
        });
    }
}
