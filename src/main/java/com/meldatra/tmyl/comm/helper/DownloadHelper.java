package com.meldatra.tmyl.comm.helper;

import com.meldatra.tmyl.comm.PluginDownloader;

/** PluginDownloader under the name the SVIP purchase screen uses. */
public class DownloadHelper extends PluginDownloader {
}
