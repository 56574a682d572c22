/*
 * Binds one notice row with its date and title. Tapping the title sends an ACTION_VIEW intent for
 * the notice's URL from the context passed to the constructor. The click listener is replaced on
 * every bind, so a recycled row opens the notice it currently shows.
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
import android.widget.TextView;

import com.welnetro.fund.R;
import com.welnetro.fund.bean.Notice;

import me.drakeet.multitype.ItemViewBinder;

public class NoticeViewBinder extends ItemViewBinder<Notice.ItemsBean, NoticeViewBinder.ViewHolder> {

    private Context context;

    public NoticeViewBinder(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_notice_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Notice.ItemsBean noticesBean) {
        holder.noticeDate.setText(noticesBean.getDate());
        holder.noticeTitle.setText(noticesBean.getTitle());
        holder.noticeTitle.setOnClickListener(v -> openInBrowser(noticesBean));
    }

    /**
     * The URL string is parsed as given. If no installed app handles the resulting view intent,
     * startActivity throws ActivityNotFoundException.
     */
    private void openInBrowser(Notice.ItemsBean noticesBean) {
        Uri uri = Uri.parse(noticesBean.getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView noticeDate;
        private TextView noticeTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            noticeDate = itemView.findViewById(R.id.notice_date);
            noticeTitle = itemView.findViewById(R.id.notice_title);
        }
    }
}
