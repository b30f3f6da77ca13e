// Stand-in for the RongCloud IM kit: kit-wide settings.
package io.rong.imkit.config;

import io.rong.imkit.KitImageEngine;
import io.rong.imlib.model.Conversation;

public class RongConfigCenter {
    private static final FeatureConfig FEATURE = new FeatureConfig();
    private static final ConversationListConfig LIST = new ConversationListConfig();

    public static FeatureConfig featureConfig() {
        return FEATURE;
    }

    public static ConversationListConfig conversationListConfig() {
        return LIST;
    }

    public static class FeatureConfig {
        private KitImageEngine kitImageEngine;

        public KitImageEngine getKitImageEngine() {
            return kitImageEngine;
        }

        public void setKitImageEngine(KitImageEngine engine) {
            kitImageEngine = engine;
        }
    }

    public static class ConversationListConfig {
        private DataProcessor<Conversation> dataProcessor;

        public DataProcessor<Conversation> getDataProcessor() {
            return dataProcessor;
        }

        public void setDataProcessor(DataProcessor<Conversation> processor) {
            dataProcessor = processor;
        }
    }
}
