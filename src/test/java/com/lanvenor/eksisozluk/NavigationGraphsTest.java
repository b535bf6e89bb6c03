/*
 * Inflates every navigation graph of the app with a NavInflater that has only graph and fragment
 * navigators. Each graph must have a start destination that is a fragment with a class name. One
 * of the home graph's shared actions must lead to a screen the graph holds.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationGraphsTest {

    @Test
    public void everyGraphInflatesWithItsStartScreenAndItsActionsLeadToScreensOfTheGraph() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only graph and fragment navigators are registered, so a graph holding any other kind of
        // destination fails to inflate.
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        NavInflater inflater = new NavInflater(activity, provider);

        Field[] graphs = R.navigation.class.getFields();
        // The graph count is fixed, so adding or removing a navigation file means updating this
        // number.
        assertEquals(6, graphs.length);
        for (Field field : graphs) {
            NavGraph graph = inflater.inflate(field.getInt(null));
            NavDestination start = graph.findNode(graph.getStartDestinationId());
            assertNotNull(field.getName(), start);
            assertTrue(field.getName(), start instanceof FragmentNavigator.Destination);
            // A fragment destination with an empty class name would be a screen that can't be
            // created.
            assertNotEquals(field.getName(), "", ((FragmentNavigator.Destination) start).getClassName());
        }
        // The home graph's shared actions open screens it holds.
        NavGraph home = inflater.inflate(R.navigation.home);
        // The action is looked up on the graph itself, and its destination id must be a node of
        // that same graph.
        NavAction toTopic = home.getAction(R.id.action_home_to_topic_detail);
        assertNotNull(home.findNode(toTopic.getDestinationId()));
        assertEquals(R.id.homeFragment, home.getStartDestinationId());
    }
}
