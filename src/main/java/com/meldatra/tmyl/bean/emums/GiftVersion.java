/*
 * Two gift versions, V1 and V2, carrying no data.
 */
package com.meldatra.tmyl.bean.emums;

public enum GiftVersion {
    V1,
    V2,
}
