/*
 * Lists activities fetched through VideoService.getmyactivities and opens one in AdsDetailActivity
 * when its row is tapped. onCreate sends the request with code 1015. receiveMessage turns the JSON
 * reply into one string map per activity in adsList and then attaches MyActivitiesListAdapter,
 * which reads adsList by position. Each row shows a title over a banner image from
 * AsyncImageLoader. A tap passes the row's id, link and join status on as extras and saves that
 * status in settings.
 */
package com.prinonix.kungfufinance.Activity;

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
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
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
* 功能   我的活动列表类
*/

public class MyActivitysLIstActivity extends BaseActivity implements View.OnClickListener{
	
	// 声明布局变量
	private ListView myactivitis_list;
	private Button myfavaritelist_back;
	
	
	//声明逻辑变量
	private VideoService videoService;

	//声明数据
	private List<Map<String, String>> adsList =  new ArrayList<Map<String, String>>();
	private AsyncImageLoader imageLoader;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.myactivitislist);
        videoService = new VideoService(this, this);

        videoService.getmyactivities(1015);
        
        imageLoader = new AsyncImageLoader();
        myactivitis_list = (ListView)findViewById(R.id.myactivitis_list);
        myfavaritelist_back = (Button)findViewById(R.id.myfavaritelist_back);
        myfavaritelist_back.setOnClickListener(this);        
    }


	@Override
	protected void receiveMessage(Message msg) {
		// Only a reply with what 1015 and arg1 1 is handled; any other message, including a 1015
		// with another arg1, leaves the list empty.
		if(msg.what == 1015){
			if(msg.arg1 ==1){
				JSONObject jb;
				try {
					// A missing "activities" array, or a missing field in any entry, throws
					// JSONException; the loop then stops and the adapter is never attached, so
					// entries already added stay in adsList unseen.
					jb = new JSONObject(msg.obj.toString());
					JSONArray ja = jb.getJSONArray("activities");
					for (int i = 0; i < ja.length(); i++) {
						Map<String, String> map = new HashMap();
						// Url.host is prefixed to the banner and link values, so a value "/a.png"
						// becomes Url.host + "/a.png"; id, join status and title are kept as
						// given.
						String banner_url = Url.host+ ja.getJSONObject(i).getString("banner_url");
						String id = ja.getJSONObject(i).getString("id");
						String link_url = Url.host+ ja.getJSONObject(i).getString("link_url");
						String join_status = ja.getJSONObject(i).getString("join_status");
						String title = ja.getJSONObject(i).getString("title");

						
						map.put("banner_url", banner_url);
						map.put("id", id);
						map.put("link_url", link_url);
						map.put("join_status", join_status);
						map.put("title", title);
						
						
						adsList.add(map);
						
					}
					
					myactivitis_list.setAdapter(new MyActivitiesListAdapter(this));
				} catch (JSONException e) {
					e.printStackTrace();

				}
			}
			
		}
		
	}
	    
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.myfavaritelist_back:
			this.finish();
			break;

		default:
			break;
		}
		
	}
	
	class MyActivitiesListAdapter extends BaseAdapter{
		private  LayoutInflater mInflater;
		private Context context;
		 public MyActivitiesListAdapter(Context context) { 
			 this.mInflater =  LayoutInflater.from(context);
			 this.context = context;

        }
		 
		public int getCount() {
            return  adsList.size();
		}


		
		public Object getItem( int position) {
			return adsList.get(position);
		}

		
		public long getItemId( int position) {
			return position;
		}

		@SuppressLint("NewApi")
		
		public View getView(final int position, View convertView, final ViewGroup parent) {
			
			ActivitiesItemViewHolder holder = null;
            // Rows are recycled: a row is inflated and its views cached in a holder only when
            // convertView is null; otherwise the holder stored as the view's tag is reused.
            if ( convertView ==  null) { 
		         holder = new ActivitiesItemViewHolder();
                
                // 使用inflate()方法，导入布局 myactivities_item
                convertView = mInflater.inflate(R.layout.myactivities_item,  null);  
                 //获得其中的某些控件实例  

                holder.activities_list_item_bg = (RelativeLayout )convertView.findViewById(R.id.activities_list_item_bg);
                holder.activities_list_item_name = (TextView)convertView.findViewById(R.id.activities_list_item_name);
                convertView.setTag(holder);
            } else { 

                holder = (ActivitiesItemViewHolder)convertView.getTag();
            }
            // 图片异步加载完成后按此标记找到背景控件
            holder.activities_list_item_bg.setTag( adsList.get(position).get("banner_url"));
            holder.activities_list_item_name.setText( adsList.get(position).get("title"));
            
            // The tag set just above is rewritten each time a recycled row is rebound, so a
            // callback that arrives late for the row's old banner no longer matches it and only a
            // row still tagged with that URL is updated.
            Drawable  result = imageLoader.loadDrawable(adsList.get(position).get("banner_url"),new AsyncImageLoader.ImageCallback() {
				
				
				public void imageLoaded(Drawable imageDrawable, String imageUrl) {
					
					RelativeLayout background = (RelativeLayout)parent.findViewWithTag(imageUrl);
					if (background != null) {
						background.setBackground(imageDrawable);
					}
				}
			});
            
			
			if(result != null){
				holder. activities_list_item_bg.setBackground(result);
			}else{
				// The placeholder also replaces a banner left on a recycled row from its previous
				// position.
				holder. activities_list_item_bg.setBackgroundResource(R.drawable.ic_launcher);
			}
			
		    
		    holder.activities_list_item_bg.setOnClickListener(new View.OnClickListener() {
				
				
				public void onClick(View v) {
					Intent intent = new Intent(MyActivitysLIstActivity.this,AdsDetailActivity.class);
					intent.putExtra("tag", "new");
					intent.putExtra("id", adsList.get(position).get("id"));
					intent.putExtra("link_url", adsList.get(position).get("link_url"));
					intent.putExtra("join_status", adsList.get(position).get("join_status"));
					MyActivitysLIstActivity.this.startActivity(intent);
					// The key is "join_status" plus the row id, e.g. "join_status42";
					// SignUpActivity sets the same key to "true" after a successful sign-up.
					getSetting().setSetting("join_status"+adsList.get(position).get("id"), adsList.get(position).get("join_status"));
					
				}
			});
            
           
            
            return convertView;
        }

        public final class ActivitiesItemViewHolder { 
        	public RelativeLayout activities_list_item_bg;
            public TextView activities_list_item_name;
        } 
	
	}

	

}
