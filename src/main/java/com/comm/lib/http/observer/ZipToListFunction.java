package com.comm.lib.http.observer;

import com.comm.lib.network.observer.ZipFunction;

/**
 * ZipFunction under the name some presenters zip with.
 */
public class ZipToListFunction extends ZipFunction {
}
