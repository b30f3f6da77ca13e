/*
 * Request for the activation step. The BaseRequest constructor runs first and captures the device
 * and package snapshot, then this class adds a fixed list of requested permissions, an initially
 * empty list of granted ones, and the current user id.
 */
package com.meldatra.tmyl.bean.request;

import android.Manifest;

import com.meldatra.tmyl.comm.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 激活节点
 */
public class ActiveRequest extends BaseRequest {

    private String[] requestPermission = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO
    };

    private List<String> grantedPermission = new ArrayList<>();

    private String uid;

    public ActiveRequest() {
        super();
        // uid stays null when no user is logged in, so this request can be built before login.
        if (UserManager.getInstance().isLogin()) {
            this.uid = UserManager.getInstance().getUser().getId();
        }
    }
}
