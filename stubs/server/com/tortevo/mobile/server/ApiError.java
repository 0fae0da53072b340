// A stand-in for the brand's server: an error reply, sent as {"cause", "message"[, "errors": {field: code}]} with a non-2xx status.
package com.tortevo.mobile.server;

public final class ApiError extends RuntimeException {
    public final int status;
    public final String cause;
    public final String field, code;

    public ApiError(int status, String cause, String message) {
        super(message);
        this.status = status;
        this.cause = cause;
        this.field = null;
        this.code = null;
    }

    /** An error naming the request's [field] and why it was refused. */
    public ApiError(int status, String cause, String message, String field, String code) {
        super(message);
        this.status = status;
        this.cause = cause;
        this.field = field;
        this.code = code;
    }
}
