/* Stand-in for the downloader library (not served by any registry): why a download failed. */
package com.valtaza.downloader;

public class FailCause {

    private final String message;

    public FailCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
