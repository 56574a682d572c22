// Stand-in for RongCloud IM SDK (io.rong.message.VoiceMessage), not served on Maven Central.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

/**
 * Only obtain sets these; extra stays null, though the real class has setExtra.
 */
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;
    private String extra;

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage msg = new VoiceMessage();
        msg.uri = uri;
        msg.duration = duration;
        return msg;
    }

    public Uri getUri() {
        return uri;
    }

    public int getDuration() {
        return duration;
    }

    public String getExtra() {
        return extra;
    }
}
