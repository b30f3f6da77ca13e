package com.meldatra.tmyl.comm;

/** Paths of the downloaded resource files (see ResourceManager). */
public class ResourceHelper {

    private static final ResourceHelper INSTANCE = new ResourceHelper();

    public static ResourceHelper getInstance() {
        return INSTANCE;
    }

    public String getFilePath(String fileName) {
        return ResourceManager.getInstance().getResPath(fileName);
    }
}
