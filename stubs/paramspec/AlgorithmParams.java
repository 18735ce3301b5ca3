// Stands in for a crypto library's key parameter spec.
package paramspec;

import java.security.spec.AlgorithmParameterSpec;

/**
 * The parameter spec that a key reports.
 */
public final class AlgorithmParams implements AlgorithmParameterSpec {
}
