/*
 * Shows a channel's introduction as one recycler list of mixed item types, built from the
 * ChannelDetail passed to newInstance and kept in the fragment arguments. onCreateView inflates
 * the layout, then initView creates the item list and adapter and registers a binder per item
 * class, and only then does installData append the sections and refresh. Sections go in a fixed
 * order: speaker, introduction, then other channels.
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
import com.prinonix.kungfufinance.databinding.FragmentSubscribedContentIntroductionBinding;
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

public class ContentIntroductionFragment extends BaseFragment
{
    /**
     * Key under which newInstance stores the detail and getDetail reads it back.
     */
    private static final String ARG_CHANNEL_DETAIL = "channel detail";

    private FragmentSubscribedContentIntroductionBinding binding;
    private MultiTypeItems items;
    private MultiTypeAdapter adapter;

    public static ContentIntroductionFragment newInstance(ChannelDetail channelDetail)
    {
        Bundle args = new Bundle();
        args.putParcelable(ARG_CHANNEL_DETAIL, channelDetail);
        ContentIntroductionFragment fragment = new ContentIntroductionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ChannelDetail getDetail()
    {
        Bundle arguments = getArguments();
        // Null when no arguments were set; installData reads the result without a check, so the
        // fragment must come from newInstance.
        return arguments == null ? null : (ChannelDetail) arguments.getParcelable(ARG_CHANNEL_DETAIL);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscribed_content_introduction, container, false);
        // initView must run first, since installData adds to the items and adapter it creates.
        initView();
        installData();
        return binding.getRoot();
    }

    private void initView()
    {
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        // The adapter picks a binder by each item's class, so every class installData adds needs
        // an entry here.
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(Author.class, new AuthorViewBinder());
        adapter.register(ChannelDetail.class, new IntroductionItemBinder());
        adapter.register(WebContent.class, new WebContentViewBinder());
        adapter.register(TheSameCourse.class, new TheSameCourseBinder());
        binding.recyclerView.setAdapter(adapter);
    }

    private void installData()
    {
        ChannelDetail detail = getDetail();
        Author author = detail.getAuthor();
        if (author != null)
        {
            // The speaker section, a fixed title then the author row, appears only when the detail
            // has an author.
            ModuleTitle moduleTitle = new ModuleTitle.Builder().setTitle("主讲人").setTextSize(18).build();
            items.add(moduleTitle);
            items.add(author);
        }
        // With null or empty suit-crowds text the introduction is a title plus the abstract shown
        // as web content, two rows; any other text adds the whole detail as one row for
        // IntroductionItemBinder.
        if (TextUtils.isEmpty(detail.getSuitCrowds()))
        {
            ModuleTitle moduleTitle = new ModuleTitle.Builder().setTitle(getString(R.string.introduction)).setTextSize(18).build();
            items.add(moduleTitle);
            WebContent webContent = new WebContent(detail.getAbstractX());
            items.add(webContent);
        } else
        {
            items.add(detail);
        }
        List<Channel> channels = detail.otherChannels();
        // Other channels appear, under the detail's own title, only when the list is non-null and
        // non-empty, packed into one TheSameCourse row.
        if (channels != null && !channels.isEmpty())
        {
            ModuleTitle moduleTitle = new ModuleTitle.Builder().setTitle(detail.getOtherChannelTitle()).setTextSize(18).build();
            items.add(moduleTitle);
            items.add(new TheSameCourse(channels));
        }
        // Items were filled after the adapter was attached, so a full refresh is needed for them
        // to show.
        adapter.notifyDataSetChanged();
    }
}
