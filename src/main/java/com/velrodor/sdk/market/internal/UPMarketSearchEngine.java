/*
 * Looks up securities in the local code database and scores how each result matches the search
 * keyword. queryStockList builds an SQL WHERE clause and a ranking ORDER BY from the normalized
 * keyword and fetches at most 50 rows. It then drops rows whose code already appears with
 * usedNameId 0, and tries a code match, a name match and finally a pinyin match on each remaining
 * row. A row is returned only if its match positions map back onto the original code or name
 * string, so the result can be shorter than the rows fetched, or empty.
 */
package com.velrodor.sdk.market.internal;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.internal.db.UPMarketCodeDBManager;
import com.velrodor.sdk.market.internal.entity.UPMarketCodeEntity;
import com.velrodor.sdk.market.internal.utils.UPMarketDataUtil;
import com.velrodor.sdk.market.internal.utils.UPMarketStringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 行情SDK内部搜索引擎类
 */
final class UPMarketSearchEngine {
    private static final int MAX_MATCH_SIZE = 50;

    /**
     * Returns the first row for the set code and code, or null when the code is empty or nothing
     * is found.
     */
    static UPMarketData queryStock(Context context, int setCode, String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        List<UPMarketCodeEntity> codeEntities = UPMarketCodeDBManager.getInstance(context).queryCode(setCode, code);
        return codeEntities.isEmpty() ? null : UPMarketDataUtil.dataFromCodeEntity(codeEntities.get(0));
    }

    /**
     * Returns null for an empty normalized keyword or when no rows are found; match limits the
     * search to codes. matchKeyword, when given, is placed verbatim as an extra SQL condition
     * ANDed with the keyword clause.
     */
    static List<UPMarketData> queryStockList(Context context, String keyword, boolean match, String matchKeyword) {
        keyword = UPMarketStringUtil.normalizeString(keyword);
        if (TextUtils.isEmpty(keyword)) {
            return null;
        }
        // 转义单引号，避免关键字破坏SQL语句
        String sqlKeyword = keyword.replace("'", "''");
        String selection = makeSelection(sqlKeyword, match);
        if (!TextUtils.isEmpty(matchKeyword)) {
            selection = "(" + matchKeyword + ") AND (" + selection + ")";
        }
        // Rows rank 3 when simple_pinyin equals the keyword, 2 when the name starts with it, 1
        // when the code starts with it, and 0 otherwise; ties go to the higher weight. The ranking
        // is applied before the 50-row limit, so it decides which rows are kept.
        String orderBy = "(CASE WHEN simple_pinyin = '" + sqlKeyword + "' THEN 3 WHEN normalized_name LIKE '" + sqlKeyword + "%' THEN 2 WHEN normalized_code LIKE '" + sqlKeyword + "%' THEN 1 ELSE 0 END) DESC"
                + "," + "weight" + " DESC";
        List<UPMarketCodeEntity> codeEntities = UPMarketCodeDBManager.getInstance(context).queryCodeList(selection, null, orderBy, MAX_MATCH_SIZE);
        if (codeEntities == null || codeEntities.isEmpty()) {
            return null;
        }
        codeEntities = removeDuplicateEntity(codeEntities);
        return getMatchData(codeEntities, keyword);
    }

    /**
     * For example, "600" is numeric and searches codes and names, "银行" searches names only, and
     * "zg" searches the code, the name and both pinyin columns.
     */
    private static String makeSelection(String keyword, boolean match) {
        if (match) {
            return "normalized_code" + " LIKE '%" + keyword + "%'";
        } else if (UPMarketStringUtil.isNumeric(keyword)) {
            // 如果是数字，则查询证券代码或证券名称中包含的
            return "normalized_code" + " LIKE '%" + keyword + "%'"
                    + " OR " + "normalized_name" + " LIKE '%" + keyword + "%'";
        } else if (UPMarketStringUtil.hasChineseCharacter(keyword)) {
            // 如果含有汉字，则查询证券名称中包含的
            return "normalized_name" + " LIKE '%" + keyword + "%'";
        } else {
            // 否则查询证券代码、证券名称、简拼、全拼中包含的
            return "normalized_code" + " LIKE '%" + keyword + "%'"
                    + " OR " + "normalized_name" + " LIKE '%" + keyword + "%'"
                    + " OR " + "simple_pinyin" + " LIKE '%" + keyword + "%'"
                    + " OR " + "normalized_pinyin" + " LIKE '%" + keyword + "%'";
        }
    }

    /**
     * Works in two passes. The first collects the setCode and code keys of rows with usedNameId 0.
     * The second keeps every such row, plus any other row whose key is not in that set. Input
     * order is preserved, and rows with a non-zero usedNameId are not deduplicated among
     * themselves.
     */
    private static List<UPMarketCodeEntity> removeDuplicateEntity(List<UPMarketCodeEntity> codeEntities) {
        HashSet<Object> usedEntities = new HashSet<>();
        for (UPMarketCodeEntity entity : codeEntities) {
            if (entity.usedNameId == 0) {
                usedEntities.add(UPMarketDataCache.hashCode(entity.setCode, entity.code));
            }
        }
        ArrayList<UPMarketCodeEntity> result = new ArrayList<>();
        for (UPMarketCodeEntity entity : codeEntities) {
            if (entity.usedNameId == 0) {
                result.add(entity);
            } else if (!usedEntities.contains(UPMarketDataCache.hashCode(entity.setCode, entity.code))) {
                result.add(entity);
            }
        }
        return result;
    }

    private static List<UPMarketData> getMatchData(List<UPMarketCodeEntity> codeEntities, String keyword) {
        List<UPMarketData> result = new ArrayList<>();
        for (UPMarketCodeEntity entity : codeEntities) {
            UPMarketData.MatchInfo matchInfo = null;
            // For a code match, keyword "600" in code "600000" gives pos 0, matchPercent 3 * 100 /
            // 6 = 50, matchStart 0 and matchEnd 2. Positions at this point refer to the normalized
            // strings.
            int codePos = entity.normalizedCode != null ? entity.normalizedCode.indexOf(keyword) : -1;
            if (codePos > -1) {
                matchInfo = new UPMarketData.MatchInfo();
                matchInfo.matchType = 0;
                matchInfo.matchPercent = (keyword.length() * 100 / entity.normalizedCode.length());
                matchInfo.matchStart = codePos;
                matchInfo.matchEnd = codePos + keyword.length() - 1;
            } else if (entity.normalizedName != null) {
                int pos = entity.normalizedName.indexOf(keyword);
                if (pos > -1) {
                    matchInfo = new UPMarketData.MatchInfo();
                    matchInfo.matchType = 1;
                    matchInfo.matchPercent = (keyword.length() * 100 / entity.normalizedName.length());
                    matchInfo.matchStart = pos;
                    matchInfo.matchEnd = pos + keyword.length() - 1;
                }
            }
            // Pinyin is tried only when neither the code nor the name contains the keyword.
            if (matchInfo == null) {
                matchInfo = doPinyinMatch(entity, keyword);
            }
            if (matchInfo != null) {
                matchInfo.normalizedCode = entity.normalizedCode;
                matchInfo.normalizedName = entity.normalizedName;
                int[] realPosition;
                // Type 0 positions map onto the original code. Types 1 and 2 map onto the original
                // name, because pinyin positions count characters of the name.
                if (matchInfo.matchType == 0) {
                    realPosition = UPMarketStringUtil.getRealPosition(entity.code, matchInfo.matchStart, matchInfo.matchEnd);
                } else {
                    realPosition = UPMarketStringUtil.getRealPosition(entity.name, matchInfo.matchStart, matchInfo.matchEnd);
                }
                // A null mapping drops the row from the result.
                if (realPosition != null) {
                    matchInfo.matchStart = realPosition[0];
                    matchInfo.matchEnd = realPosition[1];
                    UPMarketData marketData = UPMarketDataUtil.dataFromCodeEntity(entity);
                    marketData.matchInfo = matchInfo;
                    result.add(marketData);
                }
            }
        }
        return result;
    }

    /**
     * The pinyin column holds alternative readings separated by "☆"; each reading is a
     * space-separated list with one syllable per character, and the first reading that matches
     * wins. Returns character indexes into the name and the share of characters covered, or null
     * when no reading matches.
     */
    private static UPMarketData.MatchInfo doPinyinMatch(UPMarketCodeEntity entity, String keyword) {
        // 所有的分割都只有两级，第一级是“☆”，第二级为空格
        // 因此，只需要用第一级分割每个拼音段，再用第二级的结果分割每个汉字即可。
        String[] pinyinArray = UPMarketStringUtil.splitString(entity.pinyin, "☆");
        if (pinyinArray == null || pinyinArray.length == 0) {
            return null;
        }
        UPMarketData.MatchInfo matchInfo = new UPMarketData.MatchInfo();
        matchInfo.matchType = 2;
        for (String pinyin : pinyinArray) { // 遍历每一组拼音
            String[] dictPinyins = UPMarketStringUtil.splitString(pinyin, " ");
            boolean isSearchForSingleWord = keyword.length() <= dictPinyins.length;
            // i为1时按首字母匹配，为0时按全拼匹配
            // 关键字长度不大于汉字个数时先做首字母匹配，失败且关键字长度大于1时再做全拼匹配
            // 否则只做全拼匹配
            for (int i = (isSearchForSingleWord ? 1 : 0); i >= 0; i--) {
                String q = keyword; // 用来表示还剩下的关键字内容
                int start = 0;
                for (int j = 0; j < dictPinyins.length; j++) {
                    // 每次比较关键字的开头部分，对词组中每段分别进行匹配
                    boolean subSearchSuccess = false;
                    // Initial-letter mode (i == 1) tests only the first remaining keyword
                    // character against the syllable. Full mode tests the longest remaining prefix
                    // first and then shorter ones. With syllables ["zhong", "guo"], keyword "zg"
                    // matches "z" then "g" for 100% over indexes 0 to 1. Keyword "zhongg" is
                    // longer than 2, so it goes straight to full mode, where "zhong" then "g"
                    // match.
                    for (int k = (i == 0 ? q.length() : 1); k > 0; k--) {
                        String x = q.substring(0, k);
                        if (dictPinyins[j].startsWith(x)) {
                            // 匹配成功
                            subSearchSuccess = true;
                            q = q.substring(k);
                            break;
                        }
                    }
                    if (subSearchSuccess) {
                        if (q.length() == 0) {
                            // Example: syllables ["zhong", "guo", "yin", "hang"] and keyword "gy"
                            // fail at index 0, restart at 1, and match "guo" and "yin": (2 + 1 -
                            // 1) * 100 / 4 = 50, with matchStart 1 and matchEnd 2.
                            matchInfo.matchPercent = ((j + 1 - start) * 100 / dictPinyins.length);
                            matchInfo.matchStart = start;
                            matchInfo.matchEnd = j;
                            return matchInfo;
                        } else {
                            if (j == dictPinyins.length - 1) {
                                // 如果匹配到了最后一个，但是还有字符没有匹配成功，则结束本轮匹配
                                break;
                            }
                        }
                    } else {
                        // 匹配失败，从下一个起始位置重新开始匹配
                        q = keyword;
                        // j is set to the old start while start moves one on; the loop's j++ then
                        // resumes at the new start with the whole keyword.
                        j = start++;
                    }
                }
                // After initial-letter mode, full-pinyin mode runs only for keywords longer than
                // one character; after full mode this reading is finished.
                if (i == 0 || keyword.length() <= 1) {
                    break;
                }
            }
        }
        return null;
    }
}
