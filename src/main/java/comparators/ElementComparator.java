/*
 * Sorts files, date groups or apps by the order number fixed at construction. compare casts both
 * items to the class that order expects, so a list must hold only that class. Descending orders
 * compare b against a, and ascending orders compare a against b.
 */
package comparators;

import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.FileDate;
import c.plus.plan.clean.entity.FileElement;

import java.util.Comparator;

/**
 * The list orders the screens and tasks use, picked by a number: 7, 9 and 13 newest first; 8, 10
 * and 14 oldest first; 11 largest file first; 12 smallest file first; 19 to 22, 25 largest app
 * first; 23 and 24 least recently used app first; 26 app name; 27 largest app cache first.
 */
public final class ElementComparator implements Comparator<Object> {

    public final int order;

    public ElementComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (order) {
            case 7:
            case 9:
                // Newer dates are larger, so comparing b to a puts the newest first; with a dated
                // 100 and b dated 200 the result is positive and b sorts ahead.
                return Long.compare(((FileElement) b).getDate(), ((FileElement) a).getDate());
            case 8:
            case 10:
                return Long.compare(((FileElement) a).getDate(), ((FileElement) b).getDate());
            case 11:
                return Long.compare(((FileElement) b).getSize(), ((FileElement) a).getSize());
            case 12:
                return Long.compare(((FileElement) a).getSize(), ((FileElement) b).getSize());
            case 13:
                return Long.compare(groupDate((FileDate) b), groupDate((FileDate) a));
            case 14:
                return Long.compare(groupDate((FileDate) a), groupDate((FileDate) b));
            case 23:
            case 24:
                return Long.compare(((AppElement) a).getLastUsedAt(), ((AppElement) b).getLastUsedAt());
            case 26:
                // String.valueOf turns a null name into the text null instead of throwing. Case is
                // ignored, so alpha sorts before Beta.
                return String.valueOf(((AppElement) a).getName())
                        .compareToIgnoreCase(String.valueOf(((AppElement) b).getName()));
            case 27:
                return Long.compare(((AppElement) b).getCacheSize(), ((AppElement) a).getCacheSize());
            default:
                // Any unlisted number lands here, so an unknown order still sorts, and it expects
                // apps.
                return Long.compare(((AppElement) b).getSize(), ((AppElement) a).getSize());
        }
    }

    /**
     * Files of one group share its date label, so any of them dates the group.
     */
    private static long groupDate(FileDate fileDate) {
        if (fileDate.getFileElementList() == null || fileDate.getFileElementList().isEmpty()) {
            // A group with a null or empty list dates as 0, so it sorts as the oldest.
            return 0L;
        }
        return fileDate.getFileElementList().get(0).getDate();
    }
}
