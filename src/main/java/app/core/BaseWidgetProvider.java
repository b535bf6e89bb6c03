/*
 * An empty abstract base over the platform AppWidgetProvider that adds no members of its own.
 */
package app.core;

import android.appwidget.AppWidgetProvider;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
}
