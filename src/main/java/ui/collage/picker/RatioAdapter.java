/*
 * Lists aspect ratios as text rows and reports the numeric ratio of the row tapped. The
 * constructor splits an ordered map of label to ratio value into two parallel lists: ratioStrings
 * holds what is shown and ratioValues holds what is reported at the same index. RatioClickListener
 * does the lookup when a row is clicked.
 */
package ui.collage.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavia.wifi.scanner.master.R;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import k.t.c.j_2;

public final class RatioAdapter extends RecyclerView.Adapter {

    public interface OnRatioSelectedListener {
        void onRatioSelected(float ratio);
    }

    public final LayoutInflater inflater;
    public final List<String> ratioStrings;
    public final List<Float> ratioValues;
    public OnRatioSelectedListener listener;

    public RatioAdapter(@NonNull Context context, @NonNull LinkedHashMap<String, Float> ratios) {
        super();
        j_2.f(context, "context");
        j_2.f(ratios, "ratios");
        this.inflater = LayoutInflater.from(context);
        // Both lists follow the LinkedHashMap's insertion order, so a label and its value share an
        // index; for a map with entries A then B, index 1 gives B's label in ratioStrings and B's
        // value in ratioValues.
        ratioStrings = CollectionsKt.toList(ratios.keySet());
        ratioValues = CollectionsKt.toList(ratios.values());
    }

    @Override
    public int getItemCount() {
        return ratioStrings.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        j_2.f(parent, "parent");
        View itemView = inflater.inflate(R.layout.list_item_ratio, parent, false);
        j_2.e(itemView, "itemView");
        return new RatioAdapter.RatioViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RatioAdapter.RatioViewHolder holder = (RatioAdapter.RatioViewHolder) viewHolder;
        j_2.f(holder, "holder");
        String aspectRatioName = ratioStrings.get(position);
        j_2.e(aspectRatioName, "ratioStrings[position]");
        holder.ratioText.setText(aspectRatioName);
        // The position kept here is used on click to read ratioValues, so the listener is replaced
        // on every bind to match the row's current position.
        holder.itemView.setOnClickListener(new RatioClickListener(this, position));
    }

    public final static class RatioViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final TextView ratioText;

        public RatioViewHolder(@NonNull View itemView) {
            super(itemView);
            j_2.f(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.aspect_ratio_text_view);
            j_2.e(findViewById, "itemView.findViewById(R.id.aspect_ratio_text_view)");
            ratioText = (TextView) findViewById;
        }
    }
}
