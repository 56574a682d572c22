/*
 * Holds one string constant, "T-", exposed as the interface field value.
 */
package com.velrodor.taf.protocol.News.cnst;

public interface CIP_DDUNOTE
{
    String value = "T-";
}
