/*
 * Binds a risk hint block whose detail button opens the see-detail URL from MoneyUrlFactory in
 * whatever app handles ACTION_VIEW for it.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.money.R;
import com.welnetro.money.bean.RiskHintInfo;
import com.welnetro.money.network.MoneyUrlFactory;

import me.drakeet.multitype.ItemViewBinder;

public class RiskHintInfoViewBinder extends ItemViewBinder<RiskHintInfo, RiskHintInfoViewBinder.ViewHolder> {

    private Context context;

    public RiskHintInfoViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.money_risk_hint_info, parent, false);
        // The listener is set once per inflated view and depends on no item, so it needs no
        // re-binding.
        view.findViewById(R.id.see_detail).setOnClickListener(v -> {
            Uri uri = Uri.parse(MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.SEE_DETAIL));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        });
        return new ViewHolder(view);
    }

    /**
     * No per-item data is written to the view.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RiskHintInfo item) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
