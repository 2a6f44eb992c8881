// Stand-in for the colour picker library's CompactColorPickerView (com.gerardbradshaw.colorpickerlibrary), not
// served here: a row of colour swatches; a tap on one tells the listener its colour through j(color).
package com.gerardbradshaw.colorpickerlibrary.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import h.f.b.d.a.a_2;

public class CompactColorPickerView extends LinearLayout {
    private static final int[] SWATCH_COLORS = {
            Color.WHITE, Color.BLACK, Color.GRAY, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA
    };

    private a_2 listener;

    public CompactColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        for (final int swatchColor : SWATCH_COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(swatchColor);
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.j(swatchColor);
                    }
                }
            });
            LayoutParams params = new LayoutParams(0, size, 1f);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            addView(swatch, params);
        }
    }

    public void setOnColorSelectedListener(a_2 listener) {
        this.listener = listener;
    }
}
