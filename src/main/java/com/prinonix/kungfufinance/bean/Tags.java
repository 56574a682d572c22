/*
 * Wraps a ChannelsBean.TagsBean list supplied at construction and returned unchanged by getTags.
 */
package com.prinonix.kungfufinance.bean;

import java.util.List;

public class Tags {

    private List<ChannelsBean.TagsBean> tags;

    public List<ChannelsBean.TagsBean> getTags() {
        return tags;
    }


    public Tags(List<ChannelsBean.TagsBean> tags) {
        this.tags = tags;
    }

}
