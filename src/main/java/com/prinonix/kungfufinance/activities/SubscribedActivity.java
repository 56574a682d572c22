/*
 * Shows one subscription channel, chosen by the int id passed under FLAG_GOODS_ID: a header with
 * poster, title and two tabs above a pull-to-refresh list. Start-up sends two requests through
 * HttpExecutors, one for a page of articles and one for the channel details. Replies reach
 * onHttpRequestSucceed and are routed by method name to parseListData or parseChannelData. A
 * single ContentAdapter backs the list and is switched between the article rows and three
 * introduction entries by changeSelectedSegment, with mCurrentPosition telling getView which row
 * view to build. Paging state is mStart, which grows by the number of rows received, and mCount as
 * the page size.
 */
package com.prinonix.kungfufinance.activities;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpExecutors;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;
import com.prinonix.kungfufinance.http.ShareHelper;
import com.prinonix.kungfufinance.view.LatestUpdateView;
import com.prinonix.kungfufinance.view.SubscribedContentView;
import com.prinonix.kungfufinance.view.SubscriptionIntroduceView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscribedActivity extends CustomSuspendedActionBarActivity implements View.OnClickListener, HttpCallback, ImageCallback {
    /**
     * Intent extra key for the channel id; a missing extra reads as -1 and stops all loading.
     */
    public static final String FLAG_GOODS_ID="SubscribedActivity_id";
    private static final String PATH_MEMBER = "/privilege/person/memberService.d2js";
    /**
     * Base of the share link built by getUrl; API requests all go to PATH_MEMBER instead.
     */
    private static final String PATH = "http://share.example:8080/privilege/h5_channel/channel_share.jssp";
    private static final String METHOD_GET_LIST = "channel_articles";
    private static final String METHOD_GET_CHANNEL = "channel_get";
    private static final String TAG = "SubscribedActivity";

    /**
     * Three introduction entries built from the channel reply, shown under the second tab.
     */
    private ArrayList<JSONObject> mAbstractDatas;
    /**
     * Article rows collected across all pages, shown under the first tab.
     */
    private ArrayList<JSONObject> mContentDatas;
    /**
     * Copy of the first page of articles that backs the horizontal footer list; it is built only
     * once.
     */
    private ArrayList<JSONObject> mLatestDatas;
    private int mId;
    /**
     * 0 for the article tab and 1 for the introduction tab; ContentAdapter.getView reads it too.
     */
    private int mCurrentPosition;
    private TextView mChooseText1;
    private TextView mChooseText2;
    private TextView mTitleText;
    private ImageView mPosterView;

    private AbstractAdapter mAbstractAdapter;
    private ContentAdapter mContentAdapter;
    private PullToRefreshListView mListView;
    private MyAdapter mMyAdapter;
    private View mFootView;
    private RecyclerView mRecyclerView;

    /**
     * Offset of the next page: reset to 0 on pull-down and raised by one per row parsed, so after
     * two full pages of 10 it is 20.
     */
    private int mStart = 0;
    private int mCount = 10;

    /**
     * Set by refreshData so the next list reply replaces mContentDatas instead of appending to it;
     * cleared when that reply is parsed.
     */
    private boolean isUpdate;

    /**
     * Share title, text and thumbnail URL, filled by parseChannelData; they stay null until that
     * reply arrives.
     */
    private String mTitle;
    private String mContent;
    private String mImageUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_subscribed_detail;
    }

    @Override
    public void initWhenCreate() {
        initView();
        mCurrentPosition = 0;
        // Without a valid id nothing is requested and the data lists stay null.
        int tempId = getIntent().getIntExtra(FLAG_GOODS_ID,-1);
        if(tempId == -1){
            Log.e(TAG,"the id is error!!");
        }else{
            mId = tempId;
            mAbstractDatas = new ArrayList<>();
            mContentDatas = new ArrayList<>();
            requestData();
        }

    }

    public void initView(){
        findViewById(R.id.activity_suspended_back_view).setOnClickListener(this);
        findViewById(R.id.activity_suspended_share_view).setOnClickListener(this);

        // Poster, title and tabs live in a header view added to the inner ListView, so they scroll
        // with the rows.
        View headView = View.inflate(this,R.layout.layout_subscribed_extra,null);
        mPosterView = (ImageView) headView.findViewById(R.id.activity_subscribed_detail_poster);
        mTitleText = (TextView) headView.findViewById(R.id.activity_subscribed_detail_title);
        mChooseText1 = (TextView) headView.findViewById(R.id.activity_subscribed_detail_choose_1);
        mChooseText2 = (TextView) headView.findViewById(R.id.activity_subscribed_detail_choose_2);
        // The first tab starts selected to match mCurrentPosition, which initWhenCreate sets to 0.
        mChooseText1.setSelected(true);
        mChooseText1.setOnClickListener(this);
        mChooseText2.setOnClickListener(this);
        mListView = (PullToRefreshListView) findViewById(R.id.activity_subscribed_detail_list);
        mListView.getRefreshableView().addHeaderView(headView);
        mListView.getRefreshableView().setDividerHeight(0);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }
        });

        // Starts on an empty list so getCount works before any reply; mContentDatas is handed in
        // later by reference.
        mContentAdapter = new ContentAdapter(new ArrayList<JSONObject>());
        mListView.setAdapter(mContentAdapter);

        // The footer holding the horizontal RecyclerView is inflated here but attached only while
        // the second tab is shown.
        mFootView = View.inflate(this,R.layout.layout_subscribed_bottom,null);
        mRecyclerView = (RecyclerView) mFootView.findViewById(R.id.activity_subscribed_detail_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
    }

    /**
     * Resets the offset and marks the next reply as a replacement; loadMore reuses the current
     * mStart, so each page follows the rows already received.
     */
    public void refreshData(){
        isUpdate = true;
        mStart = 0;
        String[] requestData = {"get", PATH_MEMBER, METHOD_GET_LIST, getPageParam()};
        HttpExecutors.request(requestData,this,this,false);
    }

    public void loadMore(){
        String[] requestData = {"get", PATH_MEMBER, METHOD_GET_LIST, getPageParam()};
        HttpExecutors.request(requestData,this,this,false);
    }

    /**
     * The two requests are not ordered against each other; each reply is handled on its own by
     * method name.
     */
    public void requestData(){
        String[] requestData = {"get", PATH_MEMBER, METHOD_GET_LIST, getPageParam()};
        HttpExecutors.request(requestData,this,this,false);
        String[] requestDataChannel = {"get", PATH_MEMBER, METHOD_GET_CHANNEL, getParam()};
        HttpExecutors.request(requestDataChannel,this,this,false);

    }

    public String getParam(){
        String result = null;
        try{
            JSONObject json = new JSONObject();
            json.put("id",mId);
            result = json.toString();
        }catch (JSONException e){
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Builds params such as {"id":5,"_page":{"start":10,"limit":10}} for the second page of
     * channel 5; it returns null only if building the JSON throws.
     */
    public String getPageParam(){
        String result = null;
        try{
            JSONObject json = new JSONObject();
            json.put("id",mId);
            JSONObject pageJson = new JSONObject();
            pageJson.put("start",mStart);
            pageJson.put("limit",mCount);
            json.put("_page",pageJson);
            result = json.toString();
        }catch (JSONException e){
            e.printStackTrace();
        }
        return result;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_suspended_back_view:
                finish();
                break;
            case R.id.activity_suspended_share_view:
                // Shares the fields from the channel reply with a link made of PATH plus ?id=.
                ShareHelper.showShareBoard(this,mTitle,mContent,getUrl(),mImageUrl);
                break;
            case R.id.activity_subscribed_detail_choose_1:
                changeSelectedSegment(0);
                break;
            case R.id.activity_subscribed_detail_choose_2:
                changeSelectedSegment(1);
                break;
        }
    }

    /**
     * A click on the tab already shown does nothing. The article tab restores mContentDatas,
     * removes the footer and allows pulling both ways; the introduction tab shows mAbstractDatas,
     * adds the footer and disables pulling, so no refresh or paging can start there.
     */
    public void changeSelectedSegment(int index){
        if(index==mCurrentPosition){
            return;
        }
        if(index == 0){
            mCurrentPosition = 0;
            mChooseText1.setSelected(true);
            mChooseText2.setSelected(false);
            mContentAdapter.setData(mContentDatas);
            mContentAdapter.notifyDataSetChanged();
            mListView.getRefreshableView().removeFooterView(mFootView);
            mListView.setMode(PullToRefreshBase.Mode.BOTH);
        }else if(index == 1){
            mCurrentPosition = 1;
            mChooseText1.setSelected(false);
            mChooseText2.setSelected(true);
            mContentAdapter.setData(mAbstractDatas);
            mContentAdapter.notifyDataSetChanged();
            mListView.getRefreshableView().addFooterView(mFootView);
            mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }

    }
    public String getUrl(){
        return PATH+"?id="+mId;
    }
    /**
     * Each row raises mStart by one, so a page of 7 rows after offset 10 leaves it at 17; a reply
     * without "rows" changes nothing.
     */
    public void parseListData(String resultStr){
        try {
            JSONObject json = new JSONObject(resultStr);
            JSONArray tempArray = json.optJSONArray("rows");
            if(tempArray != null){
                ArrayList<JSONObject> tempList = new ArrayList<JSONObject>();
                for(int i=0;i<tempArray.length();i++){
                    mStart++;
                    tempList.add(tempArray.getJSONObject(i));
                }
                if(mContentDatas == null){
                    mContentDatas = new ArrayList<>();
                }
                // A pull-down refresh drops the old rows only here, after the new page has
                // arrived, so the list is not emptied while waiting.
                if(isUpdate){
                    isUpdate = false;
                    mContentDatas.clear();
                }
                mContentDatas.addAll(tempList);
                // the horizontal "latest" list only shows the first page
                if(mLatestDatas == null){
                    mLatestDatas = new ArrayList<>();
                    mLatestDatas.addAll(tempList);
                    mMyAdapter = new MyAdapter(mLatestDatas);
                    mRecyclerView.setAdapter(mMyAdapter);
                }

                // The adapter is pointed at the articles only while the article tab is active, so
                // a reply that arrives on the introduction tab leaves its rows alone.
                if(mCurrentPosition == 0){
                    mContentAdapter.setData(mContentDatas);
                    mContentAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads "name" and the "tag" object; a missing key throws JSONException, which skips every
     * step after it, so the later fields and the introduction entries stay unset.
     */
    public void parseChannelData(String resultStr){
        try {
            JSONObject json = new JSONObject(resultStr);
            mTitle = json.getString("name");
            mTitleText.setText(mTitle);
            JSONObject jsonTag = json.getJSONObject("tag");
            mContent = jsonTag.getString("share");
            mImageUrl = jsonTag.getString("thumb");
            // The large thumbnail is fetched separately, and onSucceed draws it into the poster.
            ImageExecutors.request(jsonTag.getString("large_thumb"),this);
            if(mAbstractDatas==null){
                mAbstractDatas = new ArrayList<>();
            }
            // The introduction rows are stored as title/content pairs, the shape that
            // ContentAdapter passes to SubscriptionIntroduceView.
            JSONObject json1 = new JSONObject();
            json1.put("title","专栏简介");
            json1.put("content",jsonTag.getString("brief"));
            JSONObject json2 = new JSONObject();
            json2.put("title","适宜人群");
            json2.put("content",jsonTag.getString("suit_crowds"));
            JSONObject json3 = new JSONObject();
            json3.put("title","订阅须知");
            json3.put("content",jsonTag.getString("information"));
            mAbstractDatas.add(json1);
            mAbstractDatas.add(json2);
            mAbstractDatas.add(json3);
            mAbstractAdapter = new AbstractAdapter(mAbstractDatas);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpRequestSucceed(byte[] result, String method) {
        if(METHOD_GET_LIST.equalsIgnoreCase(method)){
            parseListData(new String(result));
            // onRefreshComplete ends the pull indicator after either a pull-down or a pull-up,
            // once the rows have been merged.
            if(mListView.isRefreshing()){
                mListView.onRefreshComplete();
            }
        }else if(METHOD_GET_CHANNEL.equalsIgnoreCase(method)){
            parseChannelData(new String(result));
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] result, String method) {

    }

    @Override
    public void onSucceed(byte[] result) {
        // The poster's current width and height are passed as the target size for decoding.
        mPosterView.setImageBitmap(ImageUtils.decodeSampledBitmapFromBytes(result,mPosterView.getWidth(),mPosterView.getHeight()));
    }

    private class AbstractAdapter extends BaseAdapter{
        ArrayList<JSONObject> mList;
        public AbstractAdapter(ArrayList<JSONObject> list){
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            // getItem returns the position, not the row object.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            JSONObject json = mList.get(i);
            try {
                if(convertView == null){
                    convertView = new SubscriptionIntroduceView(SubscribedActivity.this,json.getString("title"),json.getString("content"));
                }else{
                    ((SubscriptionIntroduceView)convertView).bindData(json.getString("title"),json.getString("content"));
                }
                return convertView;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * One adapter serves both tabs: setData swaps the backing list by reference, and the caller
     * then calls notifyDataSetChanged.
     */
    private class ContentAdapter extends BaseAdapter{
        ArrayList<JSONObject> mList;
        public void setData(ArrayList<JSONObject> list){
            mList = list;
        }
        public ContentAdapter(ArrayList<JSONObject> list){
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            JSONObject json = mList.get(i);
            // The row type follows mCurrentPosition, and a recycled view is reused only when it
            // has the matching class, since after a tab switch the list can hand back rows of the
            // other type.
            if(mCurrentPosition == 0){
                if(convertView != null && convertView instanceof  SubscribedContentView){
                    ((SubscribedContentView)convertView).bindJsonData(json);
                }else{
                    convertView = new SubscribedContentView(SubscribedActivity.this,json);
                }
            }else if(mCurrentPosition == 1){
                try {
                    if(convertView != null && convertView instanceof  SubscriptionIntroduceView){
                        ((SubscriptionIntroduceView)convertView).bindData(json.getString("title"),json.getString("content"));
                    }else{
                        convertView = new SubscriptionIntroduceView(SubscribedActivity.this,json.getString("title"),json.getString("content"));
                    }
                    return convertView;
                }catch (Exception e){
                    e.printStackTrace();
                    // A missing title or content key makes this row's view null.
                    return null;
                }
            }
            return convertView;
        }
    }

    /**
     * Feeds the horizontal footer list with the first page of articles, one LatestUpdateView per
     * item.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder>{
        private List<JSONObject> mList;
        public MyAdapter(List<JSONObject> json){
            mList = json;
        }
        public void setData(List<JSONObject> json){
            mList = json;
        }
        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(new LatestUpdateView(SubscribedActivity.this));
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // Passes true only for position 0.
            holder.bindView(mList.get(position),position==0);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class MyHolder extends RecyclerView.ViewHolder{
            private LatestUpdateView view;

            public MyHolder(View itemView) {
                super(itemView);
                this.view = (LatestUpdateView) itemView;
            }

            public void bindView(JSONObject json,boolean isFirst){
                view.bindJson(json,isFirst);
                // Click handling is enabled again on every bind.
                view.enableOnclickListener();
            }
        }
    }
}
