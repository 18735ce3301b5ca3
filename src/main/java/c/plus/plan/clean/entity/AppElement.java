/*
 * Holds one installed app's name, path, package name, sizes, timestamps and system flag, plus the
 * select and running flags, and carries them between Android components as a Parcelable. The
 * parcel constructor, CREATOR and readFromParcel all read fields in exactly the order
 * writeToParcel writes them, so a new field must be added to all four at the same position.
 * getLastUsedDesc turns lastUsedAt into a label taken from the app's string resources, or into a
 * plain date.
 */
package c.plus.plan.clean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import c.plus.plan.clean.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

public class AppElement implements Parcelable {

    private String name;
    private String path;
    private String packageName;
    private long size;
    //缓存大小
    private long cacheSize;
    //最后修改时间
    private long lastModification;
    //是否是系统应用
    private boolean isSystemApp;
    //上一次使用时间
    private long lastUsedAt;
    private boolean select;
    private boolean running;

    /**
     * cacheSize, select and running are left at their defaults (0 and false) here; cacheSize is
     * filled in later through setCacheSize.
     */
    public AppElement(String name, String path, String packageName, long size, long lastModification, boolean isSystemApp, long lastUsedAt) {
        this.name = name;
        this.path = path;
        this.packageName = packageName;
        this.size = size;
        this.lastModification = lastModification;
        this.isSystemApp = isSystemApp;
        this.lastUsedAt = lastUsedAt;
    }

    /**
     * Reads three strings, then size, cacheSize, lastModification, a byte for isSystemApp,
     * lastUsedAt, and bytes for select and running; reading one field out of order shifts every
     * field after it.
     */
    public AppElement(Parcel in) {
        name = in.readString();
        path = in.readString();
        packageName = in.readString();
        size = in.readLong();
        cacheSize = in.readLong();
        lastModification = in.readLong();
        isSystemApp = in.readByte() != 0;
        lastUsedAt = in.readLong();
        select = in.readByte() != 0;
        running = in.readByte() != 0;
    }

    /**
     * Parcel and Bundle use this to rebuild instances, and newArray backs unparcelling of typed
     * arrays.
     */
    public static final Creator<AppElement> CREATOR = new Creator<AppElement>() {
        @Override
        public AppElement createFromParcel(Parcel in) {
            return new AppElement(in);
        }

        @Override
        public AppElement[] newArray(int size) {
            return new AppElement[size];
        }
    };

    public long getCacheSize() {
        return cacheSize;
    }

    public long getLastModification() {
        return lastModification;
    }

    public long getLastUsedAt() {
        return lastUsedAt;
    }

    /**
     * Picks the label by how far lastUsedAt lies behind the current clock: under a minute gives
     * app_just_used, under an hour app_hour_used, under a day app_day_used, and anything older is
     * shown as a calendar date. Example: an app used 30 minutes ago is 1,800,000 ms back, which
     * fails the 60,000 ms test but passes the 3,600,000 ms one, so app_hour_used is returned.
     */
    public String getLastUsedDesc(){

        String not_used = Utils.getApp().getString(R.string.app_not_used);

        // Zero or a negative value means no recorded use and gives app_not_used; a timestamp in
        // the future passes the first test and reads as just used.
        if(lastUsedAt > 0){
            if(lastUsedAt > System.currentTimeMillis() - 60 * 1000){
                return Utils.getApp().getString(R.string.app_just_used);
            }
            if(lastUsedAt > System.currentTimeMillis() - 60 * 1000 * 60){
                return Utils.getApp().getString(R.string.app_hour_used);
            }
            if(lastUsedAt > System.currentTimeMillis() - 60 * 1000 * 60 * 24){
                return Utils.getApp().getString(R.string.app_day_used);
            }
            return TimeUtils.millis2String(lastUsedAt, "yyyy-MM-dd");
        }
        return not_used;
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

    public long getSize() {
        return size;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isSystemApp() {
        return isSystemApp;
    }

    public void setCacheSize(long ache) {
        this.cacheSize = ache;
    }

    public void setLastModification(long lastModification) {
        this.lastModification = lastModification;
    }

    public void setLastUsedAt(long lastUsedAt) {
        this.lastUsedAt = lastUsedAt;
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

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSystemApp(boolean systemApp) {
        isSystemApp = systemApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(packageName);
        dest.writeLong(size);
        dest.writeLong(cacheSize);
        dest.writeLong(lastModification);
        // Each boolean travels as one byte, 1 or 0, and is read back with != 0.
        dest.writeByte((byte) (isSystemApp ? 1 : 0));
        dest.writeLong(lastUsedAt);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeByte((byte) (running ? 1 : 0));
    }

    /**
     * Repeats the parcel constructor's reads so an existing instance can be refilled, and must
     * keep the same order.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        path = in.readString();
        packageName = in.readString();
        size = in.readLong();
        cacheSize = in.readLong();
        lastModification = in.readLong();
        isSystemApp = in.readByte() != 0;
        lastUsedAt = in.readLong();
        select = in.readByte() != 0;
        running = in.readByte() != 0;
    }

}
