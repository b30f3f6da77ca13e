// Stand-in for the RongCloud IM kit (app-extended build): where a chat was opened from.
package io.rong.imkit.model;

public enum ChatSource {
    OTHER, SPACE, SESSION_LIST, ROOM, LINK_NOTICE, CONNECTION_HELPER, CLICK_MSG
}
