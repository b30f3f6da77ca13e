package com.meldatra.tmyl.bean.emums;

public enum HomeTopGameType {
    /**
     * value is the entry's title; pluginCls names the chat extension plugin that opens it, loaded
     * when the chat screen adds it.
     */
    VOICE_ROOM("语音房", "com.meldatra.tmyl.message.plugin.DefaultPlugin"),
    VIDEO_DATING("视频相亲", "com.meldatra.tmyl.message.plugin.DefaultPlugin"),
    ONE_KEY_MATCH("一键匹配", "com.meldatra.tmyl.message.plugin.DefaultPlugin"),
    HUNDRED_RESPONSES("百呼百应", "com.meldatra.tmyl.message.plugin.DefaultPlugin"),
    TOPIC_SQUARE("话题广场", "com.meldatra.tmyl.message.plugin.DefaultPlugin"),
    EGG_SMASHING("砸蛋", "com.meldatra.tmyl.message.plugin.EggSmashingPlugin"),
    LUCKY_TURNTABLE("幸运转盘", "com.meldatra.tmyl.message.plugin.LuckyTurntablePlugin");

    private final String value;
    private final String pluginCls;

    HomeTopGameType(String value, String pluginCls) {
        this.value = value;
        this.pluginCls = pluginCls;
    }

    public String getValue() {
        return value;
    }

    public Class<?> getPluginCls() throws ClassNotFoundException {
        return Class.forName(pluginCls);
    }
}
