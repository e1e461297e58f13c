package widgets;

import android.widget.SeekBar;

import kotlin.ranges.ClosedFloatingPointRange;
import runtime.Composer;
import runtime.UiRuntime;

/**
 * Stand-in for Compose's material Slider: a SeekBar over valueRange (1000 positions, or steps + 1
 * when steps are set). A user's change calls onValueChange with the new value and then
 * onValueChangeFinished; while a finger drags, both come when it lifts (a new pass of the screen
 * would cancel the drag). The SeekBar is remembered in the composition. mask bit 3 set means
 * enabled.
 */
public final class SliderKit {
    private SliderKit() {
    }

    /**
     * colors and interactionSource are never read here; Compose's Slider draws with the colours
     * and reports presses and drags to the interaction source.
     */
    public static void slider(float value, Object onValueChange, S.o_2 modifier, boolean enabled,
                              ClosedFloatingPointRange<Float> valueRange, int steps, Object onValueChangeFinished,
                              Object colors, Object interactionSource, Composer composer, int changed, int mask) {
        float start = (mask & 16) != 0 || valueRange == null ? 0f : valueRange.getStart();
        float end = (mask & 16) != 0 || valueRange == null ? 1f : valueRange.getEndInclusive();
        // Without steps Compose's Slider is continuous, but here the value snaps to one of 1001
        // points a thousandth of the range apart (0.12345 in 0..1 is reported as 0.123).
        int positions = (mask & 32) == 0 && steps > 0 ? steps + 1 : 1000;
        Bar bar = D.Widgets.remember(composer, -1184262532, Bar.class,
                () -> new Bar(new SeekBar(UiRuntime.context(composer))));
        D.Widgets.detach(bar.seekBar);
        bar.update(value, start, end, positions, onValueChange, (mask & 64) != 0 ? null : onValueChangeFinished);
        bar.seekBar.setEnabled((mask & 8) != 0 || enabled);
        UiRuntime.emit(composer, bar.seekBar, modifier);
    }

    /** The remembered SeekBar and the range and callbacks of the latest pass. */
    static final class Bar implements SeekBar.OnSeekBarChangeListener {
        final SeekBar seekBar;
        float start;
        float end;
        Object onValueChange;
        Object onValueChangeFinished;
        boolean showing;
        boolean tracking;

        Bar(SeekBar seekBar) {
            this.seekBar = seekBar;
            seekBar.setOnSeekBarChangeListener(this);
        }

        void update(float value, float start, float end, int positions, Object onValueChange,
                    Object onValueChangeFinished) {
            this.start = start;
            this.end = end;
            this.onValueChange = onValueChange;
            this.onValueChangeFinished = onValueChangeFinished;
            if (tracking) {
                return;
            }
            showing = true;
            seekBar.setMax(positions);
            float fraction = end > start ? (Math.max(start, Math.min(end, value)) - start) / (end - start) : 0f;
            seekBar.setProgress(Math.round(fraction * positions));
            showing = false;
        }

        float value() {
            return start + (end - start) * seekBar.getProgress() / Math.max(1, seekBar.getMax());
        }

        void report() {
            UiRuntime.call(onValueChange, value());
            if (onValueChangeFinished != null) {
                UiRuntime.call(onValueChangeFinished);
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!showing && !tracking) {
                report();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            tracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            tracking = false;
            report();
        }
    }
}
