/*
 * Subclass of the MultiType library's adapter whose two constructors and both register overloads
 * hand straight through to the superclass, so it gives this module its own adapter type without
 * changing any behavior.
 */
package com.welnetro.component;

import android.support.annotation.NonNull;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.OneToManyFlow;

public class MultiTypeAdapter extends me.drakeet.multitype.MultiTypeAdapter {

    public MultiTypeAdapter() {
        super();
    }

    public MultiTypeAdapter(@NonNull List<?> items) {
        super(items);
    }

    @Override
    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        super.register(clazz, binder);
    }

    @Override
    public <T> OneToManyFlow<T> register(@NonNull Class<? extends T> clazz) {
        return super.register(clazz);
    }
}
