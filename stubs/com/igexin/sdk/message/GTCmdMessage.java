// Stand-in for the Getui push SDK's GTCmdMessage (com.igexin.sdk.message), a push service that no registry serves.
package com.igexin.sdk.message;

/** The answer to a command sent to the Getui service, by its action code. */
public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
