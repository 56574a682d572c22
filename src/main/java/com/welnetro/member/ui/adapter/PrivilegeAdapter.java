/*
 * List adapter for privileges, where a tap on a row either opens a URL or goes to a listener. A
 * "banner" privilege opens the url of its first channel through UrlHandler, and any other
 * non-empty type is passed to the listener when one is set. jump maps each privilege type to a
 * detail screen or a Router destination, and uses level to choose which bigChannelList call to
 * make. level is set only through setLevel.
 */
package com.welnetro.member.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.core.model.Channel;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.member.R;
import com.welnetro.member.databinding.MemberOpenPrivilegeItemBinding;
import com.welnetro.member.model.Privilege;
import com.welnetro.member.ui.detail.PrivilegeDetailChannelActivity;
import com.welnetro.member.ui.detail.PrivilegeDetailGoodsActivity;
import com.welnetro.member.ui.detail.PrivilegeIntroActivity;
import com.welnetro.member.ui.detail.PrivilegeThirdsActivity;
import com.welnetro.router.Router;

import java.util.List;

public class PrivilegeAdapter extends DataBoundListAdapter<Privilege, MemberOpenPrivilegeItemBinding> {
  private OnItemClickListener<Privilege> listener;
  private String level;

  public PrivilegeAdapter(OnItemClickListener<Privilege> listener) {
    this.listener = listener;
  }

  /**
   * Without a listener, taps on rows that are not banners do nothing.
   */
  public PrivilegeAdapter() {}

  public void setLevel(String level) {
    this.level = level;
  }

  @Override
  protected MemberOpenPrivilegeItemBinding createBinding(ViewGroup parent) {
    MemberOpenPrivilegeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.member_open_privilege_item, parent, false);

    // The click handler reads the item bound at the moment of the tap, so recycled rows act on
    // their current data.
    binding.getRoot().setOnClickListener(view -> {
      Privilege privilege = binding.getItem();
      String type = privilege.getType();
      // A null or empty type makes the tap do nothing.
      if (!TextUtils.isEmpty(type)) {
        if (type.equals("banner")) {
          List<Channel> channels = privilege.getChannels();
          // A banner needs at least one channel whose first url is non-empty; otherwise the tap is
          // ignored.
          if (channels != null && !channels.isEmpty()) {
            String url = channels.get(0).getUrl();
            if (!TextUtils.isEmpty(url)) {
              UrlHandler.handle(url);
            }
          }
        } else {
          if (listener != null) {
            listener.onItemClick(privilege);
          }
        }
      }
    });
    return binding;
  }

  @Override
  protected void bind(MemberOpenPrivilegeItemBinding binding, Privilege item) {
    binding.setItem(item);
  }

  @Override
  protected boolean areItemsTheSame(Privilege oldItem, Privilege newItem) {
    // Id and type together identify an item when the list diffs.
    return oldItem.getId() == newItem.getId() && TextUtils.equals(oldItem.getType(), newItem.getType());
  }

  @Override
  protected boolean areContentsTheSame(Privilege oldItem, Privilege newItem) {
    // Only type and name decide whether a row is rebound.
    return TextUtils.equals(oldItem.getType(), newItem.getType())
        && TextUtils.equals(oldItem.getName(), newItem.getName());
  }

  private void jump(Privilege item, Context context) {
    // The type must be non-null. "big_channel" and "small_channel" open the same screen, and
    // unknown types fall back to the intro screen.
    switch (item.getType()) {
      case "big_channel":
      case "small_channel":
        PrivilegeDetailChannelActivity.Companion.start(context, item.getId(), item.getName());
        break;
      case "activity":
        Router.huodongList(item.getName(), true);
        break;
      case "live":
        Router.liveList(item.getName());
        break;
      case "banner":
        List<Channel> channels = item.getChannels();
        if (channels != null && !channels.isEmpty()) {
          String url = channels.get(0).getUrl();
          if (!TextUtils.isEmpty(url)) {
            UrlHandler.handle(url);
          }
        }
        break;
      case "intro":
        PrivilegeIntroActivity.Companion.start(context, item.getId(), item.getName());
        break;
      case "goods":
        PrivilegeDetailGoodsActivity.Companion.start(context, item.getId(), item.getName());
        break;
      case "channel":
        // A non-empty level is passed as a third argument; otherwise the two-argument call is
        // used.
        if (!TextUtils.isEmpty(level)) {
          Router.bigChannelList(item.getName(), "-1", level);
        } else {
          Router.bigChannelList(item.getName(), "-1");
        }
        break;
      case "channel_small":
        Router.smallChannelList(item.getName());
        break;
      case "thirds":
        PrivilegeThirdsActivity.start(context, item.getId(), item.getName());
        break;
      case "rank":
        Router.privilegeScoreMall(item.getId(), item.getName());
        break;
      default:
        PrivilegeIntroActivity.Companion.start(context, item.getId(), item.getName());
    }
  }
}
