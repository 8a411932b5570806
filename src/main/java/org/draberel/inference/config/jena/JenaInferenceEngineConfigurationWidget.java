/*
 * Lets a user pick the Jena specification stored as one engine parameter of an inference
 * configuration, and remembers the last pick in the plugin's preferences. initConfiguration seeds
 * the parameter at the given index from that preference. initWidget builds a label and a read-only
 * combo reflecting the parameter. save writes the choice back to both the configuration and the
 * preference, and dispose releases the controls, which exist only after initWidget has run.
 */
package org.draberel.inference.config.jena;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.topbraid.inference.IEditableInferenceEngineConfiguration;
import org.topbraid.inference.IInferenceEngineConfiguration;
import org.topbraid.inference.jena.JenaInferenceEngine;
import org.draberel.inference.Activator;
import org.draberel.inference.config.IInferenceEngineConfigurationWidget;

public class JenaInferenceEngineConfigurationWidget implements IInferenceEngineConfigurationWidget {

    private Combo combo;

    private Label label;

    /**
     * The preference key is built from the class name, so each widget class keeps its own
     * remembered value.
     */
    private static final String SPEC_KEY = JenaInferenceEngineConfigurationWidget.class.getName() + ".spec";


    public void dispose() {
        combo.dispose();
        label.dispose();
    }


    public void initConfiguration(IEditableInferenceEngineConfiguration config, int index) {
        String spec = Activator.getDefault().getPluginPreferences().getString(SPEC_KEY);
        // Only a non-empty stored value overrides the parameter; otherwise the configuration keeps
        // what it had.
        if(spec != null && spec.length() > 0) {
            config.setEngineParameter(index, spec);
        }
    }


    public void initWidget(Composite parent, IInferenceEngineConfiguration config, int index) {
        label = new Label(parent, SWT.SHADOW_IN);
        label.setText("Specification: ");

        combo = new Combo(parent, SWT.READ_ONLY);
        for(String spec : JenaInferenceEngine.SPECS) {
            combo.add(spec);
        }
        String value = config.getEngineParameter(index);
        if(value != null) {
            // A value that is not among the listed specs gives index -1, which SWT ignores,
            // leaving nothing selected.
            combo.select(combo.indexOf(value));
        }
        else {
            combo.select(combo.indexOf("OWL_MEM_RULE_INF"));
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
        // With no selection the preference is left unchanged, but the parameter is still set to
        // null.
        if(selIndex >= 0) {
            value = combo.getItem(selIndex);
            Activator.getDefault().getPluginPreferences().setValue(SPEC_KEY, value);
        }
        config.setEngineParameter(index, value);
    }


    /**
     * Only the combo is toggled; the label keeps its state.
     */
    public void setEnabled(boolean value) {
        combo.setEnabled(value);
    }
}
