/*
 * Holds a user center page: the User, an is_owner flag and four ModuleTitle sections for big
 * channels, small channels, lives and a timeline. Every field has a setter, so the object can be
 * filled by Gson or built by hand.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.user.User;

public class UserCenter {
    private User user;

    /**
     * The field is isOwner, but the bean-style accessors are isOwner() and setOwner(), so tools
     * that follow that convention see a property named owner.
     */
    @SerializedName("is_owner")
    private boolean isOwner;

    @SerializedName("big_channels")
    private ModuleTitle<Channel> bigChannels;

    @SerializedName("small_channels")
    private ModuleTitle<Channel> smallChannels;

    private ModuleTitle<Live> lives;

    /**
     * All four sections share the ModuleTitle wrapper and differ only in element type.
     */
    private ModuleTitle<Timeline> timeline;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public ModuleTitle<Channel> getBigChannels() {
        return bigChannels;
    }

    public void setBigChannels(ModuleTitle<Channel> bigChannels) {
        this.bigChannels = bigChannels;
    }

    public ModuleTitle<Channel> getSmallChannels() {
        return smallChannels;
    }

    public void setSmallChannels(ModuleTitle<Channel> smallChannels) {
        this.smallChannels = smallChannels;
    }

    public ModuleTitle<Live> getLives() {
        return lives;
    }

    public void setLives(ModuleTitle<Live> lives) {
        this.lives = lives;
    }

    public ModuleTitle<Timeline> getTimeline() {
        return timeline;
    }

    public void setTimeline(ModuleTitle<Timeline> timeline) {
        this.timeline = timeline;
    }
}
