/*
 * Holds one string constant, "A-", exposed as the interface field value.
 */
package com.velrodor.taf.protocol.News.cnst;

public interface CIP_DDUAD
{
    String value = "A-";
}
