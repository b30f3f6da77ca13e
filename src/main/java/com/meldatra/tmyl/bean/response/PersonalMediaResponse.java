package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.PhotoVO;

import java.util.List;

public class PersonalMediaResponse {
    private List<PhotoVO> albums;

    public List<PhotoVO> getAlbums() {
        return albums;
    }
}
