package drawing;

/** Stand-in for Compose's Shape, under the name graphicsLayer/clip callers use; see shapes.RoundedShape. */
public interface ColorTint {
}
