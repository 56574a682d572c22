/*
 * Holds one string constant, "V-", exposed as the interface field value.
 */
package com.velrodor.taf.protocol.News.cnst;

public interface CIP_DDUVIDEO
{
    String value = "V-";
}
