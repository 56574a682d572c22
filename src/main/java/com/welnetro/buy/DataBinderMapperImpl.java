/*
 * Maps this module's layout resource ids to their data-binding classes, and translates between
 * layout tags, layout ids and property ids. A static table turns each R.layout id into a small
 * local index. getDataBinder switches on that index, checks the root view's tag against the
 * expected "layout/<name>_0" string, and builds the matching binding. getLayoutId does the reverse
 * lookup from a tag string, and convertBrIdToString names a numeric property id. A null or 0
 * result means "not handled here", and collectDependencies lists the other mappers that can be
 * asked instead.
 */
package com.welnetro.buy;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.buy.databinding.BindBankCardTwoBindingImpl;
import com.welnetro.buy.databinding.BuyBindBankCardStepOneBindingImpl;
import com.welnetro.buy.databinding.BuyCheckingActivityBindingImpl;
import com.welnetro.buy.databinding.BuyDingtouBuyBindingImpl;
import com.welnetro.buy.databinding.BuyInvestBuyBindingImpl;
import com.welnetro.buy.databinding.BuySetGestureActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "layout not from this module" in getDataBinder.
   */
  private static final int LAYOUT_BUYBINDBANKCARDSTEPONE = 1;
  private static final int LAYOUT_BUYBINDBANKCARDSTEPTWO1 = 2;
  private static final int LAYOUT_BUYCHECKINGACTIVITY = 3;
  private static final int LAYOUT_BUYDINGTOUBUY = 4;
  private static final int LAYOUT_BUYINVESTBUY = 5;
  private static final int LAYOUT_BUYSETGESTUREACTIVITY = 6;
  /**
   * The key is an R.layout id and the value is one of the local indexes above; it is filled once
   * in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_bind_bank_card_step_one, LAYOUT_BUYBINDBANKCARDSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_bind_bank_card_step_two_1, LAYOUT_BUYBINDBANKCARDSTEPTWO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_checking_activity, LAYOUT_BUYCHECKINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_dingtou_buy, LAYOUT_BUYDINGTOUBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_invest_buy, LAYOUT_BUYINVESTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_set_gesture_activity, LAYOUT_BUYSETGESTUREACTIVITY);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.buy_invest_buy yields 5, which selects the BuyInvestBuyBindingImpl case. A
    // layout from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the root must carry the tag string written into the layout
      // ("layout/<name>_0"). A missing tag is treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BUYBINDBANKCARDSTEPONE: {
          if ("layout/buy_bind_bank_card_step_one_0".equals(tag)) {
            return new BuyBindBankCardStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_bind_bank_card_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYBINDBANKCARDSTEPTWO1: {
          if ("layout/buy_bind_bank_card_step_two_1_0".equals(tag)) {
            // The step-two layout is bound by BindBankCardTwoBindingImpl, whose name does not
            // follow the layout name the way the other cases do.
            return new BindBankCardTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_bind_bank_card_step_two_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYCHECKINGACTIVITY: {
          if ("layout/buy_checking_activity_0".equals(tag)) {
            return new BuyCheckingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_checking_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYDINGTOUBUY: {
          if ("layout/buy_dingtou_buy_0".equals(tag)) {
            return new BuyDingtouBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_dingtou_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYINVESTBUY: {
          if ("layout/buy_invest_buy_0".equals(tag)) {
            return new BuyInvestBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_invest_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYSETGESTUREACTIVITY: {
          if ("layout/buy_set_gesture_activity_0".equals(tag)) {
            return new BuySetGestureActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_set_gesture_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root form; a null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first root's tag is checked, and it must be present. No case
      // here builds a binding, so every layout ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 15 have names; any other id gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.component.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps numeric property ids to property names, with 0 reserved for "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLogin");
      sKeys.put(2, "visible");
      sKeys.put(3, "resource");
      sKeys.put(4, "looker");
      sKeys.put(5, "retryCallBack");
      sKeys.put(6, "callback");
      sKeys.put(7, "emptyTip");
      sKeys.put(8, "clickText");
      sKeys.put(9, "login");
      sKeys.put(10, "retryCallback");
      sKeys.put(11, "jump");
      sKeys.put(12, "item");
      sKeys.put(13, "module");
      sKeys.put(14, "time");
      sKeys.put(15, "investBuy");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against, so both must change
     * together when a layout is added or renamed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/buy_bind_bank_card_step_one_0", R.layout.buy_bind_bank_card_step_one);
      sKeys.put("layout/buy_bind_bank_card_step_two_1_0", R.layout.buy_bind_bank_card_step_two_1);
      sKeys.put("layout/buy_checking_activity_0", R.layout.buy_checking_activity);
      sKeys.put("layout/buy_dingtou_buy_0", R.layout.buy_dingtou_buy);
      sKeys.put("layout/buy_invest_buy_0", R.layout.buy_invest_buy);
      sKeys.put("layout/buy_set_gesture_activity_0", R.layout.buy_set_gesture_activity);
    }
  }
}
