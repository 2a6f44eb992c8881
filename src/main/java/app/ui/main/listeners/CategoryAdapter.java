/*
 * Shows a list of CategoryItem entries as RecyclerView rows built from item_category, each with
 * the item's name and drawable. onCreateViewHolder inflates a row, checks that its icon and title
 * children exist, and wraps them in a CardImageTextBinding held by a CategoryViewHolder.
 * onBindViewHolder hands the item at the given position to that holder's bind. bind fills in the
 * row and attaches a CategoryClickListener, which calls the adapter's onCategoryClick with that
 * item. The list is stored as given, not copied, so the row count is the list's current size.
 */
package app.ui.main.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.template.CategoryItem;
import app.databinding.webview.CardImageTextBinding;

import com.ixtavia.wifi.scanner.master.R;

import java.util.List;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import k.t.c.j_2;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    public final List<CategoryItem> items;

    /**
     * Callback that receives the tapped row's item; CategoryClickListener reads it through the
     * adapter.
     */
    public final Function1<CategoryItem, Unit> onCategoryClick;

    public CategoryAdapter(Context context,
            List<CategoryItem> listCategory,
            Function1<? super CategoryItem, Unit> onCategoryClick) {
        j_2.f(context, "context");
        j_2.f(listCategory, "listCategory");
        j_2.f(onCategoryClick, "onCategoryClick");
        this.context = context;
        this.items = listCategory;
        // The wildcard-typed callback can be cast to Function1<CategoryItem, Unit> because a
        // function that accepts any supertype of CategoryItem also accepts a CategoryItem.
        this.onCategoryClick = (Function1<CategoryItem, Unit>) onCategoryClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.f(parent, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself; parent is still passed
        // so the row's layout params come from item_category.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_category, parent, false);
        // id reported when a required child view is missing
        int missingId = R.id.imgIcon;
        // missingId always holds the id being looked up, so the exception names the first absent
        // child. With no icon it reports imgIcon; with an icon but no title it reports tvTitle.
        ImageView image = (ImageView) view.findViewById(R.id.imgIcon);
        if (image != null) {
            missingId = R.id.tvTitle;
            TextView text = (TextView) view.findViewById(R.id.tvTitle);
            if (text != null) {
                // Assumes the layout's root element is a CardView; any other root throws
                // ClassCastException here.
                CardView root = (CardView) view;
                CardImageTextBinding binding = new CardImageTextBinding(root, image, text);
                j_2.e(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
                return new CategoryViewHolder(binding);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a CategoryViewHolder, so the cast to the
        // base type holds.
        CategoryViewHolderBase viewHolder = (CategoryViewHolderBase) holder;
        j_2.f(viewHolder, "holder");
        // The position indexes items directly, so it must be below the list's current size.
        viewHolder.bind(this.items.get(position));
    }

    /**
     * Base holder whose bind takes an Object, so onBindViewHolder can pass any item; each subclass
     * casts the item to its own type.
     */
    public abstract static class CategoryViewHolderBase extends RecyclerView.ViewHolder {
        public CategoryViewHolderBase(View itemView) {
            super(itemView);
            j_2.f(itemView, "itemView");
        }

        public abstract void bind(Object item);
    }

    /**
     * Inner, not static, so bind can reach the adapter's context and give the adapter to each
     * click listener.
     */
    public final class CategoryViewHolder extends CategoryViewHolderBase {
        public final CardImageTextBinding binding;

        public CategoryViewHolder(CardImageTextBinding binding) {
            super(binding.root);
            j_2.f(binding, "binding");
            CardView root = binding.root;
            j_2.e(root, "binding.root");
            this.binding = binding;
        }

        @Override
        public void bind(Object item) {
            j_2.f(item, "item");
            // Throws ClassCastException for anything that is not a CategoryItem; this adapter only
            // passes entries from its own list.
            CategoryItem categoryItem = (CategoryItem) item;

            CardImageTextBinding binding = this.binding;
            binding.text.setText(categoryItem.categoryName);
            // Glide loads the item's categoryDrawable into the icon view, using the adapter's
            // context.
            Glide.with(CategoryAdapter.this.context)
                    .load(categoryItem.categoryDrawable)
                    .into(binding.image);
            // Each bind replaces the previous listener, so a recycled row calls back with the item
            // it shows now and not one it showed before.
            binding.root.setOnClickListener(
                    new app.ui.main.listeners.CategoryClickListener(CategoryAdapter.this, categoryItem));
        }
    }

}
