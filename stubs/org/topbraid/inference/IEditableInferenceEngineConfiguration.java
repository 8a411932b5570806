// Stands in for the host application's API.
package org.topbraid.inference;

public interface IEditableInferenceEngineConfiguration extends IInferenceEngineConfiguration {

    void setEngineParameter(int index, String value);
}
