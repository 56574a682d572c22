/*
 * Abstract adapter for swipe cards: it supplies the card count, the card layout id and the
 * per-position binding of data to a card.
 */
package com.huxq17.swipecardsview;

import android.view.View;

public abstract class BaseCardAdapter<T> {
    /**
     * @return 数据总数
     */
    public abstract int getCount();

    /**
     * 自定义实现的滑动卡片项
     * 是一个item layout
     */
    public abstract int getCardLayoutId();

    /**
     * 数据绑定到相应的卡片项上去
     */
    public abstract void onBindData(int position, View cardView);

    /**
     * layout 展示区域能放置几个卡片
     */
    public int getVisibleCardCount(){

        // Subclasses override this default of five visible cards.
        return 5;
    }

}
