/*
 * Inflates, through DataBindingUtil, each layout that the generated data binding mapper knows, and
 * checks that every view field of the resulting binding is set. Failures are collected rather than
 * thrown at the first, so one run reports every broken layout.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.prinonix.kungfufinance.DataBinderMapperImpl;
import com.prinonix.kungfufinance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppBindingsTest {

    /** Every layout of the app's mapper inflates through DataBindingUtil into its binding, with every view of the binding found. */
    @Test
    public void everyAppLayoutInflatesIntoItsBinding() throws Exception {
        // A context themed with AppTheme lets the theme attributes in the layouts resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int count = 0;
        // Each public field of R.layout holds one layout id, read by reflection.
        for (Field layout : R.layout.class.getFields()) {
            // The mapper is asked for the tag of the layout's first root, such as
            // layout/item_row_0 for item_row; 0 means the layout has no binding, so it is skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) continue;
            count++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
                if (binding == null) {
                    failures.add(layout.getName() + ": no binding");
                    continue;
                }
                // The view fields are declared on the superclass of the generated binding, so they
                // are read there; views and nested bindings must all be non-null.
                for (Field f : binding.getClass().getSuperclass().getFields()) {
                    boolean view = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                    if (view && f.get(binding) == null) failures.add(layout.getName() + "." + f.getName() + " is null");
                }
            } catch (Exception | Error ex) {
                failures.add(layout.getName() + ": " + ex);
            }
        }
        // The count floor keeps a scan that matched few layouts from passing with an empty failure
        // list.
        assertTrue(count > 240);
        assertEquals(new ArrayList<String>(), failures);
    }
}
