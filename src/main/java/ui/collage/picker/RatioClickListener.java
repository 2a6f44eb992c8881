/*
 * Handles a tap on one ratio row by unboxing the float stored at its position in the adapter's
 * ratioValues and passing it to the adapter's selection listener, if one is set. The value is read
 * before the listener check, so a position outside the list throws even when no listener is set.
 */
package ui.collage.picker;

import android.view.View;

import k.t.c.j_2;

public final class RatioClickListener implements View.OnClickListener {

    public final RatioAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        RatioAdapter adapter = this.adapter;
        int position = this.position;
        j_2.f(adapter, "this$0");
        Object obj = adapter.ratioValues.get(position);
        j_2.e(obj, "ratioValues[position]");
        float value = ((Number) obj).floatValue();
        RatioAdapter.OnRatioSelectedListener listener = adapter.listener;
        if (listener != null) {
            j_2.c(listener);
            listener.onRatioSelected(value);
        }
    }

    public RatioClickListener(RatioAdapter ratioAdapter, int position) {
        adapter = ratioAdapter;
        this.position = position;
    }
}
