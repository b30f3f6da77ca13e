package com.meldatra.tmyl.view.fragment;

/**
 * The conversation list of the V2 message tab.
 */
public class MessageListFragment extends ConversationListFragment {
}
