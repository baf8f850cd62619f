/*
 * Result type for saving with Saved, Failed and Rejected cases; Rejected's only subtype here,
 * Invalid, carries a reason.
 */
package app.candidateform;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SaveResult {
    public SaveResult(DefaultConstructorMarker marker) {}

    public SaveResult() {}

    public abstract static class Rejected extends SaveResult {
        public Rejected(DefaultConstructorMarker marker) {
            super(null);
        }

        public static final class Invalid extends SaveResult.Rejected {
            /**
             * Invalid does not override equals, so two instances with the same reason are not
             * equal.
             */
            public final String reason;

            public Invalid(String reason) {
                super(null);
                this.reason = reason;
            }
        }
    }

    public static final class Saved extends SaveResult {
        /**
         * A shared instance, but the constructor is public too, so instanceof, not ==, is what
         * matches every Saved.
         */
        public static final SaveResult.Saved INSTANCE = new SaveResult.Saved();

        public Saved() {
            super(null);
        }
    }

    public static final class Failed extends SaveResult {
        public static final SaveResult.Failed INSTANCE = new SaveResult.Failed();

        public Failed() {
            super(null);
        }
    }
}
