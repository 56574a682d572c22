/*
 * Reads a share token from the clipboard, decodes it and sends the user to the matching screen, or
 * checks for an app update and refreshes banners when no route matches. initClipboardContent
 * stores the context in a static weak reference, which checkUpdate and its helpers read later
 * inside network callbacks, so it must run before those paths. clipboardJump picks a destination
 * from a marker such as "ar/" found anywhere in the decoded text, and getId takes the text after
 * the first slash. The fallback fetches home data, broadcasts and offers any newer version, and
 * replaces cached banners when the server's banner time changes.
 */
package com.prinonix.kungfufinance.ui.clipboardUtil;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Banner;
import com.prinonix.kungfufinance.bean.BannerConfig;
import com.prinonix.kungfufinance.bean.Home;
import com.prinonix.kungfufinance.bean.Update;
import com.prinonix.kungfufinance.cache.CacheManager;
import com.welnetro.im.SimpleDownloadListener;
import com.prinonix.kungfufinance.database.CacheDAO;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.unlock.TeamUnlockCourseActivity;
import com.prinonix.kungfufinance.ui.user.AskAnswerDetailActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClipboardUtil {

    private static WeakReference<Context> reference;

    public static void initClipboardContent(Context context) {
        reference = new WeakReference<>(context);
        // Only a weak reference is kept, so the static field does not keep the context alive; it
        // is read at once here while the caller still holds the context.
        ClipboardManager clipboardManager = (ClipboardManager) reference.get().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null) {
            return;
        }
        ClipData.Item temText = clipData.getItemAt(0);
        if (temText == null) {
            return;
        }
        CharSequence content = temText.getText();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String text = content.toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // A token is accepted only if it holds a '#' and none of '%', '$', '@' or '*'.
        if (text.contains("#") && !text.contains("%") && !text.contains("$") && !text.contains("@") && !text.contains("*")) {
            int firstIndex = text.indexOf("#");
            // A '#' as the last character leaves nothing after it, so there is no payload.
            if (text.length() <= (firstIndex + 1)){
                return;
            }
            String url = text.substring(firstIndex + 1);
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // Without a second '#' the text is left alone; with one, the payload is cut there, so
            // "x#abc#y" becomes "abc#y" and then "abc".
            if (url.contains("#")) {
                int position = url.indexOf("#");
                url = url.substring(0, position);

                try {
                    // Base64.decode throws IllegalArgumentException on malformed input; this catch
                    // also takes NumberFormatException, a subclass, if a routed id is not numeric.
                    url = new String(Base64.decode(url.getBytes(), Base64.DEFAULT));
                    clipboardManager.setPrimaryClip(clipData);
                    // Clearing the clipboard text means a later call finds no text and returns
                    // early, so one copied token is routed only once.
                    clipboardManager.setText(null);
                    clipboardJump(url, reference.get());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void clipboardJump(String url, Context context) {
        WeakReference<Context> reference = new WeakReference<>(context);
        // Every route needs a '/', because ids are read from after the first one.
        if (TextUtils.isEmpty(url) || !url.contains("/")) return;
        int index = url.indexOf("/");
        // Branches are tested in this order with contains, so the first marker found anywhere
        // wins. The unlock branch needs a '#' after the first '/': "ul/12#34" gives ids "12" and
        // "34", while "ul/12#" or a '#' before the '/' returns without navigating.
        if (url.contains("ul") && url.contains("#")) {
            int i = url.indexOf("#");
            if (url.length() <= (i+1) || i <= index){
                return;
            }
            String id1 = url.substring(index + 1, i);
            String id2 = url.substring(i + 1);
            TeamUnlockCourseActivity.start(reference.get(), id1, id2);
        } else if (url.contains("lk/")) {
            String id = getId(url);
            if (TextUtils.isEmpty(id)) return;
            UrlHandler.handle(id);
        } else if (url.contains("go/")) {
            String id = getId(url);
            if (TextUtils.isEmpty(id)) return;
            // Integer.valueOf throws NumberFormatException for a non-numeric id such as "go/x";
            // nothing in this method catches it.
            Router.goods(Integer.valueOf(id));
        } else if (url.contains("ar/")) {
            String id = getId(url);
            if (TextUtils.isEmpty(id)) return;
            Router.article(Integer.valueOf(id));
        } else if (url.contains("tw/")) {
            String id = getId(url);
            if (TextUtils.isEmpty(id)) return;
            Router.tweet(Integer.valueOf(id));
        } else if (url.contains("co/")) {
            String id = getId(url);
            if (TextUtils.isEmpty(id)) return;
            Router.communityDetail(Integer.valueOf(id));
        } else if (url.contains("ch/")) {
            String id = getId(url);
            if (TextUtils.isEmpty(id)) return;
            Router.bigChannel(Integer.valueOf(id));
        } else if (url.contains("bo/")) {
            String id = getId(url);
            if (TextUtils.isEmpty(id)) return;
            Router.book(Integer.valueOf(id));
        } else if (url.contains("th/")) {
            String id = getId(url);
            if (TextUtils.isEmpty(id)) return;
            Router.userCenter(-1, Integer.valueOf(id));
        } else if (url.contains("qd/")) {
            String id = getId(url);
            if (TextUtils.isEmpty(id)) return;
            AskAnswerDetailActivity.start(reference.get(), Integer.valueOf(id));
        } else if (url.contains("ld/")) {
            String id = getId(url);
            if (TextUtils.isEmpty(id)) return;
            Router.live(Integer.valueOf(id));
        }else {
            // Text with a '/' but no known marker starts the update and banner check instead of
            // navigating.
            checkUpdate();
        }
    }

    private static void checkUpdate() {
        // The callback and the helpers it calls use the static reference set by
        // initClipboardContent, not the local one in clipboardJump.
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_HOME), Collections.emptyMap(), data -> {
            Home home = JsonUtil.fromJson(data.getResponse(), Home.class);
            // The update is broadcast whether or not it is newer; only showUpdate compares
            // versions.
            Update update = home.getUpdate();
            sendUpdate(update);
            showUpdate(home.isForceUpdate(), update);
            BannerConfig bannerConfig = home.getBannerConfig();
            handleBanner(bannerConfig);
        }, null);
    }

    private static void sendUpdate(Update update) {
        Intent intent = new Intent("ACTION_APP_UPDATE");
        intent.putExtra("INTENT_APP_UPDATE", update);
        Context context = reference.get();
        if (context == null) return;
        context.sendBroadcast(intent);
    }

    private static void showUpdate(boolean isForce, Update update) {
        int versionCode = Util.getInstance().getVersionCode();
        // Nothing is shown unless the server version code is strictly greater than the installed
        // one, e.g. 12 against 11.
        if (update.getVersion() <= versionCode) return;
        if (reference.get() == null) return;
        ToastUtils.showToast(reference.get().getString(R.string.update_newest_version));
        // A forced update makes the dialog non-cancelable, and its cancel button sends the whole
        // task to the background; that cast needs the stored context to be an Activity.
        new AlertDialog.Builder(reference.get()).setTitle(R.string.update_warning).setMessage(update.getInfo()).setCancelable(!isForce).setPositiveButton(R.string.ok, (dialog, which) -> {
            startUpdate(update);
        }).setNegativeButton(R.string.cancel, (dialog, which) -> {
            if (isForce)
                ((Activity) reference.get()).moveTaskToBack(true);
        }).show();
    }

    private static void startUpdate(Update update) {
        // The update URL is opened with ACTION_VIEW, so whichever app handles that URL does the
        // download.
        Uri uri = Uri.parse(update.getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        reference.get().startActivity(intent);
    }

    private static void handleBanner(BannerConfig bannerConfig) {
        long oldTime = SettingsManager.getBannerTime();
        // The stored banner time acts as a version stamp: a missing config or an unchanged time
        // skips the refresh.
        if (bannerConfig == null || bannerConfig.getTime() == oldTime)
            return;
        //数据库中banner数据更新
        CacheDAO.deleteBanners();
        CacheDAO.insertAllBanner(bannerConfig.getBanners());
        //下载banner图片
        FileUtils.deleteDir(CacheManager.getBannerPath());
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(new SimpleDownloadListener());
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (Banner banner : bannerConfig.getBanners()) {
            String path = CacheManager.getBannerPath() + File.separator + CacheManager.getBannerImageName(banner.getUrl());
            BaseDownloadTask task = FileDownloader.getImpl().create(banner.getUrl()).setPath(path);
            tasks.add(task);
        }
        // Downloads run one after another, and each is retried once on failure.
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadSequentially(tasks);
        queueSet.start();
        // The new time is saved as soon as the queue starts, not when downloads finish, so a later
        // call with the same time will not download again even if a download failed.
        SettingsManager.setBannerTime(bannerConfig.getTime());
    }

    /**
     * Returns the text after the first '/', or null when nothing follows it: "ar/15" gives "15"
     * and "ar/" gives null.
     */
    private static String getId(String url) {
        int index = url.indexOf("/");
        if (url.length() > (index + 1)) {
            String id = url.substring(index + 1);
            if (TextUtils.isEmpty(id)) return null;
            else
                return id;
        } else {
            return null;
        }
    }
}
