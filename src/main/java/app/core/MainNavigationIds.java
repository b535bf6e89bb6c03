/*
 * Holds five navigation graph ids in a fixed order, boxed into one list that Kotlin's listOf
 * builds once when the class loads.
 */
package app.core;

import com.lanvenor.eksisozluk.R;

import java.util.List;

public abstract class MainNavigationIds {

    public static final List ids = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.navigation.home),
             Integer.valueOf(R.navigation.search),
             Integer.valueOf(R.navigation.messages),
             Integer.valueOf(R.navigation.notifications),
             Integer.valueOf(R.navigation.profile)});

}
