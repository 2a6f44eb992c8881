// Stand-in for the sticker library's view (com.xiaopo.flying.sticker), not served: a plain view.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain frame. The library's StickerView has addSticker and draws, moves, scales and rotates the
 * stickers, none of which exists here.
 */
public class StickerView extends FrameLayout {
    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
