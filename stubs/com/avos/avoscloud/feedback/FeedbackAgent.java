package com.avos.avoscloud.feedback;

import android.content.Context;
import android.widget.Toast;

/**
 * Stands in for LeanCloud's feedback agent (not served; a remote service): it keeps the contact
 * text it is given, and opening the feedback thread only says that feedback can't be sent here.
 */
public class FeedbackAgent {
    private final Context context;
    private final String contact;

    public FeedbackAgent(Context context) {
        this(context, null);
    }

    public FeedbackAgent(Context context, String contact) {
        this.context = context;
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    public FeedbackThread getDefaultThread() {
        return new FeedbackThread();
    }

    public void startDefaultThreadActivity() {
        Toast.makeText(context, "暂时无法反馈", Toast.LENGTH_SHORT).show();
    }
}
