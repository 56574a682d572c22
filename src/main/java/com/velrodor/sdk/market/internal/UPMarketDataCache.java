/*
 * Keeps process-wide, static caches for market data. These cover static stock entities, trading
 * periods, next-request deadlines, server addresses and a debug address override. Each structure
 * is guarded by its own lock or the class lock, so callers on different threads can read and write
 * them. Address data is backed by UPMarketDBManager and loaded lazily from it. Failure counts are
 * written back so that later lookups prefer the addresses that have failed least.
 */
package com.velrodor.sdk.market.internal;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.SparseArray;

import com.velrodor.base.hash.Murmur3Hash;
import com.velrodor.sdk.market.internal.db.UPMarketDBManager;
import com.velrodor.sdk.market.internal.entity.UPMarketAddressEntity;
import com.velrodor.sdk.market.internal.entity.UPMarketStaticEntity;
import com.velrodor.taf.TAFManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据缓存类
 */
public final class UPMarketDataCache {

    /**
     * Keyed by the Murmur3 hash of (setCode, code) and capped at 500 entries; two entities whose
     * hashes collide overwrite each other.
     */
    private static final LruCache<Integer, UPMarketStaticEntity> sStaticEntityCache = new LruCache<>(500);
    private static final SparseArray<short[][]> sTradePeriodCache = new SparseArray<>();
    /**
     * Holds absolute deadlines in SystemClock.elapsedRealtime milliseconds, not the raw intervals.
     */
    private static final SparseArray<Long> sNextReqTimeCache = new SparseArray<>();

    /**
     * Null means not yet loaded; getAddressEntity fills it from the database on first use.
     */
    private static List<UPMarketAddressEntity> sAddressEntityCache = null;
    /**
     * An entity with an empty ip means no override; null means the stored config has not been read
     * yet.
     */
    private static UPMarketAddressEntity sDebugAddressCache = null;

    /**
     * One stateful hasher is shared, so every use must reset and hash under its lock.
     */
    private static final Murmur3Hash sMurmurHash32 = Murmur3Hash.hash32();

    /**
     * 计算hash值
     * @param setCode market
     * @param code 品种代码
     */
    static int hashCode(int setCode, String code) {
        // A null code maps to key 0 regardless of setCode.
        if (code == null) {
            return 0;
        } else {
            synchronized (sMurmurHash32) {
                sMurmurHash32.reset();
                sMurmurHash32.putInt(setCode);
                sMurmurHash32.putString(code);
                return sMurmurHash32.hash().toInt();
            }
        }
    }

    static void addStaticEntity(UPMarketStaticEntity entity) {
        if (entity == null) {
            return;
        }
        synchronized (sStaticEntityCache) {
            sStaticEntityCache.put(hashCode(entity.setCode, entity.code), entity);
        }
    }

    static UPMarketStaticEntity getStaticEntity(int setCode, String code) {
        synchronized (sStaticEntityCache) {
            return sStaticEntityCache.get(hashCode(setCode, code));
        }
    }

    public static void addTradePeriod(int setcode, short[][] tradePeriodArray) {
        if (tradePeriodArray == null) {
            return;
        }
        synchronized (sTradePeriodCache) {
            sTradePeriodCache.put(setcode, tradePeriodArray);
        }
    }

    static short[][] getTradePeriod(int setcode) {
        synchronized (sTradePeriodCache) {
            short[][] timeArray = sTradePeriodCache.get(setcode);
            if (timeArray == null) {
                timeArray = UPMarketSDKConfig.getDefaultTradePeriod(setcode);
            }
            return timeArray;
        }
    }

    public static void addNextInterval(int setcode, long interval) {
        synchronized (sNextReqTimeCache) {
            // For example, interval 3000 at elapsed time 10000 stores a deadline of 13000.
            sNextReqTimeCache.put(setcode, SystemClock.elapsedRealtime() + interval);
        }
    }

    static long getNextInterval(int setcode) {
        synchronized (sNextReqTimeCache) {
            Long nowInter = sNextReqTimeCache.get(setcode);
            if (nowInter != null) {
                // With a deadline of 13000, a call at 11500 returns 1500 and a call at 14000
                // returns -1000; a market never stored returns 0.
                return nowInter - SystemClock.elapsedRealtime();
            }
        }
        return 0;
    }

    public static boolean resetAddressList(Context context, List<UPMarketAddressEntity> addresses) {
        // The database is written first, and the memory list is replaced only on success; null
        // addresses leave an empty list.
        boolean hasSuccess = UPMarketDBManager.getInstance(context).resetAddressList(addresses, TAFManager.isTestEnv(context));
        if (hasSuccess) {
            synchronized (UPMarketDataCache.class) {
                if (sAddressEntityCache == null) {
                    sAddressEntityCache = new ArrayList<>();
                } else {
                    sAddressEntityCache.clear();
                }
                if (addresses != null) {
                    sAddressEntityCache.addAll(addresses);
                }
            }
        }
        return hasSuccess;
    }

    public static UPMarketAddressEntity getAddressEntity(Context context, boolean tcpAddress) {
        UPMarketAddressEntity debugEntity = getDebugAddress(context);
        // A configured debug address overrides all normal selection.
        if (!TextUtils.isEmpty(debugEntity.ip)) {
            return debugEntity;
        }

        UPMarketAddressEntity result = null;
        UPMarketAddressEntity defaultEntity = UPMarketSDKConfig.getDefaultAddress(context, tcpAddress);
        synchronized (UPMarketDataCache.class) {
            if (sAddressEntityCache == null) {
                sAddressEntityCache = UPMarketDBManager.getInstance(context).queryAddressList(TAFManager.isTestEnv(context));
            }
            // Chooses, among entries whose isL2 matches tcpAddress, the one with the lowest
            // failedCount, keeping the earlier entry on ties; counts 2, 0, 0 pick the second.
            for (UPMarketAddressEntity entity : sAddressEntityCache) {
                if (entity.isL2 == tcpAddress) {
                    if (result == null || entity.failedCount < result.failedCount) {
                        result = entity;
                    }
                }
            }
            if (result == null) {
                // Falls back to the SDK default when no cached entry matches the requested kind.
                result = defaultEntity;
            }
        }
        return result;
    }

    public static void addressFailed(Context context, UPMarketAddressEntity failedEntity) {
        if (failedEntity == null) {
            return;
        }
        UPMarketAddressEntity updateEntity = null;
        synchronized (UPMarketDataCache.class) {
            if (sAddressEntityCache != null) {
                for (UPMarketAddressEntity entity : sAddressEntityCache) {
                    // Matches with equals and increments the cached entry itself, then persists
                    // the new count outside the lock.
                    if (entity.equals(failedEntity)) {
                        entity.failedCount++;
                        updateEntity = entity;
                        break;
                    }
                }
            }
        }
        if (updateEntity != null) {
            UPMarketDBManager.getInstance(context).updateAddressFailedCount(updateEntity);
        }
    }

    static boolean setDebugAddress(Context context, String addressStr) {
        // An empty string clears the stored override and caches an empty entity, so
        // getDebugAddress will not reread the database.
        if (TextUtils.isEmpty(addressStr)) {
            UPMarketDBManager.getInstance(context).deleteConfig("debug_address");
            sDebugAddressCache = new UPMarketAddressEntity();
            return true;
        } else {
            try {
                // Expects the form host:port@x. For example, "h:80@x" yields host "h", port 80 and
                // "x" as the third argument. A missing part or a non-numeric port throws and
                // returns false. The memory cache is set before the database write is attempted.
                String[] mainArray = addressStr.split("@");
                String[] host = mainArray[0].split(":");
                sDebugAddressCache = new UPMarketAddressEntity(host[0], Integer.valueOf(host[1]), mainArray[1], false);
                return UPMarketDBManager.getInstance(context).setConfig("debug_address", addressStr);
            } catch (Exception e) {
                return false;
            }
        }
    }

    private static UPMarketAddressEntity getDebugAddress(Context context) {
        // Reads the stored config only once; after that the cached entity is returned even if it
        // is the empty one.
        if (sDebugAddressCache == null) {
            String addressStr = UPMarketDBManager.getInstance(context).getConfig("debug_address");
            if (!TextUtils.isEmpty(addressStr)) {
                String[] mainArray = addressStr.split("@");
                String[] host = mainArray[0].split(":");
                sDebugAddressCache = new UPMarketAddressEntity(host[0], Integer.valueOf(host[1]), mainArray[1], false);
            } else {
                sDebugAddressCache = new UPMarketAddressEntity();
            }
        }
        return sDebugAddressCache;
    }
}
