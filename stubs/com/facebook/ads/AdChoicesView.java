// Stand-in for Facebook Audience Network's native ads, which are not rebuilt here: no network, no real ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    /**
     * Both ad arguments are ignored here, whereas the real view shows the AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
