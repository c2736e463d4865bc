// Stand-in for ML Kit's com.google.mlkit.common.model.DownloadConditions (ML Kit is not served here).
package com.google.mlkit.common.model;

public class DownloadConditions {

    public static class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
