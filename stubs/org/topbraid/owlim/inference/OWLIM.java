// Stands in for the host application's OWLIM engine.
package org.topbraid.owlim.inference;

public class OWLIM {

    public static final String RDFS = "rdfs";

    public static final String OWL_HORST = "owl-horst";

    public static final String OWL_MAX = "owl-max";

    public static final String DEFAULT_RULESET = OWL_HORST;
}
