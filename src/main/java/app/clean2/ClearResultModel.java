/*
 * A ViewModel with no fields or methods of its own.
 */
package app.clean2;

import androidx.lifecycle.ViewModel;

public final class ClearResultModel extends ViewModel {
}
