/*
 * Shows a user's profile page built from a JSON string carried in the launching Intent's "data"
 * extra. start packs that string, and onCreate inflates the binding and then calls initView before
 * initData; the order matters because initView creates the shared items list and adapter that
 * initData fills. initData binds the "info" object to the header over a blurred copy of the photo,
 * fills a separate counter grid from "count_info", and turns each "tab_items" entry into a section
 * title followed by its rows, chosen by t_type. An app bar listener shows the user's name in the
 * toolbar only while the header is collapsed.
 */
package com.prinonix.kungfufinance.ui.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.bean.CountInfo;
import com.prinonix.kungfufinance.bean.UserHomePage;
import com.prinonix.kungfufinance.bean.UserItem;
import com.prinonix.kungfufinance.bean.UserTabItem;
import com.prinonix.kungfufinance.databinding.ActivityUserHomePageBinding;
import com.prinonix.kungfufinance.ui.huodong.HuodongViewBinder;
import com.prinonix.kungfufinance.ui.main.adapter.LargeArticleViewBinder;
import com.prinonix.kungfufinance.ui.main.adapter.NormalArticleViewBinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welnetro.community.model.Community;
import com.welnetro.community.ui.index.adapter.CommunityItemBinder;
import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.member.model.ChannelList;
import com.welnetro.router.Router;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserHomePageActivity extends CoreActivity {


    private ActivityUserHomePageBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Backing list for the main adapter, created in initView and appended to by initData in
     * display order, so sections appear in the same order as "tab_items".
     */
    private MultiTypeItems items;
    /**
     * Stays null until initData maps "info", which is why the collapse listener checks it before
     * reading the name.
     */
    private UserHomePage userHomePage;

    /**
     * The raw JSON text is passed through unparsed, so a malformed string is only detected later
     * in initData.
     */
    public static void start(Context context, String data){
        Intent intent=new Intent(context,UserHomePageActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_home_page);

        // initView must come first: it creates items and adapter, and initData would otherwise add
        // rows to a null list.
        initView();
        initData();
    }

    private void initData() {
        String data = getIntent().getStringExtra("data");
        try {
            JSONObject jsonObject = new JSONObject(data);
            userHomePage = JsonUtil.fromJson(jsonObject.optJSONObject("info"), UserHomePage.class);
            binding.setItem(userHomePage);
            // The same photo shown in the header is loaded again with a blur of radius 50,
            // downsampled by 4 before blurring, as the background.
            Glide.with(this)
                    .load(userHomePage.getPhoto())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(50, 4)))
                    .into(binding.userPhotoBackground);

            // Counters are filled before the tab check so they still show when "tab_items" is
            // missing or empty.
            initCountInfo(jsonObject);

            JSONArray tabItemsJSONArray = jsonObject.optJSONArray("tab_items");
            // Returning early skips notifyDataSetChanged, which is harmless because no rows were
            // added yet.
            if (tabItemsJSONArray==null||tabItemsJSONArray.length()<=0){
                return;
            }

            for (int i = 0; i < tabItemsJSONArray.length(); i++) {
                final JSONObject objJSONObject = (JSONObject) tabItemsJSONArray.get(i);
                final int t_type = objJSONObject.optInt("t_type");
                final String t_type_val = objJSONObject.optString("t_type_val");
                // Example: an entry {"t_type":3,"t_type_val":"X","items":[a,b]} adds one
                // ModuleTitle named X and then two Community rows; a t_type outside 1–5, or an
                // empty "items" array, adds nothing.
                switch (t_type){
                    case 1://猜测列表
                        // For this type the parsed list is only used to test for emptiness; the
                        // whole entry object is then mapped to one UserTabItem drawn by
                        // GuessViewBinder.
                        List<UserItem> userItemList = JsonUtil.fromJson(objJSONObject.optJSONArray("items"), UserItem.class);
                        if (userItemList==null || userItemList.isEmpty()){
                            break;
                        }
                        final UserTabItem userTabItem = JsonUtil.fromJson(objJSONObject, UserTabItem.class);
                        ModuleTitle<UserTabItem> title1 = new ModuleTitle<>();
                        title1.setName(t_type_val);
                        items.add(title1);
                        items.add(userTabItem);
                        break;
                    case 2://文集列表
                        List<Channel> channelList = JsonUtil.fromJson(objJSONObject.optJSONArray("items"), Channel.class);
                        if (channelList==null || channelList.isEmpty()){
                            break;
                        }
                        ModuleTitle<Channel> title2 = new ModuleTitle<>();
                        title2.setName(t_type_val);
                        items.add(title2);
                        // Channels are wrapped in a single ChannelList, so they form one row drawn
                        // by ChannelItemViewBinder, while types 3 to 5 add one row per element.
                        items.add(new ChannelList(channelList));
                        break;
                    case 3://圈子列表
                        List<Community> communityList = JsonUtil.fromJson(objJSONObject.optJSONArray("items"), Community.class);
                        if (communityList==null || communityList.isEmpty()){
                            break;
                        }
                        ModuleTitle<Community> title3 = new ModuleTitle<>();
                        title3.setName(t_type_val);
                        items.add(title3);
                        items.addAll(communityList);
                        break;
                    case 4://活动列表
                        List<Huodong> huodongList = JsonUtil.fromJson(objJSONObject.optJSONArray("items"), Huodong.class);
                        if (huodongList==null || huodongList.isEmpty()){
                            break;
                        }
                        ModuleTitle<Huodong> title4 = new ModuleTitle<>();
                        title4.setName(t_type_val);
                        items.add(title4);
                        items.addAll(huodongList);
                        break;
                    case 5://文章信息
                        List<Article> articleList = JsonUtil.fromJson(objJSONObject.optJSONArray("items"), Article.class);
                        if (articleList==null || articleList.isEmpty()){
                            break;
                        }
                        ModuleTitle<Article> title5 = new ModuleTitle<>();
                        title5.setName(t_type_val);
                        items.add(title5);
                        items.addAll(articleList);
                        break;
                }
            }

            // One full refresh after every section has been appended.
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Builds an independent grid with its own list and adapter; the local items shadows the field.
     * The span count equals the number of entries, so three counters give three columns in one
     * row. An empty or missing array leaves the grid without an adapter.
     */
    private void initCountInfo(JSONObject jsonObject) {
        List<CountInfo> countInfoList = JsonUtil.fromJson(jsonObject.optJSONArray("count_info"), CountInfo.class);
        if (countInfoList == null || countInfoList.isEmpty())
            return;

        MultiTypeItems items = new MultiTypeItems();
        MultiTypeAdapter countInfoAdapter = new MultiTypeAdapter(items);
        AutoMeasureGridLayoutManager layoutManager = new AutoMeasureGridLayoutManager(this, countInfoList.size());
        binding.countInfoList.setLayoutManager(layoutManager);
        countInfoAdapter.register(CountInfo.class, new CountInfoViewBinder());
        items.addAll(countInfoList);
        binding.countInfoList.setAdapter(countInfoAdapter);
    }

    /**
     * Receives 120dp converted to pixels. On EXPANDED the toolbar text is cleared, on COLLAPSED it
     * shows the user's name or a fixed fallback title, and any other state leaves the current
     * text.
     */
    private final AppBarStateChangeListener mAppBarStateChangeListener = new AppBarStateChangeListener(Util.getInstance().dpToPx(120)) {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            if (state == State.EXPANDED) {
                binding.setMessage("");
            } else if (state == State.COLLAPSED) {
                binding.setMessage((userHomePage!=null)?userHomePage.getName():"示例应用");
            }
        }
    };


    private void initView() {
        // The translucent status bar over the toolbar is applied only on API 23 and above.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setTranslucentForImageView(this, 0, binding.toolbar);
        }

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.layoutAppBar.addOnOffsetChangedListener(mAppBarStateChangeListener);

        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);

        adapter.register(ModuleTitle.class, new ModuleTitleBinder());//标题binder
        adapter.register(UserTabItem.class, new GuessViewBinder());
        adapter.register(ChannelList.class,new ChannelItemViewBinder());
        adapter.register(Community.class,new CommunityItemBinder(this::onCommunityClick));
        adapter.register(Huodong.class,new HuodongViewBinder(this));
        // Articles use two binders picked per item: a view mode of "L" selects index 0, the large
        // layout, and any other value selects the normal layout.
        adapter.register(Article.class)
                .to(new LargeArticleViewBinder(this), new NormalArticleViewBinder(this))
                .withLinker(article -> article.getViewMode().equals("L") ? 0 : 1);


        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The unread count is zeroed and only that row is redrawn before navigating, so the list shows
     * zero unread for it when the user comes back.
     */
    private void onCommunityClick(Community community) {
        community.setUnReadNum(0);
        adapter.notifyItemChanged(adapter.getItems().indexOf(community));
        Router.communityDetail(community.getId());
    }
}
