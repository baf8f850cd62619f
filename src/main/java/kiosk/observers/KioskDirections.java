package kiosk.observers;

/** Safe-args holder of the kiosk screen's actions (its one action is NavigateToZaldaNexArgs). */
public class KioskDirections {
    private KioskDirections() {
    }
}
