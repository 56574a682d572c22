/*
 * Type 1 gets a BookPlayerHandler; any other value, including 0 from a missing "__TYPE__" key,
 * gets an ArticlePlayerHandler.
 */
package com.prinonix.kungfufinance.audio.player;

public class PlayerHandlerFactory {

    public static PlayerHandler get(long type, OnDownloadProgressListener listener) {
        return type == 1 ? new BookPlayerHandler(listener) : new ArticlePlayerHandler(listener);
    }
}
