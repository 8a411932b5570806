// Stands in for the host application's configuration.
package org.topbraid.inference;

public class InferenceEngineConfiguration implements IEditableInferenceEngineConfiguration {

    private final String[] parameters;


    public InferenceEngineConfiguration(int engineCount) {
        parameters = new String[engineCount];
    }


    public String getEngineParameter(int index) {
        return parameters[index];
    }


    public void setEngineParameter(int index, String value) {
        parameters[index] = value;
    }
}
