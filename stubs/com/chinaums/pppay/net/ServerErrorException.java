// Stand-in for the chinaums payment SDK: the server answered with an error code.
package com.chinaums.pppay.net;

public class ServerErrorException extends Exception {
    private final String errorCode;

    public ServerErrorException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
