package com.velrodor.market.utils;

import android.content.Context;

import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.data.UPMarketKLineData;
import com.velrodor.sdk.market.data.UPMarketMinuteData;
import com.velrodor.sdk.market.internal.UPMarketCoreManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情数据工具类
 */
public final class MarketDataUtil {

    /**
     * 根据市场代码从队列取单个数据
     *
     * @param dataList 数据队列
     * @param code     市场代码
     * @return UPMarketData
     */
    public static UPMarketData getDataByCode(List<UPMarketData> dataList, String code) {
        if (dataList != null && !dataList.isEmpty()) {
            for (UPMarketData d : dataList) {
                // Matches on code only, ignoring setCode, and returns the first hit. Every
                // element's code must be non-null.
                if (d.code.equals(code)) {
                    return d;
                }
            }
        }
        return null;
    }

    // 填充数据中的信息
    public static void fillValueFromCodeDB(Context context, UPMarketData data) {
        if (data == null) {
            return;
        }

        // The lookup is keyed by market and code. When it finds nothing, data keeps its current
        // fields.
        UPMarketData data2 = UPMarketCoreManager.queryStock(context, data.setCode, data.code);
        if (data2 != null) {
            data.name = data2.name;
            data.tradeStatus = data2.tradeStatus;
            data.category = data2.category;
            data.precise = data2.precise;
        }
    }

    public static ArrayList<UPMarketData> makeDataList(int setCode, String[] codes , String[] names) {
        if (codes == null) {
            return null;
        }
        ArrayList<UPMarketData> array = new ArrayList<>(codes.length);
        for(int i = 0,len = codes.length;i < len;i ++){
            UPMarketData data = new UPMarketData();
            data.setCode = setCode;
            data.code = codes[i];
            // names is indexed in step with codes, so it must be at least as long.
            data.name = names[i];
            array.add(data);
        }
        return array;
    }

    /**
     * 根据市场集合、代码集合生成行情数据对象的集合
     *
     * @param markets 市场集合
     * @param codes   代码集合
     * @return ArrayList<UPMarketData>
     */
    public static ArrayList<UPMarketData> makeDataList(String[] markets, String[] codes) {
        if (markets == null) {
            return null;
        }

        // 解析市场编号
        int[] setCodes = new int[markets.length];
        for (int i = 0; i < markets.length; i++) {
            // Market strings must be decimal integers; anything else throws NumberFormatException.
            // markets is read in step with codes, so it needs at least as many entries.
            setCodes[i] = Integer.parseInt(markets[i]);
        }
        return makeDataList(setCodes, codes, null, 0);
    }

    public static ArrayList<UPMarketData> makeDataList(int[] setCodes, String[] codes, String[] names, int category) {
        if (codes == null) {
            return null;
        }

        ArrayList<UPMarketData> array = new ArrayList<>(codes.length);
        for (int i = 0, len = codes.length; i < len; i++) {
            UPMarketData data = new UPMarketData();
            data.setCode = setCodes[i];
            data.code = codes[i];
            if (names != null) {
                data.name = names[i];
            }
            data.category = category;
            array.add(data);
        }
        return array;
    }

    /**
     * 合并K线数据
     *
     * @param list1   已有数据
     * @param list2   待合并数据
     * @param reqSize 所需总数量
     * @return 合并结果
     */
    public static List<UPMarketKLineData> mergeKLineData(List<UPMarketKLineData> list1, List<UPMarketKLineData> list2, int reqSize) {
        if (list2 == null || list2.isEmpty()) {
            return list1;
        }
        if (list1 == null || list1.isEmpty()) {
            return list2;
        }

        UPMarketKLineData data2 = list2.get(0);
        // Scans list1 backward and drops trailing bars until one has an earlier date, or the same
        // date and earlier minutes, than the first new bar. This way the new batch replaces overlapping bars instead
        // of duplicating them. list1 is modified in place.
        for (int i = list1.size() - 1; i >= 0; i--) {
            UPMarketKLineData data1 = list1.get(i);
            if (data1.date < data2.date || (data1.date == data2.date && data1.minutes < data2.minutes)) {
                break;
            }
            list1.remove(data1);
        }
        list1.addAll(list2);
        if (list1.size() > reqSize) {
            // Keeps only the newest reqSize bars in a new list. For example, 250 merged bars with
            // reqSize 200 keep entries 50 to 249.
            return new ArrayList<>(list1.subList(list1.size() - reqSize, list1.size()));
        } else {
            return list1;
        }
    }

    /**
     * 合并分钟数据
     *
     * @param list1   已有数据
     * @param list2   待合并数据
     * @param reqSize 所需总数量
     * @return 合并结果
     */
    public static List<UPMarketMinuteData> mergeMinuteData(List<UPMarketMinuteData> list1, List<UPMarketMinuteData> list2, int reqSize) {
        if (list2 == null || list2.isEmpty()) {
            return list1;
        }
        if (list1 == null || list1.isEmpty()) {
            return list2;
        }

        UPMarketMinuteData data1 = list1.get(list1.size() - 1);
        UPMarketMinuteData data2 = list2.get(list2.size() - 1);
        // When a new trading day arrives, whole days are appended and the oldest are removed until
        // at most reqSize remain. A zero date on the new last day counts as the same day.
        if (data2.date != 0 && data2.date != data1.date) {
            list1.addAll(list2);
            while (list1.size() > reqSize) {
                list1.remove(0);
            }
            return list1;
        }

        // From here on, only the minute arrays of the last day in each list are merged.
        if (data1.minuteList == null || data1.minuteList.length == 0) {
            data1.minuteList = data2.minuteList;
            return list1;
        }

        if (data2.minuteList == null || data2.minuteList.length == 0) {
            return list1;
        }

        if (data2.minuteList.length == 1) {
            // A single new item overwrites the old last minute instead of being appended.
            data1.minuteList[data1.minuteList.length - 1] =  data2.minuteList[0];
            return list1;
        }

        // The old last minute is replaced unless every new item is earlier than it, and new items earlier than it are skipped. For
        // example, old 930,931,932 and new 931,932,933 give offset 1 and the result
        // 930,931,932,933.
        int min = data1.minuteList[data1.minuteList.length - 1].minutes;
        int offset = 0;
        for (UPMarketMinuteData.MinuteItem dst : data2.minuteList) {
            if (dst.minutes < min) {
                offset++;
            } else {
                break;
            }
        }
        if (offset == data2.minuteList.length) {
            return list1;
        }
        UPMarketMinuteData.MinuteItem[] newArray = new UPMarketMinuteData.MinuteItem[data1.minuteList.length - 1 + data2.minuteList.length - offset];
        System.arraycopy(data1.minuteList, 0, newArray, 0, data1.minuteList.length - 1);
        System.arraycopy(data2.minuteList, offset, newArray, data1.minuteList.length - 1, data2.minuteList.length - offset);
        data1.minuteList = newArray;

        return list1;
    }
}
