/*
 * Describes one file found on the device: its id, date, size, permission string, name, path and
 * media duration, and for app entries the isApp flag and package name. It also holds a UI
 * selection flag and carries all of this as a Parcelable. The parcel constructor and
 * readFromParcel read the fields in exactly writeToParcel's order, so a new field must be added to
 * all three at the same place.
 */
package c.plus.plan.clean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FileElement implements Parcelable {

    private long id;
    private long date;
    private long size;
    private String permission;
    private String name;
    private String path;
    private boolean selected;
    private long duration;
    private boolean isApp;
    private String packageName;

    /**
     * Leaves every field at its default, for callers that fill it through the setters.
     */
    public FileElement() {}

    /**
     * id, duration, isApp, packageName and selected keep their defaults: 0, false or null.
     */
    public FileElement(long date, long size, String permission, String name, String path) {
        this.date = date;
        this.size = size;
        this.permission = permission;
        this.name = name;
        this.path = path;
    }

    /**
     * The read order is id, date, size, permission, name, path, the selected byte, duration, the
     * isApp byte and packageName.
     */
    public FileElement(Parcel in) {
        id = in.readLong();
        date = in.readLong();
        size = in.readLong();
        permission = in.readString();
        name = in.readString();
        path = in.readString();
        selected = in.readByte() != 0;
        duration = in.readLong();
        isApp = in.readByte() != 0;
        packageName = in.readString();
    }

    public static final Creator<FileElement> CREATOR = new Creator<FileElement>() {
        @Override
        public FileElement createFromParcel(Parcel in) {
            return new FileElement(in);
        }

        @Override
        public FileElement[] newArray(int size) {
            return new FileElement[size];
        }
    };

    public long getDate() {
        return date;
    }

    public long getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public String getPermission() {
        return permission;
    }

    public long getSize() {
        return size;
    }

    public boolean isApp() {
        return isApp;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setApp(boolean app) {
        isApp = app;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(date);
        dest.writeLong(size);
        dest.writeString(permission);
        dest.writeString(name);
        dest.writeString(path);
        // Each boolean goes out as one byte and is read back with != 0.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(duration);
        dest.writeByte((byte) (isApp ? 1 : 0));
        dest.writeString(packageName);
    }

    /**
     * Refills an existing instance in the same order the parcel constructor uses.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        date = in.readLong();
        size = in.readLong();
        permission = in.readString();
        name = in.readString();
        path = in.readString();
        selected = in.readByte() != 0;
        duration = in.readLong();
        isApp = in.readByte() != 0;
        packageName = in.readString();
    }

}
