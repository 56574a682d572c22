/*
 * Shows an author's profile above a two-page pager of that author's videos and favourites.
 * onCreate reads user_id, binds the header views and requests the author through PersonService.
 * receiveMessage parses the reply's "author" object and "topics" array, fills the header, and only
 * then builds the pager. topics and user_id are static so that the static NovelAdapter can put
 * them into each page's fragment arguments. CategoryView is tied to the same ViewPager to show the
 * two tab titles.
 */
package com.prinonix.kungfufinance.Activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinonix.kungfufinance.Fragment.AutherVideoFragent;
import com.prinonix.kungfufinance.Fragment.FivariteFragent;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.dataservice.PersonService;
import com.prinonix.kungfufinance.url.Url;
import com.prinonix.kungfufinance.util.AsyncImageLoader;
import com.prinonix.kungfufinance.view.CategoryView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class AutherDetailActivity extends BaseActivity implements
		View.OnClickListener, CategoryView.OnCategoryItemSelectedListener {
	private Button autherdetail_back;
	private TextView autherdetail_name, autherdetail_content, autherdetail_date;
	private ImageView autherdetail_photo;
	private String username, content, avatar;
	/**
	 * Static fields are shared by every instance and hold whatever the most recent instance
	 * loaded.
	 */
	private static String topics, user_id;
	private AsyncImageLoader imageLoader;
	private PersonService personService;
	List<Fragment> fragmentList = new ArrayList<Fragment>();
	List<String> titleList = new ArrayList<String>();
	private ViewPager viewPager;
	private CategoryView categoryView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.autherdetail);
		user_id = getIntent().getExtras().getString("user_id");
		personService = new PersonService(this, this);
		imageLoader = new AsyncImageLoader();
		uiti();
		// The request is sent after uiti so the views exist by the time the reply is handled.
		personService.autherdetail(1008, user_id);
	}

	private void uiti() {
		autherdetail_back = (Button) findViewById(R.id.autherdetail_back);
		autherdetail_name = (TextView) findViewById(R.id.autherdetail_name);
		autherdetail_content = (TextView) findViewById(R.id.autherdetail_content);
		autherdetail_date = (TextView) findViewById(R.id.autherdetail_date);
		autherdetail_photo = (ImageView) findViewById(R.id.autherdetail_photo);
		autherdetail_back.setOnClickListener(this);
	}

	private void updateui() {
		autherdetail_name.setText(username);
		autherdetail_content.setText(content);
		// A non-null return is shown at once; on null the girl placeholder is shown until the
		// callback sets the loaded image.
		Drawable result1 = imageLoader.loadDrawable(avatar,
				new AsyncImageLoader.ImageCallback() {

					@Override
					@SuppressLint("NewApi")
					public void imageLoaded(Drawable imageDrawable,
							String imageUrl) {
						autherdetail_photo.setBackground(imageDrawable);
					}
				});
		if (result1 != null) {
			autherdetail_photo.setBackground(result1);
		} else {
			autherdetail_photo.setBackgroundResource(R.drawable.girl);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.autherdetail_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void receiveMessage(Message msg) {
		// Replies with any arg1 other than 1 are ignored without feedback.
		if (msg.arg1 == 1) {
			String inputline = msg.obj.toString();
			try {
				JSONObject jb = new JSONObject(inputline);
				// The value is discarded, but a missing "id" still throws JSONException and leads
				// to the failure toast.
				jb.getJSONObject("author").getString("id");
				username = jb.getJSONObject("author").getString("username");
				content = jb.getJSONObject("author").getString("content");
				// The avatar path is joined to Url.host by plain string concatenation.
				avatar = Url.host
						+ jb.getJSONObject("author").getString("avatar");
				// Kept as the raw JSON array text, which is passed unchanged to both pages.
				topics = jb.getJSONArray("topics").toString();
				updateui();
				// The pager must be built after topics is set, because the adapter reads the
				// static field when it creates each fragment.
				InitViewPager();
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void InitViewPager() {
		viewPager = (ViewPager) findViewById(R.id.vPager);
		viewPager.setAdapter(new NovelAdapter(getSupportFragmentManager()));
		viewPager.setCurrentItem(0);
		categoryView = (CategoryView) findViewById(R.id.categoryView);
		List<String> title = new ArrayList<String>();
		title.add("所有视频");
		title.add("我的收藏");
		List<Long> value = new ArrayList<Long>();
		// The values 1 and 2 pair by index with the two titles above.
		value.add(Long.valueOf(1));
		value.add(Long.valueOf(2));
		categoryView.setTitleDataSource(title);
		categoryView.setValueDataSource(value);
		categoryView.createUI();
		categoryView.setViewPager(viewPager);
		categoryView.setOnCategoryItemSelectedListener(this);
	}

	/**
	 * Nothing is done on selection in this class.
	 */
	@Override
	public void onCategoryItemSelected(int selectedPosition, Long selectedValue,
			String selectedTitle) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key returns false without calling super; back is handled by closing the activity
		// directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}

	/**
	 * Being static, the adapter cannot see instance fields, so it reads the static topics and
	 * user_id instead.
	 */
	public static class NovelAdapter extends FragmentPagerAdapter {
		public NovelAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// Always two pages, so getItem only ever receives position 0 or 1.
			return 2;
		}

		@Override
		public Fragment getItem(int position) {
			Log.d(getClass().getName(), "------------NovelFirstPageFragment="
					+ position);
			BaseFragment fragment = null;
			// Page 0 receives topics; page 1 receives topics and user_id; the last branch is not
			// reached while getCount returns 2.
			if (position == 0) {
				fragment = new AutherVideoFragent();
				Bundle args = new Bundle();
				args.putString("topics", topics);
				((AutherVideoFragent) fragment).setArguments(args);
			} else if (position == 1) {
				fragment = new FivariteFragent();
				Bundle args = new Bundle();
				args.putString("topics", topics);
				args.putString("user_id", user_id);
				((FivariteFragent) fragment).setArguments(args);
			} else {
				fragment = new FivariteFragent();
				Bundle args = new Bundle();
				args.putString("topics", topics);
				((FivariteFragent) fragment).setArguments(args);
			}
			return fragment;
		}
	}
}
