/*
 * Declares one interface constant, value, which is implicitly public, static and final.
 */
package com.velrodor.taf.protocol.upgrade.cnst;

public interface CUR_EXINFO_VALUE_NOTICE_TRUE {
    String value = "v_true";
}
