// A stand-in for the brand's server: an error reply, sent as {"cause", "message"} with a non-2xx status.
package com.tortevo.mobile.server;

public final class ApiError extends RuntimeException {
    public final int status;
    public final String cause;

    public ApiError(int status, String cause, String message) {
        super(message);
        this.status = status;
        this.cause = cause;
    }
}
