package com.meldatra.tmyl.bean.other;

import java.util.Random;

/**
 * 缘分礼物的默认留言
 */
public class GiftMessage {

    private static final String[] MESSAGES = {
            "遇见你是最美的缘分，交个朋友吧",
            "送你一份小礼物，希望能认识你",
            "茫茫人海遇见你，愿我们聊得来",
            "看到你就想打个招呼，收下我的心意吧"
    };

    private static final Random RANDOM = new Random();

    public static String generateRandomMsg() {
        return MESSAGES[RANDOM.nextInt(MESSAGES.length)];
    }
}
