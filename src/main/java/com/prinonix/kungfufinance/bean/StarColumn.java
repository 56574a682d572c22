/*
 * Gson fills the response status, the book list read from book_list and a channels module wrapped
 * in ModuleTitle. There are getters only, so values reflect the parsed JSON and absent keys stay
 * null or zero.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.ModuleTitle;

import java.util.List;

public class StarColumn {
    private int status;

    @SerializedName("book_list")
    private List<BookList> bookList;

    /**
     * Parsed as ModuleTitle<Channel>, the same wrapper UserCenter uses for its channel sections.
     */
    private ModuleTitle<Channel> channels;

    public int getStatus() {
        return status;
    }

    public List<BookList> getBookList() {
        return bookList;
    }

    public ModuleTitle<Channel> getChannels() {
        return channels;
    }

    public class Channels{
        private String image;
        private String name;
        private int type;

        @SerializedName("has_next")
        private boolean hasNext;

        private List<Channel> items;

        public boolean isHasNext() {
            return hasNext;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public List<Channel> getItems() {
            return items;
        }
    }
}
