/*
 * A single instance is created at class initialization and owns one preferences object, so every
 * getDefault caller shares the same settings.
 */
package org.draberel.inference;

import org.eclipse.core.runtime.Preferences;

/** The plug-in's shared instance, with its own preferences. */
public class Activator {

    private static final Activator plugin = new Activator();

    private final Preferences preferences = new Preferences();


    public static Activator getDefault() {
        return plugin;
    }


    public Preferences getPluginPreferences() {
        return preferences;
    }
}
