// Stand-in for LeanCloud's AVException (com.avos.avoscloud, not served), a remote service's error.
package com.avos.avoscloud;

public class AVException extends Exception {
    public AVException(String message) {
        super(message);
    }
}
