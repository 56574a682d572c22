package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.prinonix.kungfufinance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppBindingsTest {

    /** Every app layout inflates through DataBindingUtil into its binding, with every view of the binding found. */
    @Test
    public void everyAppLayoutInflatesIntoItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        Map<Integer, Constructor<?>> bindings = AppLayoutMapper.bindings();
        for (Map.Entry<Integer, Constructor<?>> e : bindings.entrySet()) {
            Class<?> type = e.getValue().getDeclaringClass();
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getKey(), null, false);
                if (!type.isInstance(binding)) failures.add(type.getSimpleName() + ": got " + binding);
                for (Field f : type.getSuperclass().getFields()) {
                    boolean view = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                    if (view && f.get(binding) == null) failures.add(type.getSimpleName() + "." + f.getName() + " is null");
                }
            } catch (Exception | Error ex) {
                failures.add(type.getSimpleName() + ": " + ex);
            }
        }
        assertTrue(bindings.size() > 240);
        assertEquals(new ArrayList<String>(), failures);
    }

    /**
     * Test-only mapper for the app's layouts (the app's own DataBinderMapperImpl waits, parked, for the wealth
     * modules' mappers and the UI parts' bindings): a layout maps to the binding named after it.
     */
    public static class AppLayoutMapper extends DataBinderMapper {
        private static final String[][] RENAMED = {{"head_line_article", "Article"},
                {"head_line_question_answer_audio", "HeadLineAudio"}, {"activity_my_question_answer", "QuestionAnswer"},
                {"tag_classify_item", "StarTag"}, {"teacher_audio_introduce", "TeacherAudio"}, {"fragment_user_detail", "UserDetail"}};
        private static Map<Integer, Constructor<?>> bindings;
        private static final Map<String, Integer> tags = new HashMap<>();

        static synchronized Map<Integer, Constructor<?>> bindings() {
            if (bindings != null) return bindings;
            bindings = new HashMap<>();
            Map<String, String> renamed = new HashMap<>();
            for (String[] r : RENAMED) renamed.put(r[0], r[1]);
            for (Field f : R.layout.class.getFields()) {
                String name = f.getName();
                StringBuilder cls = new StringBuilder();
                for (String w : name.split("_")) cls.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
                String simple = renamed.containsKey(name) ? renamed.get(name) : cls.toString();
                try {
                    Class<?> impl = Class.forName("com.prinonix.kungfufinance.databinding." + simple + "BindingImpl");
                    bindings.put(f.getInt(null), impl.getConstructor(DataBindingComponent.class, View.class));
                    tags.put("layout/" + name + "_0", f.getInt(null));
                } catch (ReflectiveOperationException notABinding) {
                    // a plain layout, or one of another module
                }
            }
            return bindings;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Constructor<?> c = bindings().get(layoutId);
            if (c == null) return null;
            if (!Integer.valueOf(layoutId).equals(tags.get(view.getTag()))) throw new IllegalArgumentException("tag " + view.getTag());
            try {
                return (ViewDataBinding) c.newInstance(component, view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            bindings();
            Integer id = tags.get(tag);
            return id == null ? 0 : id;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
