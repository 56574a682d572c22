/*
 * Loads images into ImageViews with Picasso or Glide and measures, formats and clears the
 * "picasso-cache" directory under the app cache dir. It also shrinks bitmaps by sampling or by
 * JPEG quality, and saves bitmaps to external storage and the gallery. The cache path is stored in
 * a static field on first use by getCacheFile, and getDiskCacheSize and checkDiskCache read it
 * through that method. getBitmapCompressed must decode twice in order: bounds first, then pixels
 * with the factor from getSampleSize.
 */
package com.welnetro.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welnetro.core.R;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class ImageUtils {

    /**
     * Name of the cache subdirectory, used by both getCacheFile and clearDiskCache(Context).
     */
    private static final String PICASSO_CACHE = "picasso-cache";

    /**
     * Cap on the target pixel count in getSampleSize, so a large screen cannot raise the decoded
     * size above it.
     */
    private static final long IMAGE_PIXEL_UP_LIMIT = 680000;


    /**
     * Set once by getCacheFile and reused afterwards, whatever Context later calls pass.
     */
    private static volatile File mDirCacheFile;


    /**
     * An empty or null url shows the placeholder at once. Otherwise Picasso decodes at two bytes
     * per pixel with RGB_565, and fit scales the image to the view's size, waiting for layout if
     * needed.
     */
    public static void load(ImageView imageView, String url, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
        } else {
            Picasso.get()
                    .load(url)
                    .config(Bitmap.Config.RGB_565)
                    .fit()
                    .placeholder(placeholder)
                    .into(imageView);
        }
    }


    public static void load(ImageView imageView, String url, Drawable placeholder) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(placeholder);
        } else {
            Picasso.get()
                    .load(url)
                    .config(Bitmap.Config.RGB_565)
                    .fit()
                    .placeholder(placeholder)
                    .into(imageView);
        }
    }


    /**
     * Uses Glide rather than Picasso, and an empty url leaves the view as it is, with no
     * placeholder.
     */
    public static void load(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView)
                .load(url)
                .into(imageView);
    }


    /**
     * A file that does not exist leaves the view unchanged.
     */
    public static void load(ImageView imageView, File file) {
        if (!FileUtils.isFileExists(file)) {
            return;
        }
        Picasso.get()
                .load(file)
                .config(Bitmap.Config.RGB_565)
                .fit()
                .into(imageView);
    }

    /**
     * 强行加载不判断值是否为空
     *
     * @param imageView
     * @param url
     */
    public static void load(ImageView imageView, Uri url) {
        Picasso.get()
                .load(url)
                .into(imageView);
    }


    /**
     * Uses the same resource as both placeholder and error image.
     */
    public static void load(ImageView imageView, Uri url, @DrawableRes int placeholderId) {
        load(imageView, url, placeholderId, placeholderId);
    }


    public static void load(ImageView imageView, Uri url, @DrawableRes int placeholderId, @DrawableRes int errorId) {
        Picasso.get()
                .load(url)
                .placeholder(placeholderId)
                .error(errorId)
                .into(imageView);
    }

    /**
     * 获取Cache路径
     *
     * @return
     */
    public static File getCacheFile(Context context) {
        if (mDirCacheFile == null) {
            mDirCacheFile = new File(context.getApplicationContext().getCacheDir(), PICASSO_CACHE);
        }
        return mDirCacheFile;
    }

    /**
     * 获取磁盘缓存大小并已格式化
     *
     * @param context
     * @return
     */
    public static String getDiskCacheSize(Context context) {
        return getFormatSize(getFolderSize(getCacheFile(context)));
    }

    /**
     * 获取文件夹下所有文件大小
     *
     * @param file
     * @return
     */
    private static double getFolderSize(File file) {

        // Sums file lengths through subdirectories recursively. A missing or unreadable directory
        // lists as null and adds 0, and an exception stops the sum at what was added so far.
        double size = 0;
        try {
            File[] fileList = file.listFiles();

            if (fileList != null && fileList.length > 0) {

                for (File aFileList : fileList) {

                    if (aFileList.isDirectory()) {
                        size = size + getFolderSize(aFileList);
                    } else {
                        size = size + aFileList.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    private static String getFormatSize(double size) {
        // Each unit is tested before dividing again. 512 bytes gives "512.0B" because size is a
        // double, and 1536 bytes gives kiloByte 1.5 with megaByte under 1, so "1.50KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 清除缓存目录
     *
     * @param dir 目录
     * @return 清除成功 : 清除失败.
     */
    public static boolean clearDiskCache(File dir) {
        // Deletes depth-first because a directory is deleted only once it is empty. The first
        // child that fails stops the walk and returns false, leaving the rest in place, and a path
        // that does not exist returns false from delete.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null && children.length > 0) {
                for (String child : children) {
                    boolean success = clearDiskCache(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * 清除缓存目录
     *
     * @return 清除成功 : 清除失败.
     */
    public static boolean clearDiskCache(Context context) {
        // Builds the path directly instead of using the field set by getCacheFile, so it works
        // even before that has run.
        return clearDiskCache(new File(context.getApplicationContext().getCacheDir(), PICASSO_CACHE));
    }

    /**
     * 检测缓存是否存在
     *
     * @param context
     * @return 存在： 不存在
     */
    public static boolean checkDiskCache(Context context) {
        File cacheDirectory = getCacheFile(context);
        // True only for an existing directory; a plain file of that name gives false.
        return cacheDirectory.isDirectory() && cacheDirectory.exists();
    }


    /**
     * 获取压缩小比例
     *
     * @param options
     * @return
     */
    public static int getSampleSize(BitmapFactory.Options options) {
        // Finds the smallest whole factor whose square brings the image's pixel count down to the
        // capped screen pixel count. A 1080x1920 screen gives 2073600, capped to 680000, and a
        // 4000x3000 image gives 12000000 / 680000 = 17 after integer division, then sqrt 4.12 and
        // ceil 5. A screen size of 0 or less, or a ratio of at most 1, gives 1.
        float sampleSize = 1;
        int width = Util.getInstance().getScreenWidth();
        int height = Util.getInstance().getScreenHeight();
        long uptowidth = width * height;
        if (uptowidth > 0) {
            uptowidth = Math.min(uptowidth, IMAGE_PIXEL_UP_LIMIT);
            sampleSize = (float) Math.sqrt(options.outHeight * options.outWidth / uptowidth);
        }
        return sampleSize <= 1 ? 1 : (int) Math.ceil(sampleSize);
    }

    /**
     * 压缩图片
     *
     * @param path
     * @return 压缩后的bitmap
     */
    public static Bitmap getBitmapCompressed(final String path) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This decode fills only outWidth and outHeight and returns no pixels, so getSampleSize
        // can read them before the real decode.
        options.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(path, options);

        options.inSampleSize = getSampleSize(options);
        options.inJustDecodeBounds = false;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (Throwable throwable) {
            // Any Throwable, including OutOfMemoryError, is caught here, and bitmap is still null
            // from the bounds-only decode, so null is returned.
            throwable.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 压缩Bitmap 大于100k
     *
     * @param image 原图
     * @return 出去的File
     */
    public static File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();    //新建一个字节数组输出流
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);   //首次压缩
        int size = baos.toByteArray().length / 1024;                 //字节转成K，1024字节即1K
        // Lowers JPEG quality by 10 until the output is at most 100 KB or quality reaches 0. size
        // is truncated to whole KB, so 100.9 KB already ends the loop.
        while (size > 100 && options > 0) {
            baos.reset();                                           //如果大于100k，重置baos再压缩
            options = options - 10;                                 //每次质量降低10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            size = baos.toByteArray().length / 1024;
        }
        // The path is fixed, so each call overwrites the previous output, and the File is returned
        // even if the write failed.
        File tempFile = new File(Environment.getExternalStorageDirectory() + "/temp.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tempFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return tempFile;
    }

    /**
     * 保存Image到图库
     */
    public static void saveImageToGallery(final Context context, Bitmap mBitmap) {
        // Saves under "welnetro" on external storage, named by the current time in milliseconds.
        // Write failures are only logged, and the gallery insert and scan still run.
        final File appDir = new File(Environment.getExternalStorageDirectory(), "welnetro");
        if (!appDir.exists()) {
            // The result of mkdir is not checked, so if the directory cannot be made, opening the
            // stream below fails and is logged.
            appDir.mkdir();
        }
        // Two saves in the same millisecond get the same name, and the second overwrites the
        // first.
        String fileName = System.currentTimeMillis() + ".jpg";

        final File file = new File(appDir, fileName);
        try {
            FileOutputStream mFileOutputstream = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, mFileOutputstream);
            mFileOutputstream.flush();
            mFileOutputstream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //保存图片后插入系统图库
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // scanFile connects, scans and disconnects by itself; the success toast shows only once
        // the scan completes.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/*"},
                (path, uri) -> ToastUtils.showToast(R.string.save_gallery_success));
    }
}
