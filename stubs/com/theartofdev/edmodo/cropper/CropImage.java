// Stand-in for the cropper's result holder: ActivityResult carries a crop error, if any.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImage {
    /**
     * Only the error is parcelled; the library's result also carries the crop's URIs and
     * rectangle.
     */
    public static class ActivityResult implements Parcelable {
        private final Exception error;

        public ActivityResult(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return error;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(error);
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult((Exception) in.readSerializable());
            }

            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
