package com.velrodor.sdk.user.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UPUserFileUtil {

    // 保存字节数据到应用缓存中的临时文件
    public static File saveToCache(Context context, byte[] bytes) {
        File cacheDir = context.getCacheDir();
        // createTempFile picks a name no existing file has, so two calls never write to the same
        // file.
        File file = null;

        FileOutputStream fos = null;
        try {
            file = File.createTempFile("temp", ".jpg", cacheDir);
            fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();

        } catch (IOException e) {
            // On a write failure the partial file is removed and null is returned.
            e.printStackTrace();
            if (file != null) {
                file.delete();
            }
            return null;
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
