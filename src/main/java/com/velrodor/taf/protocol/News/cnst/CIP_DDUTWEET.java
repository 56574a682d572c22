/*
 * Holds one string constant, "D-", exposed as the interface field value.
 */
package com.velrodor.taf.protocol.News.cnst;

public interface CIP_DDUTWEET
{
    String value = "D-";
}
