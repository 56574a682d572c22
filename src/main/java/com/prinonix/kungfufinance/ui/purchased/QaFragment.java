package com.prinonix.kungfufinance.ui.purchased;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.MyQaBean;
import com.prinonix.kungfufinance.bean.MyQaInfo;
import com.prinonix.kungfufinance.bean.MyQaLab;
import com.prinonix.kungfufinance.databinding.FragmentQaBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.prinonix.kungfufinance.ui.user.MyQuestionAnswerAdapter;
import com.prinonix.kungfufinance.ui.user.adapter.MyQaInfoAdapter;
import com.prinonix.kungfufinance.ui.user.fragment.MyQaFragment;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Q&A tab. It loads info tiles and one labelled sub-page per lab, each tab carrying an unread
 * badge.
 */
public class QaFragment extends HomeFragment implements TabLayout.OnTabSelectedListener {
    private FragmentQaBinding binding;
    // Tabs that have been selected once; their unread badge stays hidden
    private SparseBooleanArray sparseBooleanArray;
    /**
     * Set by the "Anonymous" event. The reload is deferred to the next onResume, which then clears
     * the flag.
     */
    private boolean anonymous;

    public static QaFragment newInstance() {
        return new QaFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // These events reload immediately. Any other event name is ignored.
        switch (event.getName()) {
            case "\u56de\u7b54\u6210\u529f":
            case "pay_success":
            case "\u63d0\u95ee\u6210\u529f":
            case "LoginActivity":
            case "SettingsActivity":
                getData();
                break;
            case "Anonymous":
                anonymous = true;
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (anonymous) {
            getData();
            anonymous = !anonymous;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qa, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        sparseBooleanArray = new SparseBooleanArray();
        binding.setRetryCallBack(this::login);
    }

    private void login() {
        Router.login();
    }

    @Override
    protected void getData() {
        if (UserInfo.getInstance().isLoggedIn()) {
            binding.setIsLogin(true);
            String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_GET_MY_QA_TABS);
            Map<String, String> map = new HashMap<>();
            // The request always carries type=1.
            map.put("type", "1");
            NetworkHelper.get(url, map, this::success, this::failure);
        } else {
            binding.setIsLogin(false);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    private void failure(com.welnetro.core.network.Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void success(ResponseData data) {
        MyQaBean myQaBean = JsonUtil.fromJson(data.getResponse(), MyQaBean.class);
        List<MyQaInfo> infos = myQaBean.getInfos();
        if (infos != null && !infos.isEmpty()) {
            installInfo(infos);
        }
        // The grid is hidden only when infos is null. An empty list keeps it visible but installs
        // no adapter.
        binding.recyclerView.setVisibility(infos == null ? View.GONE : View.VISIBLE);
        List<MyQaLab> labs = myQaBean.getLabs();
        if (labs != null && !labs.isEmpty()) {
            installData(labs);
        }
    }

    private void installInfo(List<MyQaInfo> infos) {
        MyQaInfoAdapter adapter = new MyQaInfoAdapter();
        adapter.replace(infos);
        // The span count equals the item count, so all tiles sit in one row. For example, 3 infos
        // give 3 columns. The list is never empty here, so the span is at least 1.
        GridLayoutManager manager = new GridLayoutManager(getContext(), infos.size());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void installData(List<MyQaLab> labs) {
        List<String> titles = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        List fragments = new ArrayList<>();
        // Titles, counts and fragments are filled in parallel. Index i in each belongs to tab i.
        for (int i = 0; i < labs.size(); i++) {
            titles.add(labs.get(i).getName());
            counts.add(labs.get(i).getUnreadCount());
            MyQaFragment fragment = MyQaFragment.newInstance(labs.get(i).getId());
            fragment.setMediaFragmentListener(getHomeActivity());
            fragment.setId(labs.get(i).getId());
            fragments.add(fragment);
        }
        // getChildFragmentManager needs the fragment to be attached. If the response arrives after
        // detach, nothing is installed.
        if (!isAdded()) {
            return;
        }
        MyQuestionAnswerAdapter adapter = new MyQuestionAnswerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Switching pages stops whatever the host activity's media controller is playing.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                MediaControllerCompat controller = MediaControllerCompat.getMediaController(getHomeActivity());
                if (controller != null) {
                    controller.getTransportControls().stop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Custom views are set after setupWithViewPager, because that call rebuilds the tabs from
        // the adapter.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i, titles, counts));
            }
        }
        // The first tab starts highlighted, and its badge is hidden straight away.
        updateTabTextView(0, titles.size());
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    private View getTabView(int position, List<String> titles, List<Integer> counts) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_my_question_answer, null);
        TextView name = inflate.findViewById(R.id.tab_name);
        name.setText(titles.get(position));
        TextView tabMessageTextView = inflate.findViewById(R.id.message_count);
        // Unboxes the count, so each lab's unread count must be non-null.
        if (counts.get(position) != 0) {
            tabMessageTextView.setText(String.valueOf(counts.get(position)));
            tabMessageTextView.setVisibility(View.VISIBLE);
        } else {
            tabMessageTextView.setVisibility(View.GONE);
        }
        return inflate;
    }

    /**
     * Highlights the tab at position and dims the rest. It records position as seen and hides the
     * badge only on that tab. Other badges keep their state.
     */
    private void updateTabTextView(int position, int tabCount) {
        sparseBooleanArray.put(position, true);
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tabTextView = view.findViewById(R.id.tab_name);
                    View tabIndicator = view.findViewById(R.id.tab_indicator);
                    if (i == position) {
                        tabTextView.setTextColor(getResources().getColor(R.color.color_f2ab63));
                        tabIndicator.setVisibility(View.VISIBLE);
                    } else {
                        tabTextView.setTextColor(getResources().getColor(R.color.black));
                        tabIndicator.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        TabLayout.Tab selectedTab = binding.tabLayout.getTabAt(position);
        if (selectedTab != null && selectedTab.getCustomView() != null) {
            TextView selectedTabMessageTextView = selectedTab.getCustomView().findViewById(R.id.message_count);
            if (sparseBooleanArray.get(position)) {
                selectedTabMessageTextView.setVisibility(View.GONE);
            } else {
                selectedTabMessageTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateTabTextView(tab.getPosition(), binding.tabLayout.getTabCount());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Assumes the host activity is a HomeActivity. Any other host fails the cast.
     */
    private HomeActivity getHomeActivity() {
        return (HomeActivity) getActivity();
    }
}
