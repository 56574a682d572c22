package com.welnetro.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.welnetro.core.R;

import java.io.File;
import java.util.Locale;

/**
 * File helpers: existence, deletion, cache paths, opening a local file and readable sizes.
 */
public class FileUtils {

    private FileUtils() {
    }

    public static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    public static boolean isFileExists(String path) {
        return isFileExists(getFileByPath(path));
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean deleteFile(String path) {
        return deleteFile(getFileByPath(path));
    }

    /**
     * True when the file is gone afterwards, including when it never existed; a directory is not
     * deleted here.
     */
    public static boolean deleteFile(File file) {
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    public static boolean deleteDir(String path) {
        return deleteDir(getFileByPath(path));
    }

    /**
     * Deletes the directory with everything in it.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null) return false;
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() ? !file.delete() : !deleteDir(file)) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Path of a file with this name in the app's file cache directory (external when there is one).
     */
    public static String getFileCacheDir(Context context, String fileName) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File files = new File(dir, "files");
        if (!files.exists()) {
            files.mkdirs();
        }
        return new File(files, fileName).getAbsolutePath();
    }

    /**
     * A url is a file (not a web page) when its extension is one of the document types FileIcons
     * knows.
     */
    public static boolean isFileUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        String path = Uri.parse(url).getPath();
        if (path == null || path.lastIndexOf('.') < 0) return false;
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return FileIcons.icon(ext) != R.drawable.ic_file_unknown_108dp;
    }

    public static void openFile(Context context, String path) {
        File file = getFileByPath(path);
        if (!isFileExists(file)) {
            ToastUtils.showToast("文件不存在");
            return;
        }
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("没有可以打开此文件的应用");
        }
    }

    /**
     * 1023 gives "1023B", 1536 gives "1.50KB"; a negative size gives "".
     */
    public static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 0) {
            return "";
        } else if (byteNum < 1024) {
            return String.format(Locale.getDefault(), "%dB", byteNum);
        } else if (byteNum < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", byteNum / 1024.0);
        } else if (byteNum < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", byteNum / 1048576.0);
        } else {
            return String.format(Locale.getDefault(), "%.2fGB", byteNum / 1073741824.0);
        }
    }
}
