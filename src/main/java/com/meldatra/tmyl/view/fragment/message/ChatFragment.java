package com.meldatra.tmyl.view.fragment.message;

/**
 * The chat page of ConversationActivity: the conversation named by the activity's intent.
 */
public class ChatFragment extends SConversationFragment {
}
