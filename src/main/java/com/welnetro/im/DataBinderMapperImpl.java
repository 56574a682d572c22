/*
 * Resolves data-binding objects for this module's layouts: a layout resource id is mapped to a
 * small local id, the root view's tag is checked against the tag expected for that layout, and the
 * matching binding implementation is constructed. Two static tables serve reverse lookups, from a
 * layout tag back to its resource id and from a binding-variable id to its name. Layouts this
 * mapper does not know yield null or 0. collectDependencies lists the mappers of the other
 * modules, so a caller holding that list can ask them instead.
 */
package com.welnetro.im;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.im.databinding.ChatRoomInputLayoutBindingImpl;
import com.welnetro.im.databinding.ChatRoomInputLayoutNewBindingImpl;
import com.welnetro.im.databinding.FileDownloadActivityBindingImpl;
import com.welnetro.im.databinding.MessageFileItemBindingImpl;
import com.welnetro.im.databinding.MessageItemBaseBindingImpl;
import com.welnetro.im.databinding.MessageLinkItemBindingImpl;
import com.welnetro.im.databinding.MessagePictureItemBindingImpl;
import com.welnetro.im.databinding.MessageRewardItemBindingImpl;
import com.welnetro.im.databinding.MessageTextItemBindingImpl;
import com.welnetro.im.databinding.MessageUnknownItemBindingImpl;
import com.welnetro.im.databinding.OnlinePeopleFragmentBindingImpl;
import com.welnetro.im.databinding.OnlinePeopleItemBindingImpl;
import com.welnetro.im.databinding.RewardBindingImpl;
import com.welnetro.im.databinding.WatchPictureActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Local layout ids run from 1 to 14 with no gaps. The value 0 is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as a
   * layout outside this module.
   */
  private static final int LAYOUT_CHATROOMINPUTLAYOUT = 1;

  private static final int LAYOUT_CHATROOMINPUTLAYOUTNEW = 2;

  private static final int LAYOUT_DIALOGFRAGMENTREWARD = 3;

  private static final int LAYOUT_FILEDOWNLOADACTIVITY = 4;

  private static final int LAYOUT_ITEMREWARD = 5;

  private static final int LAYOUT_MESSAGEFILEITEM = 6;

  private static final int LAYOUT_MESSAGEITEMBASE = 7;

  private static final int LAYOUT_MESSAGELINKITEM = 8;

  private static final int LAYOUT_MESSAGEPICTUREITEM = 9;

  private static final int LAYOUT_MESSAGETEXTITEM = 10;

  private static final int LAYOUT_MESSAGEUNKNOWNITEM = 11;

  private static final int LAYOUT_ONLINEPEOPLEFRAGMENT = 12;

  private static final int LAYOUT_ONLINEPEOPLEITEM = 13;

  private static final int LAYOUT_WATCHPICTUREACTIVITY = 14;

  /**
   * Maps each R.layout id of this module to its local constant, so the switch in getDataBinder can
   * use constant case labels; the initial capacity matches the 14 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // A layout added here also needs its own LAYOUT_ constant, a case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup; without all of them, lookups for that layout return null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_input_layout, LAYOUT_CHATROOMINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_input_layout_new, LAYOUT_CHATROOMINPUTLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_reward, LAYOUT_DIALOGFRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_download_activity, LAYOUT_FILEDOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_file_item, LAYOUT_MESSAGEFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_base, LAYOUT_MESSAGEITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_link_item, LAYOUT_MESSAGELINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_picture_item, LAYOUT_MESSAGEPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_text_item, LAYOUT_MESSAGETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_unknown_item, LAYOUT_MESSAGEUNKNOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_people_fragment, LAYOUT_ONLINEPEOPLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_people_item, LAYOUT_ONLINEPEOPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_picture_activity, LAYOUT_WATCHPICTUREACTIVITY);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.message_text_item looks up to
   * 10, the view's tag must then be "layout/message_text_item_0", and a MessageTextItemBindingImpl
   * is returned; any other tag throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the resource id is not one of this module's layouts, so the method skips
    // to return null instead of failing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Tags are checked only for known layouts. A known layout whose root view has no tag is
      // treated as an error rather than a miss, since the tag is what ties the view to its layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATROOMINPUTLAYOUT: {
          if("layout/chat_room_input_layout_0".equals(tag)) {
            return new ChatRoomInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMINPUTLAYOUTNEW: {
          if("layout/chat_room_input_layout_new_0".equals(tag)) {
            return new ChatRoomInputLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_input_layout_new is invalid. Received: " + tag);
        }
        // Binding class names do not all follow the layout names: dialog_fragment_reward is bound
        // by RewardBindingImpl here, and item_reward by MessageRewardItemBindingImpl below.
        case  LAYOUT_DIALOGFRAGMENTREWARD: {
          if("layout/dialog_fragment_reward_0".equals(tag)) {
            return new RewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEDOWNLOADACTIVITY: {
          if("layout/file_download_activity_0".equals(tag)) {
            return new FileDownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_download_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARD: {
          if("layout/item_reward_0".equals(tag)) {
            return new MessageRewardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFILEITEM: {
          if("layout/message_file_item_0".equals(tag)) {
            return new MessageFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMBASE: {
          if("layout/message_item_base_0".equals(tag)) {
            return new MessageItemBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_base is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELINKITEM: {
          if("layout/message_link_item_0".equals(tag)) {
            return new MessageLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEPICTUREITEM: {
          if("layout/message_picture_item_0".equals(tag)) {
            return new MessagePictureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_picture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGETEXTITEM: {
          if("layout/message_text_item_0".equals(tag)) {
            return new MessageTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEUNKNOWNITEM: {
          if("layout/message_unknown_item_0".equals(tag)) {
            return new MessageUnknownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_unknown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINEPEOPLEFRAGMENT: {
          if("layout/online_people_fragment_0".equals(tag)) {
            return new OnlinePeopleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_people_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINEPEOPLEITEM: {
          if("layout/online_people_item_0".equals(tag)) {
            return new OnlinePeopleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_people_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHPICTUREACTIVITY: {
          if("layout/watch_picture_activity_0".equals(tag)) {
            return new WatchPictureActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_picture_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 14
    // known local ids has a case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup. Otherwise only the first view's
    // tag is read, and a missing tag on a known layout throws as in the single-view overload.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/online_people_item_0" gives
   * R.layout.online_people_item. A null tag, or one not in the table, gives 0, the same value used
   * above for an unknown layout.
   */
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
    // Returns the name registered for a binding-variable id, or null when the id has no entry, for
    // example any id above 25 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the mappers of the base adapters library and the four other modules; the initial
    // capacity of 5 matches exactly these entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.component.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    result.add(new com.welnetro.pay.DataBinderMapperImpl());
    result.add(new com.welnetro.share.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding-variable ids 0 to 25 map to their names. That makes 26 entries, while the 27 given
     * here only sets the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(27);

    static {
      // Id 0, "_all", is the data-binding name that stands for every variable at once. Names are
      // case-sensitive keys, so "retryCallBack" at 7 and "retryCallback" at 12 are separate
      // variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "info");
      sKeys.put(3, "isLogin");
      sKeys.put(4, "visible");
      sKeys.put(5, "resource");
      sKeys.put(6, "looker");
      sKeys.put(7, "retryCallBack");
      sKeys.put(8, "callback");
      sKeys.put(9, "emptyTip");
      sKeys.put(10, "clickText");
      sKeys.put(11, "login");
      sKeys.put(12, "retryCallback");
      sKeys.put(13, "jump");
      sKeys.put(14, "module");
      sKeys.put(15, "time");
      sKeys.put(16, "checkCoupon");
      sKeys.put(17, "select");
      sKeys.put(18, "receiver");
      sKeys.put(19, "coupon");
      sKeys.put(20, "in");
      sKeys.put(21, "composite");
      sKeys.put(22, "isExchange");
      sKeys.put(23, "isGift");
      sKeys.put(24, "notSend");
      sKeys.put(25, "send");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to resource ids for getLayoutId. Each key must match exactly the string
     * compared in the corresponding case of getDataBinder; otherwise a view could be accepted by
     * one lookup and rejected by the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(14);

    static {
      sKeys.put("layout/chat_room_input_layout_0", R.layout.chat_room_input_layout);
      sKeys.put("layout/chat_room_input_layout_new_0", R.layout.chat_room_input_layout_new);
      sKeys.put("layout/dialog_fragment_reward_0", R.layout.dialog_fragment_reward);
      sKeys.put("layout/file_download_activity_0", R.layout.file_download_activity);
      sKeys.put("layout/item_reward_0", R.layout.item_reward);
      sKeys.put("layout/message_file_item_0", R.layout.message_file_item);
      sKeys.put("layout/message_item_base_0", R.layout.message_item_base);
      sKeys.put("layout/message_link_item_0", R.layout.message_link_item);
      sKeys.put("layout/message_picture_item_0", R.layout.message_picture_item);
      sKeys.put("layout/message_text_item_0", R.layout.message_text_item);
      sKeys.put("layout/message_unknown_item_0", R.layout.message_unknown_item);
      sKeys.put("layout/online_people_fragment_0", R.layout.online_people_fragment);
      sKeys.put("layout/online_people_item_0", R.layout.online_people_item);
      sKeys.put("layout/watch_picture_activity_0", R.layout.watch_picture_activity);
    }
  }
}
