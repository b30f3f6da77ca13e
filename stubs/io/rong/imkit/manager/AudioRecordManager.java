// Stand-in for the RongCloud IM kit (app-extended build): voice recording, with the app's check
// run before a recorded voice message may be sent.
package io.rong.imkit.manager;

public class AudioRecordManager {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();
    private CheckSendableService checkSendableService;

    public interface ARMCallback {
        void onSuccess(String extra);
    }

    public interface CheckSendableService {
        void check(String targetId, ARMCallback callback);
    }

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public void setCheckSendableService(CheckSendableService service) {
        checkSendableService = service;
    }

    public CheckSendableService getCheckSendableService() {
        return checkSendableService;
    }
}
