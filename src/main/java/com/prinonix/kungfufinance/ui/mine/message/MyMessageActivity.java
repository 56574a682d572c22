/*
 * Shows the user's messages as a paged list under two header entries that summarise system and
 * community messages. getMessages requests the page held by the LoadMore state. The first
 * successful parse fills the headers through data binding, adds the LoadMore footer as the last
 * list item, and attaches a scroll listener that asks for the next page. Later pages are inserted
 * before that footer. Failures mark the footer as failed and show an error state with a retry
 * callback.
 */
package com.prinonix.kungfufinance.ui.mine.message;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Message;
import com.prinonix.kungfufinance.bean.SystemMessage;
import com.prinonix.kungfufinance.databinding.MyMessageActivityBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MyMessageActivity extends CoreActivity {


  private MultiTypeAdapter adapter;
  /**
   * Once the first page has arrived, this holds the messages followed by the single LoadMore
   * footer as the last element.
   */
  private Items items = new Items();
  /**
   * Tracks the page number, the loading state and whether more pages exist. The footer binder
   * shows the same object.
   */
  private LoadMore loadMore = new LoadMore();
  private MyMessageActivityBinding binding;
  private SystemMessage systemMessage;
  private SystemMessage communityMessage;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The result is set up front, so the caller gets RESULT_OK however this screen is closed.
    setResult(Activity.RESULT_OK);
    binding = DataBindingUtil.setContentView(this, R.layout.my_message_activity);
    setSupportActionBar(binding.toolBar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    initView();
    getMessages();

  }

  private void initView() {
    adapter = new MultiTypeAdapter();
    adapter.register(Message.class, new MessageViewBinder(this));
    // Tapping the footer runs getMessages again, which also serves as retry after a failed page.
    adapter.register(LoadMore.class, new LoadMoreViewBinder(this::getMessages));
    adapter.setItems(items);
    binding.list.setAdapter(adapter);
    binding.layoutSystemMessage.setOnClickListener(v -> {
      Router.systemMessage();
      // The unread badge is hidden locally as soon as the system list is opened.
      binding.count.setVisibility(View.GONE);
    });
    binding.layoutCommunityMessage.setOnClickListener(v -> {
      // Taps are ignored until the first page has loaded the community summary.
      if (communityMessage != null) {
        Router.communityMessage(communityMessage.getName());
        binding.communityMessageCount.setVisibility(View.GONE);
      }
    });

  }


  private void getMessages() {
    // Skipping while a request is in flight or no pages remain stops the scroll listener and the
    // footer from sending duplicate requests.
    if (loadMore.isLoading() || !loadMore.isHasMore()) {
      return;
    }
    loadMore.loading();
    // The footer exists only after the first page, so the first load has nothing to redraw here.
    if (!items.isEmpty()) {
      loadMore.loading();
      adapter.notifyItemChanged(items.size() - 1);
    }
    HashMap<String, String> map = new HashMap<>();
    map.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
    NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_MESSAGE_MY),
        map,
        this::parse,
        this::fail);

  }

  private void parse(ResponseData responseData) {
    loadMore.success();
    loadMore.setHasMore(responseData.getResponse().optBoolean("has_next"));
    // the first page also carries the system and community message summaries
    if (items.isEmpty()) {
      systemMessage = JsonUtil.fromJson(responseData.getResponse().optJSONObject("system_message"), SystemMessage.class);
      communityMessage = JsonUtil.fromJson(responseData.getResponse().optJSONObject("community_message"), SystemMessage.class);
      binding.setResource(Resource.success());
      binding.setSystemMessage(systemMessage);
      binding.setCommunityMessage(communityMessage);
      binding.executePendingBindings();
      // The footer goes in first, so each addAll at size - 1 places new messages just before it.
      items.add(loadMore);
      adapter.notifyItemInserted(0);
      // Clearing first ensures that only one load-more listener is ever attached to the list.
      binding.list.clearOnScrollListeners();
      binding.list.addOnScrollListener(new LoadMoreScrollListener(this::getMessages));

    }
    ArrayList<Message> data = JsonUtil.fromJson(responseData.getResponse().optJSONArray("items"), Message.class);
    // Example: items is [footer] and 10 messages arrive. They go to indices 0 to 9, the footer
    // moves to 10, and the notified range starts at 11 - 1 - 10 = 0 with a count of 10.
    items.addAll(items.size() - 1, data);
    adapter.notifyItemRangeInserted(items.size() - 1 - data.size(), data.size());
    loadMore.addCurrentPageNumber();
    // The footer is redrawn once no more pages exist, so it can show its end state.
    if (!loadMore.isHasMore()) {
      adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }

  }

  private void fail(com.welnetro.core.network.Error error) {
    loadMore.fail();
    // Before the first success the footer is not in the list, so only the full-screen error state
    // shows the failure.
    if (items != null && items.contains(loadMore)) {
      adapter.notifyItemChanged(items.size() - 1);
    }
    binding.setResource(Resource.error(error.getMessage()));
    binding.setRetryCallback(this::getMessages);
    binding.executePendingBindings();
  }
}
