/*
 * Builds the detail page of the not-subscribed pager as a one-time RecyclerView list made from the
 * ChannelDetail argument. The list has an optional presenter section, then an introduction, then
 * an optional section of other channels. Every item class added is registered with its binder in
 * initView before initData fills the list.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.bean.TheSameCourse;
import com.prinonix.kungfufinance.databinding.FragmentNotFollowedDetailBinding;
import com.prinonix.kungfufinance.ui.channel.big.binder.TheSameCourseBinder;
import com.prinonix.kungfufinance.ui.channel.small.AuthorViewBinder;
import com.prinonix.kungfufinance.ui.web.WebContent;
import com.prinonix.kungfufinance.ui.web.WebContentViewBinder;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.core.model.Author;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.ModuleTitle;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 详情
 */

public class NotFollowedDetailFragment extends BaseFragment {

    private static final String DETAIL = "detail";

    /**
     * The detail rides in the arguments, so it is restored with the fragment.
     */
    public static NotFollowedDetailFragment newInstance(ChannelDetail detail) {
        NotFollowedDetailFragment fragment = new NotFollowedDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(DETAIL, detail);
        fragment.setArguments(args);
        return fragment;
    }

    protected ChannelDetail getDetail() {
        Bundle arguments = getArguments();
        // Returns null when no arguments were set.
        return arguments == null ? null : (ChannelDetail) arguments.getParcelable(DETAIL);
    }

    private FragmentNotFollowedDetailBinding binding;
    private MultiTypeAdapter adapter;
    private MultiTypeItems items;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_not_followed_detail, container, false);
        // initView must run first, since initData adds to items and notifies the adapter created
        // there.
        initView();
        initData();
        return binding.getRoot();
    }

    private void initView() {
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        // Each item class added in initData has a binder registered here; MultiTypeAdapter picks
        // the binder by the item's class.
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(Author.class, new AuthorViewBinder());
        adapter.register(ChannelDetail.class, new IntroductionItemBinder());
        adapter.register(WebContent.class, new WebContentViewBinder());
        adapter.register(TheSameCourse.class, new TheSameCourseBinder());
        binding.recyclerView.setAdapter(adapter);
    }

    private void initData() {
        // initData dereferences this detail directly, so the fragment requires one in its
        // arguments.
        ChannelDetail detail = getDetail();
        Author author = detail.getAuthor();
        if (author != null) {
            ModuleTitle moduleTitle = new ModuleTitle.Builder()
                    .setTitle("主讲人")
                    .setTextSize(18)
                    .build();
            items.add(moduleTitle);
            items.add(author);
        }

        // Empty suit-crowds text shows a title plus the abstract as web content. Otherwise the
        // detail itself is added and rendered by IntroductionItemBinder.
        if (TextUtils.isEmpty(detail.getSuitCrowds())){
            items.add(new ModuleTitle.Builder().setTitle(getString(R.string.introduction)).setTextSize(18).build());
            items.add(new WebContent(detail.getAbstractX()));
        }else {
            items.add(detail);
        }

        // Skipped when the list is null or empty, so no bare title appears.
        List<Channel> list = detail.otherChannels();
        if (list != null && !list.isEmpty()) {
            ModuleTitle moduleTitle = new ModuleTitle.Builder().setTitle(detail.getOtherChannelTitle()).setTextSize(18).build();
            items.add(moduleTitle);
            items.add(new TheSameCourse(list));
        }
        // Needed because the items were added after the adapter was attached.
        adapter.notifyDataSetChanged();
    }
}
