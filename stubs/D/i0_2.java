package D;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;

import runtime.Composer;
import runtime.UiRuntime;

/**
 * Stand-in for Compose's material OutlinedTextField (a): a vertical LinearLayout with the label
 * content above an EditText showing value; each edit calls onValueChange with the new text. The
 * EditText is remembered in the composition, so text, cursor and focus survive a new pass.
 */
public final class i0_2 {
    private i0_2() {
    }

    public static void a(String value, Object onValueChange, S.o_2 modifier, boolean readOnly, Object textStyle,
                         Object label, Object placeholder, Object leadingIcon, Object trailingIcon, int maxLines,
                         int minLines, Object keyboardOptions, Object colors, Composer composer, int changed) {
        Context context = UiRuntime.context(composer);
        Field field = Widgets.remember(composer, 1714207310, Field.class, () -> new Field(context));
        boolean focused = field.edit.hasFocus();
        Widgets.detach(field.edit);
        field.onValueChange = onValueChange;
        field.show(value == null ? "" : value);
        field.edit.setFocusable(!readOnly);
        field.edit.setTextColor(Z.s_2.toArgb(Widgets.contentColor(composer)));
        if (maxLines > 0) {
            field.edit.setMaxLines(maxLines);
        }
        if (minLines > 0) {
            field.edit.setMinLines(minLines);
        }
        if (focused) {
            field.edit.post(field.edit::requestFocus);
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        UiRuntime.emitGroup(composer, column, modifier, () -> {
            Widgets.withContentColor(Widgets.scheme(composer).s, label, null, composer);
            UiRuntime.emit(composer, field.edit, null);
        });
    }

    /** The remembered EditText and the callback of the latest pass. */
    static final class Field implements TextWatcher {
        final EditText edit;
        Object onValueChange;
        private boolean showing;

        Field(Context context) {
            edit = new EditText(context);
            edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            edit.addTextChangedListener(this);
        }

        void show(String value) {
            if (!value.contentEquals(edit.getText())) {
                showing = true;
                edit.setText(value);
                edit.setSelection(value.length());
                showing = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!showing && onValueChange != null) {
                UiRuntime.call(onValueChange, s.toString());
            }
        }
    }
}
