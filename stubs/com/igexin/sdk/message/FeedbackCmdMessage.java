// Stand-in for the Getui push SDK's FeedbackCmdMessage (com.igexin.sdk.message), a push service that no registry serves.
package com.igexin.sdk.message;

public class FeedbackCmdMessage extends GTCmdMessage {
    public FeedbackCmdMessage() {
        super(10006);
    }
}
