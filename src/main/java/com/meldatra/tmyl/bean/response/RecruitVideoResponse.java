package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.RecruitVideoVO;

import java.util.List;

public class RecruitVideoResponse {
    private List<RecruitVideoVO> videos;

    public List<RecruitVideoVO> getVideos() {
        return videos;
    }
}
