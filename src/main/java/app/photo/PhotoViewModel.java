package app.photo;

import androidx.lifecycle.p_2;

import java.util.ArrayList;
import java.util.List;

/**
 * images caches the loaded photos across scans; groups holds the latest grouping.
 */
public final class PhotoViewModel extends p_2 {
    public ArrayList images;
    public List groups;
}
