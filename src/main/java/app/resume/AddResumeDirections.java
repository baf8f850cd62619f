package app.resume;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torteria.recruit.R;

/** Directions to the camera screen that takes a CV photo for a form's attachment field. */
public class AddResumeDirections {
    private AddResumeDirections() {
    }

    /** The global addResume action: the form id the photos belong to, and whether old photos go first. */
    public static class AddResume implements NavDirections {
        private final String id;
        private final boolean shouldDeletePic;

        public AddResume(String id, boolean shouldDeletePic) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            this.id = id;
            this.shouldDeletePic = shouldDeletePic;
        }

        @Override
        public int getActionId() {
            return R.id.addResume;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putBoolean("shouldDeletePic", shouldDeletePic);
            return bundle;
        }
    }
}
