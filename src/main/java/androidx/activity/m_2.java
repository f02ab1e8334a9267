package androidx.activity;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

// The merged-lambda form of a Runnable: id tells which body runs.
public final class m_2 implements Runnable {
    private final Object target;
    private final int id;

    public m_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 1: // MainActivity: starts the ads SDK
                MobileAds.initialize((Context) target);
                break;
        }
    }
}
