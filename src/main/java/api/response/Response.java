/*
 * Models the states a request can be in: an error with an optional numeric code and message, or
 * one of three marker states, loading, idle and empty. The constructor taking a
 * DefaultConstructorMarker ignores its argument, and every subclass passes null to it.
 * ResponseError compares by value. The markers keep identity equality and expose a shared
 * INSTANCE.
 */
package api.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Response {
    public Response(DefaultConstructorMarker marker) { }

    public Response() { }

    public static final class ResponseError extends Response {
        public final Integer code;
        public final String message;

        public ResponseError() {
            super((DefaultConstructorMarker) null);
            this.code = null;
            this.message = null;
        }

        public ResponseError(Integer code, String message) {
            super((DefaultConstructorMarker) null);
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return "ResponseError(code=" + this.code + ", message=" + this.message + ')';
        }

        @Override
        public int hashCode() {
            // Null-safe hash where a null code or message counts as 0. For example, code 404 with
            // a null message gives 404 * 31 + 0 = 12524.
            int codeHash = this.code == null ? 0 : this.code;
            return codeHash * 31 + (this.message == null ? 0 : this.message.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResponseError)) {
                return false;
            } else {
                ResponseError that = (ResponseError) other;
                if (!Intrinsics.areEqual(this.code, that.code)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.message, that.message);
                }
            }
        }
    }

    public static final class Loading extends Response {
        /**
         * The constructor stays public, so a new Loading() is a separate object, and with no
         * equals override it is not equal to INSTANCE. Compare against INSTANCE only when every
         * creator uses it.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Idle extends Response {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Empty extends Response {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super((DefaultConstructorMarker) null);
        }
    }
}
