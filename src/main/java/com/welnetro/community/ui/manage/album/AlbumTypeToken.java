/*
 * Names the type LoadMoreData<Image> for JsonUtil.fromJson; Gson's TypeToken reads it from this
 * subclass's declared superclass.
 */
package com.welnetro.community.ui.manage.album;

import com.google.gson.reflect.TypeToken;
import com.welnetro.core.model.Image;
import com.welnetro.core.model.LoadMoreData;

class AlbumTypeToken extends TypeToken<LoadMoreData<Image>> {
    final AlbumActivity activity;
    AlbumTypeToken(AlbumActivity activity) {
        this.activity = activity;
    }
}
