// Stand-in for RxLifecycle's FragmentEvent under its obfuscated name.
package com.m.a.a;

public enum b_2 {
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
