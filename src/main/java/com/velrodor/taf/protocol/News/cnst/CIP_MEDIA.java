/*
 * Holds one string constant, "0-", exposed as the interface field value.
 */
package com.velrodor.taf.protocol.News.cnst;

public interface CIP_MEDIA
{
    String value = "0-";
}
