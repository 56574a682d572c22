/*
 * Holds one string constant, "Y-", exposed as the interface field value.
 */
package com.velrodor.taf.protocol.News.cnst;

public interface CIP_RESEARCH
{
    String value = "Y-";
}
