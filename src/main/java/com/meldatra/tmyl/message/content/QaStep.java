package com.meldatra.tmyl.message.content;

/**
 * Where a QaMessage stands.
 */
public enum QaStep {
    WAIT_CHOOSE
}
