/*
 * Models one news list entry and builds it empty, from a banner record, or from a full list
 * record, turning protocol fields into plain public fields. The list-record constructor also
 * derives recommStatus, srcType, showType, stocks, tags, price and thumbnails. Image, tag and
 * stock lists can be flattened into ';'-separated strings and read back by the matching setters,
 * so an entry can be stored as text and rebuilt; each getter emits the format its setter parses.
 */
package com.velrodor.sdk.news.entity;

import android.text.TextUtils;

import com.velrodor.taf.protocol.News.NewsBannerInfo;
import com.velrodor.taf.protocol.News.NewsListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表信息
 */
public class UPNewsListInfo {
    /**
     * 新闻ID,内部资讯不存在
     */
    public String newsId = "";
    /**
     * 新闻内容标题
     */
    public String title = "";
    /**
     * 新闻资讯来源
     */
    public String source = "";
    /**
     * 发布时间戳，单位:秒
     */
    public long timestamp = 0;
    /**
     * 列表类型
     */
    public int newsType = 0;

    /**
     * 格式化后的发布时间
     */
    public String formatTime;
    /**
     * 用于显示在股缘页面列表中, 关联的标的的数据信息
     */
    public List<UPNewsStockInfo> stockList;
    /**
     * 用于显示在股缘页面列表中, 文章的标签列表
     */
    public List<UPNewsTagInfo> tagList;
    /**
     * 摘要信息
     */
    public String summary;
    /**
     * 可选值0-2，0表示不显示，1表示显示横条，2表示显示竖条
     */
    public int showType;
    /**
     * 外链url地址
     */
    public String toUrl;
    /**
     * 平台头像
     */
    public String avatar;
    /**
     * 0：普通新闻，其他为特殊类型
     */
    public int recommType;
    /**
     * 推荐状态，可选值0-6，0表示无状态
     */
    public int recommStatus;
    /**
     * 资讯缩略图URL列表
     */
    public List<String> imageUrlList;
    /**
     * 预估价格
     */
    public UPNewsPriceInfo priceInfo;

    /**
     * 文章来源 (股缘用)
     */
    public int srcType;

    /**
     * 文章作者ID (股缘用)
     */
    public String authorId;

    /**
     * 构造函数
     */
    public UPNewsListInfo() {
        // Every constructor creates imageUrlList, which getImageUrl and getImageListString use
        // without a null check; stockList, tagList and priceInfo stay null until filled.
        imageUrlList = new ArrayList<String>(3);
        stockList = null;
        tagList = null;
        priceInfo = null;
        formatTime = "";
        summary = "";
        toUrl = "";
        avatar = "";
        recommType = 0;
        recommStatus = 0;
    }

    /**
     * Builds an entry from a banner record, taking only the base text fields and toUrl; avatar,
     * author, recommendation and srcType keep their defaults.
     */
    public UPNewsListInfo(NewsBannerInfo info) {
        imageUrlList = new ArrayList<String>(3);
        stockList = null;
        tagList = null;
        priceInfo = null;
        formatTime = "";
        summary = "";
        toUrl = "";
        avatar = "";
        recommType = 0;
        recommStatus = 0;
        if (info != null) {
            if (info.baseInfo != null) {
                newsId = info.baseInfo.newsId;
                title = info.baseInfo.title;
                source = info.baseInfo.source;
                timestamp = info.baseInfo.timestamp;
                newsType = info.baseInfo.listType;
                summary = info.baseInfo.summary;
                toUrl = info.baseInfo.toUrl;
            }
            // The picture path is added even when baseInfo is null and without the emptiness check
            // the list-record constructor applies, so getImageUrl returns it as given.
            imageUrlList.add(info.picturePath);
        }
    }

    public UPNewsListInfo(NewsListInfo info) {
        imageUrlList = new ArrayList<String>(3);
        stockList = null;
        tagList = null;
        priceInfo = null;
        formatTime = "";
        summary = "";
        toUrl = "";
        avatar = "";
        recommType = 0;
        recommStatus = 0;
        if (info != null) {
            if (info.baseInfo != null) {
                newsId = info.baseInfo.newsId;
                title = info.baseInfo.title;
                source = info.baseInfo.source;
                timestamp = info.baseInfo.timestamp;
                newsType = info.baseInfo.listType;
                summary = info.baseInfo.summary;
                toUrl = info.baseInfo.toUrl;
                avatar = info.baseInfo.avatar;
                authorId = info.baseInfo.author;
                recommType = info.baseInfo.newsType;
                // Runs after recommType is set because the mapping depends on it; baseInfo is
                // known to be non-null here, and parseRecommState reads it without checking.
                recommStatus = parseRecommState(recommType, info);
                if (info.attr != null) {
                    try {
                        // A value that fails to parse throws, the exception is swallowed, and
                        // srcType stays 0, which makes isOptional false.
                        srcType = Integer.parseInt(info.attr.get("SRCTYPE"));
                    } catch (Exception e) {
                    }
                }
                if (info.baseInfo.imageUrl != null) {
                    for (String imgUrl : info.baseInfo.imageUrl) {
                        // Empty URLs are skipped, so an imageUrl array holding only blanks leaves
                        // the list empty and lets the multimedia fallback below run.
                        if (!TextUtils.isEmpty(imgUrl)) {
                            imageUrlList.add(imgUrl);
                        }
                    }
                }
            }
            if (info.vStockList != null && info.vStockList.length > 0) {
                // Stocks and tags are wrapped one to one in input order; null or empty arrays
                // leave these lists null rather than empty.
                stockList = new ArrayList(info.vStockList.length);
                for (int i = 0; i < info.vStockList.length; i++) {
                    UPNewsStockInfo stockInfo = new UPNewsStockInfo(info.vStockList[i]);
                    stockList.add(stockInfo);
                }
            }
            if (info.price != null) {
                priceInfo = new UPNewsPriceInfo(info.price);
            }
            if (info.vTag != null && info.vTag.length > 0) {
                tagList = new ArrayList(info.vTag.length);
                for (int i = 0; i < info.vTag.length; i++) {
                    UPNewsTagInfo tagInfo = new UPNewsTagInfo(info.vTag[i]);
                    tagList.add(tagInfo);
                }
            }
            // The multimedia file URL is used only when baseInfo supplied no usable image, and
            // only then is showType set; otherwise showType stays 0. Example: imageUrl holds just
            // "" and showStyle is 1, so the file URL becomes the only thumbnail and showType
            // becomes 2.
            if (imageUrlList.isEmpty() && info.mutilmediaInfo != null) {
                if (!TextUtils.isEmpty(info.mutilmediaInfo.fileUrl)) {
                    imageUrlList.add(info.mutilmediaInfo.fileUrl);

                    int type = parseShowType(info.mutilmediaInfo.showStyle);
                    showType = type;
                }
            }
        }
    }

    /**
     * 服务端展示样式转换为本地showType：0 -> 1（横条），1 -> 2（竖条），其他 -> 0
     */
    private int parseShowType(int serverShowType) {
        if (serverShowType == 0) {
            return 1;
        } else if (serverShowType == 1) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 按新闻类型将服务端状态转换为推荐状态：
     * 类型7按sourceStatus映射为1-2，类型10按多媒体状态映射为3-6，其他为0
     */
    private int parseRecommState(int newsType, NewsListInfo info) {
        // The newsType passed in is baseInfo.newsType, stored as recommType, not the listType kept
        // in the newsType field.
        if (newsType == 7) {
            if (info.baseInfo.sourceStatus == 0) {
                return 1;
            } else if (info.baseInfo.sourceStatus == 1) {
                return 2;
            } else {
                return 0;
            }
        } else if (newsType == 10) {
            // Items of type 10 without mutilmediaInfo have no recommended state.
            if (info.mutilmediaInfo == null) {
                return 0;
            } else if (info.mutilmediaInfo.status == 0) {
                return 3;
            } else if (info.mutilmediaInfo.status == 1) {
                return 4;
            } else if (info.mutilmediaInfo.status == 2) {
                return 5;
            } else if (info.mutilmediaInfo.status == 3) {
                return 6;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * 获取第一张缩略图的URL地址
     *
     * @return 第一张缩略图的URL地址
     */
    public String getImageUrl() {
        // Falls back to an empty string when the list is empty; otherwise the first entry is
        // returned unchanged.
        if (!imageUrlList.isEmpty()) {
            return imageUrlList.get(0);
        }
        return "";
    }

    /**
     * 获取缩略图的URL地址信息列表
     *
     * @return 缩略图的URL地址信息列表
     */
    public String getImageListString() {
        // Joins URLs with ';' and no trailing separator, e.g. [a.jpg, b.jpg] gives "a.jpg;b.jpg";
        // an empty list gives "".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < imageUrlList.size(); i++) {
            builder.append(imageUrlList.get(i));
            if (i != imageUrlList.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    /**
     * 设置缩略图的URL列表信息
     *
     * @param list 缩略图的URL列表信息
     */
    public void setImageList(String list) {
        // Appends to the current thumbnails rather than replacing them. Segments are added as they
        // are, so "a;;b" yields a, an empty string and b, while a trailing ';' adds nothing
        // because split drops trailing empty strings.
        if (!TextUtils.isEmpty(list)) {
            String[] listArray = list.split(";");
            for (String url : listArray) {
                imageUrlList.add(url);
            }
        }
    }

    /**
     * 获取标签列表string
     *
     * @return 标签列表string，格式为：type|value|tittle;type|value|tittle
     */
    public String getTagListString() {
        // Null and empty tag lists both give "", which setTagList ignores.
        if (this.tagList == null || this.tagList.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < tagList.size(); i++) {
            UPNewsTagInfo tagInfo = tagList.get(i);
            // Example: tags (1, 5, "Hot") and (2, 7, "New") give "1|5|Hot;2|7|New"; a title
            // containing '|' or ';' cannot be split back into the same tag.
            builder.append(tagInfo.type);
            builder.append("|");
            builder.append(tagInfo.value);
            builder.append("|");
            builder.append(tagInfo.tittle);
            if (i != tagList.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    /**
     * 设置标签列表信息，格式为：type|value|tittle;type|value|tittle
     *
     * @param list 标签信息
     */
    public void setTagList(String list) {
        // Replaces tagList with a fresh list whenever the string is non-empty, even if no entry
        // parses, so the result may be an empty list rather than null.
        if (!TextUtils.isEmpty(list)) {
            String[] listArray = list.split(";");
            if (listArray.length > 0) {
                tagList = new ArrayList<UPNewsTagInfo>();
                for (int i = 0; i < listArray.length; i++) {
                    if (!TextUtils.isEmpty(listArray[i])) {
                        String[] tagArray = listArray[i].split("\\|");
                        // Entries without exactly three parts are dropped; "1|5|" splits into two
                        // parts because split discards trailing empty strings, so a tag with an
                        // empty title is lost.
                        if (tagArray.length == 3) {
                            UPNewsTagInfo tagInfo = new UPNewsTagInfo();
                            try {
                                tagInfo.type = Integer.parseInt(tagArray[0]);
                                tagInfo.value = Integer.parseInt(tagArray[1]);
                                tagInfo.tittle = tagArray[2];
                                tagList.add(tagInfo);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取标的列表string
     *
     * @return 标的列表string，格式为：stockCode|market|stockName;stockCode|market|stockName
     */
    public String getStockListString() {
        if (this.stockList == null || this.stockList.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.stockList.size(); i++) {
            UPNewsStockInfo stockInfo = stockList.get(i);
            // Example: code 600000, market 1 and name ABC give "600000|1|ABC", with entries joined
            // by ';'.
            builder.append(stockInfo.stockCode);
            builder.append("|");
            builder.append(stockInfo.market);
            builder.append("|");
            builder.append(stockInfo.stockName);
            if (i != stockList.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    /**
     * 设置标的列表信息，格式为：stockCode|market|stockName;stockCode|market|stockName;
     *
     * @param list 标的信息
     */
    public void setStockList(String list) {
        // Mirrors setTagList: a non-empty string always installs a new list, only three-part
        // entries are kept, and an unparsable market drops that entry; changeRatio, curPrice and
        // the other quote fields stay at their defaults.
        if (!TextUtils.isEmpty(list)) {
            String[] listArray = list.split(";");
            if (listArray.length > 0) {
                stockList = new ArrayList<UPNewsStockInfo>();
                for (int i = 0; i < listArray.length; i++) {
                    if (!TextUtils.isEmpty(listArray[i])) {
                        String[] stockArray = listArray[i].split("\\|");
                        if (stockArray.length == 3) {
                            UPNewsStockInfo stockInfo = new UPNewsStockInfo();
                            try {
                                stockInfo.stockCode = stockArray[0];
                                stockInfo.market = Integer.parseInt(stockArray[1]);
                                stockInfo.stockName = stockArray[2];
                                stockList.add(stockInfo);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断是否是自选股来源（srcType在10-19之间）
     *
     * @return true，自选股
     */
    public boolean isOptional() {
        // Bounds are inclusive, so 10 and 19 both count; the default 0 does not.
        return this.srcType >= 10 && this.srcType <= 19;
    }
}
