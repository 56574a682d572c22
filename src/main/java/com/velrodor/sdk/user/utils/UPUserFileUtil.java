package com.velrodor.sdk.user.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UPUserFileUtil {

    // 保存字节数据到应用缓存中的临时文件
    public static File saveToCache(Context context, byte[] bytes) {
        File cacheDir = context.getCacheDir();
        // The name comes from the current millisecond, so two calls in the same millisecond write
        // to the same file.
        File file = new File(cacheDir,"temp" + System.currentTimeMillis() + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();

        } catch (IOException e) {
            // On a write failure the file is still returned and may be empty or partial.
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return file;

    }
}
