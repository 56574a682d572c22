/*
 * A privilege-detail screen variant that shows the response's items as a three-column grid of
 * QualityLifeAdapter cells. start launches it with the privilege id and title as extras.
 * createAdapter is the override that turns a fetched ResponseData into that grid.
 */
package com.welnetro.member.ui.detail;

import android.content.Context;
import android.content.Intent;

import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.member.model.Privilege;
import com.welnetro.member.ui.adapter.QualityLifeAdapter;

import org.jetbrains.annotations.NotNull;

public class PrivilegeThirdsActivity extends PrivilegeDetailActivity {

    public static void start(Context context, int id, String title) {
        Intent intent = new Intent(context, PrivilegeThirdsActivity.class);
        intent.putExtra("args_privilege_id", id);
        intent.putExtra("args_privilege_title", title);
        context.startActivity(intent);
    }

    @Override
    public void createAdapter(@NotNull ResponseData body) {
        QualityLifeAdapter adapter = new QualityLifeAdapter();
        binding.list.setHasFixedSize(true);
        AutoMeasureGridLayoutManager layoutManager = new AutoMeasureGridLayoutManager(binding.getRoot().getContext(), 3);
        binding.list.setLayoutManager(layoutManager);
        // optJSONArray returns null when "items" is missing or is not an array. The parsed
        // Privilege list is handed to the adapter before the adapter is attached.
        adapter.replace(JsonUtil.fromJson(body.getResponse().optJSONArray("items"), Privilege.class));
        binding.list.setAdapter(adapter);
    }
}
