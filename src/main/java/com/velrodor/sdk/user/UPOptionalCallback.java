/*
 * Groups the callback interfaces the optional-stock API reports through: an observer for list
 * changes, a hook fired when pre-login data needs merging, and a per-operation result that carries
 * a UPOptionalErrorCode value.
 */
package com.velrodor.sdk.user;

import com.velrodor.sdk.user.entity.UPOptional;

import java.util.List;

public class UPOptionalCallback {

    public interface UPOptionalObserver {
        /**
         * 自选股数据发生变化
         *
         * @param optionalList 自选股列表
         */
        void onOptionalDataChange(List<UPOptional> optionalList);
    }

    public interface UPOptionalMergeCallback {
        /**
         * 未登录时的自选股如果有数据，则该方法会回调，需要合并自选股与登录自选股, 合并完成后，需要调用mergeOptional
         *
         * @param optionalList 登录前的自选股列表
         */
        void onOptionalNeedMerge(List<UPOptional> optionalList);
    }

    public interface UPOptionalOperateCallback {
        /**
         * @param errorCode 错误码含义参见{@link UPOptionalErrorCode}
         */
        void onOptionalOperated(int errorCode);
    }
}
