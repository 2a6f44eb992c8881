/*
 * Shows collage layouts as a list of icons and reports which layout was tapped. The constructor
 * splits an ordered map of icon resource id to layout into two parallel lists, so the same index
 * in iconResIds and layouts describes one entry. Each bound row gets a LayoutClickListener holding
 * its position, which looks up the layout and passes it to the optional listener.
 */
package ui.collage.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavia.wifi.scanner.master.R;

import com.collage.layout.model.CollageLayout;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import k.t.c.j_2;

public final class LayoutAdapter extends RecyclerView.Adapter {

    public interface OnLayoutSelectedListener {
        void onLayoutSelected(@NonNull CollageLayout layout);
    }

    public final LayoutInflater inflater;
    public final List<Integer> iconResIds;
    public List<? extends CollageLayout> layouts;
    public OnLayoutSelectedListener listener;

    public LayoutAdapter(@NonNull Context context, @NonNull LinkedHashMap<Integer, CollageLayout> _collageLayouts) {
        super();
        j_2.f(context, "context");
        j_2.f(_collageLayouts, "layouts");
        this.inflater = LayoutInflater.from(context);
        // A LinkedHashMap keeps insertion order, so its keys and values, copied separately, come
        // out in matching order; this is what keeps the two lists aligned by index.
        iconResIds = CollectionsKt.toList(_collageLayouts.keySet());
        layouts = CollectionsKt.toList(_collageLayouts.values());
    }

    @Override
    public int getItemCount() {
        // The count comes from iconResIds; as set up by the constructor, layouts has the same size
        // because both lists come from one map.
        return iconResIds.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        j_2.f(parent, "parent");
        View itemView = inflater.inflate(R.layout.list_item_collage_layout, parent, false);
        j_2.e(itemView, "itemView");
        return new LayoutViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        LayoutAdapter.LayoutViewHolder holder = (LayoutAdapter.LayoutViewHolder) viewHolder;
        j_2.f(holder, "holder");
        ImageView itemIcon = holder.iconView;
        Object obj = iconResIds.get(position);
        j_2.e(obj, "iconResIds[position]");
        itemIcon.setImageResource(((Number) obj).intValue());
        // A new listener is set on every bind because a recycled row may now sit at a different
        // position, and the listener keeps the position given to this bind.
        holder.itemView.setOnClickListener(new LayoutClickListener(this, position));
    }

    public final static class LayoutViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final ImageView iconView;

        public LayoutViewHolder(@NonNull View itemView) {
            super(itemView);
            j_2.f(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.list_item_button);
            j_2.e(findViewById, "itemView.findViewById(R.id.list_item_button)");
            iconView = (ImageView) findViewById;
        }
    }
}
