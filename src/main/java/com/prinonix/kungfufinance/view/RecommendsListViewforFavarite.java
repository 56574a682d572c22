/*
 * A ListView of the user's favorite videos. Loading and parsing work as in the recommends list,
 * but without an ads header or footer. The constructor requests the favorites with code 1002,
 * shows a blocking progress dialog and sets a single adapter over an empty datalist. sendMessage
 * closes the dialog, refills datalist from the "topics" array and posts to a Handler, which calls
 * notifyDataSetChanged on that adapter. Rows show a banner, title and avatar; a banner tap opens
 * VideoShowActivity with only id and link_url, and an avatar tap opens AutherDetailActivity. setid
 * reloads the list with an author's videos.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendsListViewforFavarite extends ListView implements DataServiceListener {

	private AdsView adsView;
	private ListAdapter adapter;
	private int posterplace;
	/**
	 * Filled by sendMessage and read by position in ListAdapter; it is the same object the adapter
	 * saw at construction, so notifying is enough to show new rows.
	 */
	private List<Map<String, String>> datalist;
	private AsyncImageLoader imageLoader;
	private Handler handler;
	private Context context;
	protected ProgressDialog _progressDialog;
	private String recommendtype;
	private boolean bMainPage;

	private VideoService videoService;

	public RecommendsListViewforFavarite(Context context, AttributeSet attrs) {
		super(context, attrs);
		adsView = null;
		bMainPage = false;
		recommendtype = null;
		posterplace = 1;
		datalist = new ArrayList<Map<String, String>>();
		imageLoader = null;
		this._progressDialog = null;
		this.context = context;
		this.setBackgroundColor(Color.WHITE);

		imageLoader = new AsyncImageLoader();
		videoService = new VideoService(this, this.getContext());
		videoService.getmyfavoritelist(1002);
		showProgressDialog("", "请稍候...");

		// The adapter is set while datalist is still empty, so getCount is 0 until the first
		// reply.
		adapter = new ListAdapter(context);
		setAdapter(adapter);
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Runs on the constructing thread after sendMessage has replaced the contents of
				// datalist.
				adapter.notifyDataSetChanged();
			}
		};

	}

	/**
	 * Acts only on code 1002. Every such reply closes the dialog, and only arg1 == 1 replaces the
	 * rows.
	 */
	public void sendMessage(Message message) {
		if (message.what == 1002) {
			_progressDialog.dismiss();
			if (message.arg1 == 1) {

				try {
					// Clearing first means a reply that fails partway leaves just the topics
					// parsed before the failure.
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
						// Only banner_url, link_url and the avatar are prefixed with Url.host.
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
				// Sent even after a JSONException, so the list always reflects what was parsed.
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

			// the banner tag carries a "1" suffix; its load callback looks it up the same way
			holder.video_list_item_bg.setTag(datalist.get(position).get("banner_url")+1);
			// The avatar tag has no suffix, so a banner and an avatar with the same URL carry
			// different tags, and each callback finds only its own kind of view.
			holder.video_list_item_photo.setTag(datalist.get(position).get("user_logo"));

			holder.video_list_item_name.setText(datalist.get(position).get(
					"title"));

			ViewGroup viewGroup = parent;
			// A non-null drawable is shown at once; otherwise ic_launcher stays until the callback
			// finds the view tagged with this URL.
			Drawable photoDrawable = imageLoader.loadDrawable(datalist.get(
					position).get("user_logo"),
					new AsyncImageLoader.ImageCallback() {

						public void imageLoaded(Drawable imageDrawable,
								String imageUrl) {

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
							.findViewWithTag(imageUrl+1);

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

			// mutate keeps the 176 alpha on this row's drawable alone and not on every row that
			// shares the placeholder.
			holder.video_list_item_bg.getBackground().mutate().setAlpha(176);
			// Only id and link_url are passed here; video_url, banner_url and title are not sent.
			holder.video_list_item_bg.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					Intent intent = new Intent(context,
							VideoShowActivity.class);

					intent.putExtra("id", datalist.get(position).get("id"));
					intent.putExtra("link_url",
							datalist.get(position).get("link_url"));

					context.startActivity(intent);

				}
			});

			// Passes the row's user_id and link_url to the author screen.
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

	public final class ViewHolder {

		public CircleImageView video_list_item_photo;
		public TextView video_list_item_name;
		public RelativeLayout video_list_item_bg;

	}

	/**
	 * Leaves outgoing requests unchanged.
	 */
	public void setHttpHeader(HttpRequestBase httpRequest) {

	}

	/**
	 * Uses the same reply code as the favorites request, so the author's videos replace the
	 * favorites in datalist.
	 */
	public void setid(int id) {
		showProgressDialog("", "请稍候...");
		videoService.getauthervideoList(1002, id);
	}

	/**
	 * Reuses one dialog created on the first call; it cannot be cancelled and is closed by
	 * sendMessage.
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
