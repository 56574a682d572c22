/*
 * Integer codes stored under "type" that choose the attachment class the parser builds.
 */
package com.welnetro.im;

public interface CustomAttachmentType {
    int AD_HIDE = 105;

    int LINK = 100;


    int AD_SHOW = 101;

    int REWARD = 102;

    int UNKNOWN = 10000;

}
