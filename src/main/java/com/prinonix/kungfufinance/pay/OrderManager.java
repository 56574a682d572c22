/*
 * Keeps a single shared shopping cart of CartItem entries and turns it into the order item string,
 * and maps an Order's one-letter state code to its status label and to the text, enabled flag and
 * visibility of the order's two action buttons. Cart members read and change the one list held by
 * the instance from getInstance, while the static helpers work only on the arguments passed to
 * them. The button helpers are meant to be read together: the same state selects matching text,
 * enabled and visibility results.
 */
package com.prinonix.kungfufinance.pay;

import android.text.TextUtils;

import com.prinonix.kungfufinance.base.BaseManager;
import com.prinonix.kungfufinance.bean.Order;
import com.welnetro.core.model.CartItem;

import java.util.ArrayList;
import java.util.List;

public class OrderManager extends BaseManager {

    /**
     * Created eagerly when the class loads, so every caller of getInstance shares this one cart.
     */
    private static final OrderManager ourInstance = new OrderManager();

    public static OrderManager getInstance() {
        return ourInstance;
    }

    /**
     * Starts empty rather than null, so the lookups and getItems work before any item is added.
     */
    private List<CartItem> cartItems = new ArrayList<>();

    private OrderManager() {
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller change the cart itself.
     */
    public List<CartItem> getCartItems() {
        return cartItems;
    }

    /**
     * Replaces the list reference outright; later adds and removes act on the list passed in here.
     */
    public void setCartItems(List<CartItem> cartItems) {
        this.cartItems = cartItems;
    }

    /**
     * Matches on id alone, so the item's count plays no part in the answer.
     */
    public boolean isGoodInCart(int good) {
        for (CartItem cartItem : cartItems) {
            if (cartItem.getId() == good) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds "id:count" pairs joined by commas from the cart, then appends the extra good only
     * when both good and quantity are non-zero. A cart of id 5 count 2 and id 7 count 1, with good
     * 9 and quantity 3, gives "5:2,7:1,9:3". With good 0 it gives "5:2,7:1". An empty cart with
     * good 0 gives "".
     */
    public String getItems(int good, int quantity) {
        StringBuilder builder = new StringBuilder();
        for (CartItem cartItem : cartItems) {
            builder.append(String.valueOf(cartItem.getId()));
            builder.append(":");
            builder.append(String.valueOf(cartItem.getCount()));
            builder.append(",");
        }

        if (good != 0 && quantity != 0) {
            builder.append(String.valueOf(good));
            builder.append(":");
            builder.append(String.valueOf(quantity));
        }

        String result = builder.toString();
        // Every cart pair ends with a comma, so when no extra good follows, the last character is
        // a stray separator and is dropped here.
        if (result.endsWith(",")) {
            int index = result.length() - 1;
            builder.deleteCharAt(index);
        }

        return builder.toString();
    }


    /**
     * Same format as the instance version, built from the given list instead of the cart and with
     * no extra good.
     */
    public static String getItems(List<? extends CartItem> cartItems) {
        StringBuilder builder = new StringBuilder();
        for (CartItem cartItem : cartItems) {
            builder.append(String.valueOf(cartItem.getId()));
            builder.append(":");
            builder.append(String.valueOf(cartItem.getCount()));
            builder.append(",");
        }

        String result = builder.toString();
        if (result.endsWith(",")) {
            int index = result.length() - 1;
            builder.deleteCharAt(index);
        }

        return builder.toString();
    }

    public void addCartItem(CartItem cartItem) {
        cartItems.add(cartItem);
    }

    /**
     * Removes only the first entry whose id matches and then stops, so duplicates with that id
     * stay in the list.
     */
    public void removeItem(CartItem cartItem) {
        for (int i = 0; i < cartItems.size(); i++) {
            CartItem item = cartItems.get(i);
            if (item.getId() == cartItem.getId()) {
                cartItems.remove(i);
                return;
            }
        }
    }

    /**
     * Any state code not listed here gives an empty label.
     */
    public static String getOrderState(Order order) {
        switch (order.getState()) {
            case "L":
                return "待收货";
            case "p":
                return "待支付";
            case "s":
                return "待发货";
            case "A":
                return "因故失败";
            case "F":
                return "失败订单";
            case "C":
                return "已取消";
            case "O":
                return "已完成";
            case "W":
                return "付款中";
            default:
                return "";
        }
    }


    public static String getButtonFirstText(Order order) {
        switch (order.getState()) {
            case "O":
                return "再次购买";
            case "L":
                return "确认收货";
            case "p":
                return "付款";
            case "F":
                return "失败订单";
            case "s":
                // A state "s" order whose urging flag is "Y" shows a label saying it has already
                // been urged.
                if (TextUtils.equals(order.getUrging(), "Y")) {
                    return "已催单";
                }
                return "催单";
            case "A":
                return "因故失败";
            case "C":
                return "已取消";
            case "W":
                return "付款中";
            default:
                return "";
        }
    }

    public static boolean getButtonFirstEnable(Order order) {
        switch (order.getState()) {
            case "O":
                return true;
            case "L":
                return true;
            case "p":
                return true;
            case "s":
                // Stays in step with getButtonFirstText, which shows the already-urged label when
                // this returns false.
                return !TextUtils.equals(order.getUrging(), "Y");
            case "A":
                return false;
            case "C":
                return false;
            case "W":
                return false;
            case "F":
                return false;
            default:
                return false;
        }
    }

    public static String getButtonSecondText(Order order) {
        switch (order.getState()) {
            case "L":
                return "查看物流";
            case "O":
                return "删除订单";
            case "p":
                return "取消订单";
            default:
                return "";
        }
    }

    /**
     * The first button is hidden only for state "O" orders whose item type is non-zero; every
     * other state shows it.
     */
    public static boolean getButtonFirstVisibility(Order order) {
        if (TextUtils.equals(order.getState(), "O")) {
            return order.getItemType() == 0;
        }
        return true;
    }

    /**
     * True for exactly the three states to which getButtonSecondText gives a non-empty label.
     */
    public static boolean getButtonSecondVisibility(Order order) {
        switch (order.getState()) {
            case "p":
            case "L":
            case "O":
                return true;
            default:
                return false;
        }
    }
}
