package com.meldatra.tmyl.comm;

import java.util.UUID;

/** One id per run of the app, sent with each request so the backend can group them. */
public class TrackIdManager {

    private static final TrackIdManager INSTANCE = new TrackIdManager();
    private final String trackId = UUID.randomUUID().toString().replace("-", "");

    public static TrackIdManager getInstance() {
        return INSTANCE;
    }

    public String getTrackId() {
        return trackId;
    }
}
