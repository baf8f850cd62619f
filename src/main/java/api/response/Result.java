/*
 * Generic outcome type. Success wraps a value of T, while Failure groups an error with a code and
 * message plus loading, idle and empty markers. Failure extends the raw Result, so its instances
 * can stand in for a Result of any T. ResponseError and Success compare and hash by their fields,
 * and each marker uses identity and shares an INSTANCE. Constructors taking a
 * DefaultConstructorMarker ignore it.
 */
package api.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {
    public Result(DefaultConstructorMarker marker) { }

    public Result() { }

    public abstract static class Failure extends Result {
        public Failure(DefaultConstructorMarker marker) {
            super((DefaultConstructorMarker) null);
        }

        public Failure() {
            super((DefaultConstructorMarker) null);
        }

        public static final class ResponseError extends Failure {
            public final Integer code;
            public final String message;

            /**
             * Passes mask 3. Since 3 & 2 = 2 is non-zero, the message becomes "Something went
             * wrong" and the code stays null.
             */
            public ResponseError() {
                this((Integer) null, (String) null, 3);
            }

            // Only the default message is applied; the code is always null.
            public ResponseError(Integer code, String message, int mask) {
                super((DefaultConstructorMarker) null);
                String defaultMessage;
                // Bit 2 of mask selects the default message. Without that bit the message is null,
                // and checkNotNullParameter below rejects it, so construction fails for such
                // masks.
                if ((mask & 2) != 0) {
                    defaultMessage = "Something went wrong";
                } else {
                    defaultMessage = null;
                }

                Intrinsics.checkNotNullParameter(defaultMessage, "message");
                this.code = (Integer) null;
                this.message = defaultMessage;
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
                // A null code counts as 0. For example, code 500 with message "x" gives 500 * 31 +
                // "x".hashCode() = 15500 + 120 = 15620.
                int codeHash = this.code == null ? 0 : this.code;
                return codeHash * 31 + this.message.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ResponseError)) {
                    return false;
                } else {
                    ResponseError that = (ResponseError) other;
                    // areEqual treats two nulls as equal, so two errors built with the no-argument
                    // constructor are equal.
                    if (!Intrinsics.areEqual(this.code, that.code)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.message, that.message);
                    }
                }
            }
        }

        public static final class Loading extends Failure {
            /**
             * A fresh Loading() is not equal to INSTANCE, because equals is not overridden.
             */
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class Idle extends Failure {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class Empty extends Failure {
            public static final Empty INSTANCE = new Empty();

            public Empty() {
                super((DefaultConstructorMarker) null);
            }
        }
    }

    public static final class Success<T> extends Result<T> {
        public final T value;

        /**
         * Any value is accepted, null included. A null value hashes to 0 and equals another
         * Success holding null.
         */
        public Success(T value) {
            super((DefaultConstructorMarker) null);
            this.value = value;
        }

        @Override
        public String toString() {
            return "Success(value=" + this.value + ')';
        }

        @Override
        public int hashCode() {
            return this.value == null ? 0 : this.value.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Success)) {
                return false;
            } else {
                Success that = (Success) other;
                return Intrinsics.areEqual(this.value, that.value);
            }
        }
    }
}
