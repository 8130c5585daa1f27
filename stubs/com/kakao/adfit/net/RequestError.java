package com.kakao.adfit.net;

/**
 * Stand-in for a request-layer internal of the Kakao AdFit SDK (not served here), needed only by
 * the SDK code copied into src/main/java/com/kakao/adfit, which nothing in the app calls. A
 * request's failure: the server's response when there was one, or the exception that stopped the
 * request.
 */
public class RequestError extends Exception {
    public final NetworkResponse response;

    public RequestError(NetworkResponse response) {
        this.response = response;
    }

    public RequestError(Throwable cause) {
        super(cause);
        this.response = null;
    }
}
