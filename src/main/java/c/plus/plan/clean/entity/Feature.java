/*
 * Describes one cleaning feature entry, with its FeatureID, icon resource, display name, byte
 * size, item count, optional preview file paths and a loading flag. It passes between screens as a
 * Parcelable, as GroupActivity.jumpToResult does for the result screen. The id is parcelled as its
 * ordinal, so the writing side and the reading side both go through FeatureID.values() and depend
 * on the same constant order.
 */
package c.plus.plan.clean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Feature implements Parcelable {

    private List<String> previewFilePathList;
    private FeatureID id;
    private int icon;
    private String name;
    private long size;
    private int count;
    /**
     * Starts true, so a new feature counts as loading until setLoading(false) is called.
     */
    private boolean loading = true;

    /**
     * count stays 0 and the preview list stays null until their setters run.
     */
    public Feature(FeatureID id, int icon, String name, long size) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.size = size;
    }

    public Feature(Parcel in) {
        int tmpId = in.readInt();
        // -1 marks a null id; any other value indexes FeatureID.values(), so an ordinal out of
        // range throws ArrayIndexOutOfBoundsException.
        this.id = tmpId == -1 ? null : FeatureID.values()[tmpId];
        icon = in.readInt();
        name = in.readString();
        size = in.readLong();
        count = in.readInt();
        // A null list is written as a -1 length and comes back as null, not as an empty list.
        previewFilePathList = in.createStringArrayList();
        loading = in.readByte() != 0;
    }

    public static final Creator<Feature> CREATOR = new Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel in) {
            return new Feature(in);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    public int getCount() {
        return count;
    }

    public int getIcon() {
        return icon;
    }

    public FeatureID getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getPreviewFilePathList() {
        return previewFilePathList;
    }

    public long getSize() {
        return size;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(FeatureID id) {
        this.id = id;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviewFilePathList(List<String> previewFilePathList) {
        this.previewFilePathList = previewFilePathList;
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
        // Writes the id ordinal, icon, name, size, count, preview list and loading byte, in that
        // order; the parcel constructor and readFromParcel read the same sequence.
        dest.writeInt(this.id == null ? -1 : this.id.ordinal());
        dest.writeInt(this.icon);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeInt(this.count);
        dest.writeStringList(this.previewFilePathList);
        dest.writeByte(this.loading ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        int tmpId = source.readInt();
        this.id = tmpId == -1 ? null : FeatureID.values()[tmpId];
        this.icon = source.readInt();
        this.name = source.readString();
        this.size = source.readLong();
        this.count = source.readInt();
        this.previewFilePathList = source.createStringArrayList();
        this.loading = source.readByte() != 0;
    }

}
