package com.google.firebase.components;

import java.util.List;

/** Stand-in for firebase-components' ComponentRegistrar: hands out the components it registers (l2.a_2). */
public interface ComponentRegistrar {
    List<?> getComponents();
}
