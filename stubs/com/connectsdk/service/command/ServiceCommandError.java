// Replacement for the Connect SDK class (library not served): error of a service command (joins the project's app.net.request.ServiceError).
package com.connectsdk.service.command;

import app.net.request.ServiceError;

public class ServiceCommandError extends ServiceError {
    public final int code;

    public ServiceCommandError(int code, String message, Object payload) {
        super(message, payload);
        this.code = code;
    }

    public static ServiceCommandError getError(int code) {
        String message;
        if (code == 400) message = "Bad Request";
        else if (code == 401) message = "Unauthorized";
        else if (code == 500) message = "Internal Server Error";
        else if (code == 503) message = "Service Unavailable";
        else message = "Unknown Error";
        return new ServiceCommandError(code, message, null);
    }

    public int getCode() { return code; }
}
