// Stand-in for the chinaums payment SDK: the server session ended.
package com.chinaums.pppay.net;

public class SessionTimeoutException extends Exception {
    public SessionTimeoutException(String message) {
        super(message);
    }
}
