/*
 * Handles a tap on one collage layout row by reading the layout at the stored position from the
 * adapter's layouts list and handing it to the adapter's selection listener. When no listener is
 * set, the tap does nothing and the lookup is skipped.
 */
package ui.collage.picker;

import android.view.View;

import com.collage.layout.model.CollageLayout;

import k.t.c.j_2;

public final class LayoutClickListener implements View.OnClickListener {

    public final LayoutAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        LayoutAdapter adapter = this.adapter;
        int position = this.position;
        j_2.f(adapter, "this$0");
        LayoutAdapter.OnLayoutSelectedListener listener = adapter.listener;
        if (listener != null) {
            j_2.c(listener);
            Object collageLayout = adapter.layouts.get(position);
            j_2.e(collageLayout, "collageLayoutTypes[position]");
            listener.onLayoutSelected((CollageLayout) collageLayout);
        }
    }

    public LayoutClickListener(LayoutAdapter layoutAdapter, int position) {
        adapter = layoutAdapter;
        this.position = position;
    }
}
