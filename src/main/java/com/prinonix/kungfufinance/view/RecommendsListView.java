/*
 * A ListView that fetches video topics through VideoService, turns the JSON reply into one string
 * map per topic, and shows each map as a row with a banner background, a title and an author
 * avatar. The constructor sends the first request with code 1002 and opens a blocking progress
 * dialog. sendMessage, the DataServiceListener method, handles the reply: it closes the dialog,
 * refills datalist and posts to a Handler. The Handler then builds a new adapter and decides on a
 * footer. setid sends the same request code for an author's videos and adds or removes the ads
 * header. Row taps open VideoShowActivity or AutherDetailActivity with extras read from that row's
 * map.
 */
package com.prinonix.kungfufinance.view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.prinonix.kungfufinance.Activity.AutherDetailActivity;
import com.prinonix.kungfufinance.Activity.VideoShowActivity;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.dataservice.VideoService;
import com.prinonix.kungfufinance.http.DataServiceListener;
import com.prinonix.kungfufinance.url.Url;
import com.prinonix.kungfufinance.util.AsyncImageLoader;
import com.prinonix.kungfufinance.util.ScreenUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendsListView extends ListView implements DataServiceListener {

	/**
	 * Ads header. It is built with posterplace and can be re-added or removed by setid.
	 */
	private AdsView adsView;
	private ListAdapter adapter;
	private int posterplace;
	/**
	 * Rows shared by sendMessage, which refills them, and ListAdapter, which reads them by
	 * position; each map holds the keys id, title, banner_url, video_url, link_url, user_id and
	 * user_logo.
	 */
	private List<Map<String, String>> datalist;
	private AsyncImageLoader imageLoader;
	private Handler handler;
	private Context context;
	protected ProgressDialog _progressDialog;
	/**
	 * White footer strip. The Handler shows it only when there are three or more rows.
	 */
	private ImageView imageview;

	private String recommendtype;
	private boolean bMainPage;

	private VideoService videoService;

	public RecommendsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		adsView = null;
		bMainPage = false;
		recommendtype = null;
		posterplace = 1;
		datalist = new ArrayList<Map<String, String>>();
		imageLoader = null;
		this._progressDialog = null;
		this.context = context;
		setBackgroundColor(Color.BLACK);

		imageLoader = new AsyncImageLoader();
		videoService = new VideoService(this, this.getContext());
		// The reply comes back tagged 1002, which is the only code sendMessage acts on; the dialog
		// opened below is the one sendMessage closes.
		videoService.getvideoList(1002);
		adsView = new AdsView(this.getContext(), this.posterplace);
		adsView.setRecommendsListView(this);

		showProgressDialog("", "请稍候...");
		// The header goes in before any adapter is set; setAdapter only runs later, inside the
		// Handler.
		this.addHeaderView(adsView);
		imageview = new ImageView(context);
		imageview.setBackgroundColor(Color.WHITE);
		LayoutParams ltp = new LayoutParams(LayoutParams.MATCH_PARENT,
				ScreenUtility.dip2px(this.getContext(), 44));

		imageview.setLayoutParams(ltp);
		// Created without a Looper, so it runs on the constructing thread; sendMessage posts to it
		// so the adapter is rebuilt there.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Removing first keeps at most one footer when this runs again. With 5 rows the
				// footer is re-added; with 2 rows it is only removed.
				if (datalist.size() >= 3) {
					removeFooterView(imageview);
					addFooterView(imageview);

				} else {
					removeFooterView(imageview);
				}
				Log.d("",
						"------------------------1------------------"
								+ datalist.size());
				// A fresh adapter is set on every refresh instead of notifying the old one, so the
				// rows are rebuilt from the current datalist.
				adapter = new ListAdapter(context);
				setAdapter(adapter);
			}
		};

	}

	public void sendMessage(Message message) {
		// Both requests in this class use code 1002. Every such reply closes the dialog; only
		// arg1 == 1 updates the list, and any other value leaves the list as it is.
		if (message.what == 1002) {
			_progressDialog.dismiss();
			if (message.arg1 == 1) {
				try {
					// The list is cleared before parsing. If a later topic fails, for example the
					// third of five lacks "user", the JSONException ends the loop and the first
					// two rows remain.
					datalist.clear();
					Log.d("", "--------------------datalist------------------"
							+ message.obj);
					JSONObject jsonObject = new JSONObject(
							message.obj.toString());
					JSONArray ja = jsonObject.getJSONArray("topics");
					for (int i = 0; i < ja.length(); i++) {
						Map<String, String> map = new HashMap<String, String>();
						JSONObject jObject = ja.getJSONObject(i);

						String id = jObject.getString("id");
						String title = jObject.getString("title");
						// banner_url, link_url and the avatar are prefixed with Url.host;
						// video_url and both ids are stored as given.
						String banner_url = Url.host
								+ jObject.getString("banner_url");
						String video_url = jObject.getString("video_url");
						String link_url = Url.host
								+ jObject.getString("link_url");
						String user_id = jObject.getJSONObject("user")
								.getString("id");
						String user_logo = Url.host
								+ jObject.getJSONObject("user").getString(
										"avatar");

						map.put("id", id);
						map.put("title", title);
						map.put("banner_url", banner_url);
						map.put("video_url", video_url);
						map.put("link_url", link_url);
						map.put("user_id", user_id);
						map.put("user_logo", user_logo);
						datalist.add(map);

					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
				// This runs after the catch as well, so the view refreshes even when parsing
				// stopped early; handleMessage ignores the 101.
				handler.sendEmptyMessage(101);
			}
		}

	}

	class ListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return datalist.size();
		}

		public Object getItem(int position) {
			return datalist.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("NewApi")
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder = null;

			if (convertView == null) {
				holder = new ViewHolder();

				// Only new rows are inflated and looked up; recycled rows reuse the subviews kept
				// in their ViewHolder tag.
				convertView = mInflater.inflate(R.layout.video_list_item, null);
				holder.video_list_item_bg = (RelativeLayout) convertView
						.findViewById(R.id.video_list_item_bg);
				holder.video_list_item_name = (TextView) convertView
						.findViewById(R.id.video_list_item_name);

				holder.video_list_item_photo = (CircleImageView) convertView
						.findViewById(R.id.video_list_item_photo);

				convertView.setTag(holder);

			} else {

				holder = (ViewHolder) convertView.getTag();
			}

			// Each subview is tagged with its image URL so that a later load callback can find it
			// in parent with findViewWithTag.
			holder.video_list_item_bg.setTag(datalist.get(position).get(
					"banner_url"));
			holder.video_list_item_photo.setTag(datalist.get(position).get(
					"user_logo"));

			holder.video_list_item_name.setText(datalist.get(position).get(
					"title"));

			ViewGroup viewGroup = parent;
			// A non-null return is shown at once. A null return leaves ic_launcher in place until
			// the callback finds the tagged view and sets the image.
			Drawable photoDrawable = imageLoader.loadDrawable(datalist.get(
					position).get("user_logo"),
					new AsyncImageLoader.ImageCallback() {

						public void imageLoaded(Drawable imageDrawable,
								String imageUrl) {

							Log.d("---2---", imageUrl);
							CircleImageView imageView = (CircleImageView) viewGroup
									.findViewWithTag(imageUrl);

							// the row may have been recycled for another item meanwhile
							if (imageView != null) {
								imageView.setImageDrawable(imageDrawable);
							}

						}

					});

			if (photoDrawable != null) {
				holder.video_list_item_photo.setImageDrawable(photoDrawable);

			} else {
				holder.video_list_item_photo
						.setImageResource(R.drawable.ic_launcher);
			}

			Log.d("url", "----------0-------"
					+ datalist.get(position).get("banner_url"));
			Drawable bannerDrawable = imageLoader.loadDrawable(datalist.get(
					position).get("banner_url"), new AsyncImageLoader.ImageCallback() {

				public void imageLoaded(Drawable imageDrawable, String imageUrl) {
					RelativeLayout imageView = (RelativeLayout) viewGroup
							.findViewWithTag(imageUrl);

					if (imageView != null) {
						imageView.setBackground(imageDrawable);
					}

				}

			});
			if (bannerDrawable != null) {
				holder.video_list_item_bg.setBackground(bannerDrawable);
			} else {
				holder.video_list_item_bg
						.setBackgroundResource(R.drawable.ic_launcher);
			}

			// mutate gives this row its own drawable state, so the alpha of 176 out of 255 does
			// not spread to other rows that share the same placeholder resource.
			holder.video_list_item_bg.getBackground().mutate().setAlpha(176);
			// The listener is re-attached on every bind so that the captured position matches the
			// item now in this row; the map is read when the tap happens.
			holder.video_list_item_bg.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					Intent intent = new Intent(context,
							VideoShowActivity.class);

					intent.putExtra("id", datalist.get(position).get("id"));
					intent.putExtra("link_url",
							datalist.get(position).get("link_url"));
					intent.putExtra("video_url",
							datalist.get(position).get("video_url"));
					intent.putExtra("banner_url",
							datalist.get(position).get("banner_url"));
					intent.putExtra("title", datalist.get(position).get("title"));

					context.startActivity(intent);

				}
			});

			// An avatar tap opens the author screen with that row's user_id and link_url.
			holder.video_list_item_photo.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					Intent intent = new Intent(context,
							AutherDetailActivity.class);

					intent.putExtra("user_id",
							datalist.get(position).get("user_id"));
					intent.putExtra("link_url",
							datalist.get(position).get("link_url"));
					context.startActivity(intent);

				}
			});
			return convertView;
		}
	}

	/**
	 * Holds the three subviews found once per inflated row, so that rebinding does not search the
	 * layout again.
	 */
	public final class ViewHolder {

		public CircleImageView video_list_item_photo;
		public TextView video_list_item_name;
		public RelativeLayout video_list_item_bg;

	}

	/**
	 * Adds nothing to outgoing requests.
	 */
	public void setHttpHeader(HttpRequestBase httpRequest) {

	}

	/**
	 * isads true leaves exactly one ads header; false removes it. The request reuses code 1002, so
	 * its reply replaces datalist in the same way as the first load.
	 */
	public void setid(int id, boolean isads) {
		if (isads) {
			this.removeHeaderView(adsView);
			this.addHeaderView(adsView);
		} else {
			this.removeHeaderView(adsView);
		}
		showProgressDialog("", "请稍候...");
		videoService.getauthervideoList(1002, id);
	}

	/**
	 * One dialog is created on the first call and reused after that. It cannot be cancelled, so it
	 * stays open until sendMessage dismisses it.
	 */
	public void showProgressDialog(String title, String message,
			DialogInterface.OnCancelListener cancelListener) {
		if (this._progressDialog == null) {
			this._progressDialog = new ProgressDialog(this.getContext());
		}
		this._progressDialog.setTitle(title);
		this._progressDialog.setMessage(message);
		this._progressDialog.setCancelable(false);
		this._progressDialog.setOnCancelListener(cancelListener);
		this._progressDialog.show();
	}

	public void showProgressDialog(String title, String message) {
		this.showProgressDialog(title, message, null);
	}

}
