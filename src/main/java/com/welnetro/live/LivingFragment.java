/*
 * Shows one live broadcast passed in as a LiveDetail argument, and picks between a cover image, a
 * pre-start countdown panel and the video player from the broadcast's state. onActivityCreated
 * wires the player and the state-specific display, the advance button, the countdown and a network
 * receiver, and onDestroyView tears all of these down. Paid broadcasts with a trial time play for
 * that many seconds before a handler task hides the player. A single-thread scheduler ticks once
 * per second and posts each tick through the handler, which decrements the countdown and updates
 * its text. When playback completes, the broadcast is fetched again to decide whether to offer a
 * retry.
 */
package com.welnetro.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.model.Live;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.live.model.LiveDetail;
import com.welnetro.player.SimplePlayBackListener;
import com.welnetro.player.VideoPlayer;
import com.welnetro.player.VideoPlayerStandard;
import com.welnetro.router.Router;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class LivingFragment extends CoreFragment {

    private final static String TAG = LogHelper.makeLogTag(LivingFragment.class);
    /**
     * Key under which newInstance stores the LiveDetail and getLiveDetail reads it back.
     */
    public final static String ARG_LIVE_DETAIL = "live detail";
    /**
     * Countdown tick period in seconds; the first tick also waits one second.
     */
    private final static int SCHEDULE_PERIOD = 1;
    /**
     * The countdown stops once leftTime reaches or drops below this value.
     */
    private final static int MIN_LEFT_TIME = 0;
    private VideoPlayerStandard videoPlayer;
    private TextView advance;
    private TextView startLeftTime;
    /**
     * The delayed start, the trial end and every countdown tick go through this handler, so
     * removeCallbacksAndMessages(null) in onDestroyView cancels them all at once.
     */
    private Handler handler = new Handler();
    private BroadcastReceiver mNetworkChangeListener = new NetworkChangeReceiver();
    private ScheduledFuture<?> scheduledFuture;
    /**
     * Shut down in onDestroyView; after that scheduleExecute schedules nothing.
     */
    private ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
    private RelativeLayout layoutBefore;

    private ImageView cover;

    /**
     * Seconds left before a preheating broadcast starts, lowered by one on each tick.
     */
    private long leftTime;

    public static LivingFragment newInstance(LiveDetail liveDetail) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_LIVE_DETAIL, liveDetail);
        LivingFragment fragment = new LivingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public String getUrl() {
        return getLiveDetail().getLiveUrl();
    }

    /**
     * Every getter reads the argument bundle again, so the fragment must be created through
     * newInstance or given the same argument key.
     */
    final LiveDetail getLiveDetail() {
        return getArguments().getParcelable(ARG_LIVE_DETAIL);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment, container, false);
        videoPlayer = view.findViewById(R.id.video_player);
        advance = view.findViewById(R.id.advance);
        startLeftTime = view.findViewById(R.id.start_left_time);
        layoutBefore = view.findViewById(R.id.layout_before);
        cover = view.findViewById(R.id.cover);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initPlayer runs first because it picks the display for the current state, and the later
        // steps only adjust views it has already set.
        initPlayer();
        initAdvance();
        initStartLeftTime();
        registerReceiver();
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Paired with the unregister in onDestroyView, which throws if this registration never
        // happened.
        getActivity().registerReceiver(mNetworkChangeListener, intentFilter);
    }

    private void unRegisterReceiver() {
        getActivity().unregisterReceiver(mNetworkChangeListener);
    }

    private void initPlayer() {
        // Set through a class-level call, so every VideoPlayerStandard uses this media player.
        VideoPlayerStandard.setMediaPlayer(new AliyunMediaPlayer(getActivity()));
        videoPlayer.setPlayBackListener(new SimplePlayBackListener() {
            @Override
            public void onAutoComplete() {
                super.onAutoComplete();
                // The cover appears at once. The dialog shows only if the re-fetched state is not
                // FINISH and the fragment is still attached. Retry restarts through
                // initStateLiving, and a failed fetch has no handler.
                showCover();
                LiveApi.apiLive(
                        getLiveDetail().getId(),
                        data -> {
                            LiveDetail liveDetail = JsonUtil.fromJson(data.getResponse(), LiveDetail.class);
                            if (liveDetail.getState() != Live.State.FINISH
                                    && getActivity() != null) {
                                new AlertDialog.Builder(getActivity())
                                        .setMessage(R.string.error_live)
                                        .setPositiveButton(R.string.retry, (dialog, which) -> initStateLiving())
                                        .setNegativeButton(R.string.cancel, null)
                                        .show();
                            }
                        },
                        null
                );
            }
        });

        // PREHEATING shows the countdown panel and schedules the start. LIVING plays at once and
        // starts the trial timer. FINISH shows only the cover, and LOOK_BACK plays the replay URL.
        switch (getLiveDetail().getState()) {
            case BEFORE:
                initStateBefore();
                break;
            case LIVING:
                initStateLiving();
                initTry();
                break;
            case PREHEATING:
                initStateBefore();
                delayInitLiving();
                break;
            case FINISH:
                showCover();
                break;
            case LOOK_BACK:
                initStateLookBack();
                break;
        }
    }

    private void initStateLookBack() {
        String url = getLiveDetail().getReplayUrl();
        LiveDetail liveDetail = getLiveDetail();
        // A paid replay gets no trial and only shows the cover.
        if (getLiveDetail().isNeedPay()) {
            showCover();
        } else {
            videoPlayer.setUp(url, VideoPlayer.SCREEN_WINDOW_NORMAL);
            // Rank data is passed to the player only when a rank wallet is present.
            if (liveDetail != null && liveDetail.getRankWallet() != null) {
                videoPlayer.setData(liveDetail.isNeedRank(), liveDetail.getRank(), liveDetail.getRankWallet().getRank(), liveDetail.getRankGoodsId());
                videoPlayer.setContext(getContext());
            }
            ImageUtils.load(videoPlayer.thumbImageView, getLiveDetail().getCover(), R.drawable.image_default_3_2);
        }
    }

    final void showCover() {
        videoPlayer.setVisibility(View.GONE);
        cover.setVisibility(View.VISIBLE);
        ImageUtils.load(cover, getLiveDetail().getCover(), R.drawable.image_default_3_2);
    }

    private void initStateBefore() {
        ImageUtils.load(cover, getLiveDetail().getCover(), R.drawable.image_default_3_2);
        videoPlayer.setVisibility(View.GONE);
        cover.setVisibility(View.VISIBLE);
        layoutBefore.setVisibility(View.VISIBLE);
    }

    private void delayInitLiving() {
        // The start time is given in seconds and converted to milliseconds, so 90 becomes 90000.
        // This local shadows the leftTime field, which stays in seconds.
        long leftTime = getLiveDetail().getStartLeftTime() * 1000L;
        if (leftTime > 0) {
            handler.postDelayed(() -> {
                // When the delay ends, the detail is fetched again. On success its live URL is
                // copied in before playback and the trial timer starts. On error playback starts
                // with the existing URL and no trial timer.
                LiveApi.apiLive(getLiveDetail().getId(),
                        data -> {
                            LiveDetail liveDetail = JsonUtil.fromJson(data.getResponse(), LiveDetail.class);
                            getLiveDetail().setLiveUrl(liveDetail.getLiveUrl());
                            initStateLiving();
                            initTry();
                        },
                        error -> initStateLiving()
                );
            }, leftTime);
        } else {
            initStateLiving();
            initTry();
        }
    }

    final void initStateLiving() {
        // Plays when the broadcast is free or has a positive trial time; a paid broadcast with no
        // trial stays on the cover.
        if (!getLiveDetail().isNeedPay()
                || getLiveDetail().getTryTime() > 0) {
            cover.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(getUrl(), VideoPlayer.SCREEN_WINDOW_NORMAL);
            ImageUtils.load(videoPlayer.thumbImageView, getLiveDetail().getCover());
            // Clicking the start button programmatically begins playback.
            videoPlayer.startButton.performClick();
        }
    }

    private void initTry() {
        if (getLiveDetail().isNeedPay()) {
            // Delay is tryTime seconds, so 30 gives 30000 ms. With a trial of 0 the task runs at
            // once with no dialog and only shows the cover.
            handler.postDelayed(() -> {
                if (getLiveDetail().getTryTime() > 0) {
                    showTryEndDialog();
                }
                showCover();
                // Releasing the player and hiding the start button leave the user no control that
                // restarts playback after the trial.
                VideoPlayerStandard.releaseAllVideos();
                videoPlayer.startButton.setVisibility(View.GONE);
            }, getLiveDetail().getTryTime() * 1000);
        }
    }

    private void showTryEndDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.try_end_message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    private void initAdvance() {
        advance.setVisibility(getLiveDetail().showAdvance() ? View.VISIBLE : View.GONE);
        advance.setText(getLiveDetail().getAdvanceText());
        advance.setEnabled(getLiveDetail().isAdvanceEnable());
        advance.setOnClickListener(v -> {
            // A user without a bound mobile number gets a prompt that opens the phone update
            // screen with request code 101. Otherwise the advance request is sent only while it is
            // enabled.
            if (getLiveDetail().isHasMobile()) {
                if (getLiveDetail().isAdvanceEnable()) {
                    LiveApi.advance(getLiveDetail().getId(),
                            data -> {
                                // On success the detail is marked as advanced, and the button's
                                // text and enabled state are refreshed from it.
                                getLiveDetail().setAdvanced();
                                advance.setText(getLiveDetail().getAdvanceText());
                                advance.setEnabled(getLiveDetail().isAdvanceEnable());
                            },
                            error -> ToastUtils.showToast(error.getMessage())
                    );
                }
            } else {
                if (getActivity() != null) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(R.string.go_to_bind_mobile)
                            .setPositiveButton(R.string.ok, (dialog, which) -> Router.updatePhone(getActivity(), 101))
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                }
            }
        });
    }

    private void initStartLeftTime() {
        // The countdown runs only for PREHEATING broadcasts with time still left.
        if (getLiveDetail().getState() == Live.State.PREHEATING) {
            leftTime = getLiveDetail().getStartLeftTime();
            if (leftTime > 0) {
                // Shows the starting value now, because the first tick comes one second later.
                refreshLeftTime();
                scheduleExecute();
            }
        }
    }

    private void scheduleExecute() {
        // Cancels any earlier schedule so that only one ticker lowers leftTime.
        stopExecute();
        if (!executorService.isShutdown()) {
            scheduledFuture = executorService.scheduleAtFixedRate(
                    () -> handler.post(() -> minusLeftTime()),
                    1, SCHEDULE_PERIOD, TimeUnit.SECONDS
            );
        }
    }

    private void stopExecute() {
        if (scheduledFuture != null) {
            // cancel(false) lets a running tick finish, and a tick already posted to the handler
            // still runs once.
            scheduledFuture.cancel(false);
        }
    }

    private void minusLeftTime() {
        // With leftTime 3, ticks set it to 2 and then 1, refreshing the text each time, and then
        // to 0, which stops the schedule and hides the panel. Playback itself starts from
        // delayInitLiving's own handler task.
        leftTime -= 1;
        if (leftTime <= MIN_LEFT_TIME) {
            stopExecute();
            layoutBefore.setVisibility(View.GONE);
        } else {
            refreshLeftTime();
        }
    }

    private void refreshLeftTime() {
        // leftTime is in seconds, the unit formatElapsedTime expects.
        String format = TimeUtils.formatElapsedTime(leftTime);
        startLeftTime.setText(getString(R.string.start_left_time, format));
    }

    @Override
    public void onResume() {
        super.onResume();
        // videoPlayer is null until onCreateView binds it, so resume and pause skip the player
        // before then.
        if (videoPlayer != null) {
            VideoPlayer.goOnPlayOnResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            VideoPlayer.goOnPlayOnPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player, stops the ticker and drops pending handler tasks before the views
        // go away, so no late callback touches a destroyed view.
        VideoPlayer.releaseAllVideos();
        stopExecute();
        handler.removeCallbacksAndMessages(null);
        executorService.shutdown();
        unRegisterReceiver();
        if (videoPlayer != null) {
            // Clears the mobile-data permission, so the next player asks again.
            videoPlayer.setAllowNetwork(false);
        }
    }

    /**
     * Prevents stacked dialogs when several network broadcasts arrive together; the dismiss
     * listener resets it.
     */
    private boolean showWifiDialog = false;

    // Pauses playback when switching to mobile data and asks whether to continue.
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // Prompts only when the device is on a non-Wi-Fi network, the video is playing, mobile
            // data has not been allowed yet and no prompt is already open.
            if (!NetworkHelper.isWifiConnected() && NetworkHelper.isNetworkAvailable() && videoPlayer != null && videoPlayer.isPlaying() && !videoPlayer.isAllowNetwork() && !showWifiDialog) {
                showWifiDialog = true;
                // Clicking the start button while playing pauses the video until the user answers.
                videoPlayer.startButton.performClick();
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.network_no_wifi_to_play)
                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                            // Allowing the network first stops later network changes from
                            // prompting again, and the click then resumes playback.
                            videoPlayer.setAllowNetwork(true);
                            videoPlayer.startButton.performClick();
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .setOnDismissListener(dialog -> showWifiDialog = false)
                        .show();
            }
        }
    }
}
