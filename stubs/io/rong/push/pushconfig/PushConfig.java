// Stand-in for the RongCloud push SDK: which vendor channels are on (none is reached here).
package io.rong.push.pushconfig;

import io.rong.push.PushType;

import java.util.EnumSet;
import java.util.Set;

public class PushConfig {
    private final Set<PushType> enabled;

    private PushConfig(Set<PushType> enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled(PushType type) {
        return enabled.contains(type);
    }

    public static class Builder {
        private final Set<PushType> enabled = EnumSet.of(PushType.RONG);

        public Builder enableMiPush(String appId, String appKey) {
            enabled.add(PushType.XIAOMI);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            enabled.add(PushType.OPPO);
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            if (enable) {
                enabled.add(PushType.VIVO);
            }
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            if (enable) {
                enabled.add(PushType.HUAWEI);
            }
            return this;
        }

        public PushConfig build() {
            return new PushConfig(enabled);
        }
    }
}
