// Stand-in for the chinaums payment SDK: the request a connection works for (progress reports).
package com.chinaums.pppay.service;

public class SessionTask {
    private final Object owner;

    public SessionTask(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }
}
