/*
 * Holds waiting gifts, grouped by sender id into per-sender FIFO lists. The map keeps senders in
 * insertion order, and pollTopGift always takes from the first sender. For example, enqueuing A1,
 * B1, A2 gives A1, A2, B1.
 */
package com.meldatra.tmyl.chatroom.gift;

import com.meldatra.tmyl.message.content.RoomGiftMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 礼物队列
 * 按发送人分组，每个发送人的礼物放在各自的队列中
 */

public class GiftMessageQueue {
    /**
     * No empty list is ever stored. A list is created with one gift and is removed as soon as its
     * last gift is polled.
     */
    Map<String,List<RoomGiftMessage>> queues = new LinkedHashMap<>();
    public List<RoomGiftMessage> getQueue(String senderId) {
        return queues.get(senderId);
    }
    //取出第一个发送人队列中的下一个礼物
    public synchronized RoomGiftMessage pollTopGift() {
        int size = queues.size();
        RoomGiftMessage old = null;
        if (size > 0) {
            List<RoomGiftMessage> topList = getTopList();
            if (topList == null) {
                return null;
            }
            if (topList.size() > 0) {
                old = topList.remove(0);
            }
            // Removing the drained sender moves the next sender to the front. A later gift from
            // the removed sender goes to the back.
            if (topList.size() == 0) {
                queues.remove(old.getSenderInfo().getId());
            }
        }
        return old;
    }

    private List<RoomGiftMessage> getTopList() {
        Iterator<String> it = queues.keySet().iterator();
        if (it.hasNext()) {
            String key = it.next();
            return queues.get(key);
        }
        return null;
    }
    public synchronized void enqueue(RoomGiftMessage giftMessage) {
        List<RoomGiftMessage> categoryQueue = getQueue(giftMessage.getSenderInfo().getId());
        if (categoryQueue == null) {
            List<RoomGiftMessage> newCategoryQueue = new ArrayList<>();
            newCategoryQueue.add(giftMessage);
            // A sender only gets a new key when absent, so a sender who keeps sending stays at the
            // front.
            queues.put(giftMessage.getSenderInfo().getId(),newCategoryQueue);
        }else {
            categoryQueue.add(giftMessage);
        }
    }
    /**
     * Not synchronized on its own. GiftAnimationManager calls it inside a block on this object.
     */
    public boolean isEmpty() {
        return queues.isEmpty();
    }
}
