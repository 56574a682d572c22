/*
 * Lists a paged set of files for one id and opens a folder or a file when it is tapped. An
 * instance shows either the top level (no dir_id extra) or one folder. Tapping a non-empty folder
 * starts another instance with the same id and that folder's dir id, so nested folders stack up as
 * activities. LoadMoreActivity drives paging by calling getData with a page number, which fetches
 * through CommunityApi and passes the decoded page to parse or the error to fail.
 */
package com.welnetro.community.ui.manage.file;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.model.File;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.utils.BrowserUtil;
import com.welnetro.core.utils.JsonUtil;

public class FileActivity extends LoadMoreActivity<File> {

  private static final String ARG_ID = "id";
  private static final String ARG_TITLE = "title";

  public static Intent newIntent(Context context, int id, String title) {
    Intent intent = new Intent(context, FileActivity.class);
    intent.putExtra(ARG_ID, id);
    intent.putExtra(ARG_TITLE, title);
    return intent;
  }

  public static Intent newIntent(Context context, int id, int dirId, String title) {
    Intent intent = new Intent(context, FileActivity.class);
    intent.putExtra(ARG_ID, id);
    intent.putExtra("dir_id", dirId);
    intent.putExtra(ARG_TITLE, title);
    return intent;
  }

  private int getId() {
    return getIntent().getIntExtra(ARG_ID, -1);
  }

  private int getDirId() {
    // Falls back to -100 when the intent came from the three-argument newIntent, and that value is
    // then sent to fileList as the dir id.
    return getIntent().getIntExtra("dir_id", -100);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(getIntent().getStringExtra(ARG_TITLE));
    }
  }

  @Override
  protected void register(MultiTypeAdapter adapter) {
    adapter.register(File.class, new FileBinder(this::onItemClick));
  }

  private void onItemClick(File file) {
    if (file.isDir()) {
      // A folder with a file count of zero or less gets a dialog instead of opening an empty list.
      if (file.getFileCount() <= 0) {
        new AlertDialog.Builder(this)
            .setMessage(getString(R.string.no_community_file))
            .setPositiveButton("确定", null)
            .show();
        return;
      }
      startActivity(FileActivity.newIntent(this, getId(), file.getId(), file.getName()));
    } else {
      BrowserUtil.openFileInBrowser(file.getUrl(), this);
    }
  }

  @Override
  protected void getData(int page) {
    CommunityApi.Companion.fileList(getId(), getDirId(), page, (data) ->
        {
          parse(JsonUtil.fromJson(
              data.getResponse(),
              new TypeToken<LoadMoreData<File>>() {}
          ));
        },
        (exception) -> {
          fail(exception);
        });
  }
}
