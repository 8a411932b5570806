/*
 * Lets a user choose the OWLIM ruleset, one of three fixed constants, stored as one engine
 * parameter of an inference configuration, and remembers the last choice in this plugin's
 * preferences. initConfiguration copies the remembered ruleset into the parameter. initWidget
 * shows a label and a read-only combo selecting the current or default ruleset. save writes the
 * choice back to the configuration and the preference, and dispose releases the controls. The
 * controls are created in initWidget, so the other widget methods rely on it running first.
 */
package org.draberel.owlim.config;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.topbraid.inference.IEditableInferenceEngineConfiguration;
import org.topbraid.inference.IInferenceEngineConfiguration;
import org.topbraid.owlim.inference.OWLIM;
import org.draberel.inference.config.IInferenceEngineConfigurationWidget;
import org.draberel.owlim.Activator;

public class SwiftOWLIMInferenceEngineConfigurationWidget implements IInferenceEngineConfigurationWidget {

    private Combo combo;

    private Label label;

    /**
     * The preference key is derived from the class name, keeping this widget's remembered ruleset
     * apart from other widgets' values.
     */
    private static final String SPEC_KEY = SwiftOWLIMInferenceEngineConfigurationWidget.class.getName() + ".spec";


    public void dispose() {
        combo.dispose();
        label.dispose();
    }


    public void initConfiguration(IEditableInferenceEngineConfiguration config, int index) {
        String spec = Activator.getDefault().getPluginPreferences().getString(SPEC_KEY);
        // An empty stored value leaves the existing parameter untouched.
        if(spec != null && spec.length() > 0) {
            config.setEngineParameter(index, spec);
        }
    }


    public void initWidget(Composite parent, IInferenceEngineConfiguration config, int index) {
        label = new Label(parent, SWT.SHADOW_IN);
        label.setText("Ruleset: ");

        combo = new Combo(parent, SWT.READ_ONLY);
        combo.add(OWLIM.RDFS);
        combo.add(OWLIM.OWL_HORST);
        combo.add(OWLIM.OWL_MAX);
        String value = config.getEngineParameter(index);
        if(value != null) {
            combo.select(combo.indexOf(value));
        }
        else {
            // If a stored value or the default is not one of the three items, indexOf yields -1,
            // which SWT ignores, so nothing is selected.
            combo.select(combo.indexOf(OWLIM.DEFAULT_RULESET));
        }

        parent.setLayout(new FormLayout());
        FormData comboData = new FormData();
        comboData.right = new FormAttachment(100);
        comboData.left = new FormAttachment(label);
        combo.setLayoutData(comboData);

        FormData labelData = new FormData();
        labelData.top = new FormAttachment(combo, 0, SWT.CENTER);
        labelData.right = new FormAttachment(combo);
        label.setLayoutData(labelData);
    }


    public void save(IEditableInferenceEngineConfiguration config, int index) {
        int selIndex = combo.getSelectionIndex();
        String value = null;
        // Without a selection the preference keeps its old value while the parameter becomes null.
        if(selIndex >= 0) {
            value = combo.getItem(selIndex);
            Activator.getDefault().getPluginPreferences().setValue(SPEC_KEY, value);
        }
        config.setEngineParameter(index, value);
    }


    /**
     * The label is not disabled along with the combo.
     */
    public void setEnabled(boolean value) {
        combo.setEnabled(value);
    }
}
