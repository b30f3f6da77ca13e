package com.meldatra.tmyl.view.fragment.message;

/**
 * The chat page of the family chat square: the group conversation named by the activity's intent.
 */
public class ChatConversationFragment extends SConversationFragment {
}
