/*
 * Declares one String constant, value, as an implicitly static final field.
 */
package com.velrodor.taf.protocol.upgrade.cnst;

public interface CUR_EXINFO_KEY_OLDNAME {
    String value = "k_oldname";
}
