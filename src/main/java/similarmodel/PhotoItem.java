/*
 * Adds a MediaStore id, a name and a byte size to a checkable row, plus a hash that the comparison
 * step fills in.
 */
package similarmodel;

import model.CheckableItem;

/**
 * One image of the similar-photos scan: its MediaStore row, file size and, once computed, its
 * difference hash.
 */
public class PhotoItem extends CheckableItem {

    public long id;
    public String name;
    public long size;
    /**
     * 64-bit difference hash of the image; valid only when hashed is set.
     */
    public long hash;
    public boolean hashed;
}
