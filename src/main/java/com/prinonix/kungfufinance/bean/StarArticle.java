/*
 * Carries one page of an article module from Gson: a status code and an Article with image, name,
 * type, a has-next flag and its ArticleItem list. Each ArticleItem pairs content, time and like
 * state with book and channel ids and their type codes. It also embeds an Item giving an id, name
 * and thumb.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StarArticle {
    private int status;
    private Article article;

    public int getStatus() {
        return status;
    }

    public Article getArticle() {
        return article;
    }

    public class Article {
        private String image;
        private String name;
        private int type;

        /**
         * Whether another page exists; false when has_next is missing.
         */
        @SerializedName("has_next")
        private boolean hasNext;

        private List<ArticleItem> items;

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

        /**
         * Returns the whole items list despite the singular getter name; null if items is absent.
         */
        public List<ArticleItem> getItem() {
            return items;
        }

        public class ArticleItem {
            private int id;
            private String content;
            private long time;
            private int type;
            /**
             * book and channel are int ids, each paired with a type code from book_type or
             * channel_type.
             */
            private int book;
            @SerializedName("book_type")
            private int bookType;
            private int channel;
            @SerializedName("channel_type")
            private int channelType;
            @SerializedName("like_num")
            private int likeNum;
            /**
             * liked and likeNum default to false and 0 when their keys are absent.
             */
            private boolean liked;
            private Item item;

            public int getBook() {
                return book;
            }

            public int getBookType() {
                return bookType;
            }

            public int getChannel() {
                return channel;
            }

            public int getChannelType() {
                return channelType;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public Item getItem() {
                return item;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public boolean isLiked() {
                return liked;
            }

            public long getTime() {
                return time;
            }

            public int getType() {
                return type;
            }

            /**
             * Not the same type as SearchResultNew.Item; this one holds only id, name and thumb.
             */
            public class Item {
                private int id;
                private String name;
                private String thumb;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getThumb() {
                    return thumb;
                }
            }
        }
    }
}
