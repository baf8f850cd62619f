/*
 * Generic outcome type: Success wraps a value, and Error subtypes cover Unknown, ResponseError
 * with an optional code and message, Loading and Cancelled. Success and ResponseError compare,
 * hash and print by value; the other errors are stateless, with a shared INSTANCE and no equals
 * override.
 */
package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {
    public Result(DefaultConstructorMarker marker) {}

    public Result() {}

    public static final class Success<T> extends Result<T> {
        public final T value;

        /**
         * value may be null; equality and hashing treat null as an ordinary value.
         */
        public Success(T value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result.Success)) {
                return false;
            }
            Result.Success other = (Result.Success) o;
            if (!Intrinsics.areEqual(value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T value = this.value;
            // A null value hashes to 0, the same as any value whose hashCode is 0.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            // Prints the value through its toString, or "null".
            return "Success(value=" + value + ')';
        }
    }

    /**
     * Extends the raw Result type, so an Error carries no value type.
     */
    public abstract static class Error extends Result {
        public Error(DefaultConstructorMarker marker) {
            super(null);
        }

        public static final class Unknown extends Result.Error {
            public static final Result.Error.Unknown INSTANCE = new Result.Error.Unknown();

            public Unknown() {
                super(null);
            }
        }

        public static final class ResponseError extends Result.Error {
            public final Integer code;
            public final String message;

            // Only the default message is applied; the given code and message are ignored.
            public ResponseError(Integer code, String message, int defaults) {
                super(null);
                String resolvedMessage;
                // For example, defaults 3, as the no-argument constructor passes, sets bit 2 and
                // yields a null code with the message "Something went wrong"; defaults 1 yields
                // both null.
                if ((defaults & 2) != 0) {
                    resolvedMessage = "Something went wrong";
                } else {
                    resolvedMessage = null;
                }
                this.code = null;
                this.message = resolvedMessage;
            }

            public ResponseError() {
                this(null, null, 3);
            }

            /**
             * Keeps both values as given, and either may be null.
             */
            public ResponseError(Integer code, String message) {
                super(null);
                this.code = code;
                this.message = message;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Result.Error.ResponseError)) {
                    return false;
                }
                Result.Error.ResponseError other = (Result.Error.ResponseError) o;
                // Both fields compare null-safely, so two errors built with the no-argument
                // constructor are equal.
                if (!Intrinsics.areEqual(code, other.code)) {
                    return false;
                }
                if (!Intrinsics.areEqual(message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Integer code = this.code;
                // The hash is code's hash times 31 plus message's hash, with null counting as 0:
                // code 404 with a null message gives 404 * 31 = 12524.
                int result = (code == null ? 0 : code.hashCode()) * 31;
                return (message == null ? 0 : message.hashCode()) + result;
            }

            @Override
            public String toString() {
                return "ResponseError(code=" + code + ", message=" + message + ')';
            }
        }

        public static final class Loading extends Result.Error {
            /**
             * A shared instance with no equals override.
             */
            public static final Result.Error.Loading INSTANCE = new Result.Error.Loading();

            public Loading() {
                super(null);
            }
        }

        public static final class Cancelled extends Result.Error {
            public static final Result.Error.Cancelled INSTANCE = new Result.Error.Cancelled();

            public Cancelled() {
                super(null);
            }
        }
    }
}
