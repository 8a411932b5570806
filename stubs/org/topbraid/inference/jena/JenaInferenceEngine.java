// Stands in for the host application's Jena engine.
package org.topbraid.inference.jena;

public class JenaInferenceEngine {

    public static final String[] SPECS = {
        "OWL_MEM_RDFS_INF", "OWL_MEM_TRANS_INF", "OWL_MEM_RULE_INF", "OWL_MEM_MICRO_RULE_INF",
        "OWL_MEM_MINI_RULE_INF", "OWL_DL_MEM_RULE_INF", "RDFS_MEM_RDFS_INF"
    };
}
