/*
 * Runs the launch screen: it either sends the user to a privacy screen first or goes straight to
 * startup work, then counts down and opens HomeActivity. onCreate compares the app's version code
 * with the stored "localVersion"; a newer code starts UserPrivacyActivity for a result, otherwise
 * grant() runs. grant() fires the setup calls and starts a single-thread scheduler that posts
 * updateProgress to the main thread once a second; updateProgress lowers the shared current field,
 * reveals the skip label and finally navigates. Skip, banner click and countdown all leave through
 * navigateHome, which cancels the timer first; onDestroy cancels it and shuts the scheduler down.
 */
package com.prinonix.kungfufinance.ui.home;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.Api;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Banner;
import com.prinonix.kungfufinance.cache.CacheManager;
import com.prinonix.kungfufinance.database.CacheDAO;
import com.prinonix.kungfufinance.ui.download.DownloadConfig;
import com.prinonix.kungfufinance.ui.user.UserPrivacyActivity;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.feedback.Comment;
import com.avos.avoscloud.feedback.FeedbackAgent;
import com.avos.avoscloud.feedback.FeedbackThread;
import com.avos.avoscloud.feedback.ThreadActivity;
import com.bumptech.glide.Glide;
import com.welnetro.core.config.Config;
import com.welnetro.core.helper.StatisticsHelper;
import com.welnetro.core.model.InitSdk;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.Util;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = LogHelper.makeLogTag(SplashActivity.class);
    /**
     * Total countdown in milliseconds; current starts here and loses PROGRESS_UPDATE_INTERNAL on
     * each tick.
     */
    private static final int TIME_DELAY = 5000;
    private static final int PROGRESS_UPDATE_INITIAL_INTERVAL = 100;
    /**
     * Tick period in milliseconds, and also the divisor that turns current into whole seconds for
     * the skip label.
     */
    private static final int PROGRESS_UPDATE_INTERNAL = 1000;
    /**
     * The skip label appears once current falls to this value or below, that is with 3 seconds
     * left.
     */
    private static final int TIME_SHOW_SKIP = 3000;
    /**
     * Shared by the privacy launch and the check in onActivityResult.
     */
    private static final int REQUEST_PRIVACY_CODE = 17;
    private static final String TUI_COOL_API = "http://api.tuicool.com/api/home/welnetro_host.json";
    /**
     * Remaining milliseconds; only updateProgress reads or changes it, and that always runs on the
     * main thread through mHandler.
     */
    private int current = TIME_DELAY;
    private TextView skip;

    /**
     * Owned by this activity: onDestroy shuts it down, after which scheduleUpdate schedules
     * nothing.
     */
    private final ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Created while the activity is constructed on the main thread, so posted tasks run there and
     * may touch views.
     */
    private final Handler mHandler = new Handler();
    /**
     * Null until scheduleUpdate first runs.
     */
    private ScheduledFuture<?> mScheduleFuture;
    private final Runnable mUpdateProgressTask = () -> updateProgress();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When other activities already sit below this one in the task, the splash closes at once
        // instead of repeating startup.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        Util.getInstance().setContext(getApplication());
        // A version code above the stored "localVersion" shows the privacy screen, and startup
        // waits for that screen's result.
        if(Util.getInstance().getVersionCode() > SPUtils.getInstance().getInt("localVersion")){
            UserPrivacyActivity.start(this, REQUEST_PRIVACY_CODE);
        }else{
            grant();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK closes the splash, result code 18 continues into grant(), and any other result
        // leaves the splash open with no timer running.
        if(requestCode == REQUEST_PRIVACY_CODE && resultCode == Activity.RESULT_OK){
            finish();
        }else if(requestCode == REQUEST_PRIVACY_CODE && resultCode == 18){
            grant();
        }
    }

    /**
     * Startup work once consent is settled. The network calls answer asynchronously, so the
     * countdown starts without waiting for them. The activation statistic is sent only while the
     * "first" flag is unset, and the flag is stored right after, so it goes out on the first
     * granted launch only.
     */
    private void grant(){
        EventBus.getDefault().post(new InitSdk(true));
        AVOSCloud.initialize(getApplicationContext(),"YOUR_APP_ID","YOUR_APP_KEY");
        initView();
        initBanner();
        initFeedBack();
        updateHost();
        updateConfig();
        updateDownloadAudioInfo();
        scheduleUpdate();
        if(!SPUtils.getInstance("first").getBoolean("first")){
            StatisticsHelper.channelClickNumber("activate", "", "", Util.getInstance().getUniquePsuedoID(), Util.getInstance().getChannel());
        }
        SPUtils.getInstance("first").put("first",true);
    }

    @Override
    public void onBackPressed() {
        //do nothing
    }

    private void initView(){
        // Same type string that navigateHome(String) sends as the "type" extra.
        Util.setType("X0X03");
        skip = findViewById(R.id.skip);
        skip.setOnClickListener(view -> {
            navigateHome();
            // Disabling keeps a second tap from starting HomeActivity again.
            skip.setEnabled(false);
        });
    }

    private void updateHost() {
        NetworkHelper.get(TUI_COOL_API, data -> {
            SettingsManager.setServerUrl(data.getResponse().optString("host"));
            SettingsManager.setShareHost(data.getResponse().optString("share_host"));
        });
    }

    /**
     * Picks one cached banner at random. Banners whose window strictly contains the current time
     * are preferred; only if none match are banners with both times 0 used, and all others are
     * ignored. Example: index 0 expired, index 1 active, index 2 with times 0 means only index 1
     * can be chosen. An image not yet on disk is downloaded instead, so nothing shows this time
     * and it can appear on a later launch.
     */
    private void initBanner(){
        ImageView image = findViewById(R.id.image);
        List<Banner> banners = CacheDAO.getBanners();
        if(banners.isEmpty()){
            return;
        }
        long currentTime = System.currentTimeMillis();
        List<Integer> showFrequent = new ArrayList<>();
        List<Integer> always = new ArrayList<>();
        int randomIndex = -1;
        for(int index = 0;index < banners.size();index ++){
            Banner banner = banners.get(index);
            if(currentTime > banner.getStartTime() && currentTime < banner.getEndTime()){
                showFrequent.add(index);
            }else if(banner.getStartTime() == 0 && banner.getEndTime() == 0){
                always.add(index);
            }
        }
        Random random = new Random();
        if(!showFrequent.isEmpty()){
            randomIndex = showFrequent.get(random.nextInt(showFrequent.size()));
        }else if(!always.isEmpty()){
            randomIndex = always.get(random.nextInt(always.size()));
        }
        // Covers the case where neither list matched and randomIndex is still -1.
        if(randomIndex < 0 || randomIndex >= banners.size()){
            return;
        }
        Banner banner = banners.get(randomIndex);
        String fileName = CacheManager.getBannerImageName(banner.getUrl());
        File file = new File(CacheManager.getBannerPath() + "/" + fileName);
        if(FileUtils.isFileExists(file)){
            Glide.with(this).load(file).into(image);
            if(!TextUtils.isEmpty(banner.getClick())){
                image.setOnClickListener(view -> {
                    String url = banner.getClick();
                    if(!TextUtils.isEmpty(url)) {
                        navigateHome(url);
                        image.setEnabled(false);
                    }
                });
            }
        }else{
            // Saves to the same file name the existence check looks for, so a later launch finds
            // it.
            String savePath = CacheManager.getBannerPath() + File.separator + CacheManager.getBannerImageName(banner.getUrl());
            FileDownloader.getImpl().create(banner.getUrl()).setPath(savePath).start();
        }
    }

    /**
     * Compares the feedback thread's comment count before and after a server sync. Only comments
     * past the old count with type DEV are counted; if any exist, a notification opening
     * ThreadActivity shows the newest comment's text, the count goes to UserInfo and a broadcast
     * announces the change. Example: 4 local comments, 7 after sync, 2 of them DEV, gives a count
     * of 2.
     */
    private void initFeedBack(){
        FeedbackAgent agent = new FeedbackAgent(this);
        final FeedbackThread thread = agent.getDefaultThread();
        final int originalCount = thread.getCommentsList().size();
        thread.sync(new FeedbackThread.SyncCallback() {
            @Override
            public void onCommentsFetch(List<Comment> list, AVException e) {
                if(list.size() > originalCount) {
                    int newCommentCount = 0;
                    for(int i = originalCount; i < list.size(); ++i) {
                        if(list.get(i).getCommentType() == Comment.CommentType.DEV) {
                            ++newCommentCount;
                        }
                    }
                    if(newCommentCount > 0) {
                        Intent intent = new Intent(SplashActivity.this, ThreadActivity.class);
                        PendingIntent contentIntent = PendingIntent.getActivity(SplashActivity.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        NotificationCompat.Builder notif = new NotificationCompat.Builder(SplashActivity.this)
                                .setSmallIcon(R.drawable.ic_launcher)
                                .setContentTitle(getResources().getString(R.string.avoscloud_feedback_new_item))
                                .setContentText(list.get(list.size() -1).getContent());
                        notif.setAutoCancel(true);
                        notif.setContentIntent(contentIntent);
                        NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                        // A fixed id, so a later notice replaces this one instead of stacking.
                        notificationManager.notify(996, notif.build());
                        UserInfo.getInstance().setCountFeedback(newCommentCount);
                        SplashActivity.this.sendBroadcast(new Intent("ACTION_FEEDBACK_COUNT_CHANGE"));
                    }
                }
            }

            @Override
            public void onCommentsSend(List<Comment> list, AVException e) {
            }
        });
    }


    private void updateConfig() {
        // The result arrives asynchronously and is loaded into the Config singleton.
        Api.INSTANCE.config(data -> Config.getInstance().restore(data.getResponse()));
    }

    private void updateDownloadAudioInfo() {
        Api.INSTANCE.downloadAudioInfo(data -> DownloadConfig.INSTANCE.restore(data.getResponse()));
    }

    private void updateDeviceInfo() {
    }


    /**
     * Calling stopUpdate first means a repeated call never leaves two timers running. The
     * scheduler thread only posts to mHandler, so updateProgress and its view changes run on the
     * main thread.
     */
    protected void scheduleUpdate() {
        stopUpdate();
        if (!mExecutorService.isShutdown()) {
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(
                    () -> mHandler.post(mUpdateProgressTask),
                    PROGRESS_UPDATE_INITIAL_INTERVAL,
                    PROGRESS_UPDATE_INTERNAL, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Starting at 5000, the first tick at 100 ms gives 4000; the second gives 3000 and shows the
     * label with 3; then 2 and 1; the fifth gives 0, shows 0, and since 0 < 1000 opens home about
     * 4.1 s after start.
     */
    private void updateProgress() {
        current -= PROGRESS_UPDATE_INTERNAL;
        if(current <= TIME_SHOW_SKIP){
            String str = getString(R.string.skip_time, current / PROGRESS_UPDATE_INTERNAL);
            skip.setText(str);
            skip.setVisibility(View.VISIBLE);
        }
        if(current < PROGRESS_UPDATE_INTERNAL) {
            navigateHome();
        }
    }

    /**
     * Clearing the task leaves HomeActivity as the only activity, and finish() closes the splash.
     */
    private void navigateHome(){
        stopUpdate();
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Like navigateHome() but hands the banner's click URL to HomeActivity as "flag", with "type"
     * set to "X0X03".
     */
    private void navigateHome(String url){
        stopUpdate();
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        intent.putExtra("flag",url);
        intent.putExtra("type","X0X03");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    protected void stopUpdate() {
        if (mScheduleFuture != null) {
            // false lets a tick already running finish instead of interrupting it.
            mScheduleFuture.cancel(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopUpdate();
        // Shut down after cancelling, so the scheduler thread ends with the activity.
        mExecutorService.shutdown();
    }
}
