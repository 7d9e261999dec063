// Stand-in for Facebook Audience Network's native ads, which are not rebuilt here: no network, no real ad.
package com.facebook.ads;

public interface Ad {
}
