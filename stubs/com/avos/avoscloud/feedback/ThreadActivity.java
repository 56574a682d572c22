// Stand-in for LeanCloud's feedback ThreadActivity (com.avos.avoscloud.feedback, not served), a remote service's
// screen: with no LeanCloud server it says that feedback can't be had here and closes.
package com.avos.avoscloud.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class ThreadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "暂时无法反馈", Toast.LENGTH_SHORT).show();
        finish();
    }
}
