// Stand-in for a Yodo1 MAS error: code and message of a failed ad ("no fill").
package com.yodo1.mas.error;

public class Yodo1MasError {
    public final int code;
    public final String message;

    public Yodo1MasError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
