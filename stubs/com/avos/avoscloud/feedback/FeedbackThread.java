// Stand-in for LeanCloud's FeedbackThread (com.avos.avoscloud.feedback, not served), a remote service: the
// comments of the user's feedback thread. No LeanCloud server is reached, so a sync brings no new comment.
package com.avos.avoscloud.feedback;

import com.avos.avoscloud.AVException;

import java.util.ArrayList;
import java.util.List;

public class FeedbackThread {
    private final List<Comment> comments = new ArrayList<>();

    public interface SyncCallback {
        void onCommentsFetch(List<Comment> list, AVException e);

        void onCommentsSend(List<Comment> list, AVException e);
    }

    public List<Comment> getCommentsList() {
        return comments;
    }

    public void sync(SyncCallback callback) {
        callback.onCommentsFetch(new ArrayList<>(comments), null);
    }
}
