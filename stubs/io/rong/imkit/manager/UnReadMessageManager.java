// Stand-in for the RongCloud IM kit: unread-count observer type.
package io.rong.imkit.manager;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }
}
