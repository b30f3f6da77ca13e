package com.meldatra.tmyl.comm.helper;

/** One shared JSON converter (Gson). */
public class GsonHelper {

    private static final GsonHelper INSTANCE = new GsonHelper();
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public static GsonHelper getInstance() {
        return INSTANCE;
    }

    public com.google.gson.Gson getGson() {
        return gson;
    }
}
