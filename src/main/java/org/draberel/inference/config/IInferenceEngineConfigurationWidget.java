/*
 * The host and the tests give each widget one index: initConfiguration fills that configuration
 * slot, initWidget then builds controls from it under a parent, and save writes the choice back;
 * setEnabled and dispose act on those controls.
 */
package org.draberel.inference.config;

import org.eclipse.swt.widgets.Composite;
import org.topbraid.inference.IEditableInferenceEngineConfiguration;
import org.topbraid.inference.IInferenceEngineConfiguration;

/** A control that configures the inference engine at one index of a configuration. */
public interface IInferenceEngineConfigurationWidget {

    void dispose();

    void initConfiguration(IEditableInferenceEngineConfiguration config, int index);

    void initWidget(Composite parent, IInferenceEngineConfiguration config, int index);

    void save(IEditableInferenceEngineConfiguration config, int index);

    void setEnabled(boolean value);
}
