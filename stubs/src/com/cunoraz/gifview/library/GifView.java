// Stand-in for the GIF view library, which is not served: a plain view that shows its background.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
