/*
 * Maps a file extension, or the word "folder", to an icon's drawable id; both forms of each office
 * extension share one icon, and unknown extensions get a generic one.
 */
package com.welnetro.core.utils;

import com.welnetro.core.R;

import java.util.HashMap;
import java.util.Map;

public class FileIcons {

    private static final Map<String, Integer> iconMap = new HashMap<>();

    static {
        iconMap.put("ppt", R.drawable.ic_ppt_108dp);
        iconMap.put("pptx", R.drawable.ic_ppt_108dp);
        iconMap.put("doc", R.drawable.ic_word_108dp);
        iconMap.put("docx", R.drawable.ic_word_108dp);
        iconMap.put("pdf", R.drawable.ic_pdf_108dp);
        iconMap.put("xls", R.drawable.ic_excel_108dp);
        iconMap.put("xlsx", R.drawable.ic_excel_108dp);
        iconMap.put("folder", R.drawable.ic_folder_108dp);

    }

    public static int icon(String ext) {
        // Lowercasing lets "PDF" find "pdf"; a null ext throws.
        Integer icon = iconMap.get(ext.toLowerCase());
        if (icon == null) {
            return R.drawable.ic_file_unknown_108dp;
        }
        return icon;
    }
}
