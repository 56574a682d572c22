/*
 * Holds three unread counters named my, book and channel; each is an int that stays zero until set
 * or parsed.
 */
package com.prinonix.kungfufinance.bean;

public class UnreadCount {
    private int my;
    private int book;
    private int channel;

    public int getBook() {
        return book;
    }

    public void setBook(int book) {
        this.book = book;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getMy() {
        return my;
    }

    public void setMy(int my) {
        this.my = my;
    }
}
