/*
 * Saves one JceStruct to a fixed file and loads it back. Saving serializes with toByteArray;
 * loading fills a caller-supplied instance with readFromBytes. save writes a ".tmp" file in the
 * same folder and then renames it over the target; passing null deletes the file instead. load
 * reads the whole file into memory. Any failure prints the stack trace and returns null.
 */
package com.velrodor.base.toolbox;

import com.velrodor.taf.wup.jce.JceStruct;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Jce数据持久化编解码
 */
public class UPJceStructPersistent<T extends JceStruct> {

    private final File fileDir;
    private final String fileName;

    /**
     * 构造函数
     *
     * @param dirPath  文件夹路径
     * @param fileName 数据文件名
     */
    public UPJceStructPersistent(String dirPath, String fileName) {
        this(new File(dirPath), fileName);
    }

    /**
     * 构造函数
     *
     * @param fileDir  文件夹
     * @param fileName 数据文件名
     */
    public UPJceStructPersistent(File fileDir, String fileName) {
        this.fileDir = fileDir;
        this.fileName = fileName;
    }

    /**
     * 保存Jce数据到文件
     *
     * @param jceStruct {@link JceStruct}对象
     */
    public void save(T jceStruct) {
        File file = new File(fileDir, fileName);
        if (jceStruct != null) {
            // Writing goes to a sibling file first, so the target is replaced only after all bytes
            // have been written.
            File tmpFile = new File(fileDir, fileName + ".tmp");
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(tmpFile);
                outputStream.write(jceStruct.toByteArray());
                outputStream.flush();
                // The stream is closed before the rename so all data is on disk first. The second
                // close in finally then has no effect.
                outputStream.close();
                tmpFile.renameTo(file);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        // Do nothing
                    }
                }
            }
        } else {
            // A null struct means "clear", so the next load finds no file and returns null.
            file.delete();
        }
    }

    /**
     * 加载文件中的{@link JceStruct}数据
     *
     * @param jceStruct 用于承载数据的{@link JceStruct}对象
     * @return 加载成功的{@link JceStruct}数据
     */
    public T load(T jceStruct) {
        File file = new File(fileDir, fileName);
        if (!file.exists()) {
            // When the file is missing, the supplied object is left unchanged and null is
            // returned.
            return null;
        }
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1024);
            // Reads in 1 KB chunks until end of file, so files of any size are fully gathered
            // before decoding.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            // Decodes into the caller's object and returns that same instance, not a new one.
            jceStruct.readFromBytes(outputStream.toByteArray());
            return jceStruct;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // Do nothing
                }
            }
        }
        // Reached only when reading or decoding threw.
        return null;
    }
}
