/*
 * Small UI helpers that convert dp to pixels and open a PDF file in an external viewer.
 */
package com.velrodor.investmentadviser.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

/**
 * 通用工具
 */
public class CommonUtil {

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5,
        // and 4.5 + 0.5 gives 5.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 用系统中的PDF阅读器打开文件
     */
    public static void openPDF(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets a non-Activity context start the viewer. If no app can open the file,
            // startActivity throws, and the catch shows a toast instead.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "未找到可以打开PDF的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
