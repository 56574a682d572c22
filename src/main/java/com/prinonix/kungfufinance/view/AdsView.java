/*
 * Shows a swipeable ad banner that fills itself from a server response. The two-argument
 * constructor asks VideoService for the ad list; the result comes back through sendMessage, which
 * parses it into adsList and signals a Handler that builds the pager. createAds builds one page
 * per ad, loads each banner image asynchronously, adds one radio-button dot per ad and starts a
 * timer that advances the page every ten seconds. adsList, views and currentItem are shared by the
 * adapter, the page listener, the scroll task and the tap handler, and each of these takes an ad
 * index as the page position modulo the list size.
 */
package com.prinonix.kungfufinance.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.prinonix.kungfufinance.Activity.AdsDetailActivity;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.dataservice.VideoService;
import com.prinonix.kungfufinance.http.DataServiceListener;
import com.prinonix.kungfufinance.url.Url;
import com.prinonix.kungfufinance.util.AsyncImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.methods.HttpRequestBase;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告item
 * 
 * 
 */
@SuppressLint("NewApi")
public class AdsView extends LinearLayout implements DataServiceListener,
		ChildViewPager.OnSingleTouchListener {
	/**
	 * Indicator dots, one per ad (not one per page view); set in createAds and nulled in release.
	 */
	private RadioGroup rg_points;
	private final static int MESSAGE_LOADDATA = 10000;

	/**
	 * Drives the auto-scroll; created only when there is at least one ad and shut down in release.
	 */
	private ScheduledExecutorService schService;
	private ViewPager viewPager;
	private int posterplace = 0;

	private RecommendsListView recommendsListView = null;
	/**
	 * Pager position of the visible page, which can be far beyond the list size; readers take it
	 * modulo adsList.size() to get the ad.
	 */
	private int currentItem = 0; // 当前页面

	private View adsView = null;
	/**
	 * One map per ad with keys banner_url, id, link_url, join_status and title, filled by
	 * sendMessage.
	 */
	private List<Map<String, String>> adsList = new ArrayList<Map<String, String>>();
	/**
	 * Page views for the pager, indexed by page position modulo views.size(); with two ads it
	 * holds four entries.
	 */
	private ArrayList<View> views = new ArrayList<View>();

	/**
	 * Bound to the thread that constructs the view, so ScrollTask can post page changes back to
	 * that thread.
	 */
	private Handler mHandler = new Handler();

	@SuppressWarnings("rawtypes")
	private AsyncImageLoader imageLoader = null;

	private VideoService vieService;
	/**
	 * Created only in the two-argument constructor; any message on it triggers
	 * initViewWithStoredData.
	 */
	private Handler handler;

	/**
	 * adsList is still empty here, so initViewWithStoredData adds nothing.
	 */
	public AdsView(Context context) {
		super(context);
		posterplace = 0;
		initViewWithStoredData();
	}

	/**
	 * Only this constructor sends the request (id 1006) whose answer arrives in sendMessage; pacle
	 * is not read.
	 */
	public AdsView(Context context, int pacle) {
		super(context);
		vieService = new VideoService(this, getContext());
		vieService.getAdsList(1006);

		handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				initViewWithStoredData();
			};
		};
	}

	public AdsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViewWithStoredData();
	}

	/**
	 * Does nothing until adsList has entries, which also keeps every later modulo by
	 * adsList.size() away from zero.
	 */
	private void initViewWithStoredData() {

		if (adsList.size() > 0) {
			createAds();
			// Replaces any current children with the single inflated banner layout.
			this.removeAllViewsInLayout();
			this.addView(adsView);
		}

	}

	public View getView() {
		return adsView;
	}

	/**
	 * Stops auto-scrolling, detaches the banner layout and empties adsList and views.
	 */
	public void release() {
		if (schService != null && !schService.isShutdown()) {
			schService.shutdown();
			schService = null;
		}

		rg_points = null;
		if (adsView != null)
			this.removeView(adsView);

		if (adsList != null)
			adsList.clear();

		if (views != null) {
			int count = views.size();
			for (int i = 0; i < count; i++) {
				BitmapDrawable bmpDraw = (BitmapDrawable) ((ViewGroup) views
						.get(i)).getChildAt(0).getBackground();
				Bitmap bitmap = bmpDraw.getBitmap();
				if (bitmap != null) {
					bitmap.isRecycled();
				}
			}

			views.clear();
		}

		if (viewPager != null)
			viewPager = null;

		System.gc();
	}

	/**
	 * Builds the layout only once (guarded by adsView == null), using whatever adsList holds at
	 * that moment.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void createAds() {
		if (adsView == null) {
			Context context = this.getContext();
			adsView = View.inflate(context, R.layout.adsitem, null);
			adsView.setTag(R.layout.adsitem);

			viewPager = (ViewPager) adsView.findViewById(R.id.viewPagerAds);

			((ChildViewPager) viewPager).setOnSingleTouchListener(AdsView.this);

			((ChildViewPager) viewPager).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					Log.d("onClick", "onClick index=" + currentItem);
				}
			});

			// The dots are filled below only when count > 0.
			rg_points = (RadioGroup) adsView.findViewById(R.id.rg_points);

			int count = adsList.size();

			imageLoader = new AsyncImageLoader();

			views.clear();

			// Maps each banner URL to its ad index so the async callback can find the view to
			// update; if two ads share a URL, the later index wins.
			final Map<String, Integer> picUrls = new HashMap<String, Integer>();

			// With exactly two ads the pages are doubled, e.g. count 2 gives views 0..3 where 0
			// and 2 show ad 0 and 1 and 3 show ad 1; any other count gives one view per ad.
			for (int i = 0, viewCount = count == 2 ? count * 2 : count; i < viewCount; i++) {
				LinearLayout v = new LinearLayout(context);
				if (i % 2 == 0)
					v.setBackgroundColor(Color.RED);
				else
					v.setBackgroundColor(Color.BLUE);

				LinearLayout.LayoutParams ltp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT);
				ImageView imv = new ImageView(context);
				imv.setScaleType(ImageView.ScaleType.FIT_XY);
				imv.setPadding(10, 0, 10, 0);

				// Tag is the view index, used by instantiateItem to find this ImageView.
				imv.setTag(i);

				v.addView(imv, ltp);

				views.add(v);

				final String url = adsList.get(i % count).get("banner_url");

				Log.d("", "-------sdf----------------" + url);

				picUrls.put(url, i % count);

				// Returns a drawable at once when the loader already has one; otherwise the
				// callback below supplies it later.
				Drawable cachedImage = imageLoader.loadDrawable(url,
						new AsyncImageLoader.ImageCallback() {
							public void imageLoaded(Drawable imageDrawable,
									String imageUrl) {

								if (imageDrawable != null) {
									int idx = picUrls.get(imageUrl);
									ViewGroup v = (ViewGroup) views.get(idx);
									v.getChildAt(0).setBackground(imageDrawable);
									// When the views were doubled, the twin at idx +
									// adsList.size() gets its own Drawable from the same constant
									// state rather than the same instance.
									if (views.size() > adsList.size()) {
										((ViewGroup) views.get(idx + adsList.size())).getChildAt(0)
												.setBackground(imageDrawable.getConstantState().newDrawable());
									}
								}
							}
						});

				if (cachedImage != null) {
					imv.setBackground((cachedImage));
				} else {
					// Placeholder until the callback delivers the real image.
					imv.setBackgroundResource(R.drawable.ic_launcher);
				}

			}

			if (count > 0) {
				rg_points.removeAllViews();
				rg_points.clearCheck();
				for (int i = 0; i < count; i++) {
					RadioButton rd_point = new RadioButton(context);
					rd_point.setChecked(false);
					RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
							50, LayoutParams.WRAP_CONTENT);
					params.leftMargin = 10;
					params.rightMargin = 10;

					rd_point.setButtonDrawable(R.drawable.point_bg);
					rg_points.addView(rd_point, params);
				}
				// The first ad's dot starts checked.
				RadioButton rb = (RadioButton) rg_points.getChildAt(0);
				rb.setChecked(true);

				viewPager.setOnPageChangeListener(new AdsChangeListener(
						rg_points));
				// First scroll after one second, then every ten seconds, on a background thread.
				schService = Executors.newSingleThreadScheduledExecutor();
				schService.scheduleAtFixedRate(new ScrollTask(), 1, 10,
						TimeUnit.SECONDS);
			}

			// The adapter gets the same adsList instance, so it sees later changes to it.
			viewPager.setAdapter(new ImagePagerAdapter(adsList, context));

			// start in the middle of the endless pager, aligned to the first ad
			int middleValue = Integer.MAX_VALUE / 2;
			// The local currentItem shadows the field. Example: with 2 ads, middleValue 1073741823
			// % 2 is 1, so the start is 1073741822, a multiple of the ad count, which is ad 0. The
			// line after this yields 0 for any multiple of the count, so the third step leaves the
			// value unchanged.
			int currentItem = middleValue - (middleValue % adsList.size());
			currentItem = currentItem % adsList.size();
			currentItem = middleValue - (middleValue % adsList.size()) - (currentItem - 0);

			viewPager.setCurrentItem(currentItem);
		}
	}

	/**
	 * Handles the answer to request 1006; arg1 == 1 marks a successful response whose obj holds
	 * the JSON text.
	 */
	public void sendMessage(Message msg) {

		if (msg.what == 1006) {

			if (msg.arg1 == 1) {

				try {
					JSONObject json = new JSONObject(msg.obj.toString());

					// A missing key throws JSONException, which ends parsing: maps already added
					// stay in adsList and the handler is not signalled.
					JSONArray ja = json.getJSONArray("activities");
					for (int i = 0; i < ja.length(); i++) {
						Map<String, String> map = new HashMap<String, String>();

						// banner_url and link_url are stored with Url.host in front of them; id,
						// join_status and title are stored unchanged.
						String banner_url = Url.host
								+ ja.getJSONObject(i).getString("banner_url");
						String id = ja.getJSONObject(i).getString("id");
						String link_url = Url.host
								+ ja.getJSONObject(i).getString("link_url");
						String join_status = ja.getJSONObject(i).getString(
								"join_status");
						String title = ja.getJSONObject(i).getString("title");
						map.put("banner_url", banner_url);
						map.put("id", id);
						map.put("link_url", link_url);
						map.put("join_status", join_status);
						map.put("title", title);
						// Each ad's join_status is also saved in the activity's settings under
						// "join_status" plus its id, which requires the context to be a
						// BaseActivity.
						adsList.add(map);
						((BaseActivity) getContext()).getSetting().setSetting(
								"join_status" + id, join_status);
					}
					// Builds the view on the handler's thread instead of the thread that delivered
					// the response.
					handler.sendEmptyMessage(5);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void setHttpHeader(HttpRequestBase httpRequest) {

	}

	/**
	 * 图片滚动循环
	 * 
	 * 
	 */
	private class ScrollTask implements Runnable {
		/**
		 * Runs on the executor thread; the page change is posted to mHandler because the pager
		 * must be changed on the thread that owns it.
		 */
		public void run() {
			synchronized (adsList) {

				if (adsList.size() > 0) {
					if (viewPager != null) {
						mHandler.post(new Runnable() {
							@Override
							public void run() {

								// Advances the shared currentItem by one and shows that page; the
								// adapter's huge count keeps this from running out in practice.
								if (viewPager != null)
									viewPager.setCurrentItem(++currentItem);
							}
						});
					}
				}
			}

		}

	}

	/**
	 * 换页时选择指示样式改变
	 * 
	 * 
	 */
	private class AdsChangeListener implements ViewPager.OnPageChangeListener {

		private RadioGroup rg_points;

		public AdsChangeListener(RadioGroup rg_points) {
			this.rg_points = rg_points;
		}

		public void onPageScrollStateChanged(int arg0) {

		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		/**
		 * Records the new position for onSingleTouch and ScrollTask, and checks the dot for its
		 * ad, e.g. position 1073741825 with 3 ads checks dot 0.
		 */
		public void onPageSelected(int postion) {
			currentItem = postion;

			View view = rg_points.getChildAt(postion % adsList.size());

			if (view instanceof RadioButton) {
				RadioButton rb = (RadioButton) view;
				rb.setChecked(true);
			}

		}
	}

	private class ImagePagerAdapter extends PagerAdapter {
		private List<Map<String, String>> adsList;
		@SuppressWarnings("unused")
		private LayoutInflater inflater;
		private Context context;

		ImagePagerAdapter(List<Map<String, String>> list, Context context) {
			this.adsList = list;
			this.context = context;
		}

		/**
		 * More than one ad gives a count of Integer.MAX_VALUE so paging wraps endlessly; one ad
		 * gives a single page.
		 */
		@Override
		public int getCount() {
			return adsList.size() > 1 ? Integer.MAX_VALUE : adsList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		/**
		 * Removes nothing, so the page view stays attached until instantiateItem detaches and
		 * re-adds it.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			@SuppressWarnings("unused")
			int index = position % adsList.size();
		}

		/**
		 * Detaches the view before adding it because the same view is reused for every position
		 * with the same index and a view cannot have two parents.
		 */
		@Override
		public Object instantiateItem(View view, int position) {

			int idx = position % views.size();

			((ViewPager) view).removeView(views.get(idx));
			((ViewPager) view).addView(views.get(idx));
			
			// Searches the pager for the ImageView tagged with this index in createAds.
			View imv=view.findViewWithTag(idx);
			
			imv.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
				}
			});
			

			// Returns the view itself, which is why isViewFromObject compares by identity.
			return views.get(idx);

		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public void finishUpdate(View container) {
		}
	}

	/**
	 * Opens the detail screen for the ad under currentItem, passing its id, link_url, title and
	 * banner_url with tag "new".
	 */
	@Override
	public void onSingleTouch() {

		Log.d("onSingleTouch", "onSingleTouch index=" + currentItem);
		Intent intent = new Intent(getContext(), AdsDetailActivity.class);
		intent.putExtra("tag", "new");
		intent.putExtra("id",
				adsList.get(currentItem % adsList.size()).get("id"));
		intent.putExtra(
				"link_url",
				adsList.get(currentItem % adsList.size())
						.get("link_url"));
		intent.putExtra(
				"title",
				adsList.get(currentItem % adsList.size())
						.get("title"));
		intent.putExtra(
				"banner_url",
				adsList.get(currentItem % adsList.size()).get(
						"banner_url"));
		getContext().startActivity(intent);
	}

	public RecommendsListView getRecommendsListView() {
		return recommendsListView;
	}

	public void setRecommendsListView(RecommendsListView recommendsListView) {
		this.recommendsListView = recommendsListView;
	}

}
