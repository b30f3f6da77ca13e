package com.meldatra.tmyl.a;

/** CallManager under another package name; see manager.CallManager. */
public class CallManager extends com.meldatra.tmyl.manager.CallManager {
}
