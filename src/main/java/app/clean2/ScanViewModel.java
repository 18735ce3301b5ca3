package app.clean2;

import androidx.lifecycle.p_2;

/**
 * Declares no members of its own, so only superclass behaviour applies.
 */
public final class ScanViewModel extends p_2 {
}
