/*
 * Converts the money home section entries into House models, so the house binders can render them
 * inside the money list.
 */
package com.welnetro.money;

import com.welnetro.house.model.House;
import com.welnetro.money.bean.MoneyHome;

import java.util.ArrayList;
import java.util.List;

public class TransferHelper {

    public static List<House> transformHouse(List<MoneyHome.ItemsBeanXX.ItemsBeanX> list) {

        List<House> houses = new ArrayList<>();
        // Returns a new empty list instead of null, so the caller can pass the result straight to
        // addAll.
        if (list == null || list.isEmpty())
            return houses;

        for (MoneyHome.ItemsBeanXX.ItemsBeanX bean : list) {
            // Copies the fields one to one; showType is kept so the House linker can choose the
            // banner, card or normal binder.
            House house = new House(bean.getId(), bean.getName(), bean.getHouseType(), bean.getIncrease(), bean.getText(),
                    bean.getInvestMoney(), bean.getImage(), bean.getBig_image(), bean.getLink(),
                    bean.getShowType(), bean.getTeacher(), bean.getText2());
            houses.add(house);
        }
        return houses;
    }
}
