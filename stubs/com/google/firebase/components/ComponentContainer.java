// Stand-in for Firebase (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
