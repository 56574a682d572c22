/*
 * Defines two int constants, _NOWRECOM as 0 and _HISTORIC as 1.
 */
package com.velrodor.taf.protocol.NewsRecom;

import java.io.Serializable;

public final class NewsFlag implements Serializable {
   public static final int _NOWRECOM = 0;
   public static final int _HISTORIC = 1;
}
