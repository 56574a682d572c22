/*
 * Bottom dialog that lets the user pick a share target and reports the chosen SHARE_MEDIA through
 * ShareCallback. Each tap closes the dialog and then calls the callback. A QQ tap without storage
 * permission instead defers both steps to onRequestPermissionsResult, which reports QQ only if the
 * grant succeeds.
 */
package com.prinonix.kungfufinance.ui.share;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseBottomDialogFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    private static final int REQUEST_CODE_STORAGE = 99;

    /**
     * Optional; when null, a selection closes the dialog and nothing else happens.
     */
    private ShareCallback shareCallback;

    public static ShareDialogFragment newInstance() {
        return new ShareDialogFragment();
    }

    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    @Override
    public void onClick(View v) {
        SHARE_MEDIA media;
        switch (v.getId()) {
            case R.id.qq:
                // Sharing to QQ needs both storage permissions. If either is missing, they are
                // requested through this fragment and the dialog closes once the result arrives.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    media = SHARE_MEDIA.QQ;
                } else {
                    requestPermissions(
                            new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
                            , REQUEST_CODE_STORAGE);
                    return;
                }
                break;
            case R.id.weixin:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.weixin_circle:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.weibo:
                media = SHARE_MEDIA.SINA;
                break;
            // Any other clicked view falls back to WEIXIN.
            default:
                media = SHARE_MEDIA.WEIXIN;
        }
        // The dialog closes first, then the callback receives the media.
        dismiss();
        if (shareCallback != null) {
            shareCallback.onMediaSelected(media);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                // The dialog closes whether or not permission was granted.
                dismiss();
                // Only the first entry decides, which is WRITE_EXTERNAL_STORAGE because it is
                // listed first in the request; an empty array, as when the request is interrupted,
                // reports nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && shareCallback != null) {
                    shareCallback.onMediaSelected(SHARE_MEDIA.QQ);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_share;
    }

    @Override
    protected void initViews(View view) {
        // All four share targets route to onClick, which tells them apart by view id.
        view.findViewById(R.id.qq).setOnClickListener(this);
        view.findViewById(R.id.weibo).setOnClickListener(this);
        view.findViewById(R.id.weixin).setOnClickListener(this);
        view.findViewById(R.id.weixin_circle).setOnClickListener(this);
    }

    /**
     * Receives the media the user chose, after the dialog has been dismissed.
     */
    public interface ShareCallback {

        void onMediaSelected(SHARE_MEDIA media);

    }
}
