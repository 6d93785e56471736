// Stand-in for the Yodo1 MAS build config: an empty value, the Builder takes the options.
package com.yodo1.mas.helper.model;

public class Yodo1MasAdBuildConfig {
    public static class Builder {
        public Builder enableUserPrivacyDialog(boolean enable) {
            return this;
        }

        public Yodo1MasAdBuildConfig build() {
            return new Yodo1MasAdBuildConfig();
        }
    }
}
