/*
 * Home screen that hosts a recommendations list, a sliding side drawer and a category popup. The
 * head button opens the drawer for logged-in users and sends everyone else to ThirdPartyLogin. The
 * category bar opens or closes the popup together with the main_visible overlay and the arrow
 * icon. Picking an item either opens the favourites list or reloads list_view for the chosen
 * category id. isallvideo records whether category 0 is showing, and that decides whether the
 * popup's all-videos item is removed or added the next time it opens. Back first closes an open
 * drawer; after that, a second press within 2 seconds exits the process.
 */
package com.prinonix.kungfufinance.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.util.ScreenUtility;
import com.prinonix.kungfufinance.view.DrawerView;
import com.prinonix.kungfufinance.view.RecommendsListView;
import com.prinonix.kungfufinance.view.SelectPicPopupWindow;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class MainActivity extends BaseActivity implements View.OnClickListener{
	private RecommendsListView list_view;
	private LinearLayout main_visible,main;
	private RelativeLayout showLayout,fenlei_relative;
	private ImageView top_head,main_arrow;
	/**
	 * Time in milliseconds of the last back press; it starts at 0, so the first press always shows
	 * the toast.
	 */
	private long exitTime = 0;
	private TextView titleText,main_feileiname;
	public SlidingMenu side_drawer;
	SelectPicPopupWindow menuWindow;
	private boolean isup=false,isallvideo=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		uiti();
		initSlidingMenu();
		menuWindow=new SelectPicPopupWindow(this,itemClickListener);
	}

	private void uiti() {
		top_head = (ImageView) findViewById(R.id.top_left_btn);
		fenlei_relative=(RelativeLayout) findViewById(R.id.fenlei_relative);
		main=(LinearLayout)findViewById(R.id.main);
		main_arrow=(ImageView)findViewById(R.id.main_arrow);
		list_view = (RecommendsListView) findViewById(R.id.list_view);
		main_feileiname=(TextView)findViewById(R.id.main_feileiname);
		main_visible = (LinearLayout) findViewById(R.id.main_visible);
		top_head.setOnClickListener(this);
		fenlei_relative.setOnClickListener(this);
		main_visible.setOnClickListener(this);
	}
	public void publishIn(View v) {
		showLayout.setVisibility(View.GONE);
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the ACTION_DOWN of back goes to exitApp; the matching up event and all other keys
		// go to super.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				exitApp();
				return false;
			} else {
				return super.dispatchKeyEvent(event);
			}
		}
		return super.dispatchKeyEvent(event);
	}
	public void exitApp() {
		if (side_drawer.isMenuShowing() || side_drawer.isSecondaryMenuShowing()) {
			side_drawer.showContent();
			return;
		} else {
			// Presses at 10000 and 11500 are 1500 ms apart, which is not over 2000, so the second
			// press exits; a press at 12500 would show the toast again.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(this, "再按一次退出程序！", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else
				System.exit(0);
		}
		// Stamped on every back press except one that only closes the drawer.
		exitTime = System.currentTimeMillis();
	}
	
	protected void initSlidingMenu() {
		// DrawerView builds the SlidingMenu and returns it.
		side_drawer = new DrawerView(this).initSlidingMenu();
	}

	public void setcontent() {
		side_drawer.showContent();
	}

	@Override
	protected void receiveMessage(Message msg) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_left_btn:
			if (side_drawer.isMenuShowing()) {
				side_drawer.showContent();
			} else {
				if (getApp().getSetting().islogin()) {
					// The popup and overlay are closed before the drawer opens so they do not stay
					// on top of it.
					main_visible.setVisibility(View.GONE);
					main_arrow.setBackgroundResource(R.drawable.main_arrow_up);
					menuWindow.dismiss();
					side_drawer.showMenu();
				} else {
					Intent intent = new Intent(this, ThirdPartyLogin.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.fenlei_relative:
			isup=menuWindow.isShowing();
			Log.d("", "----------5-------------"+isup);
			if (isup)
			{
				main_visible.setVisibility(View.GONE);
				main_arrow.setBackgroundResource(R.drawable.main_arrow_up);
				menuWindow.dismiss();
			}
			else
			{
				main_visible.setVisibility(View.VISIBLE);
				main_arrow.setBackgroundResource(R.drawable.main_arrow_down);
				// When all videos are already listed, the all-videos item is removed from the
				// popup; otherwise it is added back.
				if (isallvideo)
				{
					menuWindow.removeallvideoitem();
				}
				else
				{
					menuWindow.addallvideoitem();
				}
				// 44dp is converted to pixels and used as the y offset from the bottom of the main
				// layout.
				menuWindow.showAtLocation((View) findViewById(R.id.main),  Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0, ScreenUtility.dip2px(this, 44));
			}
			break;
		case R.id.main_visible:
			main_visible.setVisibility(View.GONE);
			main_arrow.setBackgroundResource(R.drawable.main_arrow_up);
			menuWindow.dismiss();
			break;
		default:
			break;
		}
	}
	private AdapterView.OnItemClickListener itemClickListener=new AdapterView.OnItemClickListener() {
		
		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int arg2,
				long arg3) {
			// tag_first holds the category code as text; "0101" opens favourites and leaves the
			// popup and overlay as they are.
			if (view.getTag(R.id.tag_first).toString().equals("0101")) {
				if (getSetting().islogin()) {
					Intent intent = new Intent(MainActivity.this,MyFavariteListActivity.class);
					MainActivity.this.startActivity(intent);
					isallvideo=false;
				} else {
					Intent intent = new Intent(MainActivity.this,ThirdPartyLogin.class);
					MainActivity.this.startActivity(intent);
				}
			}else{
				main_visible.setVisibility(View.GONE);
				main_arrow.setBackgroundResource(R.drawable.main_arrow_up);
				if (view.getTag(R.id.tag_first).toString().equals("0"))
				{
					// Code "0" is parsed to 0 and passed with true, marking all videos; "7" would
					// become 7 with false; a non-numeric tag makes Integer.valueOf throw.
					list_view.setid(Integer.valueOf(view.getTag(R.id.tag_first).toString()),true);
					isallvideo=true;
				}
				else
				{
					list_view.setid(Integer.valueOf(view.getTag(R.id.tag_first).toString()),false);
					isallvideo=false;
				}
				menuWindow.dismiss();
			}
			// The tag_second label becomes the shown category name on every branch, including
			// favourites and the login redirect.
			main_feileiname.setText(view.getTag(R.id.tag_second).toString());
			Log.d("", "------------1-----------"+view.getTag(R.id.tag_first));
		}
	};
}
