// Stand-in for the ad network's ad; the ad network is not rebuilt.
package com.facebook.ads;

public interface Ad {
}
