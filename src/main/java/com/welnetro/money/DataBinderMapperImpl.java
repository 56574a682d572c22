/*
 * Resolves this module's Android data-binding layouts to their binding classes, and maps back the
 * other way. A layout resource ID is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local number, which getDataBinder switches on. The view's tag must then match exactly before the
 * matching BindingImpl is built. getLayoutId runs the reverse path, from a root tag string to the
 * layout resource ID, and convertBrIdToString turns a numeric binding ID into its property name.
 * Layouts and IDs this mapper does not know yield null or 0 rather than an exception, and
 * collectDependencies lists the mappers of the base adapters and the other modules.
 */
package com.welnetro.money;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.money.databinding.FiveStarsSharesBindingImpl;
import com.welnetro.money.databinding.MoneyCardThreeBindingImpl;
import com.welnetro.money.databinding.MoneyHintInformationBindingImpl;
import com.welnetro.money.databinding.MoneyItemMenuBindingImpl;
import com.welnetro.money.databinding.MoneyMenuBindingImpl;
import com.welnetro.money.databinding.MoneyMorePicturesBindingImpl;
import com.welnetro.money.databinding.MoneyRegularActivityBindingImpl;
import com.welnetro.money.databinding.MoneyTradingSharpBindingImpl;
import com.welnetro.money.databinding.MoneyUserPromptBindingImpl;
import com.welnetro.money.databinding.SafePictureItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_MONEYCARDTHREE = 1;

  private static final int LAYOUT_MONEYFIVESTARSSHARES = 2;

  private static final int LAYOUT_MONEYHINTINFORMATION = 3;

  private static final int LAYOUT_MONEYITEMMENU = 4;

  private static final int LAYOUT_MONEYMENU = 5;

  private static final int LAYOUT_MONEYMOREPICTURES = 6;

  private static final int LAYOUT_MONEYREGULARACTIVITY = 7;

  private static final int LAYOUT_MONEYSAFEPICTUREITEM = 8;

  private static final int LAYOUT_MONEYTRADINGSHARP = 9;

  private static final int LAYOUT_MONEYUSERPROMPT = 10;

  /**
   * Maps each R.layout ID to one of the local numbers above, with ten entries, one per case in the
   * switch of getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_card_three, LAYOUT_MONEYCARDTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_five_stars_shares, LAYOUT_MONEYFIVESTARSSHARES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_hint_information, LAYOUT_MONEYHINTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_item_menu, LAYOUT_MONEYITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_menu, LAYOUT_MONEYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_more_pictures, LAYOUT_MONEYMOREPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_regular_activity, LAYOUT_MONEYREGULARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_safe_picture_item, LAYOUT_MONEYSAFEPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_trading_sharp, LAYOUT_MONEYTRADINGSHARP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_user_prompt, LAYOUT_MONEYUSERPROMPT);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.money_menu looks up
   * 5, the tag must equal "layout/money_menu_0", and a MoneyMenuBindingImpl is returned. With tag
   * "layout/money_menu_1" an IllegalArgumentException is thrown instead. A layout ID missing from
   * the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required for every known layout and is checked before the switch, so a null tag
      // throws RuntimeException whatever the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag with the _0 suffix; any other tag, including one
      // belonging to another layout, throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_MONEYCARDTHREE: {
          if ("layout/money_card_three_0".equals(tag)) {
            return new MoneyCardThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_card_three is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYFIVESTARSSHARES: {
          if ("layout/money_five_stars_shares_0".equals(tag)) {
            return new FiveStarsSharesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_five_stars_shares is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYHINTINFORMATION: {
          if ("layout/money_hint_information_0".equals(tag)) {
            return new MoneyHintInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_hint_information is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYITEMMENU: {
          if ("layout/money_item_menu_0".equals(tag)) {
            return new MoneyItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYMENU: {
          if ("layout/money_menu_0".equals(tag)) {
            return new MoneyMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYMOREPICTURES: {
          if ("layout/money_more_pictures_0".equals(tag)) {
            return new MoneyMorePicturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_more_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYREGULARACTIVITY: {
          if ("layout/money_regular_activity_0".equals(tag)) {
            return new MoneyRegularActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_regular_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYSAFEPICTUREITEM: {
          if ("layout/money_safe_picture_item_0".equals(tag)) {
            return new SafePictureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_safe_picture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYTRADINGSHARP: {
          if ("layout/money_trading_sharp_0".equals(tag)) {
            return new MoneyTradingSharpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_trading_sharp is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYUSERPROMPT: {
          if ("layout/money_user_prompt_0".equals(tag)) {
            return new MoneyUserPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_user_prompt is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null. For a known layout only views[0] is
   * checked for a tag, throwing RuntimeException when it has none; otherwise the result is still
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup comes after the empty check, so views[0] is never read from an empty array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module binds to multiple root views.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/money_menu_0" gives R.layout.money_menu. A
   * null tag or one not listed returns 0, never null, because the Integer is unboxed only after
   * the null test.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialized, and its map filled, only on the first access here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an ID with no entry, so any ID outside 0 to 35 comes back
    // as null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Every call builds a new list holding new mapper instances; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added. This covers the base adapters and the
    // other welnetro modules whose layouts this module may inflate.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.buy.DataBinderMapperImpl());
    result.add(new com.welnetro.component.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    result.add(new com.welnetro.fund.DataBinderMapperImpl());
    result.add(new com.welnetro.house.DataBinderMapperImpl());
    result.add(new com.welnetro.pay.DataBinderMapperImpl());
    result.add(new com.welnetro.risk.DataBinderMapperImpl());
    result.add(new com.welnetro.safe.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding property names indexed by numeric ID, where 0 is "_all" and 1 to 35 are the named
     * properties.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "info");
      sKeys.put(3, "area");
      sKeys.put(4, "gene");
      sKeys.put(5, "insuredAttr");
      sKeys.put(6, "statement");
      sKeys.put(7, "index");
      sKeys.put(8, "detail");
      sKeys.put(9, "isLogin");
      sKeys.put(10, "visible");
      sKeys.put(11, "resource");
      sKeys.put(12, "looker");
      sKeys.put(13, "retryCallBack");
      sKeys.put(14, "callback");
      sKeys.put(15, "emptyTip");
      sKeys.put(16, "clickText");
      sKeys.put(17, "login");
      sKeys.put(18, "retryCallback");
      sKeys.put(19, "jump");
      sKeys.put(20, "investBuy");
      sKeys.put(21, "assessmentResult");
      sKeys.put(22, "module");
      sKeys.put(23, "time");
      sKeys.put(24, "checkCoupon");
      sKeys.put(25, "select");
      sKeys.put(26, "receiver");
      sKeys.put(27, "coupon");
      sKeys.put(28, "in");
      sKeys.put(29, "composite");
      sKeys.put(30, "isExchange");
      sKeys.put(31, "menuList");
      sKeys.put(32, "banner");
      sKeys.put(33, "cardThree");
      sKeys.put(34, "morePictures");
      sKeys.put(35, "fiveStars");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact root tag strings that getDataBinder compares against. The values are the
     * same R.layout IDs used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a layout ID resolved here
     * also passes that lookup.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/money_card_three_0", R.layout.money_card_three);
      sKeys.put("layout/money_five_stars_shares_0", R.layout.money_five_stars_shares);
      sKeys.put("layout/money_hint_information_0", R.layout.money_hint_information);
      sKeys.put("layout/money_item_menu_0", R.layout.money_item_menu);
      sKeys.put("layout/money_menu_0", R.layout.money_menu);
      sKeys.put("layout/money_more_pictures_0", R.layout.money_more_pictures);
      sKeys.put("layout/money_regular_activity_0", R.layout.money_regular_activity);
      sKeys.put("layout/money_safe_picture_item_0", R.layout.money_safe_picture_item);
      sKeys.put("layout/money_trading_sharp_0", R.layout.money_trading_sharp);
      sKeys.put("layout/money_user_prompt_0", R.layout.money_user_prompt);
    }
  }
}
