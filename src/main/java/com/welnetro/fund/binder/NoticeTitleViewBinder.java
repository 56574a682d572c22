/*
 * Shows a fixed notice-section heading: the holder only inflates invest_notice_title and binding
 * sets nothing, so every NoticeTitle item looks the same.
 */
package com.welnetro.fund.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.fund.R;
import com.welnetro.fund.bean.NoticeTitle;

import me.drakeet.multitype.ItemViewBinder;

public class NoticeTitleViewBinder extends ItemViewBinder<NoticeTitle, NoticeTitleViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_notice_title, parent, false));
    }

    /**
     * Nothing is read from the item, because the layout alone supplies the content.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NoticeTitle noticeTitle) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
