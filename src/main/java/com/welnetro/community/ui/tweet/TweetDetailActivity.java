/*
 * Shows one tweet and its comments in a multi-type list, and lets the user comment, reply, delete,
 * share and toggle whether the tweet is public. onCreate builds the adapter and its binders, then
 * getTweet fetches the tweet together with its first page of comments. If more comments exist,
 * getCommentList loads further pages, using lastTime as the cursor, when the list is scrolled or
 * the LoadMore row asks for them. The list keeps a fixed shape: the tweet at index 0, a
 * CommentHead at 1, then comments, and the LoadMore row last when present. noMobile comes from the
 * loaded tweet and sends comment attempts to a phone-binding screen, whose result triggers a
 * reload.
 */
package com.welnetro.community.ui.tweet;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.TweetDetailActivityBinding;
import com.welnetro.community.ui.tweet.binder.AudioTweetDetailItemBinder;
import com.welnetro.community.ui.tweet.binder.MultiImageTweetDetailBinder;
import com.welnetro.community.ui.tweet.binder.PostTweetDetailBinder;
import com.welnetro.community.ui.tweet.binder.SingleImageTweetDetailBinder;
import com.welnetro.community.ui.tweet.binder.TextTweetDetailBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Comment;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.model.Resource;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.user.User;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Watermark;
import com.welnetro.router.Router;
import com.welnetro.share.MEDIA;
import com.welnetro.share.ShareInfo;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/community/api/communities/tweet")
public class TweetDetailActivity extends CoreActivity {
    /**
     * Request code for the phone-binding screen; onActivityResult matches it and reloads the
     * tweet.
     */
    private static final int BIND_PHONE_NUMBER = 102;
    /**
     * Holds the tweet at 0, the CommentHead at 1, then comments, and LoadMore last once paging
     * starts; the insert positions in send and getCommentList rely on this order.
     */
    private MultiTypeItems items = new MultiTypeItems();
    private MultiTypeAdapter adapter;
    private TweetDetailActivityBinding binding;
    private InputMethodManager imm;
    private Tweet mTweet;
    /**
     * Id of the user being replied to, set by onCommentClick and passed to postComment; it stays 0
     * until a comment is clicked.
     */
    private int commentatorId;
    /**
     * Paging cursor taken from the last loaded page and passed to commentList to fetch the next
     * one.
     */
    private long lastTime;
    /**
     * Null until getTweet finds that a next page exists; getCommentList reads its state.
     */
    private LoadMore loadMore;
    @Autowired
    int id;
    @Autowired
    int type;
    private AudioTweetDetailItemBinder mAudioTweetDetailItemBinder;
    /**
     * Copied from the loaded tweet; when true, the send button and the input box show the
     * bind-phone dialog.
     */
    private boolean noMobile;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getMenuInflater().inflate(R.menu.menu_tweet_detail, menu);
        // Runs again after invalidateOptionsMenu in getTweet; before the tweet loads, mTweet is
        // null, so delete, open and share are all hidden.
        menu.findItem(R.id.delete).setVisible(mTweet != null && mTweet.isCanDelete());
        menu.findItem(R.id.open).setVisible(mTweet != null && mTweet.isCanOvert());
        menu.findItem(R.id.share).setVisible(mTweet != null && !mTweet.isForbidShare());
        if (mTweet != null) {
            // An overt value of 1 gets the cancel-public label and 2 gets the make-public label;
            // any other value keeps the menu's own title.
            switch (mTweet.getOvert()) {
                case 1:
                    menu.findItem(R.id.open).setTitle("取消公开");
                    break;
                case 2:
                    menu.findItem(R.id.open).setTitle("公开");
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.share) {
            share();
            return true;
        } else if (item.getItemId() == R.id.delete) {
            deleteTweet();
            return true;
        } else if (item.getItemId() == R.id.open) {
            setStatus();
            return true;
        }
        // Ids other than the three handled above return false.
        return false;
    }

    private void setStatus() {
        // The toast text comes from mTweet's overt value as it was loaded; on success the same
        // post_homework event as in send is posted, and the screen closes.
        CommunityApi.Companion.overtHomeworkOrNot(mTweet.getId(), loadMoreData -> {
            if(mTweet != null){
                ToastUtils.showToast(mTweet.getOvert() == 1 ? "取消公开成功" : mTweet.getOvert() == 2 ? "公开成功" : "设置成功");
                EventBus.getDefault().post(new Event("post_homework",0));
                finish();
            }
        },e->{
            ToastUtils.showToast(e.getMessage());
        });
    }

    private void share() {
        // Shares to four targets using the share fields of the loaded tweet; this is only
        // reachable once mTweet is set, because the share item stays hidden until then.
        new ShareInfo.Builder(this)
                .setUrl(mTweet.getShareUrl())
                .setTitle(mTweet.getShareTitle())
                .setContent(mTweet.getShareText())
                .setId(mTweet.getId())
                .setMedia(MEDIA.WX, MEDIA.WX_CIRCLE, MEDIA.SINA, MEDIA.QQ)
                .setShareType(ShareInfo.ShareType.TWEET)
                .setImage(mTweet.getShareImage())
                .setShareWechatInfo(mTweet.getShareWechatInfo())
                .share();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tweet_detail_activity);
        // Injection runs before getTweet, which sends id and type to the server.
        Router.inject(this);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The adapter must exist before register adds binders to it, and the binders are
        // registered before the list gets the adapter.
        adapter = new MultiTypeAdapter(items);
        register();
        binding.list.setAdapter(adapter);
        initView();
        getTweet();
    }

    private void getTweet() {
        // The loading state shows at once; the success or error callback replaces it.
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        CommunityApi.Companion.tweets(id, type, object -> {
            mTweet = JsonUtil.fromJson(object.getResponse(), Tweet.class);
            initWatermark(mTweet);
            if (mTweet == null) return;
            noMobile = mTweet.isNoMobile();

            // A tweet from a community the user has not joined is not shown here: the community
            // page opens and this screen closes.
            if (!mTweet.isJoined() && mTweet.getCommunityId() > 0) {
                Router.communityDetail(mTweet.getCommunityId());
                finish();
                return;
            }

            invalidateOptionsMenu();
            // a reload replaces what an earlier load put in the list
            items.clear();
            items.add(mTweet);
            // The first page of comments comes inside the tweet response, under the key comments.
            LoadMoreData<Comment> loadMoreData = JsonUtil.fromJson(object.getResponse().optJSONObject("comments"),
                    new TypeToken<LoadMoreData<Comment>>() {
                    });
            items.add(new CommentHead());
            if (loadMoreData.getItems() != null && !loadMoreData.getItems().isEmpty()) {
                items.addAll(loadMoreData.getItems());
            }

            // Only when a next page exists does this attach the scroll pager, add the LoadMore row
            // as the last item and fetch the next page right away; loadMore is assigned before
            // getCommentList reads it.
            if (loadMoreData.isHasNext()) {
                binding.list.addOnScrollListener(new LoadMoreScrollListener(() -> getCommentList()));
                loadMore = new LoadMore();
                lastTime = loadMoreData.getLastTime();
                items.add(loadMore);
                getCommentList();
            }

            adapter.notifyDataSetChanged();
            binding.setResource(Resource.success());
            binding.executePendingBindings();
        }, e -> {
            binding.setResource(Resource.error(e.getMessage()));
            // A retry reruns the whole load, the tweet and its first comment page included.
            binding.setRetryCallback(this::getTweet);
            binding.executePendingBindings();
        });
    }

    private void initWatermark(Tweet tweet) {
        String watermark = tweet.getWatermark();
        // Nothing is drawn when the tweet has no watermark text.
        if (!TextUtils.isEmpty(watermark)) {
            Watermark.getInstance().show(binding.list, watermark);
        }
    }

    // hides the keyboard on touch without consuming the event
    final View.OnTouchListener onTouchListener = (v, event) -> {
        imm.hideSoftInputFromWindow(binding.content.getWindowToken(), 0);
        return false;
    };

    private void initView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.list.setOnTouchListener(onTouchListener);
        binding.toolBar.setOnTouchListener(onTouchListener);
        binding.send.setOnClickListener(view -> {
            // Commenting needs a bound phone; confirming the dialog opens the binding screen with
            // BIND_PHONE_NUMBER, so its result reloads the tweet.
            if(noMobile){
                new android.support.v7.app.AlertDialog.Builder(this).setTitle("提示").setMessage("评论需要绑定手机号，是否去绑定？").setPositiveButton("确定", (di, i)->{
                    Router.updatePhone(this, BIND_PHONE_NUMBER,false);
                }).setNegativeButton("取消", null).show();
                return;
            }
            send();
        });
        // The box starts empty, so the send icon starts in the empty state (a layout can't
        // disable an image view).
        binding.send.setEnabled(false);
        binding.content.addTextChangedListener(new TextWatcher() {
            // Last seen emptiness, starting true to match the disabled initial state; the icon and
            // enabled state change only when it flips. Example: typing "a" flips it and shows the
            // yellow icon, and then typing "b" changes nothing.
            boolean isEmpty = true;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so input made only of spaces counts as empty.
                boolean empty = TextUtils.isEmpty(binding.content.getText().toString().trim());
                if (empty != isEmpty) {
                    binding.send.setEnabled(!empty);
                    binding.send.setImageResource(empty ? R.drawable.ic_send_gray_24dp : R.drawable.ic_send_yellow_24dp);
                    isEmpty = empty;
                }
            }
        });
        // Tapping the box shows the same phone prompt, but typing is not blocked.
        binding.content.setOnClickListener(view -> {
            if(noMobile){
                new android.support.v7.app.AlertDialog.Builder(this).setTitle("提示").setMessage("评论需要绑定手机号，是否去绑定？").setPositiveButton("确定", (di, i)->{
                    Router.updatePhone(this, BIND_PHONE_NUMBER,false);
                }).setNegativeButton("取消", null).show();
            }
        });
    }

    private void send() {
        // The text is trimmed before posting; the watcher enables the button only for non-blank
        // text.
        String content = binding.content.getText().toString().trim();
        CommunityApi.Companion.postComment(commentatorId, id, type, content, object -> {
            Comment comment = JsonUtil.fromJson(object.getResponse().optJSONObject("comment"), Comment.class);
            // Index 2 sits right below the tweet and the CommentHead, so the new comment shows
            // first among the comments.
            items.add(2, comment);
            adapter.notifyItemInserted(2);
            ToastUtils.showToast(getString(R.string.community_comment_success));
            // Clearing the box fires the watcher, which greys out and disables the send button
            // again.
            binding.content.setText("");
            imm.hideSoftInputFromWindow(binding.content.getWindowToken(), 0);
            EventBus.getDefault().post(new Event("post_homework",0));
        }, e -> {
            ToastUtils.showToast(e.getMessage());
        });
    }

    protected void register() {
        mAudioTweetDetailItemBinder = new AudioTweetDetailItemBinder(this);
        adapter.register(CommentHead.class, new CommentHeadBinder());
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this::getCommentList));
        adapter.register(Comment.class, new TweetCommentBinder(this, this::onDeleteComment, this::onCommentClick, this::onCommentAitClick));
        // The order of binders in to() sets the indices the linker returns.
        adapter.register(Tweet.class)
                .to(new TextTweetDetailBinder(this),
                        new SingleImageTweetDetailBinder(this),
                        new MultiImageTweetDetailBinder(this),
                        new PostTweetDetailBinder(this),
                        mAudioTweetDetailItemBinder)
                .withLinker(tweet -> {
                    // Maps the tweet type to a binder index: TEXT is 0, IMAGE is 1 for one image
                    // or 2 for several, POST is 3 and AUDIO is 4. An image tweet with no images,
                    // and any other type, uses the text binder.
                    switch (tweet.getType()) {
                        case TEXT:
                            return 0;
                        case IMAGE:
                            if (tweet.getImages() == null || tweet.getImages().isEmpty())
                                return 0;
                            if (tweet.getImages().size() == 1) return 1;
                            return 2;
                        case POST:
                            return 3;
                        case AUDIO:
                            return 4;
                        default:
                            return 0;
                    }
                });
    }

    private void onCommentAitClick(Comment comment) {
        // Content is expected in the form "@name text", and the nickname is the part between the
        // leading @ and the first space. For example, "@Ann hi" opens Ann's user center along with
        // the reply person id.
        String nickname = comment.getContent();
        if (!TextUtils.isEmpty(nickname)) {
            Router.userCenter(nickname.substring(1, nickname.indexOf(" ")), comment.getReplayPersonId());
        }
    }

    private void onCommentClick(Comment comment) {
        User user = comment.getUser();
        if (user != null) {
            // The reply target is kept for send; the box is filled with "@name ", the cursor is
            // put at the end, and the box gets focus.
            commentatorId = user.getId();
            String s = "@" + user.getName() + " ";
            binding.content.setText(s);
            binding.content.setSelection(s.length());
            binding.content.requestFocus();
        }
    }

    private void deleteTweet() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.community_confirm_delete_tweet)
                .setPositiveButton(R.string.ok, (di, i) -> {
                    // Deletion uses the activity's id and type; on success the deleted id goes
                    // back to the caller with RESULT_OK, and then the screen closes.
                    CommunityApi.Companion.tweetDelete(id, type, object -> {
                        ToastUtils.showToast(R.string.community_delete_success);
                        Intent intent = new Intent();
                        intent.putExtra("id", id);
                        setResult(RESULT_OK, intent);
                        finish();
                    }, e -> {
                        ToastUtils.showToast(e.getMessage());
                    });
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onDeleteComment(Comment comment) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.community_confirm_delete_comment)
                .setPositiveButton(R.string.ok, (di, i) -> {
                    CommunityApi.Companion.commentDelete(comment.getId(), loadMoreData -> {
                        // The position is read before removal so the adapter can be told which row
                        // went.
                        int index = items.indexOf(comment);
                        items.remove(comment);
                        adapter.notifyItemRemoved(index);
                    }, e -> {
                        ToastUtils.showToast(e.getMessage());
                    });
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    protected void getCommentList() {
        // Calls are dropped while a page is loading or after the last page, since both the scroll
        // listener and the LoadMore row call this method.
        if (loadMore.isHasMore() && !loadMore.isLoading()) {
            loadMore.loading();
            CommunityApi.Companion.commentList(id, lastTime, object -> {
                LoadMoreData<Comment> loadMoreData = JsonUtil.fromJson(object.getResponse(),
                        new TypeToken<LoadMoreData<Comment>>() {
                        });
                loadMore.success();
                loadMore.setHasMore(loadMoreData.isHasNext());
                if (loadMoreData.getItems() != null && !loadMoreData.getItems().isEmpty()) {
                    // New comments go in just before the LoadMore row. Example: with [tweet, head,
                    // c1, more] and two new comments, they are inserted at 3; the size becomes 6
                    // and the notified start is 6-1-2 = 3.
                    items.addAll(items.size() - 1, loadMoreData.getItems());
                    adapter.notifyItemRangeInserted(items.size() - 1 - loadMoreData.getItems().size(), loadMoreData.getItems().size());
                }
                // After the last page, LoadMore is put in its fail state and its row, the last
                // one, is redrawn.
                if (!loadMoreData.isHasNext()) {
                    loadMore.fail();
                    if(items != null && items.contains(loadMore)){
                        adapter.notifyItemChanged(items.size() - 1);
                    }
                }
                // The cursor moves on only after a successful load; after an error it stays, so a
                // retry asks for the same page.
                lastTime = loadMoreData.getLastTime();
            }, e -> {
                // On an error, LoadMore is marked failed and its row redrawn, then the message is
                // shown.
                loadMore.fail();
                if(items != null && items.contains(loadMore)){
                    adapter.notifyItemChanged(items.size() - 1);
                }
                ToastUtils.showToast(e.getMessage());
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The audio binder is told that the screen has stopped.
        mAudioTweetDetailItemBinder.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs whatever the result code is, so noMobile is refreshed from the server.
        if(requestCode == BIND_PHONE_NUMBER){
            getTweet();
        }
    }
}
