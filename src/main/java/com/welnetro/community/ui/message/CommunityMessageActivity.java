/*
 * Shows paged community messages and routes taps on them. Each message is drawn by one of five
 * binders, chosen per item from the type of its tweet. getData drops messages whose own type is
 * unknown before passing the page to parse. Tapping a message opens its tweet, and the binders'
 * second callback opens a user centre for the string it reports. Router.inject must run in
 * onCreate before the title is read.
 */
package com.welnetro.community.ui.message;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.model.CommunityMessage;
import com.welnetro.community.ui.message.binder.MessageArticleBinder;
import com.welnetro.community.ui.message.binder.MessageAudioBinder;
import com.welnetro.community.ui.message.binder.MessageImageBinder;
import com.welnetro.community.ui.message.binder.MessageSingleImageBinder;
import com.welnetro.community.ui.message.binder.MessageTextBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.Iterator;

@Route(path = "/community/message/list")
public class CommunityMessageActivity extends LoadMoreActivity<CommunityMessage> {

  @Autowired
  String title;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Router.inject(this);
    // title is null if the caller passed no title extra.
    getSupportActionBar().setTitle(title);
  }

  @Override
  protected void register(MultiTypeAdapter adapter) {
    adapter.register(CommunityMessage.class)
            .to(
                    new MessageArticleBinder(this, this::onItemClick, this::onAitClick),
                    new MessageAudioBinder(this, this::onItemClick, this::onAitClick),
                    new MessageImageBinder(this, this::onItemClick, this::onAitClick),
                    new MessageSingleImageBinder(this, this::onItemClick, this::onAitClick),
                    new MessageTextBinder(this, this::onItemClick, this::onAitClick)
            ).withLinker(item -> {
              // returned index selects the binder in the order passed to to()
              switch (item.getTweet().getType()) {
                case POST:
                  return 0;
                case IMAGE:
                  if (item.getTweet().getImages() != null) {
                    // Example: an IMAGE tweet with three images uses the multi-image binder at
                    // index 2, while one image or an empty list uses the single-image binder at
                    // index 3. A null image list falls through to the text binder at index 4.
                    return item.getTweet().getImages().size() > 1 ? 2 : 3;
                  }
                  return 4;
                case TEXT:
                  return 4;
                case AUDIO:
                  return 1;
                default:
                  return 4;
              }
            });
  }

    private void onAitClick(String s) {
        Router.userCenter(s);
    }

    private void onItemClick(CommunityMessage item) {
        // Opens the tweet the message refers to, not the message itself.
        Router.tweet(item.getTweet().getId());
    }

  @Override
  protected void getData(int page) {
    CommunityApi.Companion.communityMessage(page, data -> {
              LoadMoreData<CommunityMessage> loadMoreData = JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<CommunityMessage>>() {
              });
              // drop messages of unknown type
              Iterator<CommunityMessage> it = loadMoreData.getItems().iterator();
              // Removing through the iterator avoids the ConcurrentModificationException that
              // removing from the list inside a for-each loop would raise.
              while (it.hasNext()) {
                CommunityMessage item = it.next();
                // This filter checks the message's own type, while the linker in register chooses
                // binders by the type of its tweet.
                if (item.getType() == CommunityMessage.TYPE.UNKNOWN) {
                  it.remove();
                }
              }
              parse(loadMoreData);
            },
            exception -> {
              fail(exception);
            });
  }

}
