package com.meldatra.tmyl.bean.response;

import java.io.Serializable;

public class AppPayListResponse implements Serializable {
}
