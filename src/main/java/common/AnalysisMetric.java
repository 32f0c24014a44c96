/*
 * Five constants, each carrying a fixed long code from 0 to 4 in declaration order.
 */
package common;

enum AnalysisMetric {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);
    
    final long code;

    private AnalysisMetric(long code) {
        this.code = code;
    }
}
