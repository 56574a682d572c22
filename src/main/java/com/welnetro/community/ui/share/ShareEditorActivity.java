/*
 * Editor for sharing a link into one community. It shows the link's image and title and lets the
 * user type text. The send menu action posts an article through CommunityApi with the community
 * id, title, url, text and image. On success it opens that community's detail screen and closes.
 * On failure it shows the error message as a toast and stays open for another try.
 */
package com.welnetro.community.ui.share;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.ShareEditorActivityBinding;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

@Route(path = "/community/share/editor")
public class ShareEditorActivity extends CoreActivity {

    @Autowired
    String url;
    @Autowired
    String title;
    @Autowired
    String image;
    @Autowired
    int id;

    private ShareEditorActivityBinding binding;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_community_share_editor, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler runs for every item, but its result is dropped; only send is reported
        // as handled.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.send) {
            send();
            return true;
        }
        return false;
    }

    private void send() {
        // Surrounding whitespace is trimmed; an empty text is not checked here and is posted as it
        // is.
        String content = binding.content.getText().toString().trim();
        CommunityApi.Companion.postArticle(id, title, url, content, image, data -> {
            Router.communityDetail(id, true);
            finish();
        }, e -> ToastUtils.showToast(e.getMessage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.share_editor_activity);
        // image and title are first read just below, after this call.
        Router.inject(this);

        setSupportActionBar(binding.toolBar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // image_default_1_1 is passed to ImageUtils.load along with the image value.
        ImageUtils.load(binding.image, image, R.drawable.image_default_1_1);
        binding.title.setText(title);
    }
}
