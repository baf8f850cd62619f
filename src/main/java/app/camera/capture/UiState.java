/*
 * Four screen states as subclasses of one abstract type, each with a shared INSTANCE singleton:
 * Loading, Ready, Idle and Failed. Constructors are public, so instances besides INSTANCE can
 * exist.
 */
package app.camera.capture;

public abstract class UiState{

    public static final  class Loading extends UiState{
        public static final Loading INSTANCE = new Loading();
        public Loading(){}
    }

    public static final  class Ready extends UiState{
        public static final Ready INSTANCE = new Ready();
        public Ready(){}
    }

    public static final  class Idle extends UiState{
        public static final  Idle INSTANCE = new  Idle();
        public Idle(){}
    }

    public static final  class Failed extends UiState{
        public static final Failed INSTANCE = new Failed();
        public Failed(){}
    }
}
