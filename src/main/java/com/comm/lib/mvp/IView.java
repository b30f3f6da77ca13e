package com.comm.lib.mvp;

public interface IView {
}
