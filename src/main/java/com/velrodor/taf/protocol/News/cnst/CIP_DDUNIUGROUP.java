/*
 * Holds one string constant, "N-", exposed as the interface field value.
 */
package com.velrodor.taf.protocol.News.cnst;

public interface CIP_DDUNIUGROUP
{
    String value = "N-";
}
