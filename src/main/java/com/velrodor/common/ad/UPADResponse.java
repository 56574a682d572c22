/*
 * Holds one ad reply for a position, with the fields of its last ad and the materials of all its
 * ads.
 */
package com.velrodor.common.ad;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UPADResponse implements Serializable {
    public String position;
    public String adId;
    public String tag;
    public String feature;
    public String pri;
    public long startTime;
    public long endTime;
    public long requestTime;
    public List<UPADMaterial> materials = new ArrayList<>();
}
