/*
 * Holds the four dialog texts and moves them through a Parcel, so they can travel in a fragment's
 * argument Bundle. writeToParcel and the Parcel constructor must use the same order: title,
 * content, left, right. Reordering one side swaps texts between views. Parcel strings keep null,
 * so a hidden view stays hidden after the round trip.
 */
package c.plus.plan.common.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Texts of a TextDialog, passed as "extra.data": title, content and the left and right buttons.
 * A null title or left text hides that view.
 */
public class TextDialogVO implements Parcelable {
    public String title;
    public String content;
    public String left;
    public String right;

    public TextDialogVO(String title, String content, String left, String right) {
        this.title = title;
        this.content = content;
        this.left = left;
        this.right = right;
    }

    protected TextDialogVO(Parcel in) {
        title = in.readString();
        content = in.readString();
        left = in.readString();
        right = in.readString();
    }

    /**
     * CREATOR is the static field Android reads to rebuild the object from a Parcel; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<TextDialogVO> CREATOR = new Creator<TextDialogVO>() {
        @Override
        public TextDialogVO createFromParcel(Parcel in) {
            return new TextDialogVO(in);
        }

        @Override
        public TextDialogVO[] newArray(int size) {
            return new TextDialogVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(left);
        dest.writeString(right);
    }
}
