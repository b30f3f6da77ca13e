package com.meldatra.tmyl.comm;

/** The one-key match state under another name; see AppConfig2. */
public class OneKeyMatchManager extends AppConfig {
}
