// Stand-in for the RongCloud IM kit: emoji rendering (text is kept as it is).
package io.rong.imkit.conversation.extension.component.emoticon;

public class AndroidEmoji {
    public static CharSequence ensure(String input) {
        return input == null ? "" : input;
    }
}
