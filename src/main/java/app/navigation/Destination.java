/*
 * Fixed set of data-free navigation targets, each subclass exposing a shared INSTANCE. None
 * override equals, so comparison is by identity, and a further object built with a public
 * constructor is not equal to INSTANCE.
 */
package app.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Destination {

    /**
     * The marker is not read; every subclass passes null.
     */
    public Destination(DefaultConstructorMarker marker) {
    }

    public static final class Back extends Destination {

        public static final Back INSTANCE = new Back();

        public Back() {
            super(null);
        }
    }

    public static final class Close extends Destination {

        public static final Close INSTANCE = new Close();

        public Close() {
            super(null);
        }
    }

    public static final class Home extends Destination {

        public static final Home INSTANCE = new Home();

        public Home() {
            super(null);
        }
    }

    public static final class Settings extends Destination {

        public static final Settings INSTANCE = new Settings();

        public Settings() {
            super(null);
        }
    }

    public static final class Logout extends Destination {

        public static final Logout INSTANCE = new Logout();

        public Logout() {
            super(null);
        }
    }
}
