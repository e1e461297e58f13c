/*
 * Draws the body of two card-like columns, chosen by kind, each called with a column scope, a
 * composer and a flags number. Kind 0 turns a nullable GestureKind state and a counter into one
 * line of text; its wording, weight and color follow the gesture and its verdict. The default kind
 * lays out an option row by hand: a fixed square badge, a weighted text column with name and
 * description, and a check icon when the option is selected. On the normal path, each node opened
 * is closed in reverse order. Each branch that can differ between passes sits inside its own
 * replace group.
 */
package app.melrovik.ui5;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.melrovik.R;
import material.Icon;
import material.LocalAppTheme;
import material.MaterialColors;
import material.Text;

import runtime.UiComposer;
import runtime.ComposerEmptyProvider;
import runtime.LocalValues;

import app.functions.ThreeArgFunction;
import agents.ui.AppState;
import agents.ui.AppTheme;
import agents.ui.Appearance;
import app.pairing.GestureKind;
import app.pairing.Verdict;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import errors.IllegalSchemeException;
import font.Weight;
import graphics.BasicShapes;
import graphics.BoxedColor;
import graphics.SolidColor;
import helpers.CompositeKeys;
import layout.Arrangement;
import layout.ColumnLayoutHelper;
import layout.ColumnPolicy;
import layout.ColumnScope;
import layout.FillWeight;
import layout.RowLayoutHelper;
import layout.RowPolicy;
import layout.SpacedArrangement;
import layout.Spacers;
import node.ComposeNodeFactory;
import node.ComposeNodeKt;
import node.ComposeNodeUpdater;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import app.melrovik.ui3.HornUi;
import app.melrovik.flow.Alignment;
import ui.EmptyModifier;
import app.melrovik.flow.Modifier;
import ui.ModifierMaterializer;
import vector.FilledIcons;
import vector.ImageBuilder;
import vector.ImageVector;
import vector.LineTo;
import vector.MoveTo;
import vector.PathClose;
import vector.RelativeLineTo;
import widgets.ComposeHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RuleCardContent implements ThreeArgFunction {

    // Fields
    public final int kind;
    /**
     * app and state change type with kind. For kind 0 they hold the gesture MutableState and the
     * counter MutableIntState; for kind 1 they hold an AppState and an AppTheme.
     */
    public final Object app;
    public final boolean enabled;
    public final Object state;

    // Constructors
    public RuleCardContent(boolean enabled, MutableState action, MutableIntState target) {
        this.kind = 0;
        this.enabled = enabled;
        this.app = action;
        this.state = target;
    }

    /**
     * The AppTheme given here colors the text and the check icon, while the badge uses the
     * AppState's own theme.
     */
    public RuleCardContent(AppState app, boolean enabled, AppTheme state) {
        this.kind = 1;
        this.app = app;
        this.enabled = enabled;
        this.state = state;
    }

    // invoke()
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {

        kotlin.Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Object state = this.state;
        Object app = this.app;
        // Every modifier chain below starts from this empty modifier rather than from one passed
        // in.
        EmptyModifier modifier = EmptyModifier.INSTANCE;

        switch (kind) {

            // ------------------------------------------------------------
            // RULE HEADER (flick / push / shake)
            // ------------------------------------------------------------
            case 0: {
                ColumnScope column = (ColumnScope) o1;
                UiComposer composer = (UiComposer) o2;
                int flags = ((Number) o3).intValue();

                // The receiver column must be non-null or this throws at once; beyond this check,
                // the column is not used.
                Intrinsics.checkNotNullParameter(column, "$this$Card");

                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // allows skipping.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    MutableState state1 = (MutableState) app;
                    // This local kind is the gesture, and it hides the field of the same name for
                    // the rest of the branch.
                    GestureKind kind = (GestureKind) state1.getValue();

                    int caseIndex;
                    // A null gesture maps to -1, which selects the hint text instead of a
                    // detection message.
                    if (kind == null) {
                        caseIndex = -1;
                    } else {
                        // The table turns the ordinal into 1, 2 or 3 for FLICK, PUSH and SHAKE;
                        // for example, a PUSH value gives 2 and the push message. Any other
                        // gesture gives 0.
                        caseIndex = GestureSwitchMap.ORDINAL_TO_CASE[kind.ordinal()];
                    }

                    String label;
                    if (caseIndex != -1) {
                        // The counter is read only inside the detection branches; the hint branch
                        // ignores it.
                        MutableIntState target = (MutableIntState) state;
                        if (caseIndex != 1) {
                            if (caseIndex != 2) {
                                if (caseIndex != 3) {
                                    // Case index 0 means a gesture with no table entry. The group
                                    // is opened and closed first, then the exception is thrown.
                                    composer.startReplaceGroup(1607602762);
                                    composer.end(false);
                                    throw new IllegalSchemeException();
                                }
                                composer.startReplaceGroup(1607613226);
                                // The counter's current int is the one format argument, so a count
                                // of 3 is inserted into the shake message.
                                label = HornUi.formatStringResource(R.string.gesture_shake_detected, new Object[]{target.getIntValue()}, composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1607610569);
                                label = HornUi.formatStringResource(R.string.gesture_push_detected, new Object[]{target.getIntValue()}, composer);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(1607607914);
                            label = HornUi.formatStringResource(R.string.gesture_flick_detected, new Object[]{target.getIntValue()}, composer);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(1607603676);
                        // With enabled false, the appended part is the empty string, so only the
                        // base hint shows.
                        label = HornUi.stringResource(R.string.gesture_hint, composer)
                                + (enabled ? HornUi.stringResource(R.string.gesture_hint_shake, composer) : "");
                        composer.end(false);
                    }

                    // Layout column with fixed width
                    Modifier layoutModifier =
                            PaddingKt.padding(
                                    SizeKt.fillMaxWidth(modifier, 1.0F),
                                    14
                            );

                    // A present gesture shows the text in the strong weight; the hint shows in the
                    // regular weight.
                    boolean hasVerdict = (GestureKind) state1.getValue() != null;
                    Weight style = hasVerdict ? Weight.strong : Weight.regular;

                    GestureKind current = (GestureKind) state1.getValue();
                    // The gesture state is read again here. The verdict comes from the gesture and
                    // is null when there is none.
                    Verdict verdict = current != null
                            ? current.verdict
                            : null;

                    // The theme lookup in the fallback branch happens inside this group.
                    composer.startReplaceGroup(1607621519);

                    long verdictColor;
                    if (verdict == Verdict.ALLOW) {
                        verdictColor = VerdictColors.allow;
                    } else if (verdict == Verdict.DENY) {
                        verdictColor = VerdictColors.deny;
                    } else {
                        // Any verdict other than ALLOW, DENY or null throws. Only a null verdict,
                        // which includes having no gesture, falls back to a theme color.
                        if (verdict != null) {
                            throw new IllegalSchemeException();
                        }
                        // The fallback color is the secondary text color of the theme provided
                        // through LocalAppTheme at this point in the tree.
                        verdictColor = ((MaterialColors) composer.consume(LocalAppTheme.key)).secondaryText;
                    }

                    composer.end(false);

                    // The label goes in a full-width modifier padded 14 on all sides, with the
                    // verdict color and the chosen weight; the other style arguments stay at zero
                    // or null.
                    Text.render(
                            label,
                            layoutModifier,
                            verdictColor,
                            0L,
                            style,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            48,
                            0,
                            131032
                    );
                }

                return unit;
            }

            // ------------------------------------------------------------
            // RULE STATUS PANEL
            // ------------------------------------------------------------
            default: {
                ColumnScope column = (ColumnScope) o1;
                UiComposer composer = (UiComposer) o2;
                int flags = ((Number) o3).intValue();

                Intrinsics.checkNotNullParameter(column, "$this$Panel");

                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    // Despite the name, 12 is never used as a radius here. It pads the outer row
                    // on all sides and sets the width of the spacer between badge and text.
                    float cornerRadius = 12;

                    // Outer container
                    Modifier paddedModifier =
                            PaddingKt.padding(modifier, cornerRadius);

                    // The outer row places children from the start and centers them vertically.
                    RowPolicy policy =
                            RowLayoutHelper.policy(
                                    Arrangement.start,
                                    Alignment.centerVertically,
                                    composer,
                                    48
                            );

                    // The key hash and the current locals are captured before the node starts,
                    // then written into it below.
                    int compositionLocal = composer.compoundKeyHash;
                    LocalValues ms2 = composer.currentCompositionLocalMap();

                    Modifier finalModifier =
                            ModifierMaterializer.materialize(composer, paddedModifier);

                    ComposeNodeFactory nodeFactory =
                            ComposeNodeKt.constructor;

                    // A reusable node is opened. While the composer is inserting, a new node is
                    // created from the factory; otherwise the existing node at this position is
                    // reused.
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // Measure policy, locals, key hash and modifier are applied to the node in
                    // that order, and the same four steps repeat for each node below.
                    ComposerEmptyProvider.set(
                            composer,
                            policy,
                            ComposeNodeKt.setMeasurePolicy
                    );

                    ComposerEmptyProvider.set(
                            composer,
                            ms2,
                            ComposeNodeKt.setLocals
                    );

                    ComposeNodeUpdater updater =
                            ComposeNodeKt.setCompositeKeyHash;

                    // The key hash is written only for a new node or when it differs from the
                    // remembered one, so an unchanged hash causes no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositionLocal)) {
                        CompositeKeys.update(compositionLocal, composer, compositionLocal, updater);
                    }

                    ComposerEmptyProvider.set(
                            composer,
                            finalModifier,
                            ComposeNodeKt.setModifier
                    );

                    // Square container
                    Modifier rect =
                            SizeKt.size(modifier, 56);

                    int alpha = 1;

                    // The AppState supplies the badge theme, corner radius, font appearance, name
                    // and description resources, and the available flag.
                    AppState option = (AppState) app;

                    AppTheme palette =
                            option.theme;

                    float cornerRadiusDp =
                            option.cornerRadius;

                    // Background and border each get their own rounded shape from the same option
                    // radius; a radius of 8 rounds both by 8.
                    RoundedShape roundedShape =
                            RoundedShapes.of(
                                    cornerRadiusDp
                            );

                    // The badge is a 56 square filled with the option theme's surface color inside
                    // the rounded shape.
                    Modifier bgModifier =
                            BackgroundKt.background(
                                    rect,
                                    palette.surface,
                                    roundedShape
                            );

                    RoundedShape borderShape =
                            RoundedShapes.of(
                                    cornerRadiusDp
                            );

                    // The border is applied on top of the filled background, in the theme's
                    // outline color.
                    Modifier finalBgModifier =
                            ComposeHelpers.border(
                                    bgModifier,
                                    alpha,
                                    palette.outline,
                                    borderShape
                            );

                    // The badge column centers its children both ways.
                    ColumnPolicy rowPolicy =
                            ColumnLayoutHelper.policy(
                                    Arrangement.center,
                                    Alignment.centerHorizontally,
                                    composer,
                                    54
                            );

                    // The badge column is a separate node, so it captures its own key hash and
                    // locals.
                    int backupLocal = composer.compoundKeyHash;
                    LocalValues backupMs2 =
                            composer.currentCompositionLocalMap();

                    Modifier mirrorMod =
                            ModifierMaterializer.materialize(composer, finalBgModifier);

                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerEmptyProvider.set(
                            composer,
                            rowPolicy,
                            ComposeNodeKt.setMeasurePolicy
                    );

                    ComposerEmptyProvider.set(
                            composer,
                            backupMs2,
                            ComposeNodeKt.setLocals
                    );

                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), backupLocal)) {
                        CompositeKeys.update(
                                backupLocal,
                                composer,
                                backupLocal,
                                updater
                        );
                    }

                    ComposerEmptyProvider.set(
                            composer,
                            mirrorMod,
                            ComposeNodeKt.setModifier
                    );

                    // Repeat styling
                    Appearance fonts = option.appearance;

                    // The badge label uses the display weight at 13 sp with the AppState's font
                    // family, and it is colored with the theme primary.
                    Weight redStyle = Weight.display;

                    long redSize =
                            ComposeHelpers.sp(13);

                    Text.render(
                            "HORN",
                            null,
                            palette.primary,
                            redSize,
                            redStyle,
                            fonts.fontFamily,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            199686,
                            0,
                            130962
                    );

                    // Row of colored dots
                    RowPolicy columnPolicy =
                            RowLayoutHelper.policy(
                                    new SpacedArrangement(3),
                                    Alignment.top,
                                    composer,
                                    6
                            );

                    // The pills sit in a top-aligned row spaced 3 apart, and that row's node uses
                    // the plain empty modifier.
                    int dotLocal = composer.compoundKeyHash;
                    LocalValues dotMs2 =
                            composer.currentCompositionLocalMap();

                    Modifier dotMod =
                            ModifierMaterializer.materialize(composer, modifier);

                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerEmptyProvider.set(
                            composer,
                            columnPolicy,
                            ComposeNodeKt.setMeasurePolicy
                    );

                    ComposerEmptyProvider.set(
                            composer,
                            dotMs2,
                            ComposeNodeKt.setLocals
                    );

                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), dotLocal)) {
                        CompositeKeys.update(
                                dotLocal,
                                composer,
                                dotLocal,
                                updater
                        );
                    }

                    ComposerEmptyProvider.set(
                            composer,
                            dotMod,
                            ComposeNodeKt.setModifier
                    );

                    // The loop over colors runs inside this one replace group.
                    composer.startReplaceGroup(-777212403);

                    // Three colors, primary, secondary and tertiary, yield three pills in that
                    // order. Each pill is 10 by 5 with the default shape.
                    Iterator iterator =
                            CollectionsKt.listOf(
                                    new BoxedColor[]
                                            {
                                                    new BoxedColor(palette.primary),
                                                    new BoxedColor(palette.secondary),
                                                    new BoxedColor(palette.tertiary)
                                            }
                            ).iterator();

                    while (iterator.hasNext()) {

                        long color =
                                ((BoxedColor) iterator.next()).value;

                        Modifier pillModifier =
                                SizeKt.size(modifier, 10, 5);

                        Modifier pillShape =
                                BackgroundKt.background(
                                        pillModifier,
                                        color,
                                        BasicShapes.defaultShape
                                );

                        Spacers.add(composer, pillShape);
                    }

                    // These calls close, in reverse order, the loop group, the pill row and the
                    // badge column.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);

                    // The 12-wide spacer separates the badge from the text column inside the outer
                    // row.
                    Spacers.add(composer, SizeKt.width(modifier, cornerRadius));

                    // Name and description column
                    Modifier weightModifier = FillWeight.modifier();

                    ColumnPolicy textPolicy =
                            ColumnLayoutHelper.policy(
                                    Arrangement.top,
                                    Alignment.start,
                                    composer,
                                    0
                            );

                    int textLocal = composer.compoundKeyHash;
                    LocalValues textMs2 =
                            composer.currentCompositionLocalMap();

                    // The text column takes the remaining width through the fill weight modifier.
                    Modifier textMod =
                            ModifierMaterializer.materialize(composer, weightModifier);

                    ComposeNodeFactory textFactory =
                            ComposeNodeKt.constructor;

                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(textFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerEmptyProvider.set(
                            composer,
                            textPolicy,
                            ComposeNodeKt.setMeasurePolicy
                    );

                    ComposerEmptyProvider.set(
                            composer,
                            textMs2,
                            ComposeNodeKt.setLocals
                    );

                    ComposeNodeUpdater textUpdater =
                            ComposeNodeKt.setCompositeKeyHash;

                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textLocal)) {
                        CompositeKeys.update(
                                textLocal,
                                composer,
                                textLocal,
                                textUpdater
                        );
                    }

                    ComposerEmptyProvider.set(
                            composer,
                            textMod,
                            ComposeNodeKt.setModifier
                    );

                    // The name is read from the option's string resource on each pass.
                    String name =
                            HornUi.stringResource(option.nameRes, composer);

                    Weight nameWeight = Weight.label;

                    // Text colors come from the AppTheme passed to the constructor, not from
                    // option.theme, which the badge uses.
                    AppTheme themeColors = (AppTheme) state;

                    boolean available = option.available;

                    // An available option shows its name in the content color, and an unavailable
                    // one in the muted color.
                    Text.render(
                            name,
                            null,
                            available ? themeColors.content : themeColors.contentMuted,
                            0L,
                            nameWeight,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            196608,
                            0,
                            131034
                    );

                    int descriptionRes = option.descriptionRes;

                    String description;
                    // An available option shows its description as is. An unavailable one places
                    // the description inside the option_unavailable format string, and each branch
                    // has its own group.
                    if (available) {
                        composer.startReplaceGroup(-1886314619);
                        description = HornUi.stringResource(descriptionRes, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1886312752);
                        // The inner description is resolved first and passed as the single format
                        // argument.
                        description = HornUi.formatStringResource(
                                R.string.option_unavailable,
                                new Object[]{HornUi.stringResource(descriptionRes, composer)},
                                composer
                        );
                        composer.end(false);
                    }

                    long descriptionSize =
                            ComposeHelpers.sp(12);

                    // The description is always muted and 12 sp, whatever the availability.
                    Text.render(
                            description,
                            null,
                            themeColors.contentMuted,
                            descriptionSize,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            3072,
                            0,
                            131058
                    );

                    // Closes the text column node.
                    composer.end(true);

                    // The check icon is emitted only when enabled is true, inside this replace
                    // group.
                    composer.startReplaceGroup(-1303463492);

                    if (enabled) {

                        ImageVector checkIcon =
                                HornUi.checkIcon;

                        // The vector is built on first need and kept in HornUi.checkIcon, so later
                        // passes and other cards reuse the same instance.
                        if (checkIcon == null) {

                            ImageBuilder builder =
                                    new ImageBuilder("Outlined.Check",
                                            24.0F,
                                            24.0F,
                                            24.0F,
                                            24.0F,
                                            0L,
                                            0,
                                            false,
                                            96);

                            int fillType =
                                    FilledIcons.defaultFillType;

                            SolidColor check =
                                    new SolidColor(BoxedColor.BLACK);

                            // The path is a single closed shape of eight nodes, filled with a
                            // solid black brush when built.
                            List nodes =
                                    new ArrayList(32);
                            nodes.add(new MoveTo(9.0F, 16.17F));
                            nodes.add(new LineTo(4.83F, 12.0F));
                            nodes.add(new RelativeLineTo(-1.42F, 1.41F));
                            nodes.add(new LineTo(9.0F, 19.0F));
                            nodes.add(new LineTo(21.0F, 7.0F));
                            nodes.add(new RelativeLineTo(-1.41F, -1.41F));
                            nodes.add(new LineTo(9.0F, 16.17F));
                            nodes.add(PathClose.INSTANCE);

                            ImageBuilder.addPath(builder, nodes, check);

                            checkIcon = builder.build();
                            // Once the vector is stored, the null check above is false, so this
                            // branch does not run again while the field keeps its value.
                            HornUi.checkIcon = checkIcon;
                        }

                        String checkLabel =
                                HornUi.stringResource(R.string.option_selected, composer);

                        // The icon is drawn with the option_selected string and tinted with the
                        // theme primary.
                        Icon.draw(
                                checkIcon,
                                checkLabel,
                                null,
                                themeColors.primary,
                                composer,
                                0,
                                4
                        );
                    }

                    // Closes the icon group and then the outer row node.
                    composer.end(false);
                    composer.end(true);
                }

                // Both kinds return Unit, whether the body was emitted or skipped.
                return unit;
            }
        }
    }
}
