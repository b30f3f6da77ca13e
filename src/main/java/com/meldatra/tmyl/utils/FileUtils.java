package com.meldatra.tmyl.utils;

/** FileProviderUtils under the name some screens use. */
public class FileUtils extends FileProviderUtils {
}
