/*
 * Wraps an in-memory BasicCookieStore and mirrors it into a single JSON array string in shared
 * preferences. The constructor rebuilds the cookies from that string, and each call that changes
 * the store rewrites or removes the saved copy. The public methods are synchronized on this
 * instance, which also covers save.
 */
package com.prinonix.kungfufinance.tools;

import android.content.Context;
import android.content.SharedPreferences;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.List;

/**
 * The http client's cookies, kept in the private preferences file "cookies" so that a session
 * outlives the process. Cookies that have expired are dropped when they are read back.
 */
public class PersistentCookieStore implements CookieStore {
    private static final String PREFS = "cookies";
    private static final String KEY = "cookies";

    private final SharedPreferences prefs;
    private final BasicCookieStore store = new BasicCookieStore();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            // A missing key reads as an empty array, so a first run loads no cookies.
            JSONArray saved = new JSONArray(prefs.getString(KEY, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                JSONObject o = saved.getJSONObject(i);
                // Only name is required. An entry without value, domain or path gets null for that
                // field, and one without expiry keeps no end date.
                BasicClientCookie cookie = new BasicClientCookie(o.getString("name"), o.optString("value", null));
                cookie.setDomain(o.optString("domain", null));
                cookie.setPath(o.optString("path", null));
                if (o.has("expiry")) {
                    cookie.setExpiryDate(new Date(o.getLong("expiry")));
                }
                store.addCookie(cookie);
            }
            // Cookies that expired while the app was closed are dropped right after loading.
            store.clearExpired(new Date());
        } catch (JSONException e) {
            // A malformed entry discards the whole saved set, so a corrupt preference is not read
            // again on the next start. Cookies added before the error stay in memory.
            prefs.edit().remove(KEY).apply();
        }
    }

    @Override
    public synchronized void addCookie(Cookie cookie) {
        store.addCookie(cookie);
        // Every add rewrites the full array, including cookies that did not change.
        save();
    }

    @Override
    public synchronized List<Cookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public synchronized boolean clearExpired(Date date) {
        boolean cleared = store.clearExpired(date);
        // Saving only when something was removed avoids rewriting the preference on every check.
        if (cleared) {
            save();
        }
        return cleared;
    }

    @Override
    public synchronized void clear() {
        store.clear();
        prefs.edit().remove(KEY).apply();
    }

    private void save() {
        JSONArray all = new JSONArray();
        try {
            for (Cookie c : store.getCookies()) {
                JSONObject o = new JSONObject().put("name", c.getName()).put("value", c.getValue())
                        .put("domain", c.getDomain()).put("path", c.getPath());
                if (c.getExpiryDate() != null) {
                    o.put("expiry", c.getExpiryDate().getTime());
                }
                all.put(o);
            }
        } catch (JSONException e) {
            // On a JSON error nothing is written, and the previously saved set stays in place.
            return;
        }
        prefs.edit().putString(KEY, all.toString()).apply();
    }
}
