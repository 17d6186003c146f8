/*
 * Parcelable pair of a title and a subtitle.
 */
package app.business;

import android.os.*;

public class PhoneNumberSelectionInfo implements Parcelable {
    public static final Creator<PhoneNumberSelectionInfo> CREATOR = new Creator<PhoneNumberSelectionInfo>() {
        @Override
        public PhoneNumberSelectionInfo createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the first string read becomes the title,
            // matching the write order in writeToParcel.
            return new PhoneNumberSelectionInfo(parcel.readString(), parcel.readString());
        }

        @Override
        public PhoneNumberSelectionInfo[] newArray(int size) {
            return new PhoneNumberSelectionInfo[size];
        }
    };

    public final String title;
    public final String subtitle;

    public PhoneNumberSelectionInfo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the reads in CREATOR, or the title and subtitle swap.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }
}
