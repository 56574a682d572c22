package com.velrodor.taf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.velrodor.taf.util.TAFRemoteLog;

/**
 * TAFProvider调用
 */
public abstract class TAFProviderInvoke {

    /**
     * Cached provider URI. Only a successful package lookup stores it.
     */
    private static Uri sUri;

    protected Context mContext;

    /**
     * 构造TAFProviderInvoke
     *
     * @param context 上下文
     */
    public TAFProviderInvoke(Context context) {
        mContext = context;
    }

    /**
     * query
     *
     * @param context 上下文
     * @param name 功能名称
     * @param path path
     * @param projection projection
     * @param selection selection
     * @param selectionArgs selectionArgs
     * @param sortOrder sortOrder
     * @return {@link Cursor}
     */
    public static Cursor query(Context context, String name, String path, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Uri uri = getUri(context).buildUpon().appendPath(name).appendQueryParameter(TAFProvider.PATH, path).build();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
        } catch (Throwable e) {
            // Ignore it
        }
        return cursor;
    }

    /**
     * insert
     *
     * @param context 上下文
     * @param name 功能名称
     * @param path path
     * @param values values
     * @return uri
     */
    public static Uri insert(Context context, String name, String path, ContentValues values) {
        // Same URI form as query. Failures give null.
        Uri uri = getUri(context).buildUpon().appendPath(name).appendQueryParameter(TAFProvider.PATH, path).build();
        Uri uret = null;
        try {
            uret = context.getContentResolver().insert(uri, values);
        } catch (Throwable e) {
            // Ignore it
        }
        return uret;
    }

    /**
     * delete
     *
     * @param context 上下文
     * @param name 功能名称
     * @param path path
     * @param selection selection
     * @param selectionArgs selectionArgs
     * @return 影响数据长度
     */
    public static int delete(Context context, String name, String path, String selection, String[] selectionArgs) {
        // Same URI form as query. Failures give 0.
        Uri uri = getUri(context).buildUpon().appendPath(name).appendQueryParameter(TAFProvider.PATH, path).build();
        int ret = 0;
        try {
            ret = context.getContentResolver().delete(uri, selection, selectionArgs);
        } catch (Throwable e) {
            // Ignore it
        }
        return ret;
    }

    /**
     * update
     *
     * @param context 上下文
     * @param name 功能名称
     * @param path path
     * @param values values
     * @param selection selection
     * @param selectionArgs selectionArgs
     * @return 影响数据长度
     */
    public static int update(Context context, String name, String path, ContentValues values, String selection, String[] selectionArgs) {
        // Same URI form as query. Failures give 0.
        Uri uri = getUri(context).buildUpon().appendPath(name).appendQueryParameter(TAFProvider.PATH, path).build();
        int ret = 0;
        try {
            ret = context.getContentResolver().update(uri, values, selection, selectionArgs);
        } catch (Throwable e) {
            // Ignore it
        }
        return ret;
    }

    /**
     * call
     *
     * @param context 上下文
     * @param name 功能名称
     * @param method method
     * @param request request
     * @param args args
     * @return Bundle
     */
    public static Bundle call(Context context, String name, String method, String request, Bundle args) {
        // call uses the bare authority URI and carries the module name in the Bundle under NAME.
        // The caller's Bundle is changed when one is passed.
        Uri uri = getUri(context);
        if (args == null) {
            args = new Bundle();
        }
        args.putString(TAFProvider.NAME, name);
        Bundle bundle = null;
        try {
            bundle = context.getContentResolver().call(uri, method, request, args);
        } catch (Throwable e) {
            // Unlike the other methods, a failure here is logged. It still returns null.
            TAFRemoteLog.error(e);
        }
        return bundle;
    }

    /**
     * Double-checked on the TAFManager class lock.
     */
    private static Uri getUri(Context context) {
        if (sUri == null) {
            synchronized (TAFManager.class) {
                if (sUri == null) {
                    try {
                        PackageManager pm = context.getPackageManager();
                        ComponentName componentName = new ComponentName(context.getPackageName(), TAFProvider.class.getName());
                        ProviderInfo info = pm.getProviderInfo(componentName, 0);
                        if (info.exported) {
                            throw new RuntimeException("TAFProvider MUST NOT be exported");
                        }
                        if (info.multiprocess) {
                            throw new RuntimeException("TAFProvider MUST NOT be multi-processed");
                        }
                        // An authorities entry may list several authorities separated by ';'. Only
                        // the first is used.
                        sUri = Uri.parse("content://" + info.authority.split(";")[0]);
                    } catch (PackageManager.NameNotFoundException e) {
                        // A missing provider entry is fatal.
                        throw new RuntimeException("TAFProvider not found");
                    } catch (Exception e) {
                        // This fallback is not cached, so the next call repeats the lookup.
                        return Uri.parse("content://" + context.getPackageName() + ".TAFProvider");
                    }
                }
            }
        }
        return sUri;
    }

    /**
     * Defaults return null or 0. A module overrides only the operations it handles.
     */
    public Cursor query(String path, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    public Uri insert(String path, ContentValues values) {
        return null;
    }

    public int delete(String path, String selection, String[] selectionArgs) {
        return 0;
    }

    public int update(String path, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    public Bundle call(String method, String request, Bundle args) {
        return null;
    }

}
