package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.request.ActionReportRequest;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Reports the user's actions (event names like "DATE-ANCHOR_APPLY") to the backend's action
 * report, in the background; a failed report is dropped.
 */
public class EventTracker extends BaseRepo {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String event) {
        api.getActionReport(new ActionReportRequest(event))
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.IGNORE, Functions.IGNORE);
    }

    public void track(String event) {
        trackEvent(event);
    }

    public void onEvent(String event) {
        trackEvent(event);
    }

    public void trackConversation() {
        trackEvent("CONVERSATION");
    }

    private static final class Functions {
        static final Consumer<Object> IGNORE = new Consumer<Object>() {
            @Override
            public void accept(Object o) {
            }
        };
    }
}
