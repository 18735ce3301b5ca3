/*
 * Keeps the image list and the similar-photo groups across LoadTask scans.
 */
package app.photo;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class PhotoViewModel extends ViewModel {
    public ArrayList images;
    public List groups;
}
