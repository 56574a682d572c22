/*
 * Checked exception that carries an integer error code alongside an optional message, read back
 * through getCode.
 */
package com.velrodor.sdk.user.internal;

public class UPUserException extends Exception {
    private int errorCode;

    public UPUserException(int code, String message) {
        super(message);
        this.errorCode = code;
    }

    public UPUserException(int code) {
        this.errorCode = code;
    }

    public int getCode() {
        return errorCode;
    }
}
