/*
 * Drives image ads for the SPLASH_IMAGE and HOME_POP_IMAGE positions through a cycle of request,
 * save-and-download, fetch and record. Each public method only posts an UPADImageTask to a
 * main-looper Handler, so every step runs on the main thread in posting order. The task dispatches
 * on position and function code to the matching private method. Ad info is kept through
 * UPADInfoStorage and image files through UPADFileStorage. Fetching consumes the stored info, so
 * one saved response serves at most one fetch, and the home pop path also rate-limits itself using
 * the display times that record writes.
 */
package com.velrodor.common.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.base.utils.UPDateUtil;

import java.lang.ref.SoftReference;
import java.util.Date;

/**
 * 图片广告管理器
 */

public class UPADImgManager {

    /**
     * These are the function codes UPADImageTask dispatches on; FUNCTION_RECORD is acted on only
     * for HOME_POP_IMAGE.
     */
    private static final int FUNCTION_REQUEST = 1;
    private static final int FUNCTION_DOWNLOAD = 2;
    private static final int FUNCTION_GET_IMAGE = 3;
    private static final int FUNCTION_RECORD = 4;

    private Handler mHandler;
    private Context mContext;

    private static UPADImgManager sInstance;

    /**
     * 获取UPADImgManager实例
     *
     * @param context Android Context
     * @return UPADImgManager实例
     */
    public static UPADImgManager getInstance(Context context) {
        if (null == sInstance) {
            // Locks on UPADManager.class; the second null check keeps two racing callers from
            // creating two instances.
            synchronized (UPADManager.class) {
                if (null == sInstance) {
                    sInstance = new UPADImgManager(context);
                }
            }
        }

        return sInstance;
    }

    private UPADImgManager(Context context) {
        mContext = UPAndroidUtil.getAppContext(context);
        // Uses the main looper, so tasks run one at a time on the UI thread, including the
        // SharedPreferences and file reads they do.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 请求广告数据
     *
     * @param position 广告位，可取值UPADManager.SPLASH_IMAGE / UPADManager.HOME_POP_IMAGE
     */
    public void requestImageAD(String position) {
        mHandler.post(new UPADImageTask(position, FUNCTION_REQUEST, null, null, null));
    }

    /**
     * 处理下载的广告信息
     *
     * @param position 广告位，可取值UPADManager.SPLASH_IMAGE / UPADManager.HOME_POP_IMAGE
     * @param response 广告数据
     */
    public void dealImageADInfo(String position, UPADResponse response) {
        mHandler.post(new UPADImageTask(position, FUNCTION_DOWNLOAD, response, null, null));
    }

    /**
     * 获得广告图片数据
     *
     * @param position 广告位，可取值UPADManager.SPLASH_IMAGE / UPADManager.HOME_POP_IMAGE
     * @param callback 回调方法
     */
    public void getImageADData(String position, UPADImgCallback callback) {
        mHandler.post(new UPADImageTask(position, FUNCTION_GET_IMAGE, null, null, callback));
    }

    /**
     * 记录广告图片消息记录
     *
     * @param material 广告信息
     */
    public void record(UPADBitmapData material) {
        // material.position selects the dispatch branch, so only home pop materials are recorded.
        mHandler.post(new UPADImageTask(material.position, FUNCTION_RECORD, null, material, null));
    }

    private void requestSplashImpl() {
        if (mContext == null) {
            return;
        }
        // Clears the saved info first, so a fetch made before the new response arrives finds
        // nothing instead of the old ad.
        UPADInfoStorage.remove(mContext, UPADManager.SPLASH_IMAGE);
        // A SoftReference to null means no callback is supplied for this request.
        UPADManager.getInstance(mContext).request(UPADManager.SPLASH_IMAGE, false, new SoftReference<>((UPADCallback)null));
    }

    private void dealSplashInfoImpl(UPADResponse response) {
        if (mContext == null) {
            return;
        }
        // Empty material lists are not saved. Only the first material's image is downloaded, and
        // fetching later uses that same first material.
        if (!response.materials.isEmpty()) {
            UPADInfoStorage.save(mContext, UPADManager.SPLASH_IMAGE, response);
            new UPADFileStorage(mContext).load(response.materials.get(0).image);
        }
    }

    private UPADBitmapData getSplashImageImpl() {
        if (mContext == null) {
            return null;
        }
        // 获取缓存的所有广告信息
        UPADResponse response = UPADInfoStorage.restore(mContext, UPADManager.SPLASH_IMAGE);

        // 仅使用一次直接删除
        UPADInfoStorage.remove(mContext, UPADManager.SPLASH_IMAGE);

        // 判断数据是否为空
        if (response == null || response.materials.isEmpty()) {
            return null;
        }

        // 判断广告投放时间
        long now = new Date().getTime();
        // The window is inclusive: the ad shows only when startTime <= now <= endTime, all in
        // epoch milliseconds.
        if (response.endTime < now || response.startTime > now) {
            return null;
        }

        // 可以使用
        UPADMaterial material = response.materials.get(0);
        UPADBitmapData data = new UPADBitmapData();
        data.position = material.position;
        data.adId = material.adId;
        data.id = material.id;
        data.url = material.url;
        // The bitmap is null when the image is not cached yet or is too big; the callback then
        // reports failure but still receives data.
        data.bitmap = new UPADFileStorage(mContext).get(material.image);

        return data;
    }

    private void requestHomePopImpl() {
        if (mContext == null) {
            return;
        }
        UPADInfoStorage.remove(mContext, UPADManager.HOME_POP_IMAGE);
        UPADManager.getInstance(mContext).request(UPADManager.HOME_POP_IMAGE, false, new SoftReference<>((UPADCallback)null));
    }

    private void dealHomePopInfoImpl(UPADResponse response) {
        if (mContext == null) {
            return;
        }
        if (!response.materials.isEmpty()) {
            UPADInfoStorage.save(mContext, UPADManager.HOME_POP_IMAGE, response);
            new UPADFileStorage(mContext).load(response.materials.get(0).image);
        }
    }

    private UPADBitmapData getHomePopImageImpl() {
        if (mContext == null) {
            return null;
        }
        // 获取缓存的所有广告信息
        UPADResponse response = UPADInfoStorage.restore(mContext, UPADManager.HOME_POP_IMAGE);
        // 仅使用一次直接删除
        UPADInfoStorage.remove(mContext, UPADManager.HOME_POP_IMAGE);
        // 判断数据是否为空
        if (response == null || response.materials.isEmpty()) {
            return null;
        }
        UPADMaterial material = response.materials.get(0);

        long now = System.currentTimeMillis();
        // 每位置1个小时内只显示一次新消息
        long lastPositionTime = UPADInfoStorage.getLong(mContext, getPositionRecordKey(material));
        // 3600000 ms is one hour; for example, a record at 10:00 blocks this position until 11:00.
        // A missing record reads as 0, which passes this check.
        if (now - lastPositionTime < 3600000L) {
            return null;
        }

        // 每天包含该元素播放完成则消息不再弹出
        long lastMaterialTime = UPADInfoStorage.getLong(mContext, getMaterialRecordKey(material));
        // Zero means this material (same position, id, image and url) was never recorded.
        // Otherwise it stays hidden while now is before UPDateUtil.getDayEnd of the recorded time.
        if (lastMaterialTime != 0 && now < UPDateUtil.getDayEnd(new Date(lastMaterialTime))) {
            return null;
        }

        // 判断广告投放时间
        if (response.endTime < now || response.startTime > now) {
            return null;
        }

        // 可以使用
        UPADBitmapData data = new UPADBitmapData();
        data.position = material.position;
        data.adId = material.adId;
        data.id = material.id;
        // Unlike the splash path, image is copied too, so a later record call can rebuild the same
        // material key.
        data.image = material.image;
        data.url = material.url;
        data.bitmap = new UPADFileStorage(mContext).get(material.image);

        return data;
    }

    private void recordImpl(UPADMaterial material) {
        if (material == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // Both keys get the same timestamp: the position key drives the one-hour gap and the
        // material key drives the daily limit.
        UPADInfoStorage.putLong(mContext, getPositionRecordKey(material), now);
        UPADInfoStorage.putLong(mContext, getMaterialRecordKey(material), now);
    }

    /**
     * Gives one key per position, "time_" followed by the position string; a null material yields
     * the empty key.
     */
    private String getPositionRecordKey(UPADMaterial material) {
        if (material == null) {
            return "";
        }
        return "time_" + material.position;
    }

    /**
     * Combines position, id and the hash codes of image and url (0 when empty), so a changed image
     * or link counts as a new material. For example, position P, id 7 and no url give
     * "P_7_<imageHash>_0".
     */
    private String getMaterialRecordKey(UPADMaterial material) {
        if (material == null) {
            return "";
        }
        int imgHash = 0;
        int urlHash = 0;
        if (!TextUtils.isEmpty(material.image)) {
            imgHash = material.image.hashCode();
        }
        if (!TextUtils.isEmpty(material.url)) {
            urlHash = material.url.hashCode();
        }
        return material.position + "_" + material.id + "_" + imgHash + "_" + urlHash;
    }

    /**
     * 广告信息处理Task
     */
    private class UPADImageTask implements Runnable {
        private String mPosition;
        private int mFunction;
        private UPADResponse mResponse;
        private UPADMaterial mMaterial;
        /**
         * A soft reference, so the garbage collector may clear the callback before the task runs,
         * and then nothing is called back.
         */
        private SoftReference<UPADImgCallback> mCallbackRef;

        UPADImageTask(String position, int function, UPADResponse response, UPADMaterial material, UPADImgCallback callback) {
            mPosition = position;
            mFunction = function;
            mResponse = response;
            mMaterial = material;
            mCallbackRef = new SoftReference<>(callback);
        }

        @Override
        public void run() {
            Log.d("UPADImageTask", "position : " + mPosition + " function : " + mFunction);
            // Positions other than the two constants, and function codes not matched in a branch,
            // do nothing.
            if (UPADManager.SPLASH_IMAGE.equals(mPosition)) {
                if (mFunction == FUNCTION_REQUEST) {
                    requestSplashImpl();
                } else if (mFunction == FUNCTION_DOWNLOAD) {
                    dealSplashInfoImpl(mResponse);
                } else if (mFunction == FUNCTION_GET_IMAGE) {
                    callbackIfExist(getSplashImageImpl());
                }
            } else if (UPADManager.HOME_POP_IMAGE.equals(mPosition)) {
                if (mFunction == FUNCTION_REQUEST) {
                    requestHomePopImpl();
                } else if (mFunction == FUNCTION_DOWNLOAD) {
                    dealHomePopInfoImpl(mResponse);
                } else if (mFunction == FUNCTION_GET_IMAGE) {
                    callbackIfExist(getHomePopImageImpl());
                } else if (mFunction == FUNCTION_RECORD) {
                    recordImpl(mMaterial);
                }
            }
        }

        private void callbackIfExist(UPADBitmapData data) {
            UPADImgCallback callback = mCallbackRef.get();
            if (callback != null) {
                // Success needs both data and a loaded bitmap; data is still passed, possibly
                // null, so the caller can tell which case occurred.
                callback.onResponse(data != null && data.bitmap != null, data);
            }
        }
    }
}
