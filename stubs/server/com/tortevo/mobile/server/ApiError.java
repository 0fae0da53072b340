// A stand-in for the brand's server: an error reply, sent as {"cause", "message"} (and "errors", field to reason, when given) with a non-2xx status.
package com.tortevo.mobile.server;

public final class ApiError extends RuntimeException {
    public final int status;
    public final String cause;
    public final com.fasterxml.jackson.databind.node.ObjectNode errors;

    public ApiError(int status, String cause, String message) {
        this(status, cause, message, null);
    }

    public ApiError(int status, String cause, String message, com.fasterxml.jackson.databind.node.ObjectNode errors) {
        super(message);
        this.status = status;
        this.cause = cause;
        this.errors = errors;
    }

    /** An error naming the request's field and why it was refused. */
    public ApiError(int status, String cause, String message, String field, String code) {
        this(status, cause, message, DataStore.JSON.createObjectNode().put(field, code));
    }
}
