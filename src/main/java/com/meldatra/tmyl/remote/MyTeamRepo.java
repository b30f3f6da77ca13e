package com.meldatra.tmyl.remote;

/**
 * SAPI calls of MyTeamPresenter: the team of the V2 team screen (MyTeamModel's call), whose
 * payload the presenter reads as a MyTeamResponse.
 */
public class MyTeamRepo extends MyTeamModel {
}
