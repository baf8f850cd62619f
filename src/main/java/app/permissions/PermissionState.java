/*
 * Set of permission outcomes: a single Granted instance, Denied and NeverAsk carrying the affected
 * permission list, and ShowRationale carrying the list plus positive and negative callbacks. Every
 * subclass reaches the base through the marker constructor with null, which only delegates to the
 * no-argument one. The three data-carrying states define equals, hashCode and toString over all
 * their fields, so states built from equal values compare equal and hash alike.
 */
package app.permissions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionState {
    public PermissionState() {
    }

    /**
     * The marker argument is ignored; subclasses pass null just to pick this overload.
     */
    public PermissionState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Granted does not override equals, so identity comparisons hold only when callers use
     * INSTANCE rather than the public constructor.
     */
    public static final class Granted extends PermissionState {
        public static final Granted INSTANCE = new Granted();

        public Granted() {
            super(null);
        }
    }

    public static final class Denied extends PermissionState {
        public final List<String> permissions;

        public Denied(List<String> permissions) {
            super(null);
            // Denied rejects a null list at construction; NeverAsk and ShowRationale store
            // whatever they are given.
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            this.permissions = permissions;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Denied)) {
                return false;
            }
            Denied denied = (Denied) other;
            // areEqual is null-safe, so List.equals decides the result: same elements in the same
            // order. [A, B] and [B, A] are different states.
            if (!Intrinsics.areEqual(this.permissions, denied.permissions)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, since both depend only on the list.
            return this.permissions.hashCode();
        }

        @Override
        public String toString() {
            return "Denied(permissions=" + this.permissions + ')';
        }
    }

    public static final class NeverAsk extends PermissionState {
        public final List<String> permissions;

        public NeverAsk(List<String> permissions) {
            super(null);
            this.permissions = permissions;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NeverAsk)) {
                return false;
            }
            NeverAsk neverAsk = (NeverAsk) other;
            // Same rule as Denied: the lists must match element by element in order.
            if (!Intrinsics.areEqual(this.permissions, neverAsk.permissions)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.permissions.hashCode();
        }

        @Override
        public String toString() {
            return "NeverAsk(permissions=" + this.permissions + ')';
        }
    }

    public static final class ShowRationale extends PermissionState {
        public final Function0<Unit> negative;
        public final Function0<Unit> positive;
        public final List<String> permissions;

        public ShowRationale(List<String> permissions, Function0<Unit> positive, Function0<Unit> negative) {
            super(null);
            this.permissions = permissions;
            this.positive = positive;
            this.negative = negative;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowRationale)) {
                return false;
            }
            ShowRationale showRationale = (ShowRationale) other;
            if (!Intrinsics.areEqual(this.permissions, showRationale.permissions)) {
                return false;
            }
            // The callbacks take part in equality, so two rationale states for the same list are
            // equal only if they also hold equal positive and negative objects.
            if (!Intrinsics.areEqual(this.positive, showRationale.positive)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.negative, showRationale.negative)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.permissions.hashCode();
            // Uses the usual multiplier-31 combination. With list hash 1, positive hash 2 and
            // negative hash 3, it gives (1*31+2)*31+3 = 1026, and int overflow simply wraps.
            return (((result * 31) + this.positive.hashCode()) * 31) + this.negative.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowRationale(permissions=").append(this.permissions).append(", positive=");
            Function0<Unit> function0 = this.positive;
            return sb.append(function0).append(", negative=").append(this.negative).append(')').toString();
        }
    }
}
