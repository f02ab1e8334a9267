// Stand-in for Google Mobile Ads (stubs/): ads load at once and show nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Ad");
    }

    public void loadAd(AdRequest request) {
    }
}
