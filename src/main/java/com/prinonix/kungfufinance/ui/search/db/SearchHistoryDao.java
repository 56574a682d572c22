/*
 * Operations on the stored search words, which SearchHistoryDatabase implements over a SQLite
 * table by looking words up by their text and removing them by id.
 */
package com.prinonix.kungfufinance.ui.search.db;

import com.prinonix.kungfufinance.bean.HotWord;

import java.util.List;

/**
 * 搜索历史：按保存的先后排列，最早的在前。
 */
public interface SearchHistoryDao {

    List<HotWord> findAll();

    HotWord find(String word);

    void saveName(HotWord hotWord);

    void deleteItem(HotWord hotWord);

    void deleteAll();
}
