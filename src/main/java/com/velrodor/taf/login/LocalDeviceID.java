/*
 * Produces a per-install device ID as a hex string and caches it in a static field. The ID is read
 * from an internal data file, with a copy on external storage as a fallback. If neither yields
 * one, it hashes device properties and random values with SHA-1, writes the digest to both files
 * and reads it back, so later calls return the stored value.
 */
package com.velrodor.taf.login;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.velrodor.taf.util.AndroidUtil;
import com.velrodor.taf.util.IOUtil;
import com.velrodor.taf.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * 描述: 获取生成的设备ID
 */
public final class LocalDeviceID {

    private static final String FILE = "taf_local.dat";

    private static String sDeviceID;

    /**
     * Returns null if reading, hashing or writing fails. Because the cache stays null in that
     * case, the next call tries again.
     */
    public static String getDeviceID(Context context) {
        if (sDeviceID == null) {
            try {
                sDeviceID = readDeviceIDFile(context);
            } catch (Exception e) {
                sDeviceID = null;
            }
            if (sDeviceID == null) {
                String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER : "";
                String product = Build.PRODUCT != null ? Build.PRODUCT : "";
                String model = Build.MODEL != null ? Build.MODEL : "";
                String serial = Build.SERIAL;
                // Missing values are replaced by random hex so the digest still has input. For
                // example, 32 random bits give at most 8 hex digits.
                if (TextUtils.isEmpty(serial) || serial.equals("unknown")) {
                    serial = new BigInteger(32, new SecureRandom()).toString(16);
                }
                String releaseVersion = String.valueOf(Build.VERSION.SDK_INT);
                String androidId = null;
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception e) {
                    // ignored
                }
                // Android IDs that are empty, shorter than 16 characters or equal to the listed
                // value are treated as unusable and replaced by 64 random bits.
                if (TextUtils.isEmpty(androidId) || androidId.equals("9774d56d682e549c") || androidId.length() < 16) {
                    androidId = new BigInteger(64, new SecureRandom()).toString(16);
                }
                String imei = AndroidUtil.getIMEI(context);
                if (TextUtils.isEmpty(imei)) {
                    imei = new BigInteger(64, new SecureRandom()).toString(16);
                }
                String mac = getRealMAC();
                if (TextUtils.isEmpty(mac)) {
                    mac = new BigInteger(64, new SecureRandom()).toString(16);
                }
                // The UUID and the two clock readings make two generations on the same device
                // differ.
                String random1 = UUID.randomUUID().toString();
                String random2 = String.valueOf(SystemClock.elapsedRealtime());
                String random3 = String.valueOf(SystemClock.uptimeMillis());
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-1");
                    digest.update(manufacturer.getBytes());
                    digest.update(product.getBytes());
                    digest.update(model.getBytes());
                    digest.update(serial.getBytes());
                    digest.update(releaseVersion.getBytes());
                    digest.update(androidId.getBytes());
                    digest.update(imei.getBytes());
                    digest.update(mac.getBytes());
                    digest.update(random1.getBytes());
                    digest.update(random2.getBytes());
                    digest.update(random3.getBytes());
                    byte[] sha1 = digest.digest();
                    // The cached value is whatever the files yield when read back. If writing
                    // throws, the read is skipped and the ID stays null.
                    writeDeviceIDFile(context, sha1);
                    sDeviceID = readDeviceIDFile(context);
                } catch (Exception e) {
                    // ignored
                }
            }
        }
        return sDeviceID;
    }

    /**
     * Uses the internal file when it exists and is non-empty; otherwise it converts whatever the
     * backup file yields to hex.
     */
    private static String readDeviceIDFile(Context context) throws IOException {
        byte[] device = null;
        File file = getDataFile(context);
        if (file.exists()) {
            device = IOUtil.toBytes(file, 1024);
        }

        if (device != null && device.length != 0) {
            return StringUtil.toHexString(device);
        }

        file = getBackupFile(context);
        if (file.exists()) {
            device = IOUtil.toBytes(file, 1024);
        }
        return StringUtil.toHexString(device);
    }

    /**
     * Writes the internal copy before the backup, so an exception from the first write skips the
     * second.
     */
    private static void writeDeviceIDFile(Context context, byte[] device) throws IOException {
        File file = getDataFile(context);
        IOUtil.toFile(device, file);
        file = getBackupFile(context);
        IOUtil.toFile(device, file);
    }

    private static File getDataFile(Context context) {
        File dir = new File(context.getFilesDir(), "com.velrodor.taf");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, FILE);
    }

    /**
     * The directory is created only when external storage is available, but the File is returned
     * either way. The package name in the file name keeps each app's copy separate in the shared
     * directory.
     */
    private static File getBackupFile(Context context) {
        File dir = new File(Environment.getExternalStorageDirectory(), "com.velrodor.taf");
        if (AndroidUtil.externalStorageAvailable(context)) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return new File(dir, context.getPackageName() + ".local");
    }

    /**
     * Tries the wlan0 address from sysfs, then eth0 if that read gave no bytes. Returns the raw
     * text, or "" when both give nothing.
     */
    private static String getRealMAC() {
        byte[] bytes = IOUtil.toBytes(new File("/sys/class/net/wlan0/address"), 1024);
        if (bytes == null || bytes.length == 0) {
            bytes = IOUtil.toBytes(new File("/sys/class/net/eth0/address"), 1024);
        }
        return bytes != null && bytes.length > 0 ? new String(bytes) : "";
    }
}
