package com.comm.lib.network.observer;

/**
 * ZipFunction under the name some presenters zip with.
 */
public class ZipListFunction extends ZipFunction {
}
