/*
 * Describes one titled section of a list. Its fields from JSON include name, items, hasNext and
 * lastTime, and it has display settings (textSize, showDivider and the see-all Callback) that are
 * set only in code. Gson skips transient fields, so those settings never come from or go to JSON.
 * That lets a screen build a header by hand through the Builder without any server data.
 */
package com.welnetro.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A titled block of a list page: its name, its items and whether there is more to see, with an
 * optional "see all" action.
 */
public class ModuleTitle<T> {

    private int id;
    private int index;
    private String name;
    private int type;
    @SerializedName("str_type")
    private String strType;
    @SerializedName("has_next")
    private boolean hasNext;
    @SerializedName("more_text")
    private String moreText;
    @SerializedName("update_count")
    private int updateCount;
    private List<T> items;
    /**
     * Time of the last item, the key of the next page of a dynamic list.
     */
    @SerializedName("last_time")
    private long lastTime;
    /**
     * Text size in sp; 0 keeps the layout's size.
     */
    private transient int textSize;
    /**
     * Like textSize, these are transient, so they start as false and null and are lost whenever
     * the object goes through Gson.
     */
    private transient boolean showDivider;
    private transient Callback callback;

    /**
     * What happens on "see all".
     */
    public interface Callback {
        void onSeeAll();
    }

    public ModuleTitle() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A second way to set name: this and setName write the same field. The Builder's setTitle goes
     * through setName.
     */
    public void setTitle(String title) {
        this.name = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStrType() {
        return strType;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public String getMoreText() {
        return moreText;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public long getLastTime() {
        return lastTime;
    }

    /**
     * Null when the JSON has no items or when the Builder made the section, since neither of those
     * sets this field.
     */
    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The Builder sets only title, type, strType, hasNext, textSize, showDivider and callback; id,
     * index, moreText, updateCount, items and lastTime stay at their defaults. It holds a
     * raw-typed ModuleTitle, so build returns a raw ModuleTitle.
     */
    public static class Builder {
        private final ModuleTitle module = new ModuleTitle();

        public Builder setTitle(String title) {
            module.setName(title);
            return this;
        }

        public Builder setType(int type) {
            module.setType(type);
            return this;
        }

        public Builder setStrType(String strType) {
            module.setStrType(strType);
            return this;
        }

        public Builder setHasNext(boolean hasNext) {
            module.setHasNext(hasNext);
            return this;
        }

        public Builder setTextSize(int textSize) {
            module.setTextSize(textSize);
            return this;
        }

        public Builder setShowDivider(boolean showDivider) {
            module.setShowDivider(showDivider);
            return this;
        }

        public Builder setCallback(Callback callback) {
            module.setCallback(callback);
            return this;
        }

        /**
         * Returns the same instance on every call, so setter calls on the Builder after build
         * still change a module already handed out.
         */
        public ModuleTitle build() {
            return module;
        }
    }
}
