package app.melrovik.orders2

import app.pairing.OrderRequest
import app.pairing.Pairing

/**
 * An order waiting for the user's decision: the request, the pairing it came from, and whether it
 * is the settings screen's demo order (answered locally, never published).
 */
data class PendingOrder(
    @JvmField val request: OrderRequest,
    @JvmField val pairing: Pairing,
    @JvmField val demo: Boolean,
)
