/*
 * Shows one member's tweets inside a community as a paged list driven by LoadMoreActivity. The
 * start() extras supply the starting time, community id, member id and name. Each page is
 * requested by time rather than by page number. Tapping a tweet opens its detail, and coming back
 * from it recreates the activity.
 */
package com.welnetro.community.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.google.gson.reflect.TypeToken;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.ui.binder.AudioTweetItemBinder;
import com.welnetro.community.ui.binder.MultiImageTweetBinder;
import com.welnetro.community.ui.binder.PostTweetBinder;
import com.welnetro.community.ui.binder.SingleImageTweetBinder;
import com.welnetro.community.ui.binder.TextTweetBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

/**
 * 社群内成员分享列表
 */
public class UserCommunityTweetListActivity extends LoadMoreActivity<Tweet> {

    /**
     * Used for both the tweet and homework detail screens, so either returning triggers the
     * recreate in onActivityResult.
     */
    private static final int REQUEST_CODE_COMMUNITY_USER_TWEET_LIST = 100;
    /**
     * Time sent with each request. It starts from the intent extra and is then replaced by any
     * non-zero time the loader reports.
     */
    private long lastTime;
    private int communityId;
    private String name;
    private int id;
    private AudioTweetItemBinder mAudioTweetItemBinder;

    public static void start(Context context, long lastTime, int communityId, int id, String name) {
        Intent starter = new Intent(context, UserCommunityTweetListActivity.class);
        starter.putExtra("lastTime", lastTime);
        starter.putExtra("communityId", communityId);
        starter.putExtra("id", id);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields hold them before the base
        // class's onCreate runs.
        getIntentData();
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The member name is placed into the title string resource; a missing extra passes
            // null.
            actionBar.setTitle(getString(R.string.community_user_tweet, name));
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        lastTime = intent.getLongExtra("lastTime", 0L);
        communityId = intent.getIntExtra("communityId", 0);
        id = intent.getIntExtra("id", 0);
        name = intent.getStringExtra("name");
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        // Unlike the unjoined community screen, no intercept callback is passed, and the extra
        // lambda returns false.
        mAudioTweetItemBinder = new AudioTweetItemBinder(this, this::onTweetClick, () -> false);
        adapter.register(Tweet.class)
                .to(
                        new TextTweetBinder(this::onTweetClick),
                        new SingleImageTweetBinder(this, this::onTweetClick),
                        new MultiImageTweetBinder(this, this::onTweetClick),
                        new PostTweetBinder(this::onTweetClick),
                        mAudioTweetItemBinder

                ).withLinker(tweet -> {
            // Each return value is an index into the .to(...) binder list, so reordering one means
            // reordering the other. An IMAGE tweet with no images uses the text binder.
            switch (tweet.getType()) {
                case TEXT:
                    return 0;
                case IMAGE:
                    if (tweet.getImages() != null && !tweet.getImages().isEmpty()) {
                        if (tweet.getImages().size() == 1) {
                            return 1;
                        } else {
                            return 2;
                        }
                    } else {
                        return 0;
                    }
                case POST:
                    return 3;
                case AUDIO:
                    return 4;
                default:
                    return 0;

            }


        });
    }

    private void onTweetClick(Tweet tweet) {
        Tweet.MODULE_TYPE moduleType = tweet.generateModuleType();
        // Only TWEET and HOMEWORK module types open a detail screen; any other type ignores the
        // tap.
        if(moduleType == Tweet.MODULE_TYPE.TWEET){
            Router.tweet(tweet.getId(), this, REQUEST_CODE_COMMUNITY_USER_TWEET_LIST);
        }else if(moduleType == Tweet.MODULE_TYPE.HOMEWORK){
            Router.homework(tweet.getId(), this, REQUEST_CODE_COMMUNITY_USER_TWEET_LIST);
        }
    }

    @Override
    protected void getData(int page) {
        // The page number is ignored, and paging relies on the last time instead.
        getUserTweet();
    }

    private void getUserTweet() {
        // A last time of 0 from the loader keeps the current value. For example, with the extra at
        // 500 the first request sends 500, and once the loader reports 420 that is stored and
        // sent.
        long time = loadMore.getLastTime();
        if(time != 0L){
            lastTime = time;
        }
        CommunityApi.Companion.personTweet(lastTime, 1, communityId, id, data -> {
            LoadMoreData<Tweet> moreData = JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Tweet>>() {
            });
            parse(moreData);
        }, error -> {
            // Marks the load as failed before showing the error text.
            loadMore.fail();
            ToastUtils.showToast(error.getMessage());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads from its first page whatever the result code was.
        if (requestCode == REQUEST_CODE_COMMUNITY_USER_TWEET_LIST) {
            recreate();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null until register() has run.
        if(mAudioTweetItemBinder != null){
            mAudioTweetItemBinder.onStop();
        }
    }
}
