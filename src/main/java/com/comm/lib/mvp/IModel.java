package com.comm.lib.mvp;

/** A model of a contract; every model is a BaseModel that presenters create. */
public interface IModel extends BaseModel {
}
