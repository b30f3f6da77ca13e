/*
 * Holds the set of badges one user carries as a Serializable value: user and host level, nobility,
 * VIP and super VIP flags, guard name, rookie flag, lover type and name, and the manager and admin
 * roles. Its field types match the inputs of TagViewModel's factories, and each one can be turned
 * into a tag. Only vip, guardName and manager have setters here, and the other fields are
 * read-only through getters.
 */
package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.bean.emums.HostLevel;
import com.meldatra.tmyl.bean.emums.LoversLevel;
import com.meldatra.tmyl.bean.emums.NobleTypeEnum;
import com.meldatra.tmyl.comm.AppGlobals;

import java.io.Serializable;

public class UserInsignia implements Serializable {

    /**
     * 用户等级
     * 请使用LevelResourceUtil类，获取等级对应的标签
     */
    private Integer userLevel;

    /**
     * 主播等级
     */
    private HostLevel hostLevel;

    /**
     * 用户贵族身份
     */
    private NobleTypeEnum noble;

    /**
     * 是否VIP
     */
    private boolean vip;

    /**
     * 是否超级VIP
     */
    private boolean superVip;

    /**
     * 守护名
     */
    private String guardName;

    /**
     * 是否新人
     */
    private boolean rookie;

    /**
     * 情侣类型
     */
    private LoversLevel loverType;

    /**
     * 情侣等级
     */
    private String loverName;

    /**
     * 是否房管
     */
    private boolean manager;

    /**
     * 是否管理员
     */
    private boolean roomAdmin;

    public Integer getUserLevel() {
        return userLevel;
    }

    public HostLevel getHostLevel() {
        return hostLevel;
    }

    public NobleTypeEnum getNoble() {
        return noble;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isSuperVip() {
        return superVip;
    }

    public String getGuardName() {
        return guardName;
    }

    public boolean isRookie() {
        return rookie;
    }

    public LoversLevel getLoverType() {
        return loverType;
    }

    public String getLoverName() {
        return loverName;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setGuardName(String guardName) {
        this.guardName = guardName;
    }

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public boolean isRoomAdmin() {
        return roomAdmin;
    }

    /**
     *
     * @return 返回当前类的json字符串
     */
    @Override
    public String toString() {
        // Produces Gson JSON for display or logging; this is separate from the Java serialization
        // that Serializable enables.
        return AppGlobals.getInstance().getGson().toJson(this);
    }

}
