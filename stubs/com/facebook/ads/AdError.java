// Stand-in for the ad network's error; the ad network is not rebuilt.
package com.facebook.ads;

public class AdError {
}
