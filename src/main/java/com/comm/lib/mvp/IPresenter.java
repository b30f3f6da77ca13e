package com.comm.lib.mvp;

public interface IPresenter {
}
