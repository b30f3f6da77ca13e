package com.meldatra.tmyl.helper;

/** ImageLoader under another package name; the loading is in comm.ImageLoader. */
public class ImageLoader extends com.meldatra.tmyl.comm.ImageLoader {
}
