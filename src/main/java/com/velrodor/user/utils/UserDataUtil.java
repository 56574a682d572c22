/*
 * Converts SDK entities into the user module's own models. A shared-user profile becomes a
 * UPUserInfo, and an advisor or privilege order becomes the single UserOrderPayEntity shape used
 * for payment. The orderType written into the pay entity tells the two order kinds apart: 2 for
 * advisor and 1 for privilege.
 */
package com.velrodor.user.utils;

import com.velrodor.sdk.open.entity.UPShareUserInfo;
import com.velrodor.sdk.user.entity.UPUserAdvisorOrder;
import com.velrodor.sdk.user.entity.UPUserInfo;
import com.velrodor.sdk.user.entity.UPUserPrivilegeOrder;
import com.velrodor.user.entity.UserOrderPayEntity;

public class UserDataUtil {

    public static UPUserInfo getUserInfo(UPShareUserInfo shareUserInfo) {
        UPUserInfo userInfo = new UPUserInfo();
        userInfo.nickName = shareUserInfo.nickName;
        // The head picture comes from the share model's pickLink field.
        userInfo.headPic = shareUserInfo.pickLink;
        userInfo.sex = shareUserInfo.sex;
        userInfo.phone = shareUserInfo.phone;
        userInfo.email = shareUserInfo.email;
        userInfo.province = shareUserInfo.province;
        userInfo.city = shareUserInfo.city;

        return userInfo;
    }

    public static UserOrderPayEntity getOrderPay(UPUserAdvisorOrder advisorOrder) {
        UserOrderPayEntity result = new UserOrderPayEntity();
        result.orderId = advisorOrder.orderId;
        result.title = advisorOrder.productName;
        result.price = advisorOrder.price;
        // An advisor order gets a local drawable chosen from its own order type instead of an
        // image URL; the value is 0 when the type is unmapped.
        result.iconResId = UserCommonUtil.getAdvisorOrderIcon(advisorOrder.orderType);
        result.orderType = 2;
        result.days = advisorOrder.deadline;
        return result;
    }

    public static UserOrderPayEntity getOrderPay(UPUserPrivilegeOrder privilegeOrder) {
        UserOrderPayEntity result = new UserOrderPayEntity();
        result.orderId = privilegeOrder.orderId;
        result.title = privilegeOrder.productName;
        result.price = privilegeOrder.price;
        // A privilege order gets a remote image URL and no icon resource.
        result.imgUrl = privilegeOrder.imageUrl;
        result.days = privilegeOrder.deadline;
        result.orderType = 1;
        return result;
    }
}
