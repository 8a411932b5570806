/*
 * Runs the same three tests on each configuration widget, with each row supplying the widget
 * class, its plug-in preferences, the expected label, the combo items and the default choice.
 * Every test builds the widget on a new shell and finds the label as the shell's first child and
 * the combo as its last. The tests check that a choice is shown, saved into one slot and
 * remembered for a new configuration, that an unlisted parameter saves null, and that the combo
 * follows setEnabled and dispose.
 */
package org.draberel.inference.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.draberel.inference.config.jena.JenaInferenceEngineConfigurationWidget;
import org.draberel.owlim.config.SwiftOWLIMInferenceEngineConfigurationWidget;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;
import org.topbraid.inference.InferenceEngineConfiguration;
import org.topbraid.inference.jena.JenaInferenceEngine;
import org.topbraid.owlim.inference.OWLIM;

@RunWith(Parameterized.class)
public class ConfigurationWidgetTest {

    @Parameters(name = "{0}")
    public static Object[][] widgets() {
        return new Object[][] {
            { JenaInferenceEngineConfigurationWidget.class, org.draberel.inference.Activator.getDefault().getPluginPreferences(),
                "Specification: ", JenaInferenceEngine.SPECS, "OWL_MEM_RULE_INF" },
            { SwiftOWLIMInferenceEngineConfigurationWidget.class, org.draberel.owlim.Activator.getDefault().getPluginPreferences(),
                "Ruleset: ", new String[] { OWLIM.RDFS, OWLIM.OWL_HORST, OWLIM.OWL_MAX }, OWLIM.DEFAULT_RULESET }
        };
    }

    @Parameter(0) public Class<? extends IInferenceEngineConfigurationWidget> type;

    @Parameter(1) public Preferences preferences;

    @Parameter(2) public String labelText;

    @Parameter(3) public String[] items;

    @Parameter(4) public String defaultItem;

    private Shell shell;

    private String key;

    /**
     * The tests use only index 1, so slot 0 staying null shows that a widget writes only its own
     * index; JUnit creates a new test object per test, so each test gets a fresh configuration.
     */
    private InferenceEngineConfiguration config = new InferenceEngineConfiguration(2);


    @Before
    public void openShell() {
        shell = new Shell(Display.getDefault());
        // This is the preference key the widgets are expected to use; the Jena row gives
        // org.draberel.inference.config.jena.JenaInferenceEngineConfigurationWidget.spec.
        key = type.getName() + ".spec";
    }


    @After
    public void closeShell() {
        shell.dispose();
    }


    private IInferenceEngineConfigurationWidget widget() throws Exception {
        return type.getDeclaredConstructor().newInstance();
    }


    private Combo combo() {
        Control[] children = shell.getChildren();
        // The first test calls initWidget a second time on the same shell, and this then picks the
        // second widget's combo because it was added last.
        return (Combo) children[children.length - 1];
    }


    @Test
    public void showsSavesAndRemembersTheChoice() throws Exception {
        // The preferences are static singletons shared across tests, so the remembered choice is
        // cleared first; otherwise a choice saved by an earlier test would replace the default.
        preferences.setToDefault(key);
        IInferenceEngineConfigurationWidget widget = widget();
        widget.initConfiguration(config, 1);
        // With no remembered choice, initConfiguration leaves the slot null, and the combo then
        // shows the default item.
        assertNull(config.getEngineParameter(1));
        widget.initWidget(shell, config, 1);
        assertEquals(labelText, ((Label) shell.getChildren()[0]).getText());
        assertArrayEquals(items, combo().getItems());
        assertEquals(defaultItem, combo().getText());

        combo().select(0);
        widget.save(config, 1);
        assertEquals(items[0], config.getEngineParameter(1));
        assertNull(config.getEngineParameter(0));

        // A new configuration and a new widget can get items[0] only from the preference that save
        // stored.
        InferenceEngineConfiguration newConfig = new InferenceEngineConfiguration(2);
        widget().initConfiguration(newConfig, 1);
        assertEquals(items[0], newConfig.getEngineParameter(1));
        widget().initWidget(shell, newConfig, 1);
        assertEquals(items[0], combo().getText());
    }


    @Test
    public void unlistedParameterSelectsNothingAndSavesNull() throws Exception {
        // The preference holds items[0] but the slot holds a value that is not listed: the combo
        // selects nothing, save writes null, and the preference keeps items[0].
        preferences.setValue(key, items[0]);
        config.setEngineParameter(1, "unlisted");
        IInferenceEngineConfigurationWidget widget = widget();
        widget.initWidget(shell, config, 1);
        assertEquals(-1, combo().getSelectionIndex());
        widget.save(config, 1);
        assertNull(config.getEngineParameter(1));
        assertEquals(items[0], preferences.getString(key));
    }


    @Test
    public void disablesAndDisposesTheCombo() throws Exception {
        IInferenceEngineConfigurationWidget widget = widget();
        widget.initWidget(shell, config, 1);
        Combo combo = combo();
        widget.setEnabled(false);
        assertFalse(combo.getEnabled());
        widget.dispose();
        assertTrue(combo.isDisposed());
    }
}
