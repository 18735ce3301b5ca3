/*
 * ViewModel with no state or behavior of its own.
 */
package app.clean2;

import androidx.lifecycle.ViewModel;

public final class TertiaryViewModel
extends ViewModel {
}
