/*
 * Stand-in for the ad SDK's (not served by any registry) experiments: the experiment
 * data and whether it is forwarded to the web view.
 */
package com.unity3d.services.core.configuration;

import org.json.JSONObject;

public class Experiments {
    private final boolean forwardToWebView;
    private final JSONObject experimentData;

    public Experiments(boolean forwardToWebView, JSONObject experimentData) {
        this.forwardToWebView = forwardToWebView;
        this.experimentData = experimentData;
    }

    public boolean isForwardExperimentsToWebViewEnabled() {
        return forwardToWebView;
    }

    public JSONObject getExperimentData() {
        return experimentData;
    }
}
