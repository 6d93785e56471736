// Stand-in for the AppLovin SDK configuration: an empty value handed to init listeners.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
