/*
 * Member center screen that loads the user's privileges into one list. The list shows the center
 * header first. Each "channel" or "channel_small" privilege then adds a title row and a row of its
 * channels, and a privilege grid comes last. Each model class added in requestData is drawn by the
 * binder registered for it in initView, so any new row type needs its own register call. The
 * header's buy action starts the payment screen for a result, and any return with that request
 * code reloads the data.
 */
package com.welnetro.member.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.member.MemberApi;
import com.welnetro.member.R;
import com.welnetro.member.databinding.MemberNewMemberCenterBinding;
import com.welnetro.member.model.ChannelList;
import com.welnetro.member.model.MemberCenter;
import com.welnetro.member.model.NewMemberCenter;
import com.welnetro.member.model.Privilege;
import com.welnetro.member.ui.adapter.ChannelListBinder;
import com.welnetro.member.ui.binder.MemberCenterTopBinder;
import com.welnetro.member.ui.binder.PrivilegeViewBinder;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.router.Router;

import java.util.List;

@Route(path = "/members/my_privileges")
public class NewMemberCenterActivity extends CoreActivity {
  private MemberNewMemberCenterBinding binding;
  private MultiTypeItems items;
  private MultiTypeAdapter adapter;
  private static final int REQUEST_CODE_PAY = 100;
  private MemberCenter center;//会员中心

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.member_new_member_center);
    initView();
    requestData();
  }

  private void initView() {
    setSupportActionBar(binding.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    items = new MultiTypeItems();
    adapter = new MultiTypeAdapter(items);
    // A title tap is routed by the strType that requestData copied from the privilege's type.
    adapter.register(ModuleTitle.class, new ModuleTitleBinder(title -> onTitleClick(title)));
    adapter.register(MemberCenter.class, new MemberCenterTopBinder(view -> feeContinue(view)));
    adapter.register(ChannelList.class, new ChannelListBinder(this));
    adapter.register(NewMemberCenter.class, new PrivilegeViewBinder());

    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setAdapter(adapter);
  }

  //购买会员
  private void feeContinue(View view) {
    // The order is built only from fixed values, and the tapped view is ignored.
    Payment.Builder builder = new Payment.Builder()
        .setOrderType(21)
        .setChannelPrice(-1.0)
        .setPrice(1.0);
    startActivityForResult(WelnetroPayActivity.newIntent(this, builder.build()),
        REQUEST_CODE_PAY);
  }

  private void onTitleClick(ModuleTitle bean) {
    String strType = bean.getStrType();
    // TextUtils.equals handles a null strType; any other type does nothing when tapped.
    if (TextUtils.equals("channel", strType)) {
      Router.bigChannelList(bean.getName(), "-1");
    } else if (TextUtils.equals("channel_small", strType)) {
      Router.smallChannelList(bean.getName());
    }
  }

  //请求数据
  private void requestData() {
    MemberApi.Companion.myPrivileges(data -> {
      center = JsonUtil.fromJson(data.getResponse(), MemberCenter.class);
      // The list is cleared first, so a reload after payment replaces the rows instead of adding
      // to them.
      items.clear();
      items.add(center);
      List<Privilege> privileges = center.getPrivileges();
      // With no privileges, only the header row is shown.
      if (privileges != null && !privileges.isEmpty()) {
        for (Privilege privilege : privileges) {
          String type = privilege.getType();
          // Every privilege needs a non-null type. Types other than the two cases add no rows
          // here, but they still reach the grid added below.
          switch (type) {
            case "channel":
              ModuleTitle module = new ModuleTitle.Builder()
                  .setTitle(privilege.getName())
                  .setStrType(type)
                  .setHasNext(true)
                  .build();
              items.add(module);
              items.add(new ChannelList(privilege.getChannels()));
              break;
            case "channel_small":
              ModuleTitle module2 = new ModuleTitle.Builder()
                  .setTitle(privilege.getName())
                  .setStrType(type)
                  .setHasNext(true)
                  .build();
              items.add(module2);
              items.add(new ChannelList(privilege.getChannels()));
              break;
          }
        }
        // The grid receives the full privilege list together with the user's level.
        items.add(new NewMemberCenter(privileges, center.getUser().getLevel()));
      }
      // A full refresh is used because the whole list was rebuilt.
      adapter.notifyDataSetChanged();
    }, error -> {
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The data is reloaded whatever the result code, so a cancelled payment also refreshes the
    // screen.
    if (requestCode == REQUEST_CODE_PAY) {
      requestData();
    }
  }
}
