/*
 * Models the newer search response as a tree of Gson-filled inner classes: a status code and a
 * list of Item, each holding ranked Top entries and a list of Model modules. Each Model carries a
 * type, a type name and its ItemList rows. Each row may carry a post, a list of images or an audio
 * clip as attachments. Only getters exist, so every value comes from deserialization and any
 * absent key leaves its field null, zero or false.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResultNew {
    /**
     * Status code exactly as sent; this class does not interpret it.
     */
    private int status;
    /**
     * A list despite the singular name; getItem returns the whole list.
     */
    private List<Item> item;

    public int getStatus() {
        return status;
    }

    public List<Item> getItem() {
        return item;
    }

    /**
     * Inner class reached through the outer list; top or model is null when its key is missing.
     */
    public class Item {
        private List<Top> top;
        private List<Model> model;

        public List<Top> getTop() {
            return top;
        }

        public List<Model> getModel() {
            return model;
        }

        /**
         * One result module. Its type is repeated on each ItemList row, so a row can be handled
         * without looking back at its Model.
         */
        public class Model {
            @SerializedName("type_name")
            private String typeName;        // 模块的类型名（ 最新问答等）
            private int type;               // 模块的类型
            /**
             * Rows of this module, read from item_list in the order sent.
             */
            @SerializedName("item_list")
            private List<ItemList> itemList;

            public String getTypeName() {
                return typeName;
            }

            public int getType() {
                return type;
            }

            public List<ItemList> getItemList() {
                return itemList;
            }

            /**
             * One result row. Which fields are filled depends on the kind of result, and fields
             * the server leaves out stay null or zero.
             */
            public class ItemList {
                private String name;            // 名称(问题、圈子、人)
                @SerializedName("img_url")
                private String imgUrl;          // 头像
                private int id;
                private int type;               // 同上Model的Type 模块的类型
                /**
                 * Carries a count but as a string, so it shows as sent and needs parsing before
                 * comparison.
                 */
                private String zf;              // 问答的关注数
                @SerializedName("teacher_name")
                private String teacherName;
                @SerializedName("author_name")
                private String authorName;      // 分析师名称
                @SerializedName("owner_name")
                private String ownerName;       // 所属分析师
                @SerializedName("vip_url")
                private String vipUrl;          // 分析师头像标识
                @SerializedName("time_ago")
                private String timeAgo;         // 时间
                @SerializedName("community_name")
                private String communityName;   // 圈子的名字

                /**
                 * Each attachment can be absent, so check for null before use. tweetType is read
                 * separately from tweet_type, and the classes here do not link it to the
                 * attachments.
                 */
                @SerializedName("tweet_post")
                private TweetPost tweetPost;              // 图文
                @SerializedName("tweet_images")
                private List<TweetImage> tweetImages;        // 图片
                @SerializedName("tweet_audio")
                private TweetAudio tweetAudio;              // 语音
                private String text;

                @SerializedName("tweet_type")
                private int tweetType;


                public String getName() {
                    return name;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public int getId() {
                    return id;
                }

                public int getType() {
                    return type;
                }

                public String getZf() {
                    return zf;
                }

                public String getTeacherName() {
                    return teacherName;
                }

                public String getAuthorName() {
                    return authorName;
                }

                public String getOwnerName() {
                    return ownerName;
                }

                public String getVipUrl() {
                    return vipUrl;
                }

                public String getTimeAgo() {
                    return timeAgo;
                }

                public String getCommunityName() {
                    return communityName;
                }

                public TweetPost getTweetPost() {
                    return tweetPost;
                }

                public List<TweetImage> getTweetImages() {
                    return tweetImages;
                }

                public String getText() {
                    return text;
                }

                public int getTweetType() {
                    return tweetType;
                }

                public TweetAudio getTweetAudio() {
                    return tweetAudio;
                }

                /**
                 * Audio attachment with its url and duration, an error string and the raw
                 * json_object text.
                 */
                public class TweetAudio {
                    private String name;
                    private int duration;
                    private String error;           // 错误信息
                    private String url;             // mp3的url地址
                    /**
                     * json_object arrives as a plain string, not a nested object, so any structure
                     * inside must be parsed separately; the image and post types hold it the same
                     * way.
                     */
                    @SerializedName("json_object")
                    private String jsonObject;

                    public String getName() {
                        return name;
                    }

                    public String getError() {
                        return error;
                    }

                    public String getJsonObject() {
                        return jsonObject;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public int getDuration() {
                        return duration;
                    }
                }

                /**
                 * One image of the post; tweet_images yields a list of these in the order sent,
                 * each with url, width and height.
                 */
                public class TweetImage {
                    private String name;
                    private String error;           // 图片的错误信息
                    private String url;             // 图片的url地址
                    private int width;              // 图片的宽度
                    private int height;             // 图片的高度
                    @SerializedName("json_object")
                    private String jsonObject;

                    public String getName() {
                        return name;
                    }

                    public String getError() {
                        return error;
                    }

                    public String getJsonObject() {
                        return jsonObject;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public int getWidth() {
                        return width;
                    }

                    public int getHeight() {
                        return height;
                    }
                }

                /**
                 * Post attachment linking to url, with a title and thumb preview alongside the
                 * shared name, error and jsonObject fields.
                 */
                public class TweetPost {
                    private String name;            // 图文的名字
                    private String error;           // 错误信息
                    private String url;             // 图文的url地址
                    @SerializedName("json_object")
                    private String jsonObject;
                    private String title;           // 图文的标题
                    private String thumb;           // 图文的预览图

                    public String getName() {
                        return name;
                    }

                    public String getError() {
                        return error;
                    }

                    public String getJsonObject() {
                        return jsonObject;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getThumb() {
                        return thumb;
                    }
                }
            }
        }

        /**
         * Ranked entry listed above the modules. id, showCount and rank are strings, so parse them
         * before numeric comparison or sorting.
         */
        public class Top {
            private String name;
            private int type;           // 1-问题
            @SerializedName("show_count")
            private String showCount;
            private String show;
            private String id;          // 跳转搜索结果页时的ID
            private String rank;        // 名次

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getShowCount() {
                return showCount;
            }

            public String getRank() {
                return rank;
            }

            public int getType() {
                return type;
            }

            public String getShow() {
                return show;
            }
        }
    }
}
