package app.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import textutil.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeepLink {

    public final String url;

    /**
     * The marker argument is not read; every subclass passes null.
     */
    public DeepLink(String url, DefaultConstructorMarker marker) {
        this.url = url;
    }

    public static final class JobAdDetail extends DeepLink {

        public JobAdDetail(String jobExternalId) {
            super("frapp://jobAdDetail/args?jobExternalId=" + jobExternalId, null);
            // The check can only run after super has built the URL, because the super call must
            // come first; a null id still ends in an exception here.
            Intrinsics.checkNotNullParameter(jobExternalId, "jobExternalId");
        }
    }

    public static final class ImageCapture extends DeepLink {

        public ImageCapture(String id, boolean shouldClearPic) {
            super("frapp://filesImageCapture/args?id=" + id + "&shouldDeletePic=" + shouldClearPic,
                    null);
        }
    }

    public static final class CandidateForm extends DeepLink {

        // Each set bit in mask leaves the matching argument at its default (null).
        public CandidateForm(String jobFormId, String communityId, String communityFormId,
                             int mask) {
            // Example: mask 5 sets bits 1 and 4, giving
            // jobFormId=null&communityId=<communityId>&communityFormId=null.
            super("frapp://candidateForm/args?jobFormId="
                    + ((mask & 1) != 0 ? null : jobFormId)
                    + "&communityId=" + ((mask & 2) != 0 ? null : communityId)
                    + "&communityFormId=" + ((mask & 4) != 0 ? null : communityFormId), null);
        }
    }

    public static final class ZaldaNex2 extends DeepLink {

        public ZaldaNex2(boolean checkUnsyncedData, int mask) {
            // Bit 1 of mask forces checkUnsyncedData=false whatever was passed; other bits are
            // ignored.
            super("frapp://zaldaNex/args?checkUnsyncedData="
                    + ((mask & 1) != 0 ? false : checkUnsyncedData), null);
        }
    }

    public static final class Kiosk extends DeepLink {

        /**
         * Shared instance for the fixed URL; the public constructor still allows more objects,
         * each with the same url.
         */
        public static final Kiosk INSTANCE = new Kiosk();

        public Kiosk() {
            super("frapp://kiosk", null);
        }
    }

    public static final class UnsyncCandidates extends DeepLink {

        public static final UnsyncCandidates INSTANCE = new UnsyncCandidates();

        public UnsyncCandidates() {
            super("frapp://unsyncCandidates", null);
        }
    }

    public static final class CustomUrl extends DeepLink {

        /**
         * The given string becomes url verbatim, with no scheme or prefix added.
         */
        public CustomUrl(String url) {
            super(url, null);
        }
    }

    public static final class LocationForm extends DeepLink {

        public LocationForm(String language) {
            super(StringConcat.concat("frapp://locationForm/args?language=", language), null);
        }
    }
}
