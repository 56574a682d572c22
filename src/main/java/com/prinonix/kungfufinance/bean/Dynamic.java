/*
 * Holds a response that Gson decodes into a status code and three ModuleTitle groups, for lives,
 * activity targets and tweets; the activity_target key is the only one that needs a mapped name.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.model.Tweet;

public class Dynamic {

    private int status;

    private ModuleTitle<Live> lives;

    @SerializedName("activity_target")
    private ModuleTitle<Huodong> activityTarget;

    private ModuleTitle<Tweet> dynamic;

    public int getStatus() {
        return status;
    }

    public ModuleTitle<Live> getLives() {
        return lives;
    }

    public ModuleTitle<Huodong> getActivityTarget() {
        return activityTarget;
    }

    public ModuleTitle<Tweet> getDynamic() {
        return dynamic;
    }
}
