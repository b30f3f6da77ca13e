package com.comm.lib.mvp;

public interface BaseModel {
}
