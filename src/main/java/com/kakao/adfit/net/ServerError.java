/*
 * A RequestError subtype built from a network response; its getMessage returns the parent's
 * message unchanged.
 */
package com.kakao.adfit.net;

public class ServerError extends RequestError {
    public ServerError(NetworkResponse response) {
        super(response);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
