/*
 * Checks the data-binding layouts and every layout file of the app. Three tests inflate single
 * layouts through DataBindingUtil under AppTheme and check that the binding's fields point at the
 * inflated views. One test goes through every R.layout field backed by a file under
 * src/main/res/layout, inflating it in a themed activity. The last test reads the same files as
 * XML and checks that the children of each ConstraintLayout are constrained on both axes.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    /**
     * Wrapping the application in AppTheme lets layouts that read theme attributes inflate without
     * an activity; each call builds a new inflater.
     */
    private static LayoutInflater themedInflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void aScreenLayoutIsBoundToItsBindingWithItsViews() {
        // With a null parent and no attaching, the binding's root is the layout's outermost view,
        // which the first assert checks is the view bound to rootLayout.
        ActivityWebviewBinding binding = DataBindingUtil.inflate(themedInflater(), R.layout.activity_webview, null, false);
        assertSame(binding.rootLayout, binding.getRoot());
        assertNotNull(binding.webView);
        assertNotNull(binding.progressBar);
    }

    @Test
    public void anItemBindingShowsTheVariableItIsGiven() {
        LineBinding binding = DataBindingUtil.inflate(themedInflater(), R.layout.item_statistic_list_layout, null, false);
        // The variable is set by its numeric id; executePendingBindings applies it at once, since
        // a binding otherwise waits for the next frame.
        binding.setVariable(9, "12 entries");
        binding.executePendingBindings();
        assertEquals("12 entries", binding.textView.getText().toString());
    }

    @Test
    public void aLayoutWithAnIncludeBindsTheIncludedLayoutToo() {
        NightModeSettingsBinding binding = DataBindingUtil.inflate(themedInflater(), R.layout.fragment_theme_settings, null, false);
        // The included layout gets a binding of its own, which names the outer binding as the one
        // containing it.
        assertSame(binding, binding.toolbar.containingBinding);
        assertNotNull(binding.darkSwitch);
        assertNotNull(binding.lightRow);
    }

    /** Every layout of the app inflates in the app's theme, and each data-binding layout gets its binding. */
    @Test
    public void everyLayoutOfTheAppInflatesAndBinds() throws Exception {
        // The theme is set before setup so that the activity, and the inflater taken from it,
        // already carry AppTheme when they are created.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = controller.setup().get().getLayoutInflater();
        File dir = new File("src/main/res/layout");
        int inflated = 0;
        // R.layout also lists layouts from libraries, so only names with a matching .xml file in
        // the app's layout directory are inflated; the path is relative to the working directory
        // the tests run in.
        for (Field field : R.layout.class.getFields()) {
            if (!new File(dir, field.getName() + ".xml").isFile()) {
                continue;
            }
            int id = field.getInt(null);
            FrameLayout parent = new FrameLayout(inflater.getContext());
            // Only custom_recycler_with_paging is inflated attached to its parent, and inflate
            // then returns the parent itself, so the tag checked next is the parent's.
            View view = inflater.inflate(id, parent, field.getName().equals("custom_recycler_with_paging"));
            // A root tag starting with layout/ marks a data-binding layout; such a layout is
            // inflated again through DataBindingUtil, and a null binding fails with the layout's
            // name.
            if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
                assertNotNull(field.getName(), DataBindingUtil.inflate(inflater, id, parent, false));
            }
            inflated++;
        }
        // Every file in the directory must have been inflated, so a file with no R.layout field,
        // or a subdirectory, makes the counts differ, for example 120 entries against 119
        // inflated.
        assertEquals(dir.list().length, inflated);
    }

    /**
     * A view that a ConstraintLayout holds beside others has its place on both axes (a constraint, or the parent's
     * whole width or height), or it is drawn at the top left over the others. The layouts no screen uses are left out.
     */
    @Test
    public void everyViewBesideOthersInAConstraintLayoutHasItsPlace() throws Exception {
        // These four files are skipped only by the constraint check below.
        List<String> unused = List.of("atest_layout.xml", "item_sender_message_cell_new.xml", "fragment_badge_sort_2.xml", "include_profile_shimmer_header.xml");
        for (File file : new File("src/main/res/layout").listFiles()) {
            // getElementsByTagName with * gives every element in the file, so nested
            // ConstraintLayouts are each checked as parents too.
            NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName("*");
            for (int i = 0; i < all.getLength(); i++) {
                List<Element> views = new ArrayList<>();
                NodeList children = all.item(i).getChildNodes();
                for (int j = 0; j < children.getLength(); j++) {
                    String name = children.item(j).getNodeName();
                    if (children.item(j) instanceof Element && (!name.startsWith("androidx.constraintlayout.") || name.endsWith(".ConstraintLayout"))) {
                        views.add((Element) children.item(j)); // helpers (Group, Barrier…) aside
                    }
                }
                // A ConstraintLayout with fewer than two views can't draw one over another, so it
                // is not checked.
                if (!all.item(i).getNodeName().endsWith(".ConstraintLayout") || views.size() < 2 || unused.contains(file.getName())) {
                    continue;
                }
                for (Element view : views) {
                    // The failure message names the file, the view's tag name and its id and tag
                    // attributes, run together.
                    String where = file.getName() + " " + view.getNodeName() + " " + view.getAttribute("android:id") + view.getAttribute("android:tag");
                    assertTrue(where, placed(view, "width", "(Start|End|Left|Right)") && placed(view, "height", "(Top|Bottom|Baseline)"));
                }
            }
        }
    }

    /**
     * An axis counts as placed when the view fills the parent on it or has any constraint from one
     * of the given sides. For example, app:layout_constraintTop_toTopOf matches
     * app:layout_constraint(Top|Bottom|Baseline)_to.*; getAttribute gives an empty string when the
     * size is missing, so that comparison fails without an error. Only attributes written with the
     * app: prefix are matched.
     */
    private static boolean placed(Element view, String size, String sides) {
        NamedNodeMap attributes = view.getAttributes();
        boolean placed = view.getAttribute("android:layout_" + size).equals("match_parent");
        for (int i = 0; i < attributes.getLength(); i++) {
            placed |= attributes.item(i).getNodeName().matches("app:layout_constraint" + sides + "_to.*");
        }
        return placed;
    }
}
