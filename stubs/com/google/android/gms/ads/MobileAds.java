// Stand-in for Google Mobile Ads (stubs/): ads load at once and show nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
