package com.comm.lib.bus;

/** The RxBus under the name some screens use. */
public class BusHelper extends RxBus {
}
