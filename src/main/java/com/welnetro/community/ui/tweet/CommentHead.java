/*
 * Data-free item type for the comment header row, drawn by CommentHeadBinder.
 */
package com.welnetro.community.ui.tweet;

public class CommentHead {
    public CommentHead() {
    }
}
