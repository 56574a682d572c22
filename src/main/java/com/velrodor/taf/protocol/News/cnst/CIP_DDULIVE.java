/*
 * Holds one string constant, "L-", exposed as the interface field value.
 */
package com.velrodor.taf.protocol.News.cnst;

public interface CIP_DDULIVE
{
    String value = "L-";
}
