/*
 * Shows a fixed fund_hint_detail row for a HintDetail item, which carries no data, so binding has
 * nothing to set. The see_detail view opens, in a viewer through an ACTION_VIEW intent, the URL
 * that CurrentUrlFactory returns for SEE_DETAIL.
 */
package com.welnetro.current.binder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.current.R;
import com.welnetro.current.bean.HintDetail;
import com.welnetro.current.network.CurrentUrlFactory;

import me.drakeet.multitype.ItemViewBinder;

public class HintDetailViewBinder extends ItemViewBinder<HintDetail, HintDetailViewBinder.ViewHolder> {

    private Context context;

    public HintDetailViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fund_hint_detail, parent, false);
        // The URL is fetched on each tap, not when the row is created, so each click uses the
        // value the factory holds at that moment.
        view.findViewById(R.id.see_detail).setOnClickListener((v) -> {
            Uri uri = Uri.parse(CurrentUrlFactory.getInstance().getUrl(CurrentUrlFactory.SEE_DETAIL));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        });
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HintDetail hintDetail) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
