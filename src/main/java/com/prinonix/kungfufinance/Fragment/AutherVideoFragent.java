/*
 * Turns the JSON array passed in the fragment's "topics" argument into a list of string maps and
 * shows it in a ListView through an inner adapter. Parsing happens once per onCreateView, before
 * the adapter is set, and the adapter reads the same list by reference. Each row shows title,
 * date, favorites count and a banner loaded by AsyncImageLoader, and its play button opens
 * VideoShowActivity with the row's id and link_url.
 */
package com.prinonix.kungfufinance.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.Activity.VideoShowActivity;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.url.Url;
import com.prinonix.kungfufinance.util.AsyncImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutherVideoFragent extends BaseFragment {
	private View v=null;
	private ListView authervideo_listview;
	/**
	 * 显示图片
	 */
	private AsyncImageLoader imageLoader;
	
	// 用来存放来自服务器的数据
	private List<Map<String, String>> author_datalist=new ArrayList<Map<String,String>>();
	
	/**
	 * Left empty: every row comes from the arguments, so no message is acted on here.
	 */
	@Override
	protected void receiveMessage(Message msg) {
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v=inflater.inflate(R.layout.authervideo,container,false);
		//实例化
		imageLoader=new AsyncImageLoader();
		authervideo_listview=(ListView) v.findViewById(R.id.authervideo_listview);
		// The fragment must be created with arguments holding "topics", whose toString() yields a
		// JSON array text.
		Object topics = getArguments().get("topics");
		String topictext=topics.toString();
		// Clearing first keeps a recreated view from appending the same topics a second time.
		author_datalist.clear();
		try {
			// A JSONException ends the loop at the bad element; maps added before it stay, and the
			// adapter below is still set, so the list shows that partial data.
			JSONArray jsonArray=new JSONArray(topictext);
			for(int i=0;i<jsonArray.length();i++){
				Map<String, String> map =new HashMap<String, String>();
				JSONObject jb=jsonArray.getJSONObject(i);
				// getString throws when a key is absent, so every element needs all seven keys
				// read here, including banner_url and link_url.
				String id= jb.getString("id");
				String title=jb.getString("title");
				String video_url=jb.getString("video_url");
				String  created_at=jb.getString("created_at");
				String favorites_count=jb.getString("favorites_count");
				//这个是播放图片的地址
				String idbanner_url=Url.host+jb.getString("banner_url");
				//这个是播放视频的地址
				String link_url=Url.host+jb.getString("link_url");
				map.put("id", id);
				map.put("title", title);
				map.put("video_url", video_url);
				map.put("created_at", created_at);
				map.put("favorites_count", favorites_count);
				//这个是播放图片的地址
				map.put("idbanner_url", idbanner_url);
				//这个是播放视频的地址
				map.put("link_url", link_url);
				author_datalist.add(map);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The adapter holds no copy; it indexes author_datalist directly.
		authervideo_listview.setAdapter(new AuthorVideoListAdapter(getActivity()));
		return v;
	}
	
	
	   /**
	    * listview适配
	    *
	    */
	   class AuthorVideoListAdapter extends BaseAdapter{

			private LayoutInflater mInflater;
			private Context context;
			public AuthorVideoListAdapter(Context context){
				this.mInflater=LayoutInflater.from(context);
				this.context=context;
			}
			@Override
			public int getCount() {
				Log.d("", "--------------------3333-------------"+author_datalist.size());
				return author_datalist.size();
			}

			@Override
			public Object getItem(int position) {
				return author_datalist.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}
			@SuppressLint("NewApi")
			@Override
			public View getView(final int position, View convertView, final ViewGroup parent) {
				AuthorItemViewHolder holder;
				// A freshly inflated row stores its child views in a holder tag so a recycled row
				// skips the findViewById calls.
				if (convertView == null) {
					holder = new AuthorItemViewHolder();
					convertView = mInflater.inflate(R.layout.authervideo_item,null);
					holder.authervideo_item_name=(TextView) convertView.findViewById(R.id.authervideo_item_name);
					holder.authervideo_item_date=(TextView) convertView.findViewById(R.id.authervideo_item_date);
					holder.authervideo_item_favorite=(TextView) convertView.findViewById(R.id.authervideo_item_favorite);
					holder.authervideo_item_photo=(RelativeLayout) convertView.findViewById(R.id.authervideo_item_photo);
					holder.authervideo_item_play=(ImageView) convertView.findViewById(R.id.authervideo_item_play);
					convertView.setTag(holder);
				}else {
						holder=(AuthorItemViewHolder) convertView.getTag();
					}
				// 复用的条目也要更新为当前图片地址，异步回调靠它找到控件
				holder.authervideo_item_photo.setTag(author_datalist.get(position).get("idbanner_url"));
				holder.authervideo_item_name.setText(author_datalist.get(position).get("title"));
				// Only the first ten characters are shown, so a created_at shaped like
				// yyyy-MM-ddTHH:mm:ss displays as yyyy-MM-dd; a value under ten characters throws.
				holder.authervideo_item_date.setText(author_datalist.get(position).get("created_at").subSequence(0, 10));
				holder.authervideo_item_favorite.setText(author_datalist.get(position).get("favorites_count"));
				/**
				 * 图片已加载则直接设置背景，否则先显示默认图片，异步加载完成后通过tag找到控件设置背景
				 */
				Drawable result2 = imageLoader.loadDrawable(author_datalist.get(position).get("idbanner_url"), new AsyncImageLoader.ImageCallback() {
					@Override
					public void imageLoaded(Drawable imageDrawable, String imageUrl) {
						RelativeLayout result=(RelativeLayout)parent.findViewWithTag(imageUrl);
						if (result != null) {
							result.setBackground(imageDrawable);
						}
					}
				});
				if (result2 != null){
					
					holder.authervideo_item_photo.setBackground(result2);
				} else {
					// ic_launcher is shown until the callback replaces it with the downloaded
					// banner.
					holder.authervideo_item_photo.setBackgroundResource(R.drawable.ic_launcher);
				}
				// The listener is reset on every bind because the row may be recycled, and it
				// captures the current position.
				holder.authervideo_item_play.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent videointent=new Intent(getActivity(),VideoShowActivity.class);
						videointent.putExtra("id", author_datalist.get(position).get("id"));
						videointent.putExtra("link_url", author_datalist.get(position).get("link_url"));
						// The intent carries the row's id and the host-prefixed link_url; the
						// adapter's context launches it.
						context.startActivity(videointent);
					}
				});
				return convertView;
			}
			//ListView 条目控件
			public final class AuthorItemViewHolder {
				public TextView  authervideo_item_name;  
				public TextView  authervideo_item_date;
				public TextView  authervideo_item_favorite;
				public RelativeLayout  authervideo_item_photo;
				public ImageView  authervideo_item_play;
			 }
		   }
	   
	   
}
