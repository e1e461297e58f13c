package channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelsKt;

/**
 * Stands in for kotlinx.coroutines' conflated channel (ConflatedBufferedChannel) under a made-up
 * name: holds a kotlinx conflated Channel, with the channel's internal trySendImpl under this name.
 */
public final class ArrayChannel<E> {
    private final Channel<E> channel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);

    /**
     * Offers element; a conflated channel never waits, so isSendOp (whether a suspending send
     * makes the offer) changes nothing.
     */
    public void trySendValue(E element, boolean isSendOp) {
        ChannelsKt.trySendBlocking(channel, element);
    }
}
