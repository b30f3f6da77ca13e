// Stand-in for RxLifecycle's ActivityEvent under its obfuscated name.
package com.m.a.a;

public enum a_2 {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
