/*
 * A list of similar images; it starts empty and grows as matches appear.
 */
package similarmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * Images that look alike, in the order they were found.
 */
public class PhotoGroup {

    public List<PhotoItem> items = new ArrayList<>();
}
