package com.meldatra.tmyl.model;

import com.meldatra.tmyl.remote.BaseRepo;

/**
 * Model of the dating detail screen. SAPI has no dating-detail endpoint, so it offers no calls yet.
 */
public class DatingDetailModel extends BaseRepo {
}
