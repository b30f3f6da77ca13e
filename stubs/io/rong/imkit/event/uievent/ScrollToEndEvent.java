// Stand-in for the RongCloud IM kit: asks the message list to scroll to its end.
package io.rong.imkit.event.uievent;

public class ScrollToEndEvent {
}
