/*
 * Declares one interface constant, value, which is implicitly public, static and final.
 */
package com.velrodor.taf.protocol.upgrade.cnst;

public interface CUR_EXINFO_KEY_NEEDNOTICE {
    String value = "k_neednoice";
}
