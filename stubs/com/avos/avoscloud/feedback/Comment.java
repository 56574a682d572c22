// Stand-in for LeanCloud's feedback Comment (com.avos.avoscloud.feedback, not served), a remote service: one
// message of a feedback thread, from the user or from the developers.
package com.avos.avoscloud.feedback;

public class Comment {
    public enum CommentType {
        DEV, USER
    }

    private final String content;
    private final CommentType commentType;

    public Comment(String content, CommentType commentType) {
        this.content = content;
        this.commentType = commentType;
    }

    public String getContent() {
        return content;
    }

    public CommentType getCommentType() {
        return commentType;
    }
}
