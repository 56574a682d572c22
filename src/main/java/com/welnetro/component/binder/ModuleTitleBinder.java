/*
 * Renders ModuleTitle items into module_title_item with a title and a see-all control. The click
 * handler is attached once for each inflated binding and reads the ModuleTitle from the binding at
 * click time, so a recycled row acts on whichever item was bound last. bind also changes the
 * title's text size when the item gives a nonzero value.
 */
package com.welnetro.component.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.component.R;
import com.welnetro.component.databinding.ModuleTitleItemBinding;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.ModuleTitle;

public class ModuleTitleBinder extends DataBoundViewBinder<ModuleTitle, ModuleTitleItemBinding> {

    /**
     * Kept apart from the inherited onItemClickListener; only this field is called on see-all
     * clicks, and only the one-argument constructor sets it.
     */
    private OnItemClickListener<ModuleTitle> listener;

    public ModuleTitleBinder() {

    }

    public ModuleTitleBinder(OnItemClickListener<ModuleTitle> listener) {
        this.listener = listener;
    }

    @Override
    public ModuleTitleItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ModuleTitleItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.module_title_item, parent, false);

        // The item's own callback runs first, then the listener; each is skipped when null.
        binding.seeAll.setOnClickListener((v) -> {
            ModuleTitle module = binding.getModule();
            if (module.getCallback() != null) {
                module.getCallback().onSeeAll();
            }
            if (listener != null) {
                listener.onItemClick(module);
            }
        });

        return binding;
    }

    @Override
    public void bind(ModuleTitleItemBinding dataBinding, ModuleTitle item) {
        dataBinding.setModule(item);

        int textSize = item.getTextSize();
        // 0 keeps the size set by the layout; a value such as 18 sets the title to 18sp.
        if (textSize != 0) {
            dataBinding.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }
}
