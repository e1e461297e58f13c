/*
 * Computes one topic for a Pairing when its kotlin lazy value is first read. Kind 0 gives the
 * "req" topic and any other kind gives "res". Both read the pairing key at call time.
 */
package app.pairing;

import java.security.SecureRandom;

// Derives the request (kind 0) or response topic of a pairing.
public final class TopicSupplier implements kotlin.jvm.functions.Function0 {
	public final int kind;
	public final Pairing pairing;

	public TopicSupplier(Pairing pairing, int kind) {
		this.kind = kind;
		this.pairing = pairing;
	}

	@Override
	public final Object invoke() {
		Pairing pairing = this.pairing;
		switch (kind) {
			case 0: {
				SecureRandom random = EnvelopeCrypto.RANDOM;
				return EnvelopeCrypto.computeTopic(pairing.key, "req");
			}
			default: {
				SecureRandom random = EnvelopeCrypto.RANDOM;
				return EnvelopeCrypto.computeTopic(pairing.key, "res");
			}
		}
	}
}
