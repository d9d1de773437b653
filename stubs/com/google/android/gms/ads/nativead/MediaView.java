// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.nativead.MediaView: an empty frame (no ad media is ever served here).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
