package com.meldatra.tmyl.model;

import com.meldatra.tmyl.remote.BaseRepo;

/**
 * Model of the anchor application screen; its presenter calls the service through the api field.
 */
public class AnchorApplyModel extends BaseRepo {
}
