// Stand-in for an AppLovin MAX error: code and message of a failed load ("no fill").
package com.applovin.mediation;

public class MaxError {
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
