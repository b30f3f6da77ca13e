package com.meldatra.tmyl.message.extension;

import java.io.Serializable;

/**
 * The sender's family as carried in a message's extras.
 */
public class MyFamilyInfo implements Serializable {
    private String familyId;
    private String name;

    public String getFamilyId() {
        return familyId;
    }

    public String getName() {
        return name;
    }
}
