/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated views,
 * for the Android data binding library. A layout id is first translated through a sparse lookup
 * into a small internal number. That number selects a switch case, and the case checks the root
 * view's tag before constructing the matching binding. The reverse directions, from a tag string
 * to a layout id and from a binding variable id to its name, use two nested lookup tables that
 * load on first use. All tables are static and are written only in static initializers, so every
 * instance shares the same read-only data.
 */
package com.welnetro.member;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.member.databinding.MemberActivityMembershipRightBindingImpl;
import com.welnetro.member.databinding.MemberActivityOpenMembershipBindingImpl;
import com.welnetro.member.databinding.MemberBannerItemBindingImpl;
import com.welnetro.member.databinding.MemberBannerListItemBindingImpl;
import com.welnetro.member.databinding.MemberBuyActivityBindingImpl;
import com.welnetro.member.databinding.MemberCategoryItemBindingImpl;
import com.welnetro.member.databinding.MemberCenterNewActivityBindingImpl;
import com.welnetro.member.databinding.MemberCenterTopBindingImpl;
import com.welnetro.member.databinding.MemberChannelItemBindingImpl;
import com.welnetro.member.databinding.MemberChannelListItemBindingImpl;
import com.welnetro.member.databinding.MemberFragmentMembershipRightBindingImpl;
import com.welnetro.member.databinding.MemberNewMemberCenterBindingImpl;
import com.welnetro.member.databinding.MemberNowOpenBindingImpl;
import com.welnetro.member.databinding.MemberOpenActivityBindingImpl;
import com.welnetro.member.databinding.MemberOpenMembershipDownBindingImpl;
import com.welnetro.member.databinding.MemberOpenMembershipTopBindingImpl;
import com.welnetro.member.databinding.MemberOpenPrivilegeItemBindingImpl;
import com.welnetro.member.databinding.MemberPrivilegeBindingImpl;
import com.welnetro.member.databinding.MemberPrivilegeDetailActivityBindingImpl;
import com.welnetro.member.databinding.MemberPrivilegeDetailChannelItemBindingImpl;
import com.welnetro.member.databinding.MemberPrivilegeDetailGoodsItemBindingImpl;
import com.welnetro.member.databinding.MemberPrivilegeIntroActivityBindingImpl;
import com.welnetro.member.databinding.MemberPrivilegeItemBindingImpl;
import com.welnetro.member.databinding.MemberPrivilegeNewBindingImpl;
import com.welnetro.member.databinding.MemberQualityLifeItemBindingImpl;
import com.welnetro.member.databinding.MemberSaveMoneyItemBindingImpl;
import com.welnetro.member.databinding.MemberShipRightIntroFargmentBindingImpl;
import com.welnetro.member.databinding.MemberShipRightRankFragmentBindingImpl;
import com.welnetro.member.databinding.MemberShipTypeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields, so any number of them behave identically; every lookup goes through
 * the static tables of this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 29 without gaps and none is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as a layout this module does not own.
   * Each constant must stay unique, or two layouts would fall into the same switch case.
   */
  private static final int LAYOUT_MEMBERACTIVITYMEMBERSHIPRIGHT = 1;

  private static final int LAYOUT_MEMBERACTIVITYOPENMEMBERSHIP = 2;

  private static final int LAYOUT_MEMBERBANNERITEM = 3;

  private static final int LAYOUT_MEMBERBANNERLISTITEM = 4;

  private static final int LAYOUT_MEMBERBUYACTIVITY = 5;

  private static final int LAYOUT_MEMBERCATEGORYITEM = 6;

  private static final int LAYOUT_MEMBERCENTERNEWACTIVITY = 7;

  private static final int LAYOUT_MEMBERCENTERTOP = 8;

  private static final int LAYOUT_MEMBERCHANNELITEM = 9;

  private static final int LAYOUT_MEMBERCHANNELLISTITEM = 10;

  private static final int LAYOUT_MEMBERFRAGMENTMEMBERSHIPRIGHT = 11;

  private static final int LAYOUT_MEMBERNEWMEMBERCENTER = 12;

  private static final int LAYOUT_MEMBERNOWOPEN = 13;

  private static final int LAYOUT_MEMBEROPENACTIVITY = 14;

  private static final int LAYOUT_MEMBEROPENMEMBERSHIPDOWN = 15;

  private static final int LAYOUT_MEMBEROPENMEMBERSHIPTOP = 16;

  private static final int LAYOUT_MEMBEROPENPRIVILEGEITEM = 17;

  private static final int LAYOUT_MEMBERPRIVILEGE = 18;

  private static final int LAYOUT_MEMBERPRIVILEGEDETAILACTIVITY = 19;

  private static final int LAYOUT_MEMBERPRIVILEGEDETAILCHANNELITEM = 20;

  private static final int LAYOUT_MEMBERPRIVILEGEDETAILGOODSITEM = 21;

  private static final int LAYOUT_MEMBERPRIVILEGEINTROACTIVITY = 22;

  private static final int LAYOUT_MEMBERPRIVILEGEITEM = 23;

  private static final int LAYOUT_MEMBERPRIVILEGENEW = 24;

  private static final int LAYOUT_MEMBERQUALITYLIFEITEM = 25;

  private static final int LAYOUT_MEMBERSAVEMONEYITEM = 26;

  private static final int LAYOUT_MEMBERSHIPRIGHTINTROFARGMENT = 27;

  private static final int LAYOUT_MEMBERSHIPRIGHTRANKFRAGMENT = 28;

  private static final int LAYOUT_MEMBERSHIPTYPEITEM = 29;

  /**
   * Keyed by R.layout resource id and valued with the internal numbers above. The capacity of 29
   * equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each layout is entered exactly once. Adding a binding layout needs a put here, a constant, a
    // switch case and a tag entry in InnerLayoutIdLookup, or getDataBinder and getLayoutId will
    // disagree about it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_membership_right, LAYOUT_MEMBERACTIVITYMEMBERSHIPRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_open_membership, LAYOUT_MEMBERACTIVITYOPENMEMBERSHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_banner_item, LAYOUT_MEMBERBANNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_banner_list_item, LAYOUT_MEMBERBANNERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_buy_activity, LAYOUT_MEMBERBUYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_category_item, LAYOUT_MEMBERCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_center_new_activity, LAYOUT_MEMBERCENTERNEWACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_center_top, LAYOUT_MEMBERCENTERTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_channel_item, LAYOUT_MEMBERCHANNELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_channel_list_item, LAYOUT_MEMBERCHANNELLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_fragment_membership_right, LAYOUT_MEMBERFRAGMENTMEMBERSHIPRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_new_member_center, LAYOUT_MEMBERNEWMEMBERCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_now_open, LAYOUT_MEMBERNOWOPEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_open_activity, LAYOUT_MEMBEROPENACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_open_membership_down, LAYOUT_MEMBEROPENMEMBERSHIPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_open_membership_top, LAYOUT_MEMBEROPENMEMBERSHIPTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_open_privilege_item, LAYOUT_MEMBEROPENPRIVILEGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_privilege, LAYOUT_MEMBERPRIVILEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_privilege_detail_activity, LAYOUT_MEMBERPRIVILEGEDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_privilege_detail_channel_item, LAYOUT_MEMBERPRIVILEGEDETAILCHANNELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_privilege_detail_goods_item, LAYOUT_MEMBERPRIVILEGEDETAILGOODSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_privilege_intro_activity, LAYOUT_MEMBERPRIVILEGEINTROACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_privilege_item, LAYOUT_MEMBERPRIVILEGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_privilege_new, LAYOUT_MEMBERPRIVILEGENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_quality_life_item, LAYOUT_MEMBERQUALITYLIFEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_save_money_item, LAYOUT_MEMBERSAVEMONEYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_ship_right_intro_fargment, LAYOUT_MEMBERSHIPRIGHTINTROFARGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_ship_right_rank_fragment, LAYOUT_MEMBERSHIPRIGHTRANKFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_ship_type_item, LAYOUT_MEMBERSHIPTYPEITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, layoutId
   * R.layout.member_banner_item looks up to 3, so case LAYOUT_MEMBERBANNERITEM runs. That case
   * accepts only the tag "layout/member_banner_item_0" and returns a new
   * MemberBannerItemBindingImpl over the view. A layout id from elsewhere looks up to 0 and yields
   * null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys read as 0, the default of SparseIntArray.get, so no separate containment check
    // is needed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this module owns; a view from any other layout returns
      // null without its tag being examined.
      final Object tag = view.getTag();
      // An untagged view cannot be matched to its layout, so it fails with a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control never falls through to a later
      // case. Since the lookup only yields 1 to 29 and each has a case, the final return is
      // reached only for unknown ids.
      switch(localizedLayoutId) {
        case  LAYOUT_MEMBERACTIVITYMEMBERSHIPRIGHT: {
          // equals is called on the string constant, so a tag of another type simply fails the
          // test rather than causing a ClassCastException.
          if("layout/member_activity_membership_right_0".equals(tag)) {
            return new MemberActivityMembershipRightBindingImpl(component, view);
          }
          // A tag naming a different layout lands here, such as "layout/member_center_top_0" on a
          // view bound as member_activity_membership_right. The message includes the received tag
          // so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for member_activity_membership_right is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYOPENMEMBERSHIP: {
          if("layout/member_activity_open_membership_0".equals(tag)) {
            return new MemberActivityOpenMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_open_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERBANNERITEM: {
          if("layout/member_banner_item_0".equals(tag)) {
            return new MemberBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERBANNERLISTITEM: {
          if("layout/member_banner_list_item_0".equals(tag)) {
            return new MemberBannerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_banner_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERBUYACTIVITY: {
          if("layout/member_buy_activity_0".equals(tag)) {
            return new MemberBuyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_buy_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCATEGORYITEM: {
          if("layout/member_category_item_0".equals(tag)) {
            return new MemberCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCENTERNEWACTIVITY: {
          if("layout/member_center_new_activity_0".equals(tag)) {
            return new MemberCenterNewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_center_new_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCENTERTOP: {
          if("layout/member_center_top_0".equals(tag)) {
            return new MemberCenterTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_center_top is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCHANNELITEM: {
          if("layout/member_channel_item_0".equals(tag)) {
            return new MemberChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCHANNELLISTITEM: {
          if("layout/member_channel_list_item_0".equals(tag)) {
            return new MemberChannelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_channel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTMEMBERSHIPRIGHT: {
          if("layout/member_fragment_membership_right_0".equals(tag)) {
            return new MemberFragmentMembershipRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_membership_right is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERNEWMEMBERCENTER: {
          if("layout/member_new_member_center_0".equals(tag)) {
            return new MemberNewMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_new_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERNOWOPEN: {
          if("layout/member_now_open_0".equals(tag)) {
            return new MemberNowOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_now_open is invalid. Received: " + tag);
        }
        // As in every case, the accepted tag is the layout's resource name written as
        // "layout/<name>_0". Renaming a layout means changing this string, the InnerLayoutIdLookup
        // key and the R reference together.
        case  LAYOUT_MEMBEROPENACTIVITY: {
          if("layout/member_open_activity_0".equals(tag)) {
            return new MemberOpenActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_open_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBEROPENMEMBERSHIPDOWN: {
          if("layout/member_open_membership_down_0".equals(tag)) {
            return new MemberOpenMembershipDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_open_membership_down is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBEROPENMEMBERSHIPTOP: {
          if("layout/member_open_membership_top_0".equals(tag)) {
            return new MemberOpenMembershipTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_open_membership_top is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBEROPENPRIVILEGEITEM: {
          if("layout/member_open_privilege_item_0".equals(tag)) {
            return new MemberOpenPrivilegeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_open_privilege_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERPRIVILEGE: {
          if("layout/member_privilege_0".equals(tag)) {
            return new MemberPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERPRIVILEGEDETAILACTIVITY: {
          if("layout/member_privilege_detail_activity_0".equals(tag)) {
            return new MemberPrivilegeDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_privilege_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERPRIVILEGEDETAILCHANNELITEM: {
          if("layout/member_privilege_detail_channel_item_0".equals(tag)) {
            return new MemberPrivilegeDetailChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_privilege_detail_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERPRIVILEGEDETAILGOODSITEM: {
          if("layout/member_privilege_detail_goods_item_0".equals(tag)) {
            return new MemberPrivilegeDetailGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_privilege_detail_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERPRIVILEGEINTROACTIVITY: {
          if("layout/member_privilege_intro_activity_0".equals(tag)) {
            return new MemberPrivilegeIntroActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_privilege_intro_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERPRIVILEGEITEM: {
          if("layout/member_privilege_item_0".equals(tag)) {
            return new MemberPrivilegeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_privilege_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERPRIVILEGENEW: {
          if("layout/member_privilege_new_0".equals(tag)) {
            return new MemberPrivilegeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_privilege_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERQUALITYLIFEITEM: {
          if("layout/member_quality_life_item_0".equals(tag)) {
            return new MemberQualityLifeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_quality_life_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSAVEMONEYITEM: {
          if("layout/member_save_money_item_0".equals(tag)) {
            return new MemberSaveMoneyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_save_money_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPRIGHTINTROFARGMENT: {
          if("layout/member_ship_right_intro_fargment_0".equals(tag)) {
            return new MemberShipRightIntroFargmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_ship_right_intro_fargment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPRIGHTRANKFRAGMENT: {
          if("layout/member_ship_right_rank_fragment_0".equals(tag)) {
            return new MemberShipRightRankFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_ship_right_rank_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPTYPEITEM: {
          if("layout/member_ship_type_item_0".equals(tag)) {
            return new MemberShipTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_ship_type_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not present in INTERNAL_LAYOUT_ID_LOOKUP, including 0 and the ids of layouts
    // belonging to other modules.
    return null;
  }

  /**
   * Variant for layouts that produce several root views. It returns null for a null or empty array
   * and for unknown ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the remaining views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed here, so for a known id a tagged first view drops
      // through to the null below, and only an untagged one throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, mapping a root tag such as
   * "layout/member_privilege_0" to R.layout.member_privilege. Null and unrecognised tags both
   * yield 0, the same value that means the layout is not owned here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Gives 0 without touching the map, which is the same result an unknown tag receives.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the table is built only
    // once a tag is actually resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit check before
    // returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id; for example, 12 gives "item" and 0 gives
   * "_all". SparseArray.get returns null for ids not in the table, so unknown ids produce null
   * rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and packages this module builds on, for the data binding
   * library to consult alongside this one for layouts and ids that this class answers with null or
   * 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added. Each call builds a fresh list and
    // fresh mapper instances, so callers may keep or modify the result without affecting later
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper of the data binding library comes first, followed by the mappers of
    // three other packages of the app.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.component.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    result.add(new com.welnetro.pay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids to their names, used only by convertBrIdToString. Because it
   * is held in a nested class, it is built on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 through 34 are filled contiguously, which is 35 entries within the capacity of 36.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // In data binding, id 0 named "_all" is the id used to signal that every property of an
      // observable changed, not one particular property.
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
      // "retryCallBack" at 5 and "retryCallback" at 10 are both present. Names are case-sensitive,
      // so they are distinct variables with distinct ids.
      sKeys.put(10, "retryCallback");
      sKeys.put(11, "jump");
      sKeys.put(12, "item");
      sKeys.put(13, "module");
      sKeys.put(14, "time");
      sKeys.put(15, "checkCoupon");
      sKeys.put(16, "select");
      sKeys.put(17, "receiver");
      sKeys.put(18, "coupon");
      sKeys.put(19, "in");
      sKeys.put(20, "composite");
      sKeys.put(21, "isExchange");
      sKeys.put(22, "selectedId");
      sKeys.put(23, "center");
      sKeys.put(24, "photo");
      sKeys.put(25, "membership");
      sKeys.put(26, "canExchange");
      sKeys.put(27, "light");
      sKeys.put(28, "price");
      sKeys.put(29, "name");
      sKeys.put(30, "member");
      sKeys.put(31, "dark");
      sKeys.put(32, "checked");
      sKeys.put(33, "detail");
      sKeys.put(34, "user");
    }
  }

  /**
   * Table from root-view tags to layout resource ids, read only by getLayoutId. Like
   * InnerBrLookup, it is built on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its 29 keys match one to one the entries of INTERNAL_LAYOUT_ID_LOOKUP, so every layout that
     * getDataBinder accepts can also be found from its tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // The fully qualified com.welnetro.member.R is the same class as the unqualified R used
      // above, since both are in this package. Each key is the exact string the matching switch
      // case compares against.
      sKeys.put("layout/member_activity_membership_right_0", com.welnetro.member.R.layout.member_activity_membership_right);
      sKeys.put("layout/member_activity_open_membership_0", com.welnetro.member.R.layout.member_activity_open_membership);
      sKeys.put("layout/member_banner_item_0", com.welnetro.member.R.layout.member_banner_item);
      sKeys.put("layout/member_banner_list_item_0", com.welnetro.member.R.layout.member_banner_list_item);
      sKeys.put("layout/member_buy_activity_0", com.welnetro.member.R.layout.member_buy_activity);
      sKeys.put("layout/member_category_item_0", com.welnetro.member.R.layout.member_category_item);
      sKeys.put("layout/member_center_new_activity_0", com.welnetro.member.R.layout.member_center_new_activity);
      sKeys.put("layout/member_center_top_0", com.welnetro.member.R.layout.member_center_top);
      sKeys.put("layout/member_channel_item_0", com.welnetro.member.R.layout.member_channel_item);
      sKeys.put("layout/member_channel_list_item_0", com.welnetro.member.R.layout.member_channel_list_item);
      sKeys.put("layout/member_fragment_membership_right_0", com.welnetro.member.R.layout.member_fragment_membership_right);
      sKeys.put("layout/member_new_member_center_0", com.welnetro.member.R.layout.member_new_member_center);
      sKeys.put("layout/member_now_open_0", com.welnetro.member.R.layout.member_now_open);
      sKeys.put("layout/member_open_activity_0", com.welnetro.member.R.layout.member_open_activity);
      sKeys.put("layout/member_open_membership_down_0", com.welnetro.member.R.layout.member_open_membership_down);
      sKeys.put("layout/member_open_membership_top_0", com.welnetro.member.R.layout.member_open_membership_top);
      sKeys.put("layout/member_open_privilege_item_0", com.welnetro.member.R.layout.member_open_privilege_item);
      sKeys.put("layout/member_privilege_0", com.welnetro.member.R.layout.member_privilege);
      sKeys.put("layout/member_privilege_detail_activity_0", com.welnetro.member.R.layout.member_privilege_detail_activity);
      sKeys.put("layout/member_privilege_detail_channel_item_0", com.welnetro.member.R.layout.member_privilege_detail_channel_item);
      sKeys.put("layout/member_privilege_detail_goods_item_0", com.welnetro.member.R.layout.member_privilege_detail_goods_item);
      sKeys.put("layout/member_privilege_intro_activity_0", com.welnetro.member.R.layout.member_privilege_intro_activity);
      sKeys.put("layout/member_privilege_item_0", com.welnetro.member.R.layout.member_privilege_item);
      sKeys.put("layout/member_privilege_new_0", com.welnetro.member.R.layout.member_privilege_new);
      sKeys.put("layout/member_quality_life_item_0", com.welnetro.member.R.layout.member_quality_life_item);
      sKeys.put("layout/member_save_money_item_0", com.welnetro.member.R.layout.member_save_money_item);
      sKeys.put("layout/member_ship_right_intro_fargment_0", com.welnetro.member.R.layout.member_ship_right_intro_fargment);
      sKeys.put("layout/member_ship_right_rank_fragment_0", com.welnetro.member.R.layout.member_ship_right_rank_fragment);
      // This last entry pairs with the final switch case, LAYOUT_MEMBERSHIPTYPEITEM; the order of
      // puts does not matter for a HashMap.
      sKeys.put("layout/member_ship_type_item_0", com.welnetro.member.R.layout.member_ship_type_item);
    }
  }
}
