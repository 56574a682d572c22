/*
 * Shows a paged list of a community's hot tweets, keyed by the community id and an optional
 * watermark passed in the fragment arguments. register builds the row binders and draws the
 * watermark over the list. getData fetches one page per page number and hands it to the base
 * class's parse or fail. Tapping a tweet opens its tweet or homework screen for a result. When
 * that screen returns RESULT_OK with an id, the matching row is removed. The audio binder is kept
 * in a field so that onStop can stop its playback.
 */
package com.welnetro.community.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.ui.binder.AudioTweetItemBinder;
import com.welnetro.community.ui.binder.MultiImageTweetBinder;
import com.welnetro.community.ui.binder.PostTweetBinder;
import com.welnetro.community.ui.binder.SingleImageTweetBinder;
import com.welnetro.community.ui.binder.TextTweetBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreFragment;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.Watermark;
import com.welnetro.router.Router;

public class CommunityHotListFragment extends LoadMoreFragment<Tweet> {

    private static final String ID = "id";
    private static final String WATERMARK = "watermark";
    /**
     * Shares the value 101 with no other request code in this package, so this fragment can pick
     * out its own results from those forwarded by the host activity.
     */
    private static final int REQUEST_CODE_DETAIL = 101;

    private AudioTweetItemBinder mAudioTweetItemBinder;

    /**
     * Without a watermark argument, getWatermark returns null and no watermark is drawn.
     */
    public static CommunityHotListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(ID, id);
        CommunityHotListFragment fragment = new CommunityHotListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CommunityHotListFragment newInstance(int id, String watermark) {
        Bundle args = new Bundle();
        args.putInt(ID, id);
        args.putString(WATERMARK, watermark);
        CommunityHotListFragment fragment = new CommunityHotListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String getWatermark() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }
        return bundle.getString(WATERMARK);
    }

    private int getCommunityId() {
        // -1 is used when the id was never put into the arguments.
        return getArguments().getInt(ID, -1);
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        initWatermark(getWatermark());
        // The supplier returning false is passed to the audio binder unchanged; the binder is
        // stored so onStop can reach it.
        mAudioTweetItemBinder = new AudioTweetItemBinder(getContext(), CommunityHotListFragment.this::onTweetClick, () -> false);
        adapter.register(Tweet.class)
                .to(new TextTweetBinder(CommunityHotListFragment.this::onTweetClick),
                        new SingleImageTweetBinder(getActivity(), CommunityHotListFragment.this::onTweetClick),
                        new MultiImageTweetBinder(getActivity(), CommunityHotListFragment.this::onTweetClick),
                        new PostTweetBinder(CommunityHotListFragment.this::onTweetClick),
                        mAudioTweetItemBinder
                ).withLinker(item -> {
            // Return values index the binders in the order given to to(): 0 text, 1 single image,
            // 2 multi image, 3 post, 4 audio. For example, an IMAGE tweet with three images gets
            // 2, and one with a null or empty image list falls back to the text binder, 0.
            switch (item.getType()) {
                case TEXT:
                    return 0;
                case IMAGE:
                    if (item.getImages() == null || item.getImages().isEmpty()) {
                        return 0;
                    } else if (item.getImages().size() == 1) {
                        return 1;
                    } else {
                        return 2;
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

    private void initWatermark(String watermark) {
        if (!TextUtils.isEmpty(watermark)) {
            // An empty or null watermark skips drawing entirely.
            Watermark.getInstance().show(binding.list, watermark);
        }
    }

    private void onTweetClick(Tweet item) {
        Tweet.MODULE_TYPE type = item.generateModuleType();
        if (type == Tweet.MODULE_TYPE.TWEET) {
            // The result goes to the host activity under REQUEST_CODE_DETAIL; the activity then
            // forwards it back here. Module types other than TWEET and HOMEWORK do nothing on tap.
            Router.tweet(item.getId(), getActivity(), REQUEST_CODE_DETAIL);
        } else if (type == Tweet.MODULE_TYPE.HOMEWORK) {
            Router.homework(item.getId(), getActivity(), REQUEST_CODE_DETAIL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DETAIL) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing "id" extra reads as 0, which matches no tweet unless one has id 0.
                int id = data.getIntExtra("id", 0);
                int pos = -1;
                // Linear search by id. For example, a returned id of 42 found at index 3 removes
                // row 3; no match leaves pos at -1 and nothing is removed.
                for (int i = 0; i < items.size(); i++) {
                    Object object = items.get(i);
                    if (object instanceof Tweet && ((Tweet) object).getId() == id) {
                        pos = i;
                        break;
                    }
                }
                // Checking against the adapter count keeps the remove and the notify consistent
                // with what the list currently shows.
                if (pos >= 0 && pos < adapter.getItemCount()) {
                    items.remove(pos);
                    adapter.notifyItemRemoved(pos);
                }
                return;
            }
        }
    }

    @Override
    protected void getData(LoadMore loadMore) {
        // Paging is by page number from LoadMore; parse and fail are the base class's success and
        // error handlers.
        CommunityApi.Companion.communityHotList(getCommunityId(), loadMore.getCurrentPageNumber(), data -> {
            parse(JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Tweet>>() {
            }));
        }, this::fail);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops audio playback when the fragment leaves the screen.
        mAudioTweetItemBinder.onStop();
    }
}
