/*
 * Shows the member privilege center. On creation it requests the user's privileges, turns each
 * typed group in the response into rows of one shared Items list, and shows them through a
 * MultiTypeAdapter. Tapping a privilege item opens the matching detail screen. The see-all title
 * closes this screen with result 103, and an upgrade button opens MemberUpgradeActivity. Loading,
 * success or error state is pushed into the data binding around the request, and any child screen
 * that returns RESULT_OK closes this one too.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.PrivilegeBigChannel;
import com.prinonix.kungfufinance.bean.PrivilegeChannel;
import com.prinonix.kungfufinance.bean.PrivilegeGoods;
import com.prinonix.kungfufinance.bean.PrivilegeIntro;
import com.prinonix.kungfufinance.bean.PrivilegeItem;
import com.prinonix.kungfufinance.bean.PrivilegeSmallChannel;
import com.prinonix.kungfufinance.databinding.MemberCenterActivityBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.JsonUtils;
import com.welnetro.web.WebContentActivity;

import java.util.ArrayList;
import java.util.HashMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ARouter maps this path to the activity, so it can be opened by route string.
 */
@Route(path = "/app/api/users/my_privileges")
public class MemberCenterActivity extends BaseActivity {
    /**
     * Passed when opening the upgrade screen; onActivityResult does not compare request codes, so
     * it only labels the request.
     */
    private static final int REQUEST_CODE_LEVEL_UPGRADE = 100;
    private MemberCenterActivityBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Row list shared with the adapter through setItems; parse appends to it in response order, so
     * adapter positions match its indices.
     */
    private Items data;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_member_center, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.introduce:
                startActivity(WebContentActivity.newIntent(this, UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_USERS_PRIVILEGE_INFO), getString(R.string.member_introduce)));
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and getMember, since both use binding fields;
        // initView runs first so the adapter is attached before parse fills the list.
        binding = DataBindingUtil.setContentView(this, R.layout.member_center_activity);
        setSupportAppBar();
        setUpEnabled();
        initView();
        getMember();
    }

    private void initView() {
        adapter = new MultiTypeAdapter();
        data = new Items();
        // Each row class gets its own binder: a channel list becomes one grid row, privilege items
        // call onExchange, and the title calls onSeeAll.
        adapter.register(PrivilegeChannelList.class, new PrivilegeChannelViewBinder());
        adapter.register(PrivilegeItem.class, new PrivilegeItemViewBinder(this::onExchange));
        adapter.register(PrivilegeChannelTitle.class, new PrivilegeChannelTitleViewBinder(this::onSeeAll));
        adapter.setItems(data);
        binding.list.setAdapter(adapter);
        binding.upgrade.setOnClickListener(v -> onUpgrade());
    }

    private void onUpgrade() {
        Intent intent = new Intent(this, MemberUpgradeActivity.class);
        startActivityForResult(intent, REQUEST_CODE_LEVEL_UPGRADE);
    }

    private void getMember() {
        // executePendingBindings applies the loading state now rather than on the next frame.
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        sendRequest(UrlFactory.CODE_API_USERS_MY_PRIVILEGES, new HashMap<String, String>(), this::parse, this::fail);
    }

    private void parse(ResponseData responseData) {
        binding.setResource(Resource.success());
        // optBoolean yields false when the key is absent, so the upgrade option stays off by
        // default.
        boolean canUpgrade = responseData.getResponse().optBoolean("can_upgrade");
        binding.setCanUpgrade(canUpgrade);
        binding.executePendingBindings();
        JSONArray items = responseData.getResponse().optJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject data = items.optJSONObject(i);
            JSONArray list = data.optJSONArray("items");
            // A group without an items array, or with an empty one, adds no rows; a type not named
            // below is skipped too, as the switch has no default.
            if (list == null || list.length() <= 0) {
                continue;
            }
            String type = data.optString("type");
            switch (type) {
                case "goods":
                    ArrayList<PrivilegeGoods> goods = JsonUtils.fromJson(list, PrivilegeGoods.class);
                    this.data.addAll(goods);
                    break;
                // A channel group becomes two rows, a title and then one wrapper holding the whole
                // list; a channel group of 3 followed by a goods group of 2 gives four rows:
                // title, wrapper, goods, goods.
                case "channel":
                    ArrayList<PrivilegeChannel> channels = JsonUtils.fromJson(list, PrivilegeChannel.class);
                    PrivilegeChannelList wrapper = new PrivilegeChannelList(channels);
                    this.data.add(new PrivilegeChannelTitle());
                    this.data.add(wrapper);
                    break;
                case "big_channel":
                    ArrayList<PrivilegeBigChannel> bigChannels = JsonUtils.fromJson(list, PrivilegeBigChannel.class);
                    this.data.addAll(bigChannels);
                    break;
                case "small_channel":
                    ArrayList<PrivilegeSmallChannel> smallChannels = JsonUtil.fromJson(list, PrivilegeSmallChannel.class);
                    this.data.addAll(smallChannels);
                    break;
                case "intro":
                    ArrayList<PrivilegeIntro> intros = JsonUtils.fromJson(list, PrivilegeIntro.class);
                    for (PrivilegeIntro intro : intros) {
                        intro.setState(2);
                    }
                    this.data.addAll(intros);
                    break;
            }
        }
        // Reports every row from 0 to the list size as inserted, then scrolls to the top.
        adapter.notifyItemRangeInserted(0, data.size());
        binding.list.smoothScrollToPosition(0);
    }

    private void fail(com.welnetro.core.network.Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        // The retry control reruns getMember, which shows loading again and resends the request.
        binding.setRetryCallback(this::getMember);
        binding.executePendingBindings();
    }

    /**
     * Picks the detail screen by the item's concrete class. Only goods are started for a result,
     * so a finished exchange there returns RESULT_OK and closes this screen; intro items open the
     * same goods detail without a result.
     */
    private void onExchange(PrivilegeItem item) {
        if (item instanceof PrivilegeGoods) {
            startActivityForResult(PrivilegeDetailGoodsActivity.newIntent(this, item.getId(), item.getName()), 0);
            return;
        }
        if (item instanceof PrivilegeSmallChannel) {
            startActivity(PrivilegeDetailSmallChannelActivity.newIntent(this, item.getId(), item.getName()));
            return;
        }
        if (item instanceof PrivilegeBigChannel) {
            startActivity(PrivilegeDetailBigChannelActivity.newIntent(this, item.getId(), item.getName()));
            return;
        }
        if (item instanceof PrivilegeIntro) {
            startActivity(PrivilegeDetailGoodsActivity.newIntent(this, item.getId(), item.getName()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts: an OK result from the upgrade or goods detail screen finishes
        // this one.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Hands result code 103 to whoever started this screen and closes it.
     */
    public void onSeeAll() {
        setResult(103);
        finish();
    }
}
