package com.meldatra.tmyl.comm.helper;

/** One shared JSON converter (Gson under its obfuscated name, see stubs). */
public class GsonHelper {

    private static final GsonHelper INSTANCE = new GsonHelper();
    private final com.google.b.f_2 gson = new com.google.b.f_2();

    public static GsonHelper getInstance() {
        return INSTANCE;
    }

    public com.google.b.f_2 getGson() {
        return gson;
    }
}
