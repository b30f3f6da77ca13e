package com.comm.lib.rx.response;

import com.comm.lib.network.observer.ZipFunction;

/**
 * ZipFunction under the name some presenters zip with.
 */
public class ListZipFunction extends ZipFunction {
}
