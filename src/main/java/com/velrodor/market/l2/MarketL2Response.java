/*
 * Carries the outcome of one Level 2 request: a return code plus the single collection that
 * request filled. The manager creates it with code 0 and sets one field after a successful
 * download, or creates it with code -1 and no data after a failure. As a result, at most one
 * getter returns non-null for any response.
 */
package com.velrodor.market.l2;

import android.support.v4.util.LongSparseArray;

import com.velrodor.market.l2.entity.MarketL2EyeEntity;
import com.velrodor.market.l2.entity.MarketL2FundEntity;
import com.velrodor.market.l2.entity.MarketL2LightEntity;
import com.velrodor.market.l2.entity.MarketL2StrategyEntity;

import java.util.Map;

/**
 * Level 2 数据的响应
 *
 */
public class MarketL2Response {

    /**
     * 0 means success. The manager uses -1 for any failure, whether in the date lookup or in the
     * HTTP request.
     */
    private int retCode;
    private Map<String, MarketL2EyeEntity> eyeDataMap;
    private Map<String, MarketL2FundEntity> fundDataMap;
    private Map<String, MarketL2LightEntity> lightDataMap;
    private LongSparseArray<Map<String, MarketL2StrategyEntity>> strategySparseArray;

    /**
     * Package-private, so only code in this package creates responses; this constructor marks
     * success.
     */
    MarketL2Response() {
        this.retCode = 0;
    }

    MarketL2Response(int retCode) {
        this.retCode = retCode;
    }

    /**
     * 是否请求成功
     *
     * @return true，请求成功；false，请求失败。
     */
    public boolean isSuccessful() {
        return retCode == 0;
    }

    /**
     * 天眼攻击/回落数据的列表
     * <p>
     * key：证券代码<br/>
     * value：{@link MarketL2EyeEntity}
     * </p>
     *
     * @return 天眼攻击/回落数据的列表
     */
    public Map<String, MarketL2EyeEntity> getEyeDataMap() {
        return eyeDataMap;
    }

    /**
     * 主力资金异常/净流出数据的列表
     * <p>
     * key：证券代码<br/>
     * value：{@link MarketL2FundEntity}
     * </p>
     *
     * @return 主力资金异常/净流出数据的列表
     */
    public Map<String, MarketL2FundEntity> getFundDataMap() {
        return fundDataMap;
    }

    /**
     * 交易赚率异常数据的列表
     * <p>
     * key：证券代码<br/>
     * value：{@link MarketL2LightEntity}
     * </p>
     *
     * @return 交易赚率异常数据的列表
     */
    public Map<String, MarketL2LightEntity> getLightDataMap() {
        return lightDataMap;
    }

    /**
     * 策略信号数据的列表
     * <p>
     * key：日期，时间戳<br/>
     * sub key：证券代码<br/>
     * sub value：{@link MarketL2StrategyEntity}
     * </p>
     *
     * @return 策略信号数据的列表
     */
    public LongSparseArray<Map<String, MarketL2StrategyEntity>> getStrategySparseArray() {
        return strategySparseArray;
    }

    /**
     * Package-private setters; each manager request method calls exactly one of them on a
     * successful response.
     */
    void setEyeDataMap(Map<String, MarketL2EyeEntity> eyeDataMap) {
        this.eyeDataMap = eyeDataMap;
    }

    void setFundDataMap(Map<String, MarketL2FundEntity> fundDataMap) {
        this.fundDataMap = fundDataMap;
    }

    void setLightDataMap(Map<String, MarketL2LightEntity> lightDataMap) {
        this.lightDataMap = lightDataMap;
    }

    void setStrategySparseArray(LongSparseArray<Map<String, MarketL2StrategyEntity>> strategySparseArray) {
        this.strategySparseArray = strategySparseArray;
    }
}
