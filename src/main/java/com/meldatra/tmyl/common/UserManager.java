package com.meldatra.tmyl.common;

/** UserManager under another package name; see comm.UserManager. */
public class UserManager extends com.meldatra.tmyl.comm.UserManager {
}
