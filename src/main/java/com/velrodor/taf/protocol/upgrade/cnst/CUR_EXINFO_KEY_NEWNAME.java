/*
 * Holds a single String constant in value, implicitly public, static and final.
 */
package com.velrodor.taf.protocol.upgrade.cnst;

public interface CUR_EXINFO_KEY_NEWNAME {
    String value = "k_newname";
}
