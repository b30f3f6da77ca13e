package com.comm.lib.mvp;

public interface BaseView {
}
