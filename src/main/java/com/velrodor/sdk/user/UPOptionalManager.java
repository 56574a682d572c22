package com.velrodor.sdk.user;

import android.content.Context;

import com.velrodor.sdk.user.entity.UPOptional;
import com.velrodor.sdk.user.internal.UPOptionalDataHelper;

import java.util.List;

/**
 * Static facade. Each call looks up the UPOptionalDataHelper for the given context and forwards to
 * it, so all methods work on that helper's state.
 */
public class UPOptionalManager {

    /**
     * 初始化自选股
     *
     * @param context 关联的Context
     */
    public static void initOptional(Context context) {
        UPOptionalDataHelper.getInstance(context).initOptional();
    }

    /**
     * 添加自选股观察者
     *
     * @param context        关联的Context
     * @param optionalObserver 自选股观察者
     */
    public static void addOptionalObserver(Context context, UPOptionalCallback.UPOptionalObserver optionalObserver) {
        UPOptionalDataHelper.getInstance(context).addOptionalObserver(optionalObserver);
    }

    /**
     * 删除自选股观察者
     *
     * @param context        关联的Context
     * @param optionalObserver 自选股观察者
     */
    public static void removeOptionalObserver(Context context, UPOptionalCallback.UPOptionalObserver optionalObserver) {
        UPOptionalDataHelper.getInstance(context).removeOptionalObserver(optionalObserver);
    }

    /**
     * 添加自选股
     *
     * @param context 关联的Context
     * @param market  市场
     * @param code    股票代码
     * @param name    股票名称
     */
    public static void addOptional(Context context, int market, String code, String name, UPOptionalCallback.UPOptionalOperateCallback callback) {
        // The outcome arrives through callback as a UPOptionalErrorCode value, for example
        // ERR_CODE_MORE_THAN_LIMIT.
        UPOptionalDataHelper.getInstance(context).addOptional(market, code, name, callback);
    }

    /**
     * 批量添加自选股
     *
     * @param context        关联的Context
     * @param optionalList 自选股列表
     */
    public static void addOptionals(Context context, List<UPOptional> optionalList, UPOptionalCallback.UPOptionalOperateCallback callback) {
        // All entries of optionalList go in one request, and callback is called once for the whole
        // batch.
        UPOptionalDataHelper.getInstance(context).addOptionals(optionalList, callback);
    }

    /**
     * 删除自选股
     *
     * @param context 关联的Context
     * @param market  市场
     * @param code    股票代码
     */
    public static void removeOptional(Context context, int market, String code, UPOptionalCallback.UPOptionalOperateCallback callback) {
        UPOptionalDataHelper.getInstance(context).removeOptional(market, code, callback);
    }

    /**
     * 批量删除自选股
     *
     * @param context           关联的Context
     * @param optionalList    自选股列表
     */
    public static void removeOptionals(Context context, List<UPOptional> optionalList, UPOptionalCallback.UPOptionalOperateCallback callback) {
        UPOptionalDataHelper.getInstance(context).removeOptionals(optionalList, callback);
    }

    /**
     * 更新自选数据
     *
     * @param context        关联的Context
     * @param optionalList 最新自选数据
     */
    public static void updateOptionals(Context context, List<UPOptional> optionalList) {
        UPOptionalDataHelper.getInstance(context).updateOptionals(optionalList);
    }

    /**
     * 远程自选数据同步（登录或退出登录使用）
     *
     * @param context         关联的Context
     * @param shouldSyncWithWeb 是否需要从服务器同步
     */
    public static void syncOptions(Context context, boolean shouldSyncWithWeb) {
        // The public name is syncOptions while the helper method is syncOptionals. Both names stay
        // as they are.
        UPOptionalDataHelper.getInstance(context).syncOptionals(shouldSyncWithWeb);
    }

    /**
     * 获取自选列表数据(排序过)
     *
     * @param context 关联的Context
     * @return 自选数据列表
     */
    public static List<UPOptional> getOptionals(Context context) {
        // Returns the helper's ordered list rather than building one here.
        return UPOptionalDataHelper.getInstance(context).getOrderedOptionalList();
    }

    /**
     * 判断股票是否存在于自选列表中
     *
     * @param context 关联的Context
     * @param market  市场
     * @param code    股票代码
     * @return true:存在；false:不存在
     */
    public static boolean isInOptional(Context context, int market, String code) {
        return UPOptionalDataHelper.getInstance(context).isInOptional(market, code);
    }

    /**
     * 登录未登录时的自选股数据合并检测，对数据是否需要合并进行检测
     *
     * @param context                      关联的Context
     * @param optionalMergeCallback 自选股合并回调
     */
    public static void checkOptionalMarge(Context context, UPOptionalCallback.UPOptionalMergeCallback optionalMergeCallback) {
        // First step of the merge. The callback gets the pre-login list only when it has entries,
        // and the caller then hands its merged result to margeOptional.
        UPOptionalDataHelper.getInstance(context).checkOptionalMerge(optionalMergeCallback);
    }

    /**
     * 合并自选股
     *
     * @param context        关联的Context
     * @param optionalList 合并后的自选股结果
     */
    public static void margeOptional(Context context, List<UPOptional> optionalList, UPOptionalCallback.UPOptionalOperateCallback callback) {
        // Second step of the merge. optionalList is the full merged result from
        // onOptionalNeedMerge handling, and callback reports the outcome.
        UPOptionalDataHelper.getInstance(context).mergeOptional(optionalList, callback);
    }
}
