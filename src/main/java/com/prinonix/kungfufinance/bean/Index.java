/*
 * Gson-bound model of one JSON response that gathers many sections. Most are ModuleTitle groups
 * typed by their element (HeadLine, Channel, Author, SmallChannel, BookList, Article, Huodong,
 * Live, Book). Alongside them are flat lists of Carousel, Advertisement and IndexMenu, an
 * IndexAudio section, a wallet amount and a need_login flag. Gson reads each generic element type
 * from the field's declared type, so changing a type argument changes how that JSON is parsed.
 * Most fields have getters and setters; ads, authors and walletMoney have getters only.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Author;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.ModuleTitle;

import java.util.List;

public class Index {
    @SerializedName("wallet_money")
    private double walletMoney;
    /**
     * The JSON key toutiao maps to headLine. Renaming the field is harmless, but changing this
     * annotation changes which key is read.
     */
    @SerializedName("toutiao")
    private ModuleTitle<HeadLine> headLine;
    @SerializedName("channels")
    private ModuleTitle<Channel> channels;
    /**
     * Each *_next list holds further ModuleTitle groups alongside the single group in the matching
     * field.
     */
    @SerializedName("channels_next")
    private List<ModuleTitle<Channel>> channelsNext;
    /**
     * carousels, ads and menu bind to keys spelled like their field names.
     */
    private List<Carousel> carousels;
    private List<Advertisement> ads;
    @SerializedName("authors")
    private ModuleTitle<Author> authors;
    @SerializedName("small_channels")
    private ModuleTitle<SmallChannel> smallChannels;
    @SerializedName("big_channels")
    private ModuleTitle<Channel> bigChannels;
    @SerializedName("teacher_books")
    private ModuleTitle<BookList> teacherBooks;
    @SerializedName("articles")
    private ModuleTitle<Article> articles;
    @SerializedName("activities")
    private ModuleTitle<Huodong> activities;
    private ModuleTitle<Live> lives;
    /**
     * IndexAudio extends ModuleTitle<Daily>, so this section parses like a ModuleTitle of Daily
     * items.
     */
    private IndexAudio audio;
    @SerializedName("big_channels_next")
    private List<ModuleTitle<Channel>> bigChannelsNext;
    /**
     * Elements here parse as Channel, whereas small_channels parses its items as SmallChannel.
     */
    @SerializedName("small_channels_next")
    private List<ModuleTitle<Channel>> smallChannelsNext;
    /**
     * Stays false when need_login is missing from the JSON.
     */
    @SerializedName("need_login")
    private boolean needLogin;

    private List<IndexMenu> menu;
    /**
     * listen_books and listen_books_next both use Book as the element type.
     */
    @SerializedName("listen_books")
    private ModuleTitle<Book> listenBooks;
    @SerializedName("listen_books_next")
    private List<ModuleTitle<Book>> listenBooksNext;

    public List<Advertisement> getAds() {
        return ads;
    }

    public ModuleTitle<Author> getAuthors() {
        return authors;
    }

    public double getWalletMoney() {
        return walletMoney;
    }

    public ModuleTitle<HeadLine> getHeadLine() {
        return headLine;
    }

    public void setHeadLine(ModuleTitle<HeadLine> headLine) {
        this.headLine = headLine;
    }


    public ModuleTitle<Channel> getChannels() {
        return channels;
    }

    public void setChannels(ModuleTitle<Channel> channels) {
        this.channels = channels;
    }

    public List<ModuleTitle<Channel>> getChannelsNext() {
        return channelsNext;
    }

    public void setChannelsNext(List<ModuleTitle<Channel>> channelsNext) {
        this.channelsNext = channelsNext;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public List<Carousel> getCarousels() {
        return carousels;
    }

    public void setCarousels(List<Carousel> carousels) {
        this.carousels = carousels;
    }

    public ModuleTitle<SmallChannel> getSmallChannels() {
        return smallChannels;
    }

    public void setSmallChannels(ModuleTitle<SmallChannel> smallChannels) {
        this.smallChannels = smallChannels;
    }

    public ModuleTitle<Channel> getBigChannels() {
        return bigChannels;
    }

    public void setBigChannels(ModuleTitle<Channel> bigChannels) {
        this.bigChannels = bigChannels;
    }

    public ModuleTitle<BookList> getTeacherBooks() {
        return teacherBooks;
    }

    public void setTeacherBooks(ModuleTitle<BookList> teacherBooks) {
        this.teacherBooks = teacherBooks;
    }

    public ModuleTitle<Article> getArticles() {
        return articles;
    }

    public void setArticles(ModuleTitle<Article> articles) {
        this.articles = articles;
    }

    public ModuleTitle<Huodong> getActivities() {
        return activities;
    }

    public void setActivities(ModuleTitle<Huodong> activities) {
        this.activities = activities;
    }

    public ModuleTitle<Live> getLives() {
        return lives;
    }

    public void setLives(ModuleTitle<Live> lives) {
        this.lives = lives;
    }

    public IndexAudio getAudio() {
        return audio;
    }

    public void setAudio(IndexAudio audio) {
        this.audio = audio;
    }

    public List<ModuleTitle<Channel>> getBigChannelsNext() {
        return bigChannelsNext;
    }

    public void setBigChannelsNext(List<ModuleTitle<Channel>> bigChannelsNext) {
        this.bigChannelsNext = bigChannelsNext;
    }


    public void setSmallChannelsNext(List<ModuleTitle<Channel>> smallChannelsNext) {
        this.smallChannelsNext = smallChannelsNext;
    }

    public List<ModuleTitle<Channel>> getSmallChannelsNext() {
        return smallChannelsNext;
    }

    public List<IndexMenu> getMenu() {
        return menu;
    }

    public void setMenu(List<IndexMenu> menu) {
        this.menu = menu;
    }

    public ModuleTitle<Book> getListenBooks() {
        return listenBooks;
    }

    public void setListenBooks(ModuleTitle<Book> listenBooks) {
        this.listenBooks = listenBooks;
    }

    public List<ModuleTitle<Book>> getListenBooksNext() {
        return listenBooksNext;
    }

    public void setListenBooksNext(List<ModuleTitle<Book>> listenBooksNext) {
        this.listenBooksNext = listenBooksNext;
    }
}
