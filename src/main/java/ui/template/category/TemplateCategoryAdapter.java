/*
 * Shows template categories as cards with their group name and forwards taps to a function given
 * at construction. The list lives in an AsyncListDiffer driven by CategoryDiffCallback, so callers
 * replace the rows by submitting a new list to differ, and item count, view type and binding all
 * read the differ's current list. Each bound card gets a CategoryClickListener carrying its item.
 */
package ui.template.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavia.wifi.scanner.master.R;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.databinding.webview.CardTextBinding;
import app.data.template.CategoryData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import k.t.c.j_2;

public final class TemplateCategoryAdapter extends RecyclerView.Adapter {
    @NonNull public final Context context;
    @NonNull public final Function1<CategoryData, Unit> onItemClick;
    /**
     * Created in the constructor with this adapter as the update target, so each submitted list is
     * diffed and the resulting insertions, removals and changes are sent to this adapter.
     */
    public AsyncListDiffer<CategoryData> differ;
    @NonNull
    public final CategoryDiffCallback diffCallback = new CategoryDiffCallback();


    public TemplateCategoryAdapter(@NonNull Context context, @NonNull Function1<? super CategoryData, Unit> onItemClick) {
        j_2.f(context, "context");
        j_2.f(onItemClick, "onItemClick");
        this.context = context;
        this.onItemClick = (Function1<CategoryData, Unit>) onItemClick;
        differ = new AsyncListDiffer<CategoryData>(this, diffCallback);
    }

    @NonNull
    public final List<CategoryData> getItems() {
        // Returns the list the differ last applied; it is empty until the first submitted list has
        // been applied.
        List<CategoryData> value = differ.getCurrentList();
        j_2.e(value, "diffResult.currentList");
        return value;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null item gives type 1, and a null entry gives -1, which onCreateViewHolder
        // rejects with an IllegalStateException.
        return getItems().get(position) instanceof CategoryData ? 1 : -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        j_2.f(parent, "parent");

        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_template_category, parent, false);
            int id = R.id.tvTitle;
            TextView textView = (TextView) view.findViewById(R.id.tvTitle);
            // The item layout's root must be a CardView holding a TextView with id tvTitle;
            // without that TextView, creation fails with a NullPointerException naming the missing
            // id.
            if (textView != null) {
                CardView cardView = (CardView) view;
                CardTextBinding binding = new CardTextBinding(cardView, textView);
                j_2.e(binding, "inflate(\n               …lse\n                    )");
                return new CategoryViewHolder(binding);
            } else {
                String name = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        } else {
            throw new IllegalStateException("No view holder found");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        j_2.f(holder_, "holder");
        CategoryData item = getItems().get(position);
        j_2.f(item, "item");
        CategoryViewHolder holder = (CategoryViewHolder) holder_;
        CardTextBinding binding = holder.binding;
        TemplateCategoryAdapter adapter = TemplateCategoryAdapter.this;
        binding.text.setText(item.getTemplateGroupName());
        // The click listener captures the item rather than the position, so a later list change
        // cannot point this card's click at another category before the card is bound again.
        binding.root.setOnClickListener(new CategoryClickListener(adapter, item));
    }


    public abstract static class CategoryBaseViewHolder extends RecyclerView.ViewHolder {

        public CategoryBaseViewHolder(@NonNull View itemView) {
            super(itemView);
            j_2.f(itemView, "itemView");
        }
    }

    public final class CategoryViewHolder extends CategoryBaseViewHolder {
        public final CardTextBinding binding;

        public CategoryViewHolder(@NonNull CardTextBinding binding_) {
            super(binding_.root);
            j_2.f(binding_, "binding");
            binding = binding_;
            CardView root = binding.root;
            j_2.e(root,"binding.root");
        }
    }

}
