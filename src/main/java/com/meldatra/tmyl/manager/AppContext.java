package com.meldatra.tmyl.manager;

/** AppContext under another package name; see common.AppContext. */
public class AppContext extends com.meldatra.tmyl.common.AppContext {
}
