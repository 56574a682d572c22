package com.prinonix.kungfufinance.data;

public interface DailyMaterial {

    int getResId(); // 标题图片,每日一股/中期看涨, 为系统相关图片.

    String getTitle(); // 标题, 如: 侦察骑兵攻略

    String getContent(); // 详细内容, 如:了解股票/为什么股票市盈率高了

    int getAttention(); //点赞数量

    String getType();  // 类型, 同搜索关键字.

    /**
     * Each implementation returns a fixed constant, not a stored field.
     */
    int matchView();   // 每一个数据项匹配对应的布局: 0 为大布局, 1 为小布局
}
