package com.meldatra.tmyl.remote;

/**
 * Model of its presenter: the home calls of HomeRepo.
 */
public class RecommendListApi extends HomeRepo {
}
