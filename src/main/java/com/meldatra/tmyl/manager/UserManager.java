package com.meldatra.tmyl.manager;

/** UserManager under another package name; see comm.UserManager. */
public class UserManager extends com.meldatra.tmyl.comm.UserManager {
}
