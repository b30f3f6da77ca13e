package com.comm.lib.net.rx;

import com.comm.lib.network.observer.ZipFunction;

/**
 * ZipFunction under the name some presenters zip with.
 */
public class ZipCombiner extends ZipFunction {
}
