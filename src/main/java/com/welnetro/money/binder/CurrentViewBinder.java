/*
 * Shows a fixed information card whose only behavior is a see-detail link that opens a URL from
 * MoneyUrlFactory; binding writes nothing because the card does not depend on the item.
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
import com.welnetro.money.bean.CurrentInfo;
import com.welnetro.money.network.MoneyUrlFactory;

import me.drakeet.multitype.ItemViewBinder;

public class CurrentViewBinder extends ItemViewBinder<CurrentInfo, CurrentViewBinder.ViewHolder> {


    private Context context;

    public CurrentViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected CurrentViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.money_current_info, parent, false);
        // Set once at creation, since the action is the same for every item.
        view.findViewById(R.id.see_detail).setOnClickListener(v -> showDetail());
        return new ViewHolder(view);
    }

    private void showDetail() {
        // Opens MoneyUrlFactory's SEE_DETAIL URL in whatever app handles ACTION_VIEW. The
        // context must be able to start an activity.
        Uri CurrentAgreement = Uri.parse(MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.SEE_DETAIL));
        Intent intent = new Intent(Intent.ACTION_VIEW, CurrentAgreement);
        // If no app handles the URL, startActivity throws ActivityNotFoundException.
        context.startActivity(intent);
    }

    /**
     * Nothing to bind; the item's fields are not read.
     */
    @Override
    protected void onBindViewHolder(@NonNull CurrentViewBinder.ViewHolder holder, @NonNull CurrentInfo item) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
