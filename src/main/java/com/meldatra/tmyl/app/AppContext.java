package com.meldatra.tmyl.app;

/** AppContext under another package name; see common.AppContext. */
public class AppContext extends com.meldatra.tmyl.common.AppContext {
}
