// Stand-in for the chinaums payment SDK: the payment server could not be reached.
package com.chinaums.pppay.net;

public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }
}
