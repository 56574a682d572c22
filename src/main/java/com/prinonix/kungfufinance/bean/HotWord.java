/*
 * Holds one hot search word and its id. The one-argument constructor sets only the word and leaves
 * the id at 0.
 */
package com.prinonix.kungfufinance.bean;


/**
 * 热词
 */
public class HotWord {
    private int id;
    private String word;

    public HotWord() {
    }

    public HotWord(String word) {
        this.word = word;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

}
