// Stand-in for the RongCloud call kit: why the call screen was opened.
package io.rong.callkit;

public enum RongCallAction {
    ACTION_OUTGOING_CALL, ACTION_INCOMING_CALL, ACTION_ADD_MEMBER, ACTION_RESUME_CALL
}
