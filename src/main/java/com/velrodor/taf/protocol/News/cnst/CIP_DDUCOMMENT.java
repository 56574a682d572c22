/*
 * Holds one string constant, "W-", exposed as the interface field value.
 */
package com.velrodor.taf.protocol.News.cnst;

public interface CIP_DDUCOMMENT
{
    String value = "W-";
}
