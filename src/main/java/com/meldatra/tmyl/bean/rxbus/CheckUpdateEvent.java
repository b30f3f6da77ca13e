/*
 * Marker event with no fields; its type alone is the signal.
 */
package com.meldatra.tmyl.bean.rxbus;

public class CheckUpdateEvent {
}
