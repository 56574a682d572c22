/*
 * Collects the inputs of one alarm request: the user id, parallel lists of market and stock codes,
 * the subscribe flag, and a settings map sent with subscriptions. The index getters return 0 and
 * null past the end, so single-stock readers get a value even when no stock was added.
 */
package com.velrodor.market.alarm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketAlarmParam {
    public static class SubscribeType {
        public static int SUB = 1;
        public static int UNSUB = 2;
    }


    public String uid;

    private final List<Integer> setCodeList = new ArrayList<>(1);
    private final List<String> codeList = new ArrayList<>(1);

    public int subscribeType = SubscribeType.SUB;

    public Map<Integer, Double> settings = new HashMap<>(6);

    public MarketAlarmParam(String uid) {
        this.uid = uid;
    }

    public MarketAlarmParam(String uid, int setCode, String code) {
        this.uid = uid;
        // A null code adds no stock and leaves the param empty, which the manager's read call
        // treats as a request for all subscriptions.
        if (code != null) {
            add(setCode, code);
        }
    }

    public void addSettings(int index, double value) {
        settings.put(index, value);
    }

    /**
     * Both lists are appended together, which keeps them the same length for the index getters.
     */
    public void add(int setCode, String code) {
        setCodeList.add(setCode);
        codeList.add(code);
    }

    public int size() {
        return codeList.size();
    }

    public int getSetCode() {
        return getSetCode(0);
    }

    public int getSetCode(int index) {
        return index < size() ? setCodeList.get(index) : 0;
    }

    public String getCode() {
        return getCode(0);
    }

    public String getCode(int index) {
        return index < size() ? codeList.get(index) : null;
    }
}
