/*
 * Loads and shows a user-center page for one person identified by mid, pid or name. Those fields
 * are filled from the launching intent before the request is sent. The response picks the
 * fragment: one tab uses the star detail view, more tabs use the user detail view, and no tabs
 * shows an empty layout. A loading layout is visible from the request until a failure or the
 * content is placed.
 */
package com.prinonix.kungfufinance.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UserStarPerson;
import com.prinonix.kungfufinance.databinding.UserStarPersonBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.user.fragment.StarDetailFragment;
import com.prinonix.kungfufinance.ui.user.fragment.UserDetailFragment;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/api/user/user_center2")
public class UserStarPersonActivity extends CoreActivity {
    private UserStarPersonBinding binding;
    @Autowired(name = "mid")
    int mid;
    @Autowired(name = "pid")
    int pid;
    @Autowired(name = "name")
    String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_star_person);
        // Injection must come before requestData, which reads mid, pid and name.
        Router.inject(this);
        requestData();
    }


    private void requestData() {
        binding.layoutInit.setVisibility(View.VISIBLE);
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_USERS_USERCENTER_5);
        Map<String, String> map = new HashMap();
        // Only one identifier is sent, checked in the order mid, pid, name; for example, mid 0 and
        // pid 7 sends only pid=7.
        if (this.mid > 0){
            map.put("mid", String.valueOf(this.mid));
        }else if(pid > 0){
            map.put("pid", String.valueOf(this.pid));
        }else if (!TextUtils.isEmpty(name)){
            map.put("name", name);
        }else {
            // With no usable identifier the screen closes without any network call.
            ToastUtils.showToast(R.string.unknown_error);
            finish();
            return;
        }
        NetworkHelper.get(url, map, this::success, this::failure);
    }


    /**
     * Hides the loading layout and shows the error code as a toast; the page stays open with no
     * content.
     */
    private void failure(com.welnetro.core.network.Error error) {
        binding.layoutInit.setVisibility(View.GONE);
        ToastUtils.showToast(error.getErrorCode());
    }

    private void success(ResponseData responseData) {
        // The whole response text is handed to whichever fragment is chosen, while the parsed copy
        // only decides which one.
        String json = responseData.getResponse().toString();

        UserStarPerson userStarPerson = JsonUtil.fromJson(responseData.getResponse(), UserStarPerson.class);
        List<UserStarPerson.Tab> tabs = userStarPerson.getTabs();
        // A null or empty tab list shows the empty layout; the loading layout is still hidden
        // below.
        if (tabs == null || tabs.isEmpty()){
            binding.layoutEmptyDynamic.setVisibility(View.VISIBLE);
        }else if (tabs.size() == 1){
            StarDetailFragment fragment = StarDetailFragment.newInstance(json);
            // Both fragments receive pid and name, but not mid.
            fragment.setParameter(this.pid, this.name);
            // Allowing state loss lets the replace run even if the response arrives after the
            // activity saved its state.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
        }else {
            UserDetailFragment fragment = UserDetailFragment.newInstance(json);
            fragment.setParameter(this.pid, this.name);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
        }

        binding.layoutInit.setVisibility(View.GONE);
    }




}
