/*
 * Requests the favourite list through VideoService with request code 1013, then in receiveMessage
 * parses the reply and keeps only topics whose user id equals the fragment's "user_id" argument.
 * Matching topics become string maps in author_datalist, which a new adapter shown in the ListView
 * reads by reference. Rows display title, date, favorites count and an async-loaded banner, and a
 * play button opens VideoShowActivity.
 */
package com.prinonix.kungfufinance.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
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
import com.prinonix.kungfufinance.dataservice.VideoService;
import com.prinonix.kungfufinance.url.Url;
import com.prinonix.kungfufinance.util.AsyncImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示从服务器获取的收藏列表中属于指定用户的视频
 *
 */
public class FivariteFragent extends BaseFragment {
	private View v=null;
	/**
	 * 显示后台返回数据用的ListView控件
	 */
	private ListView  authervideo_listview;
	/**
	 * 显示图片
	 */
	private AsyncImageLoader imageLoader;
	/**
	 * Created per onCreateView with this fragment and its activity; the reply to its request is
	 * matched by msg.what in receiveMessage.
	 */
	private VideoService	videoService;
	// 用来存放来自服务器的数据
	private List<Map<String, String>> author_datalist=new ArrayList<Map<String,String>>();
	/**
	 * Text form of the "user_id" argument, compared with each topic's user id as strings.
	 */
	private String user_id;

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v=inflater.inflate(R.layout.authervideo,container,false);
		//实例化
		imageLoader=new AsyncImageLoader();
		videoService=new VideoService(this, getActivity());
		// The request goes out before the ListView and user_id are assigned; receiveMessage uses
		// both, so the reply must be handled after onCreateView returns.
		videoService.getmyfavoritelist(1013);
		authervideo_listview=(ListView) v.findViewById(R.id.authervideo_listview);
		// The arguments must hold "user_id"; any type works since only its toString() is kept.
		Object userid = getArguments().get("user_id");
		user_id=userid.toString();
		return v;
	}
	


	@SuppressLint("NewApi")
	@Override
	   protected void receiveMessage(Message msg) { 
	   // Only a 1013 message with arg1 equal to 1 is parsed; others, including 1013 with another
	   // arg1, are ignored and leave the list as it was.
	   switch (msg.what) {  
	   case 1013: 
		   if(msg.arg1==1){
			   try {
				// The reply text in msg.obj must be a JSON object with a "topics" array.
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				JSONArray jsonArray=jsonObject.getJSONArray("topics");
				author_datalist.clear();
				for(int i=0;i<jsonArray.length();i++){
					Map<String, String> map =new HashMap<String, String>();
					JSONObject jb=jsonArray.getJSONObject(i);
					String id= jb.getString("id");
					String title=jb.getString("title");
					String video_url=jb.getString("video_url");
					String  created_at=jb.getString("created_at");
					String favorites_count=jb.getString("favorites_count");
					//这个是播放图片的地址
					String idbanner_url=Url.host+jb.getString("banner_url");
					//这个是播放视频的地址
					String link_url=Url.host+jb.getString("link_url");
					// Each topic must carry a user object with an id; getString gives its text
					// even when the id is a number, so the string equals below works for numeric
					// ids.
					JSONObject userzhu=jb.getJSONObject("user");
					String userid=userzhu.getString("id");
					// For example with user_id "12", a topic by user 12 is kept and one by user 15
					// is dropped, though its fields were already read.
					if(user_id.equals(userid)){
						map.put("id", id);
						map.put("title", title);
						map.put("video_url", video_url);
						map.put("created_at", created_at);
						map.put("favorites_count", favorites_count);
						//这个是播放图片的地址
						map.put("idbanner_url", idbanner_url);
						//这个是播放视频的地址
						map.put("link_url", link_url);
						// author_datalist is cleared before each reply is parsed, so a second
						// 1013 reply replaces the entries.
						author_datalist.add(map);
					}  
					
				}
				// Inside the try, so a JSONException anywhere skips setting the adapter even
				// though author_datalist was already cleared and partly refilled.
				authervideo_listview.setAdapter(new AuthorVideoListAdapter(getActivity()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		   }
	   }
	   
	}

	   class AuthorVideoListAdapter extends BaseAdapter{

			private LayoutInflater mInflater;
			private Context context;
			public AuthorVideoListAdapter(Context context){
				this.mInflater=LayoutInflater.from(context);
				this.context=context;
			}
			@Override
			public int getCount() {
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
				// Only the first ten characters of created_at are shown; a shorter value throws.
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
					holder.authervideo_item_photo.setBackgroundResource(R.drawable.ic_launcher);
				}
				// Set on every bind so a recycled row opens the video of its current position.
				holder.authervideo_item_play.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent videointent=new Intent(getActivity(),VideoShowActivity.class);
						videointent.putExtra("id", author_datalist.get(position).get("id"));
						videointent.putExtra("link_url", author_datalist.get(position).get("link_url"));
						context.startActivity(videointent);
					}
				});
				return convertView;
			}
			public final class AuthorItemViewHolder {
				public TextView  authervideo_item_name;  
				public TextView  authervideo_item_date;
				public TextView  authervideo_item_favorite;
				public RelativeLayout  authervideo_item_photo;
				public ImageView  authervideo_item_play;
			 }
		   }
	   

}
