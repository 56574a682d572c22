package com.velrodor.sdk.message;

import android.content.Context;

import com.velrodor.sdk.message.entity.UPMessage;
import com.velrodor.sdk.message.entity.UPMessageNotification;
import com.velrodor.sdk.message.entity.UPMessageType;
import com.velrodor.sdk.message.internal.UPMessageDatabaseManager;
import com.velrodor.sdk.message.internal.UPMessageNetworkManager;
import com.velrodor.sdk.message.internal.UPMessageNotifyUtil;
import com.velrodor.sdk.message.internal.UPMessageSPUtil;

import java.util.ArrayList;
import java.util.List;

public class UPMessageManager {


    /**
     * 从服务器请求消息类型列表
     *
     * @param ctx      context
     * @param uid      uid
     * @param url      服务器地址
     * @param callback 回调
     */
    public static void requestRemoteTypeList(Context ctx, String uid, String url, UPMessageCallback callback) {
        UPMessageNetworkManager.getInstance(ctx).requestRemoteTypeList(ctx, uid, url, callback);
    }


    /**
     * 请求消息概览列表
     *
     * @param ctx      context
     * @param uid      uid
     * @param callback 回调
     */
    public static void requestTypeList(Context ctx, String uid, UPMessageCallback callback) {
        UPMessageDatabaseManager.getInstance(ctx).requestTypeList(ctx, uid, callback);
    }

    /**
     * 请求消息列表
     *
     * @param ctx      context
     * @param uid      uid
     * @param subType  细分类型
     * @param pageNum  起始页
     * @param pageSize 每页大小
     * @param callback 回调
     */
    public static void requestMessageList(Context ctx, String uid, int type, String subType, int pageNum, int pageSize, UPMessageCallback callback) {
        UPMessageDatabaseManager.getInstance(ctx).requestMessageList(ctx, uid, type, subType, pageNum, pageSize, callback);
    }

    /**
     * 插入消息
     *
     * @param ctx  ctx
     * @param uid  uid
     * @param list list
     */
    public static void insertMessage(Context ctx, String uid, ArrayList<UPMessage> list) {
        UPMessageDatabaseManager.getInstance(ctx).insertMessage(ctx, uid, list);
    }

    /**
     * 插入消息类型
     *
     * @param ctx  context
     * @param uid  uid
     * @param type 细分类型信息
     */
    public static void insertType(Context ctx, String uid, UPMessageType type) {
        UPMessageDatabaseManager.getInstance(ctx).insertType(ctx, uid, type);
    }

    /**
     * 删除消息类型信息
     *
     * @param ctx     context
     * @param uid     uid
     * @param type    type
     * @param subType subType
     */
    public static void deleteType(Context ctx, String uid, int type, String subType) {
        UPMessageDatabaseManager.getInstance(ctx).deleteType(ctx, uid, type, subType);
    }

    /**
     * 新增消息概要（有未读）
     */
    public static void insertTypeInfo(Context ctx, String uid, UPMessageType typeInfo) {
        UPMessageDatabaseManager.getInstance(ctx).insertTypeInfo(ctx, uid, typeInfo);
    }

    /**
     * 移除所有的消息数目
     */
    public static void clearAllCount(Context ctx, String uid) {
        UPMessageDatabaseManager.getInstance(ctx).clearAllCount(ctx, uid);
    }

    /**
     * 更新消息数目
     *
     * @param type    type
     * @param subType subType
     */
    public static void clearTypeCount(Context ctx, String uid, int type, String subType) {
        UPMessageDatabaseManager.getInstance(ctx).clearTypeCount(ctx, uid, type, subType);
    }

    /**
     * 更新消息数目
     *
     * @param type    type
     * @param subType subType
     */
    public static void minusTypeCount(Context ctx, String uid, int type, String subType) {
        UPMessageDatabaseManager.getInstance(ctx).minusTypeCount(ctx, uid, type, subType);
    }

    public static void insertTypeList(Context context, String uid, List<UPMessageType> typeInfoList) {
        UPMessageDatabaseManager.getInstance(context).insertTypeList(context, uid, typeInfoList);
    }

    public static void queryTypeName(Context context, String uid, int type, String subType, UPMessageCallback callback) {
        UPMessageDatabaseManager.getInstance(context).queryTypeName(context, uid, type, subType, callback);
    }

    public static void queryTotalCount(Context context, String uid, UPMessageCallback callback) {
        UPMessageDatabaseManager.getInstance(context).queryTotalCount(context, uid, callback);
    }

    public static void clearTypeMessage(Context context, String uid, int type, String subType) {
        UPMessageDatabaseManager.getInstance(context).clearTypeMessage(context, uid, type, subType);
    }

    public static void setDisturbStatus(Context ctx, String uid, int type, String subType, boolean hasDisturb) {
        UPMessageSPUtil.setBoolean(ctx, "disturb_" + uid + "_" + type + "_" + subType, hasDisturb);
    }

    public static boolean getDisturbStatus(Context ctx, String uid, int type, String subType) {
        return UPMessageSPUtil.getBoolean(ctx, "disturb_" + uid + "_" + type + "_" + subType);
    }

    public static void addNotification(Context ctx, String uid, UPMessageNotification notification) {
        if (!getDisturbStatus(ctx, uid, notification.type, notification.subType)) {
            UPMessageNotifyUtil.addNotification(ctx, notification);
        }
    }

    public static void clearNotification(Context ctx, int setCode) {
        UPMessageNotifyUtil.clearNotify(ctx, setCode);
    }

    public static void notifyTypeChange(Context ctx) {
        ctx.getContentResolver().notifyChange(UPMessageConstant.getMessageTypeChangeUri(ctx), null);
    }

    public static void notifyTypeReload(Context ctx) {
        ctx.getContentResolver().notifyChange(UPMessageConstant.getMessageTypeReloadUri(ctx), null);
    }
}
