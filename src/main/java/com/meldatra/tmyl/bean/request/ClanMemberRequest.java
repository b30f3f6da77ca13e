package com.meldatra.tmyl.bean.request;

public class ClanMemberRequest {
}
