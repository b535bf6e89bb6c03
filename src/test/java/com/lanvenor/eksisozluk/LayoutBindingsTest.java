package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.core.ActivityWebviewBinding;
import app.core.LineBinding;
import app.core.NightModeSettingsBinding;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    private static LayoutInflater themedInflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void aScreenLayoutIsBoundToItsBindingWithItsViews() {
        ActivityWebviewBinding binding = DataBindingUtil.inflate(themedInflater(), R.layout.activity_webview, null, false);
        assertSame(binding.rootLayout, binding.getRoot());
        assertNotNull(binding.webView);
        assertNotNull(binding.progressBar);
    }

    @Test
    public void anItemBindingShowsTheVariableItIsGiven() {
        LineBinding binding = DataBindingUtil.inflate(themedInflater(), R.layout.item_statistic_list_layout, null, false);
        binding.setVariable(9, "12 entries");
        binding.executePendingBindings();
        assertEquals("12 entries", binding.textView.getText().toString());
    }

    @Test
    public void aLayoutWithAnIncludeBindsTheIncludedLayoutToo() {
        NightModeSettingsBinding binding = DataBindingUtil.inflate(themedInflater(), R.layout.fragment_theme_settings, null, false);
        assertSame(binding, binding.toolbar.containingBinding);
        assertNotNull(binding.darkSwitch);
        assertNotNull(binding.lightRow);
    }

    /** Every layout of the app inflates in the app's theme, and each data-binding layout gets its binding. */
    @Test
    public void everyLayoutOfTheAppInflatesAndBinds() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = controller.setup().get().getLayoutInflater();
        File dir = new File("src/main/res/layout");
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            if (!new File(dir, field.getName() + ".xml").isFile()) {
                continue;
            }
            int id = field.getInt(null);
            FrameLayout parent = new FrameLayout(inflater.getContext());
            View view = inflater.inflate(id, parent, field.getName().equals("custom_recycler_with_paging"));
            if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
                assertNotNull(field.getName(), DataBindingUtil.inflate(inflater, id, parent, false));
            }
            inflated++;
        }
        assertEquals(dir.list().length, inflated);
    }
}
