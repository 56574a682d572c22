/*
 * Turns a JSON array of strategy signals into per-strategy maps of stock entities, which update
 * later refreshes with live quote data. parseJsonArray uses the message id to pick which numbered
 * fields carry which TYPE_STRATEGY_ signals. Every element becomes one entity, and each nonzero
 * field stores its status on that entity and files it through addEntity under that strategy type,
 * keyed by code. addEntity merges repeats of a code within one type, and the constructor turns the
 * date and minute fields into display strings.
 */
package com.velrodor.market.l2.entity;

import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.taf.util.TAFRemoteLog;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketL2StrategyEntity extends MarketL2BaseEntity {
    /**
     * Strategy type keys, used both in signalStatus and as the long keys of the array returned by
     * parseJsonArray; values 0-4 belong to DYYH, 5-9 to DYEH, 10-14 to HJY and 15-18 to PKS.
     */
    public static final int TYPE_STRATEGY_DXHN = 0;
    public static final int TYPE_STRATEGY_CXZJ = 1;
    public static final int TYPE_STRATEGY_DXZJ = 2;
    public static final int TYPE_STRATEGY_YDSM = 3;
    public static final int TYPE_STRATEGY_RDJJ = 4;

    public static final int TYPE_STRATEGY_FLZT = 5;
    public static final int TYPE_STRATEGY_ZLZD = 6;
    public static final int TYPE_STRATEGY_DBJJ = 7;
    public static final int TYPE_STRATEGY_ZJZX = 8;
    public static final int TYPE_STRATEGY_JCDL = 9;

    public static final int TYPE_STRATEGY_YYQZ = 10;
    public static final int TYPE_STRATEGY_SZLD = 11;
    public static final int TYPE_STRATEGY_FJLD = 12;
    public static final int TYPE_STRATEGY_DBLD = 13;
    public static final int TYPE_STRATEGY_ZZLD = 14;

    public static final int TYPE_STRATEGY_HMLS = 15;
    public static final int TYPE_STRATEGY_JSCP = 16;
    public static final int TYPE_STRATEGY_FZJJ = 17;
    public static final int TYPE_STRATEGY_ZJBD = 18;

    /**
     * Display date built from the ymd field, or the raw ymd text when it cannot be parsed.
     */
    public String date;
    /**
     * Signal time as zero-padded HH:mm, so plain string comparison in addEntity puts times in
     * order.
     */
    public String time;
    /**
     * Ratio of the day's high over the previous close; only update sets it.
     */
    public double maxChange;
    /**
     * Signal status per strategy type for this stock; only nonzero statuses are stored, and a type
     * with no entry reads as 0.
     */
    private SparseIntArray signalStatus = new SparseIntArray(5);

    /**
     * Two entities are equal when they share a non-null code; an entity with a null code is never
     * equal to anything.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof MarketL2StrategyEntity) || code == null) {
            return false;
        }

        MarketL2StrategyEntity entity = (MarketL2StrategyEntity) obj;
        return code.equals(entity.code);
    }

    /**
     * Parses the ymd field as year, month and day digits.
     */
    private static SimpleDateFormat sFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    private MarketL2StrategyEntity(JSONObject json) {
        super(json);

        // If ymd is missing or cannot be parsed, an exception is thrown, the raw string stays in
        // date, and the failure is logged remotely.
        try {
            this.date = json.optString("ymd");
            this.date = UPCommonUtil.getFormatTime(sFormat.parse(this.date).getTime(), false);
        } catch (Exception e) {
            TAFRemoteLog.error("MarketL2StrategyEntity ymd = " + date);
        }

        // f14 counts minutes since midnight: 570 gives 570 / 60 = 9 and 570 % 60 = 30, so time
        // becomes 09:30, and a missing f14 reads as 0 and gives 00:00.
        int signalTime = json.optInt("f14");
        this.time = String.format(Locale.US, "%02d:%02d", signalTime / 60, signalTime % 60);
    }

    @Override
    public void update(UPMarketData data) {
        super.update(data);
        // super.update already ignores null, but this method needs its own check before it reads
        // the quote prices.
        if (data == null) {
            return;
        }
        // Example: a high of 11.0 and a previous close of 10.0 give (11 - 10) / 10 = 0.1; with a
        // zero previous close the double division gives Infinity or NaN instead of throwing.
        maxChange = (data.highPrice - data.yClosePrice) / data.yClosePrice;
    }

    /**
     * Returns the stored status for a strategy type, or 0 when the entity carries no signal for
     * it.
     */
    public int getSignalStatus(int type) {
        return signalStatus.get(type);
    }

    /**
     * Returns null for empty input or an unknown msgId. For a known id, each element is parsed
     * once, and that one instance may be filed under several strategy types, so a later change to
     * it shows in every map that holds it.
     */
    public static LongSparseArray<Map<String, MarketL2StrategyEntity>> parseJsonArray(String json, String msgId) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        LongSparseArray<Map<String, MarketL2StrategyEntity>> strategyArray = null;
        try {
            JSONArray jsonArray = new JSONArray(json);

            // Each branch maps field names to types in its own way, so the same field means a
            // different strategy in each message: f5 is DXHN here but JCDL for DYEH.
            if ("DYYH".equals(msgId)) {
                strategyArray = new LongSparseArray<>(5);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    MarketL2StrategyEntity entity = new MarketL2StrategyEntity(jsonObj);
                    // A zero or missing field means no signal, so the entity is not filed under
                    // that type.
                    int signalStatus = jsonObj.optInt("f5");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_DXHN, signalStatus);
                        addEntity(TYPE_STRATEGY_DXHN, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f1");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_CXZJ, signalStatus);
                        addEntity(TYPE_STRATEGY_CXZJ, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f2");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_DXZJ, signalStatus);
                        addEntity(TYPE_STRATEGY_DXZJ, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f3");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_YDSM, signalStatus);
                        addEntity(TYPE_STRATEGY_YDSM, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f4");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_RDJJ, signalStatus);
                        addEntity(TYPE_STRATEGY_RDJJ, strategyArray, entity);
                    }
                }
            } else if ("DYEH".equals(msgId)) {
                strategyArray = new LongSparseArray<>(5);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    MarketL2StrategyEntity entity = new MarketL2StrategyEntity(jsonObj);
                    int signalStatus = jsonObj.optInt("f6");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_FLZT, signalStatus);
                        addEntity(TYPE_STRATEGY_FLZT, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f2");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_ZLZD, signalStatus);
                        addEntity(TYPE_STRATEGY_ZLZD, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f3");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_DBJJ, signalStatus);
                        addEntity(TYPE_STRATEGY_DBJJ, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f4");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_ZJZX, signalStatus);
                        addEntity(TYPE_STRATEGY_ZJZX, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f5");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_JCDL, signalStatus);
                        addEntity(TYPE_STRATEGY_JCDL, strategyArray, entity);
                    }
                }
            } else if ("HJY".equals(msgId)) {
                strategyArray = new LongSparseArray<>(5);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    MarketL2StrategyEntity entity = new MarketL2StrategyEntity(jsonObj);
                    int signalStatus = jsonObj.optInt("f5");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_YYQZ, signalStatus);
                        addEntity(TYPE_STRATEGY_YYQZ, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f1");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_SZLD, signalStatus);
                        addEntity(TYPE_STRATEGY_SZLD, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f2");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_FJLD, signalStatus);
                        addEntity(TYPE_STRATEGY_FJLD, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f3");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_DBLD, signalStatus);
                        addEntity(TYPE_STRATEGY_DBLD, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f4");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_ZZLD, signalStatus);
                        addEntity(TYPE_STRATEGY_ZZLD, strategyArray, entity);
                    }
                }
            } else if ("PKS".equals(msgId)) {
                // This message carries four strategy types, so the array starts with a smaller
                // capacity.
                strategyArray = new LongSparseArray<>(4);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    MarketL2StrategyEntity entity = new MarketL2StrategyEntity(jsonObj);
                    int signalStatus = jsonObj.optInt("f7");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_HMLS, signalStatus);
                        addEntity(TYPE_STRATEGY_HMLS, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f4");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_JSCP, signalStatus);
                        addEntity(TYPE_STRATEGY_JSCP, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f5");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_FZJJ, signalStatus);
                        addEntity(TYPE_STRATEGY_FZJJ, strategyArray, entity);
                    }
                    signalStatus = jsonObj.optInt("f6");
                    if (signalStatus != 0) {
                        entity.signalStatus.put(TYPE_STRATEGY_ZJBD, signalStatus);
                        addEntity(TYPE_STRATEGY_ZJBD, strategyArray, entity);
                    }
                }
            } else {
                // An unrecognised message id yields null even when the JSON is valid.
                return null;
            }
            return strategyArray;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // entries parsed before a malformed element are still returned
        return strategyArray;
    }

    /**
     * The map for a type is created on first use. When the code is already present, the first
     * entity is kept and merged: it takes the earlier time and the higher status for this type,
     * and the new entity's other values are dropped. Example: an old entry at 10:05 with status 1
     * and a new one at 09:30 with status 2 leave the old entity at 09:30 with status 2.
     */
    private static void addEntity(int type, LongSparseArray<Map<String, MarketL2StrategyEntity>> strategyArray, MarketL2StrategyEntity newEntity) {
        Map<String, MarketL2StrategyEntity> map = strategyArray.get(type);
        if (map == null) {
            map = new HashMap<>();
            strategyArray.put(type, map);
        }
        MarketL2StrategyEntity oldEntity = map.get(newEntity.code);
        if (oldEntity == null) {
            map.put(newEntity.code, newEntity);
        } else {
            int oldStatus = oldEntity.getSignalStatus(type);
            int newStatus = newEntity.getSignalStatus(type);
            // The kept entity may also sit in other types' maps, so its new time shows there too.
            if (oldEntity.time.compareTo(newEntity.time) > 0) {
                oldEntity.time = newEntity.time;
            }
            if (oldStatus < newStatus) {
                oldEntity.signalStatus.put(type, newStatus);
            }
        }
    }
}
