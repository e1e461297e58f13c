/*
 * Draws a 270-degree gauge into the DrawScope it is given. It paints a background track arc, then
 * a coloured arc whose angle follows primaryLevel, then a short needle line whose angle follows
 * secondaryLevel. Both levels are divided by a full-scale value of 30 and clamped to 0..1, so any
 * value outside 0..30 pins the arc or needle at one end of the scale.
 */
package app.melrovik.ui5;

import agents.ui.AppTheme;
import app.functions.OneArgFunction;
import app.melrovik.ui2.ComposeHelpers;
import common.Helpers;
import drawing.DrawScope;
import drawing.Stroke;
import geometry.PackedOffset;
import geometry.Size;
import graphics.ColorDefaults;
import kotlin.Unit;

public final class GaugeDrawer implements OneArgFunction {
    public final AppTheme palette;
    public final boolean active;
    public final float primaryLevel;
    public final float secondaryLevel;

    public GaugeDrawer(AppTheme palette,
                       boolean active,
                       float primaryLevel,
                       float secondaryLevel) {
        this.palette = palette;
        this.active = active;
        this.primaryLevel = primaryLevel;
        this.secondaryLevel = secondaryLevel;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The stroke is 18 units converted to pixels. The arc rectangle is the drawing size minus
        // one stroke, offset by half a stroke on each side, so the thick stroke stays inside the
        // drawing bounds.
        float strokeWidth = drawScope.toPx(18);
        float halfStroke = strokeWidth / 2;
        long arcSize = Helpers.packSize(Size.width(drawScope.getSize()) - strokeWidth,
                Size.height(drawScope.getSize()) - strokeWidth);

        long topLeft = ComposeHelpers.packFloatPair(halfStroke, halfStroke);
        AppTheme appTheme = palette;

        // Background track first, then the level arc over it.
        drawScope.drawArc(appTheme.trackColor, 270f,
                topLeft, arcSize,
                new Stroke(strokeWidth, 0.0F, 1, 0, 26));
        // The level arc's angle is the clamped fraction times 270. For example, primaryLevel 15
        // gives 15/30 = 0.5, or 135 degrees, and primaryLevel 45 clamps to 1.0, or the full 270.
        // The colour switches between the active and idle palette entries on the active flag.
        drawScope.drawArc(active ? appTheme.activeColor : appTheme.idleColor,
                ComposeHelpers.coerceInFloat(primaryLevel / 30.0F, 0.0F, 1.0F) * 270f,
                topLeft, arcSize,
                new Stroke(strokeWidth, 0.0F, 1, 0, 26));
        // The needle follows the secondary level; the scale starts at 135 degrees and sweeps 270.
        double angle = Math.toRadians(ComposeHelpers.coerceInFloat(
                secondaryLevel / 30.0F, 0.0F, 1.0F) * 270f + 135F);
        // Half the inset arc width is the radius of the stroke's centre line, not of its outer
        // edge.
        float radius = Size.width(arcSize) / 2;
        long center = ComposeHelpers.packFloatPair(Size.width(drawScope
                .getSize()) / 2, Size.height(drawScope.getSize()) / 2);
        // The needle runs from one stroke width inside the centre line to one stroke width outside
        // it, so it always crosses the track at the computed angle.
        long line_inner = ComposeHelpers.packFloatPair(PackedOffset
                .x(center) + ((float) Math.cos(angle)) * (radius - strokeWidth),
                PackedOffset.y(center) + ((float)
                        Math.sin(angle)) * (radius - strokeWidth));
        long line_outer = ComposeHelpers.packFloatPair(PackedOffset
                .x(center) + ((float) Math.cos(angle)) * (radius + strokeWidth),
                PackedOffset.y(center) + ((float)
                        Math.sin(angle)) * (radius + strokeWidth));
        drawScope.drawLine(ColorDefaults.lineColor, line_inner, line_outer, drawScope.toPx(3));
        return Unit.INSTANCE;
    }
}
