package app.melrovik.ui5;

import kotlin.Unit;

// Content of a button that shows nothing of its own (ScreenContent kind 2).
public abstract class ComposableContent {
    public static final w3.f_2 EmptyContent = new w3.f_2() {
        @Override
        public Object d(Object scope, Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    };
}
