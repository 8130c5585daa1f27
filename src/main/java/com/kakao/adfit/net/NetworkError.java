/*
 * A RequestError subtype built from either a network response or a throwable.
 */
package com.kakao.adfit.net;

public class NetworkError extends RequestError {
    public NetworkError(NetworkResponse response) {
        super(response);
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
