/*
 * Composes a padded column with two text lines describing the latest swing reading. The title is
 * picked in this order: no reading, peak, hit, twist (isFlicking), then a plain reading. The title
 * colour follows the same order, with the theme's primary colour used when there is no reading.
 * The detail line is picked from hit, twist or plain and ignores the peak flag. Each text choice
 * runs inside its own replaceable group.
 */
package app.melrovik.ui5;

import androidx.compose.foundation.layout.PaddingKt;
import app.functions.ThreeArgFunction;
import app.melrovik.R;
import app.melrovik.flow.Alignment;
import app.melrovik.flow.ComposedModifierKt;
import app.melrovik.flow.Modifier;
import app.melrovik.flow.ModifierCompanion;
import app.melrovik.ui2.ComposeHelpers;
import app.melrovik.ui3.HornUi;
import app.pairing.Swing;
import app.pairing.SwingMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.MeasurePolicy2;
import layout.RowLayoutHelper;
import layout.ScrollConfig;
import layout.VerticalArrangement;
import material.LocalAppTheme;
import material.Text;
import material.ThemeColors;
import node.ComposeNodeFactory;
import node.ComposeNodeKt;
import node.ComposeNodeUpdater;
import runtime.ComposeHelpersKt;
import runtime.UiComposer;
import runtime.ComposerState;
import support.StringUtils;
import text.TextStyle;

public final class StatusCardContent implements ThreeArgFunction {
    public final Swing reading;
    public final boolean isPeak;
    public final float limit;

    public StatusCardContent(Swing reading, boolean isPeak, float limit) {
        this.reading = reading;
        this.isPeak = isPeak;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        String title;

        UiComposer composer = (UiComposer) obj2;
        int changed = ((Number) obj3).intValue();

        // The body is skipped only when these masked flag bits equal 16 and the composer is
        // skipping. Otherwise the whole card is emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier paddedModifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 16);
            VerticalArrangement arrangement = Arrangement.TOP;
            MeasurePolicy2 measurePolicy = RowLayoutHelper.measurePolicy(new
                            ScrollConfig(6),
                    Alignment.START,
                    composer, 6);
            int keyHash = composer.compoundKeyHash;
            ComposerState locals = composer.currentLocals();
            Modifier modifier = ComposedModifierKt.materialize(composer,
                    paddedModifier);
            ComposeNodeFactory factory = ComposeNodeKt.factory;

            // Column node: create it when inserting, otherwise reuse the existing one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpersKt.setNodeProperty(composer, measurePolicy, ComposeNodeKt.setMeasurePolicy);
            ComposeHelpersKt.setNodeProperty(composer, locals,
                    ComposeNodeKt.setLocals);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKt.setKeyHash;

            // The key hash is written only when the node is first inserted or when the remembered
            // value differs from the current key.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringUtils.updateKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            ComposeHelpersKt.setNodeProperty(composer, modifier, ComposeNodeKt.setModifier);
            Swing reading = this.reading;
            boolean peak = isPeak;
            if (reading == null) {
                // Each branch opens a group with its own key and closes it with end(false). When
                // the chosen branch changes between compositions, the old group is replaced
                // instead of its slots being reused.
                composer.startReplaceableGroup(-783133641);
                title = HornUi.stringResource(R.string.training_swing_prompt, composer);
                composer.end(false);
            } else {
                float whip = reading.whip;
                // The peak flag wins over hit. For example, a reading with hit = true and isPeak =
                // true shows the peak title with its whip value.
                if (peak) {
                    composer.startReplaceableGroup(-783131205);
                    title = HornUi.formatStringResource(R.string.training_swing_peak,
                            new Object[]{whip},
                            composer);
                    composer.end(false);
                } else if (reading.hit) {
                    composer.startReplaceableGroup(-783128744);
                    title = HornUi.formatStringResource(R.string.training_swing_hit,
                            new Object[]{whip},
                            composer);
                    composer.end(false);
                } else if (reading.isFlicking()) {
                    composer.startReplaceableGroup(-783126254);
                    title = HornUi.stringResource(R.string.training_swing_twist,
                            composer);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-783124090);
                    // A plain reading shows both the whip value and the limit this card was built
                    // with.
                    title = HornUi.formatStringResource(R.string.training_swing_reading,
                            new Object[]{whip,
                                    limit},
                            composer);
                    composer.end(false);
                }
            }

            long fontSize = ComposeHelpers.packIntToLong(24);
            TextStyle weight = TextStyle.EMPHASIS;
            long color;
            composer.startReplaceableGroup(-783118607);
            if (reading == null) {
                color = ((ThemeColors) composer.
                        consume(LocalAppTheme.key)).primary;
            } else {
                // The colour follows the title order: peak, then hit, then everything else. The
                // colour choice sits in its own group.
                color = isPeak ? SkinSection.primaryColor : reading.hit ? SkinSection.surfaceColor :
                        SkinSection.secondaryColor;
            }
            composer.end(false);
            Text.render(title, null, color, fontSize,
                    weight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false, 0, 0,
                    null, composer,
                    199680,
                    0,
                    131026);
            String content;
            if (reading == null) {
                composer.startReplaceableGroup(-783109580);
                content = HornUi.stringResource(R.string.training_detail_prompt, composer);
                composer.end(false);
            } else {
                boolean flag = reading.hit;
                SwingMode mode = reading.grip;
                // A hit reading shows the hit detail even when isPeak is set, so the title and
                // detail can come from different cases.
                if (flag) {
                    composer.startReplaceableGroup(-783107323);
                    content = HornUi.formatStringResource(R.string.training_detail_hit, new Object[]{HornUi.statusLabel(mode,
                            composer)}, composer);
                    composer.end(false);
                } else if (reading.isFlicking()) {
                    composer.startReplaceableGroup(-783104425);
                    content = HornUi.stringResource(R.string.training_detail_twist, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-783102106);
                    content = HornUi.formatStringResource(R.string.training_detail_reading,
                            new
                                    Object[]{HornUi.statusLabel(mode,
                                    composer)},
                            composer);
                    composer.end(false);
                }
            }

            long smallSize = ComposeHelpers.packIntToLong(13);
            // The detail line uses the theme's mutedText colour and a 13-unit size. The title used
            // 24 units and emphasis.
            Text.render(content, null,
                    ((ThemeColors) composer.consume(LocalAppTheme
                            .key)).mutedText, smallSize, null,
                    null, 0L,
                    null,
                    0L,
                    0,
                    false, 0, 0,
                    null, composer,
                    3072, 0, 131058);
            // end(true) closes the column node opened by startReusableNode above.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
