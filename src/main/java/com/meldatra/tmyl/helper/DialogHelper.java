package com.meldatra.tmyl.helper;

/** DialogHelper under another package name; the dialogs are in common.DialogHelper. */
public class DialogHelper extends com.meldatra.tmyl.common.DialogHelper {
}
