// Stand-in for the Google Mobile Ads SDK's banner AdView (play-services-ads is not served here): an
// empty View that layouts can hold; no ad server is here, so a request never yields an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
