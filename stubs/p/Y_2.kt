package p

/** Stand-in for Compose's PressGestureScope: the pointer input scope of the press. */
class Y_2(scope: l0.A)
