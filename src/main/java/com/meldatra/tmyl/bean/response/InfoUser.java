/*
 * Room-scoped view of a user; only role and slogan have setters here, and the other added fields
 * have getters only.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RoomRole;

import java.io.Serializable;

/**
 * Adds room role, gift permission, follow state, manager flag, slogan and gender to SPUser.
 */
public class InfoUser extends SPUser implements Serializable {
    /**
     * Null until setRole is called.
     */
    private RoomRole role;
    private boolean canPresentGift;
    private boolean follow;

    /**
     * Boxed Boolean, so getManager returns null when no value was set, and unboxing that directly
     * would throw.
     */
    private Boolean manager;

    private String slogan;

    private Gender gender;

    public Gender getGender() {
        return gender;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public boolean isCanPresentGift() {
        return canPresentGift;
    }

    public boolean isFollow() {
        return follow;
    }

    public Boolean getManager() {
        return manager;
    }


    public RoomRole getRole() {
        return role;
    }

    public void setRole(RoomRole role) {
        this.role = role;
    }

}
