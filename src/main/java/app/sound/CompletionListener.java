/*
 * Reacts to a MediaPlayer finishing: releases the player through the owning SoundPlayer first,
 * then hands the finished player to the next callback, which in SoundPlayer clears the matching
 * player reference.
 */
package app.sound;

import android.media.MediaPlayer;

import app.functions.OneArgFunction;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final SoundPlayer owner;

    public CompletionListener(SoundPlayer owner, OneArgFunction oneArgFunction) {
        this.owner = owner;
        this.next = oneArgFunction;
    }

    public final OneArgFunction next;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNull(mediaPlayer);
        owner.releasePlayer(mediaPlayer);
        next.invoke(mediaPlayer);
    }
}
