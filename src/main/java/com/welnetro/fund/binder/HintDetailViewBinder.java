/*
 * Shows a fixed hint block from invest_hint_detail whose see_detail view opens an external URL.
 * The click listener is attached once for each view created in onCreateViewHolder.
 * onBindViewHolder is empty, so nothing from the bound HintDetail item is read.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.fund.R;
import com.welnetro.fund.bean.HintDetail;
import com.welnetro.fund.network.FundUrlFactory;

import me.drakeet.multitype.ItemViewBinder;

//提示详情
public class HintDetailViewBinder extends ItemViewBinder<HintDetail,HintDetailViewBinder.ViewHolder> {

    private Context context;

    public HintDetailViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.invest_hint_detail,parent,false);
        // The URL is fetched from FundUrlFactory when the view is clicked, not when it is created,
        // and is opened with an ACTION_VIEW intent started from the stored context.
        view.findViewById(R.id.see_detail).setOnClickListener((view1)->{
           Uri uri = Uri.parse(FundUrlFactory.getInstance().getUrl(FundUrlFactory.SEE_DETAIL));
           Intent intent = new Intent(Intent.ACTION_VIEW,uri);
           context.startActivity(intent);
        });
        return new ViewHolder(view);
    }

    /**
     * Left empty because all content and click behaviour is set up when the view is created.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HintDetail item) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View view){
            super(view);
        }
    }
}
