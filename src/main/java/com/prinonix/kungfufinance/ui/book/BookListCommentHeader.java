package com.prinonix.kungfufinance.ui.book;

/**
 * The head row of a book list's comments: whether the user follows the list (only followers comment).
 */
public class BookListCommentHeader {
    private final boolean followed;

    public BookListCommentHeader(boolean followed) {
        this.followed = followed;
    }

    public boolean isFollowed() {
        return followed;
    }
}
