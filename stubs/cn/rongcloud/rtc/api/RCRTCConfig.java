// Stand-in for the RongCloud RTC SDK: engine settings.
package cn.rongcloud.rtc.api;

public class RCRTCConfig {
    private final boolean encoderTexture;

    private RCRTCConfig(Builder builder) {
        encoderTexture = builder.encoderTexture;
    }

    public boolean isEncoderTexture() {
        return encoderTexture;
    }

    public static class Builder {
        private boolean encoderTexture;

        public static Builder create() {
            return new Builder();
        }

        public Builder enableEncoderTexture(boolean enable) {
            encoderTexture = enable;
            return this;
        }

        public RCRTCConfig build() {
            return new RCRTCConfig(this);
        }
    }
}
