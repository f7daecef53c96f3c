/*
 * Loads every top-level class compiled into the app.binding package from the test class path and
 * inflates each one. It uses the class's static inflate(LayoutInflater), or static
 * inflateInto(LayoutInflater, ViewGroup) when the first is absent. Each result's getRoot and every
 * public final instance field must be non-null. The inflater comes from a Robolectric activity
 * themed with the app theme, so theme attributes in the layouts resolve. Classes are visited in
 * sorted file-name order, so repeated runs hit them in the same sequence.
 */
package com.obvalia.zhinengjianli;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every compiled app.binding class inflates its layout and finds every view it binds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyCompiledBindingInflatesWithAllViews() throws Exception {
        // A fully set-up activity supplies the context. The theme is set before the inflater is
        // taken from it, so the inflater resolves theme attributes against the app theme.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);

        // new File(URI) accepts only a file: URI, so this works only while the compiled classes
        // sit in a directory on the class path.
        File dir = new File(getClass().getClassLoader().getResource("app/binding").toURI());
        String[] files = dir.list();
        Arrays.sort(files);
        int checked = 0;
        for (String file : files) {
            // Skips resources that are not classes, and nested or anonymous classes, whose file
            // names contain '$'.
            if (!file.endsWith(".class") || file.contains("$")) {
                continue;
            }
            String name = file.substring(0, file.length() - ".class".length());
            Class<?> type = Class.forName("app.binding." + name);
            Object binding;
            try {
                // The static method is called with a null receiver. An exception thrown while
                // inflating arrives wrapped in InvocationTargetException and is rethrown below
                // with the class name.
                binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (NoSuchMethodException e) {
                // title_view is a <merge>: it only inflates into a parent
                Method into = type.getMethod("inflateInto", LayoutInflater.class, ViewGroup.class);
                binding = into.invoke(null, inflater, new FrameLayout(activity));
            } catch (InvocationTargetException e) {
                throw new AssertionError(name, e.getCause());
            }
            assertNotNull(name + ".getRoot()", type.getMethod("getRoot").invoke(binding));
            // getFields returns public fields only, inherited ones included. Final instance fields
            // are taken as the bound views, so a view the layout lacks shows up as a null here.
            for (Field field : type.getFields()) {
                if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            checked++;
        }
        // An empty or misplaced package would otherwise pass with nothing checked.
        assertTrue("bindings checked: " + checked, checked > 0);
    }
}
