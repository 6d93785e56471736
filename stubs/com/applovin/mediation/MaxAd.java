// Stand-in for an AppLovin MAX ad: a marker type, no ad is ever delivered here.
package com.applovin.mediation;

public interface MaxAd {
}
