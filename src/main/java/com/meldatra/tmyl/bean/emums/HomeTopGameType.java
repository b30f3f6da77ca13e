package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.message.plugin.DefaultPlugin;
import com.meldatra.tmyl.message.plugin.EggSmashingPlugin;
import com.meldatra.tmyl.message.plugin.LuckyTurntablePlugin;

public enum HomeTopGameType {
    /**
     * value is the entry's title; pluginCls the chat extension plugin that opens it.
     */
    VOICE_ROOM("语音房", DefaultPlugin.class),
    VIDEO_DATING("视频相亲", DefaultPlugin.class),
    ONE_KEY_MATCH("一键匹配", DefaultPlugin.class),
    HUNDRED_RESPONSES("百呼百应", DefaultPlugin.class),
    TOPIC_SQUARE("话题广场", DefaultPlugin.class),
    EGG_SMASHING("砸蛋", EggSmashingPlugin.class),
    LUCKY_TURNTABLE("幸运转盘", LuckyTurntablePlugin.class);

    private final String value;
    private final Class<?> pluginCls;

    HomeTopGameType(String value, Class<?> pluginCls) {
        this.value = value;
        this.pluginCls = pluginCls;
    }

    public String getValue() {
        return value;
    }

    public Class<?> getPluginCls() {
        return pluginCls;
    }
}
