// Stands in for the host application's API.
package org.topbraid.inference;

public interface IInferenceEngineConfiguration {

    String getEngineParameter(int index);
}
