/*
 * Stand-in for the ad SDK's (not served by any registry) Configuration: holds the web
 * view URL, version and experiments that RequestHelper puts in its query string.
 */
package com.unity3d.services.core.configuration;

public class Configuration {
    private final String webViewUrl;
    private final String webViewVersion;
    private final Experiments experiments;

    public Configuration(String webViewUrl, String webViewVersion, Experiments experiments) {
        this.webViewUrl = webViewUrl;
        this.webViewVersion = webViewVersion;
        this.experiments = experiments;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getWebViewVersion() {
        return webViewVersion;
    }

    public Experiments getExperiments() {
        return experiments;
    }
}
