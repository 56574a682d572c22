/*
 * Shows a list of authors in a popup. The constructor builds a list view over autherlist and asks
 * VideoService for authors with request code 1001; sendMessage later parses the JSON reply into
 * that list. A parsed list starts with a favorites row, then one row per author, then an
 * all-videos row. addallvideoitem and removeallvideoitem add or remove that last row by comparing
 * the list size with listsize. CaAdapter draws each entry, storing id and username as tags on the
 * row and the avatar URL as the photo's tag, so images that load later land on the right row.
 */
package com.prinonix.kungfufinance.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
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

/** 
* 自定义PopupWindow实现自定义界面弹出列表窗口
*/ 
public class SelectPicPopupWindow extends PopupWindow implements DataServiceListener {
	
	private View mMenuView;
	/**
	 * Backing data for CaAdapter, where each map holds id, username and avatar; it is only cleared
	 * and refilled, never reassigned, so the adapter always reads the same list object.
	 */
	private List<Map<String, String>> autherlist = new ArrayList<Map<String, String>>();
	private VideoService videoService;
	private AsyncImageLoader imageLoader;
	private List<Map<String, String>> listdata;
	private ListView poplistview;
	private com.prinonix.kungfufinance.view.SelectPicPopupWindow.CaAdapter adapter;
	private com.prinonix.kungfufinance.view.SelectPicPopupWindow.ViewHolder viewHolder;
	private AdapterView.OnItemClickListener itemClickListener;
	/**
	 * Row count without the all-videos row (favorites plus authors), set by sendMessage; it stays
	 * 0 until a reply is parsed.
	 */
	private int listsize;
	/**
	 * Size of autherlist read at the start of addallvideoitem or removeallvideoitem.
	 */
	private int nowlistsize;
	
	@SuppressLint("ClickableViewAccessibility")
	public SelectPicPopupWindow(Activity context,AdapterView.OnItemClickListener itemsOnClick){
		super(context);
		
		// Kept so the same listener can be set again each time the adapter is swapped.
		itemClickListener = itemsOnClick;
		
		// This popup is passed as the DataServiceListener, and the request carries code 1001, the
		// value sendMessage checks for.
		videoService = new VideoService(this,context);
		videoService.getAutherList(1001);
		
		imageLoader = new AsyncImageLoader();
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.pop_window, null);
		
		poplistview = (ListView)mMenuView.findViewById(R.id.pop_listview);
		adapter = new CaAdapter();
		poplistview.setAdapter(adapter);
		poplistview.setOnItemClickListener(itemsOnClick);
		
		//设置SelectPicPopupWindow的View 
	    this.setContentView(mMenuView); 
	    //设置SelectPicPopupWindow弹出窗体的宽 
	    this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
	    //设置SelectPicPopupWindow弹出窗体的高 
	    this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); 
	    //设置SelectPicPopupWindow弹出窗体可点击 
	    this.setFocusable(true);
	    //设置SelectPicPopupWindow弹出窗体动画效果 
	    this.setAnimationStyle(R.style.AnimBottom); 
	    //实例化一个ColorDrawable颜色为半透明 
	    ColorDrawable dw = new ColorDrawable(0xb0000000); 
	    //设置SelectPicPopupWindow弹出窗体的背景 
	    this.setBackgroundDrawable(dw);
	    
	    // This later call overrides the setFocusable(true) above, so the window ends up not
	    // focusable.
	    this.setFocusable(false);
	    
	    this.setOutsideTouchable(false);
	    
	    //mMenuView的触摸事件不做处理
	    mMenuView.setOnTouchListener(new View.OnTouchListener() { 
	    	// Returning false consumes nothing, so the view's normal touch handling still runs.
	    	public boolean onTouch(View v, MotionEvent event) { 
	    		return false; 
	    	} 
	    }); 
	}

	public void sendMessage(Message message) {
		// Only a message with what 1001 and arg1 1 is handled; any other message is ignored.
		if(message.what == 1001 && message.arg1 == 1){
			// Rows are built in a separate list, so a JSONException partway through leaves
			// autherlist as it was.
			List<Map<String, String>> parsed = new ArrayList<Map<String, String>>();
			Map<String,String> map = new HashMap<String, String>();
			map.put("id","0101");
			map.put("username","收藏夹");
			// This stores a drawable id as a string; getView never reads it for this row, because
			// id 0101 is drawn with main_collect instead.
			map.put("avatar",String.valueOf(R.drawable.ads_pop_history));
			parsed.add(map);
			try {
				JSONArray ja  = new JSONObject(message.obj.toString()).getJSONArray("authors");
				for (int i = 0; i < ja.length(); i++) {
					Map<String,String> map1 = new HashMap<String, String>();
					String id = ja.getJSONObject(i).getString("id");
					String username = ja.getJSONObject(i).getString("username");
					// The reply's avatar value is joined onto Url.host to form the address the
					// image loader fetches.
					String avatar = Url.host + ja.getJSONObject(i).getString("avatar");
					map1.put("id", id);
					map1.put("username", username);
					map1.put("avatar", avatar);
					parsed.add(map1);
				}
				// The size is taken before the all-videos row is added: with 3 authors, parsed
				// ends with 5 entries and listsize becomes 4.
				int parsedsize = parsed.size();
				Map<String,String> map2 = new HashMap<String, String>();
				map2.put("id","0");
				map2.put("username","全部视频");
				map2.put("avatar","http://d.hiphotos.baidu.com/zhidao/pic/item/b03533fa828ba61e5b65454b4734970a314e59cf.jpg");
				parsed.add(map2);
				autherlist.clear();
				autherlist.addAll(parsed);
				listsize = parsedsize;
				adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}
	
	public void addallvideoitem(){
		
		nowlistsize = autherlist.size();
		
		// The all-videos row is absent exactly when the size equals listsize. After a parse the
		// list holds listsize + 1 rows, so this does nothing until removeallvideoitem has run.
		// Before any reply both values are 0, so an empty list gets only this row.
		if(nowlistsize == listsize){
			Map<String,String> map2 = new HashMap<String, String>();
			map2.put("id","0");
			map2.put("username","全部视频");
			map2.put("avatar","http://d.hiphotos.baidu.com/zhidao/pic/item/b03533fa828ba61e5b65454b4734970a314e59cf.jpg");
			autherlist.add(map2);
			adapter.notifyDataSetChanged();
			// A new adapter makes the rows inflate again.
			adapter = new CaAdapter();
			poplistview.setAdapter(adapter);
			poplistview.setOnItemClickListener(itemClickListener);
		}
	}
	
	public void removeallvideoitem(){
		
		nowlistsize = autherlist.size();
		
		// A difference of 1 means the last row is the all-videos row; any other difference leaves
		// the list unchanged.
		if((nowlistsize - listsize) == 1){
			autherlist.remove((autherlist.size()-1));
			adapter.notifyDataSetChanged();
			adapter = new CaAdapter();
			poplistview.setAdapter(adapter);
			poplistview.setOnItemClickListener(itemClickListener);
		}
	}

	public void setHttpHeader(HttpRequestBase httpRequest) {

	}
	
	/**
	 * Adapter over the outer autherlist with no data of its own, so a notifyDataSetChanged after
	 * any change to that list redraws the rows.
	 */
	private class CaAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			
			return autherlist.size();
			
		}

		@Override
		public Object getItem(int position) {
			// Rows expose no item object; a row's id and username are carried on its view under
			// tag_first and tag_second.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@SuppressLint("NewApi")
		public View  getView(final int position, View convertView, final ViewGroup parent){
			// A recycled row gets its tags set again for the current position.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = View.inflate(parent.getContext(), R.layout.pop_list_item, null);
				viewHolder.pop_list_item_main = (RelativeLayout)convertView.findViewById(R.id.pop_list_item_main);
				viewHolder.pop_list_item_photo = (CircleImageView)convertView.findViewById(R.id.pop_list_item_photo);
				viewHolder.pop_list_item_name = (TextView)convertView.findViewById(R.id.pop_list_item_name);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			convertView.setTag(R.id.tag_first, autherlist.get(position).get("id"));
			convertView.setTag(R.id.tag_second, autherlist.get(position).get("username"));
			// imageLoaded searches for this URL tag with findViewWithTag. If the row has since
			// been reused for another URL, the lookup no longer finds it and the late image is not
			// drawn into it.
			viewHolder.pop_list_item_photo.setTag(autherlist.get(position).get("avatar") );
			// Rows alternate colors by position: 0, 2 and 4 use item1, while 1, 3 and 5 use item2.
			if(position % 2 == 0){
				viewHolder.pop_list_item_main.setBackgroundColor(parent.getContext().getResources().getColor(R.color.item1));
			}else{
				viewHolder.pop_list_item_main.setBackgroundColor(parent.getContext().getResources().getColor(R.color.item2));
			}
			Log.d("","----------------00000000000---------------"+autherlist.get(position).get("avatar"));
			viewHolder.pop_list_item_name.setText(autherlist.get(position).get("username"));
			// The two fixed rows are recognized by id: 0101 shows main_collect and 0 shows
			// main_all, and neither goes through the image loader.
			if(autherlist.get(position).get("id").equals("0101")){
				viewHolder.pop_list_item_photo.setImageResource(R.drawable.main_collect);
			}else if(autherlist.get(position).get("id").equals("0")){
				viewHolder.pop_list_item_photo.setImageResource(R.drawable.main_all);
			}else{
				Drawable cachedImage = imageLoader.loadDrawable(autherlist.get(position).get("avatar"), new AsyncImageLoader.ImageCallback() {
					public void imageLoaded(Drawable imageDrawable, String imageUrl) {
						CircleImageView imageViewByTag = (CircleImageView) parent
						.findViewWithTag(imageUrl);
						if (imageViewByTag != null) {
							imageViewByTag.setImageDrawable(imageDrawable);
						}
					}
				});
				// A non-null drawable is shown at once; otherwise the girl placeholder stays until
				// the callback supplies the image.
				if(cachedImage !=null){
					viewHolder.pop_list_item_photo.setImageDrawable(cachedImage);
				}else{
					viewHolder.pop_list_item_photo.setImageResource(R.drawable.girl);
				}
			}
			return convertView;
		}
	}
	
	/**
	 * Holds a row's three child views so getView can reuse them from the row's default tag instead
	 * of looking them up again.
	 */
	public final class ViewHolder{
		CircleImageView pop_list_item_photo;
		TextView pop_list_item_name;
		RelativeLayout pop_list_item_main;
	}

}
