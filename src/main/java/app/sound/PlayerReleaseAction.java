/*
 * Completion callback that forgets a finished player: kind 0 selects the owner's primary
 * reference, kind 1 the secondary, and any other value the tertiary. The selected field is nulled
 * only if it still points at the finished player. Each branch returns Unit, as the Kotlin function
 * contract expects.
 */
package app.sound;

import android.media.MediaPlayer;

import app.functions.OneArgFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Clears the owner's player reference selected by kind once that player is done.
public final class PlayerReleaseAction implements OneArgFunction {
    public final int kind;
    public final SoundPlayer owner;

    public PlayerReleaseAction(SoundPlayer owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                MediaPlayer it = (MediaPlayer) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The identity check leaves the field alone when it already holds a different
                // player, for example one started by a later play call.
                if (owner.primaryPlayer == it) owner.primaryPlayer = null;
                return Unit.INSTANCE;
            }
            case 1: {
                MediaPlayer it = (MediaPlayer) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                if (owner.secondaryPlayer == it) owner.secondaryPlayer = null;
                return Unit.INSTANCE;
            }
            default: {
                MediaPlayer it = (MediaPlayer) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                if (owner.tertiaryPlayer == it) owner.tertiaryPlayer = null;
                return Unit.INSTANCE;
            }
        }
    }
}
