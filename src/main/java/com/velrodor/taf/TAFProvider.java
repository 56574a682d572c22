/*
 * A content provider that sends each query, insert, delete, update and call to one of two module
 * handlers, "login" or "statistics", picked by name. For URI operations the name is the first path
 * segment and the "p" query parameter is passed on as the path. For call the name comes from the
 * extras under NAME. The handler map is built once, on first use. Unknown or empty names yield
 * null or 0, and call then falls back to the ContentProvider default.
 */
package com.velrodor.taf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.velrodor.taf.login.LoginService;
import com.velrodor.taf.statistics.StatisticsService;
import com.velrodor.taf.util.AndroidUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TAFProvider
 * <p>
 * 所有操作使用TAFProviderInvoke调用
 */

public final class TAFProvider extends ContentProvider {

    /**
     * Extras key that TAFProviderInvoke.call fills with the module name.
     */
    static final String NAME = "_NAME_"; /* 模块名称 */

    static final String PATH = "p"; /* query、insert、delete、update方法中的path */

    private static Map<String, TAFProviderInvoke> sInvokes;
    /**
     * The volatile write comes after the map is filled, so any thread that sees true also sees
     * every entry.
     */
    private static volatile boolean sInited = false;

    @Override
    public boolean onCreate() {
        // Does no work here. The handlers are created on the first request instead of at provider
        // startup.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        TAFProviderInvoke invoke = getInvoke(uri);
        if (invoke != null) {
            return invoke.query(uri.getQueryParameter(PATH), projection, selection, selectionArgs, sortOrder);
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        TAFProviderInvoke invoke = getInvoke(uri);
        if (invoke != null) {
            return invoke.insert(uri.getQueryParameter(PATH), values);
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        TAFProviderInvoke invoke = getInvoke(uri);
        if (invoke != null) {
            return invoke.delete(uri.getQueryParameter(PATH), selection, selectionArgs);
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        TAFProviderInvoke invoke = getInvoke(uri);
        if (invoke != null) {
            return invoke.update(uri.getQueryParameter(PATH), values, selection, selectionArgs);
        }
        return 0;
    }

    @Override
    public Bundle call(String method, String request, Bundle args) {
        // Defaults to "" so that a call without extras finds no handler and goes to super.call.
        String name = "";
        if (args != null) {
            name = args.getString(NAME);
            // Removed so the handler receives only the caller's own extras.
            args.remove(NAME);
        }
        TAFProviderInvoke invoke = getInvoke(name);
        if (invoke != null) {
            return invoke.call(method, request, args);
        }
        return super.call(method, request, args);
    }

    private TAFProviderInvoke getInvoke(Uri uri) {
        List<String> paths = uri.getPathSegments();
        if (paths != null && !paths.isEmpty()) {
            return getInvoke(paths.get(0));
        }
        return null;
    }

    private TAFProviderInvoke getInvoke(String name) {
        oneTimeInit();
        return !TextUtils.isEmpty(name) ? sInvokes.get(name) : null;
    }

    private void oneTimeInit() {
        if (!sInited) {
            synchronized (TAFProvider.class) {
                if (!sInited) {
                    Context context = AndroidUtil.getBaseContext(getContext());
                    sInvokes = new HashMap<String, TAFProviderInvoke>();
                    sInvokes.put("login", new LoginService(context));
                    sInvokes.put("statistics", new StatisticsService(context));
                    sInited = true;
                }
            }
        }
    }

}
