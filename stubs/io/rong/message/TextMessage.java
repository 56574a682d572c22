// Stand-in for RongCloud IM SDK (io.rong.message.TextMessage), not served on Maven Central.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * The real class also has setContent; here only obtain sets content.
 */
public class TextMessage extends MessageContent {
    private String content;
    private String extra;

    public static TextMessage obtain(String text) {
        TextMessage msg = new TextMessage();
        msg.content = text;
        return msg;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
