/*
 * Holds one string constant, "E-", exposed as the interface field value.
 */
package com.velrodor.taf.protocol.News.cnst;

public interface CIP_DDUEXPRESS
{
    String value = "E-";
}
