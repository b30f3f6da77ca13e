package com.meldatra.tmyl.helper;

/** CallManager under another package name; see manager.CallManager. */
public class CallManager extends com.meldatra.tmyl.manager.CallManager {
}
