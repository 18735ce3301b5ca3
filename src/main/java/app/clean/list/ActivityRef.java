package app.clean.list;

/**
 * Holder of the file screen that FolderPagerAdapter's pages report selections to. Declares no
 * methods: the report reads the holder's activity.
 */
public interface ActivityRef {
}
