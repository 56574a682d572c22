/*
 * Lists past activities: those in the old-activity reply whose id does not also appear in the
 * current-activity reply. onCreate requests the current list (1015), and receiveMessage records
 * its ids in nowlistid before requesting the old list (1016). This way the filter is complete
 * before any old entry is checked. Kept entries go into adsList as string maps, and the adapter
 * shows them the same way the "my activities" list does, but a tap sends the tag "old".
 */
package com.prinonix.kungfufinance.Activity;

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
* 功能   往期活动列表类
*/

public class OldActivitysLIstActivity extends BaseActivity implements View.OnClickListener{
	
	// 声明布局变量
	private ListView myactivitis_list;
	private Button myfavaritelist_back;
	//声明数据 
	// 当前活动的id，往期列表中不再显示这些活动
	private List<String> nowlistid = new ArrayList<String>();
	private List<Map<String, String>> adsList =  new ArrayList<Map<String, String>>();

	//声明逻辑变量
	private VideoService videoService;
	private AsyncImageLoader imageLoader;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.myactivitislist);

        videoService = new VideoService(this, this);

        // Only the current list is requested here; the old list is requested from receiveMessage
        // once this reply has been parsed.
        videoService.getAdsList(1015);
        
        imageLoader = new AsyncImageLoader();

        myactivitis_list = (ListView)findViewById(R.id.myactivitis_list);
        myfavaritelist_back = (Button)findViewById(R.id.myfavaritelist_back);
        myfavaritelist_back.setOnClickListener(this);        
    }
    
	@Override
	protected void receiveMessage(Message msg) {
		if(msg.what == 1015){
			if(msg.arg1 ==1){
				JSONObject jb;
				try {
					jb = new JSONObject(msg.obj.toString());
					JSONArray ja = jb.getJSONArray("activities");
					// Each field is read with getString, so an entry missing any of them throws
					// JSONException and the 1016 request below is skipped; only the id is stored.
					for (int i = 0; i < ja.length(); i++) {
						Map<String, String> map = new HashMap();
						String banner_url = Url.host+ ja.getJSONObject(i).getString("banner_url");
						String id = ja.getJSONObject(i).getString("id");
						String link_url = Url.host+ ja.getJSONObject(i).getString("link_url");
						String join_status = ja.getJSONObject(i).getString("join_status");
						String title = ja.getJSONObject(i).getString("title");
						nowlistid.add(id);						
					}

					// 记下当前活动后再请求往期活动
					videoService.getOldAdsList(1016);


					
				} catch (JSONException e) {
					e.printStackTrace();

				}
			}
			
		}
		if(msg.what == 1016){
			if(msg.arg1 ==1){
				JSONObject jb;
				try {
					jb = new JSONObject(msg.obj.toString());
					JSONArray ja = jb.getJSONArray("activities");
					// An old entry is kept only if its id matches none in nowlistid, checked by a
					// linear scan per entry. Example: current ids "3" and "5" and old ids "2",
					// "3", "4" give rows for "2" and "4".
					for (int i = 0; i < ja.length(); i++) {
						boolean isequal = false;
						for (int j = 0; j < nowlistid.size(); j++) 
						{

							Log.d("", nowlistid.get(j)+"-------------2-----------"+ja.getJSONObject(i).getString("id") );
							// Ids are compared as strings, so "7" and "07" count as different
							// activities.
							if(nowlistid.get(j).equals(ja.getJSONObject(i).getString("id"))){
								isequal = true;
								break;
							}
						}
						
						if(!isequal){
							Map<String, String> map = new HashMap();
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
					
						
					}
					// Guarded so the log call does not index an empty list when every old entry
					// was filtered out.
					if(!adsList.isEmpty()){
						Log.d("", "-------------2-----------"+adsList.get(0).get("banner_url"));
					}
					
					// Attached even when adsList is empty, which shows an empty list.
					myactivitis_list.setAdapter(new MyActivitiesListAdapter(this));
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
		}
		
	}
	    
	@Override
	public void onClick(View v) {
        switch(v.getId()){
        case R.id.myfavaritelist_back:
            this.finish();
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
           // A row is inflated and its views cached in a holder only when there is no view to
           // recycle.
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
           // The banner URL becomes the row's tag so the image callback can find the row; a
           // recycled row gets the new URL here, so a late image for its old banner no longer
           // matches it.
           holder.activities_list_item_bg.setTag( adsList.get(position).get("banner_url"));
           holder.activities_list_item_name.setText( adsList.get(position).get("title"));
            
            Drawable  result = imageLoader.loadDrawable(adsList.get(position).get("banner_url"),new AsyncImageLoader.ImageCallback() {
				
				
				public void imageLoaded(Drawable imageDrawable, String imageUrl) {  
					RelativeLayout background = (RelativeLayout)parent.findViewWithTag(imageUrl);  
					if(background != null){
						background.setBackground(imageDrawable);
					}
				}
			});
            
			
			// A drawable returned at once is shown directly; otherwise the placeholder is set,
			// which also clears a banner left on a recycled row.
			if(result != null){
				holder. activities_list_item_bg.setBackground(result);
			}else{
				holder. activities_list_item_bg.setBackgroundResource(R.drawable.ic_launcher);
			}
			
		    holder.activities_list_item_bg.setOnClickListener(new View.OnClickListener() {
				
				
				public void onClick(View v) {
					Intent intent = new Intent(OldActivitysLIstActivity.this,AdsDetailActivity.class);
					// "old" tells AdsDetailActivity the entry came from this list; the
					// current-activity list sends "new".
					intent.putExtra("tag", "old");
					intent.putExtra("id", adsList.get(position).get("id"));
					intent.putExtra("link_url", adsList.get(position).get("link_url"));
					intent.putExtra("join_status", adsList.get(position).get("join_status"));
					OldActivitysLIstActivity.this.startActivity(intent);
					// Saves the row's join status under "join_status" plus its id, the same key
					// SignUpActivity sets to "true".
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
