/*
 * Displays a PDF bundled in the app's assets. start puts the asset file name into the launching
 * intent under FILE_NAME, and onCreate reads it back through getPdfFileName and loads it into the
 * pdfView.
 */
package com.prinonix.kungfufinance.ui.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.ActivityShowUserPrivacyBinding;

public class ShowUserPrivacyActivity extends AppCompatActivity {

    /**
     * Intent extra key that start writes and getPdfFileName reads, so both must use this constant.
     */
    private static final String FILE_NAME = "file_name";

    public static void start(Context context, String fileName){
        Intent intent = new Intent(context,ShowUserPrivacyActivity.class);
        intent.putExtra(FILE_NAME,fileName);
        context.startActivity(intent);
    }

    private String getPdfFileName(){
        return getIntent().getStringExtra(FILE_NAME);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowUserPrivacyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_show_user_privacy);
        // The file name is passed unchanged to fromAsset, so it must be an asset path;
        // defaultPage(1) chooses which page is shown first.
        binding.pdfView.fromAsset(getPdfFileName()).defaultPage(1).load();
    }
}
