/*
 * Stores byte and string values as files in a folder under the app's cache directory, one file per
 * key, named by the key's MD5 digest in hex. get hands out one shared instance per folder path, so
 * all callers of a cache name share its synchronized reads and writes. Each file starts with an
 * eight-byte deadline in epoch milliseconds, -1 for none, followed by the value. Reading checks
 * that deadline first and deletes an expired file.
 */
package com.example.administrator.jettyserver;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * A file cache under the app's cache directory, one folder per cache name. Each entry keeps the
 * time it runs out (or none) before its bytes; an entry that has run out reads as null and is
 * removed.
 */
public class ACache {
    /**
     * Keyed by the folder's absolute path; get is synchronized on the class, so two first calls
     * for one name cannot create two instances.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return get(context, "ACache");
    }

    public static synchronized ACache get(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    public void put(String key, String value) {
        put(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, byte[] value) {
        write(key, value, -1);
    }

    /** Keeps the value for saveTime seconds. */
    public void put(String key, byte[] value, int saveTime) {
        // Seconds become an absolute deadline, and 1000L keeps the multiply in long: saveTime 60
        // at now = 1,000,000 gives 1,060,000.
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    public String getAsString(String key) {
        byte[] data = getAsBinary(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public synchronized byte[] getAsBinary(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // The first eight bytes are the deadline; a file shorter than that throws EOFException
            // and reads as null.
            long deadline = in.readLong();
            if (deadline >= 0 && System.currentTimeMillis() > deadline) {
                in.close();
                file.delete();
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Everything after the deadline is the value, copied in 8 KB chunks; an empty value
            // gives an empty array, not null.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private synchronized void write(String key, byte[] value, long deadline) {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(deadline);
            out.write(value);
        } catch (IOException e) {
            // A write that fails part way leaves no half-written entry, so the key reads as
            // missing rather than damaged.
            file(key).delete();
        }
    }

    private File file(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero digits, so a name can be shorter than 32 characters;
            // one key still always maps to one name.
            return new File(dir, new BigInteger(1, digest).toString(16));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
