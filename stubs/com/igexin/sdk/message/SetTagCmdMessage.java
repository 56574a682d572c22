// Stand-in for the Getui push SDK's SetTagCmdMessage (com.igexin.sdk.message), a push service that no registry serves.
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
    public SetTagCmdMessage() {
        super(10009);
    }
}
