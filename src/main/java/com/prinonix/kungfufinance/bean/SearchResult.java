/*
 * Groups search results into four sections (question answers, channels, goods and articles), each
 * a Search object that stays null when its key is missing from the response.
 */
package com.prinonix.kungfufinance.bean;

public class SearchResult {
    private Search qa;
    private Search channels;
    private Search goods;
    private Search articles;

    public Search getQa() {
        return qa;
    }

    public void setQa(Search qa) {
        this.qa = qa;
    }

    public Search getChannels() {
        return channels;
    }

    public void setChannels(Search channels) {
        this.channels = channels;
    }

    public Search getGoods() {
        return goods;
    }

    public void setGoods(Search goods) {
        this.goods = goods;
    }

    public Search getArticles() {
        return articles;
    }

    public void setArticles(Search articles) {
        this.articles = articles;
    }
}
