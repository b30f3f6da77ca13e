package com.meldatra.tmyl.picker;

/** PhotoPickConfig under the name the profile screen uses; see config.PhotoPickConfig. */
public class PhotoPickerConfig extends com.meldatra.tmyl.config.PhotoPickConfig {
}
