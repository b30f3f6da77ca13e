package com.meldatra.tmyl.callback;

/** RealPersonCallback under the name some screens use. */
public interface ResultCallback extends RealPersonCallback {
}
